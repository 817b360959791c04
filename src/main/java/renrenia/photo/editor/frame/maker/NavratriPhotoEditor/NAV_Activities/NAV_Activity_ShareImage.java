/*
 * Shows the picture at BrushColorHelper.imagePath, decoded once at creation, and wires the share
 * and close buttons to their listeners. It also asks the media scanner to index that file; the
 * scan finishes asynchronously, and its listener receives the result.
 */
package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import unnamed.BrushColorHelper;
import unnamed.ShareImageClickListener;
import unnamed.ShareImageCloseClickListener;
import unnamed.ShareScanCompletedListener;

/**
 * The share screen: shows the picture just saved (BrushColorHelper.imagePath), shares it or
 * closes.
 */
public class NAV_Activity_ShareImage extends Activity {
    public ImageView sharedImage;
    /** The saved picture's media store Uri, once the scan has found it. */
    public Uri savedImageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nav_share_image_activity);
        sharedImage = findViewById(R.id.iv_Share_Image);
        sharedImage.setImageBitmap(BitmapFactory.decodeFile(BrushColorHelper.imagePath));
        // A null MIME-type array lets the scanner infer the type from the file extension.
        MediaScannerConnection.scanFile(this, new String[]{BrushColorHelper.imagePath}, null,
                new ShareScanCompletedListener(this));
        findViewById(R.id.ll_Share).setOnClickListener(new ShareImageClickListener(this));
        findViewById(R.id.ll_Close).setOnClickListener(new ShareImageCloseClickListener(this));
    }
}

package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

/**
 * The share screen: the saved picture, to share or close.
 */
public class NAV_Activity_ShareImage extends Activity {
    public ImageView sharedImage;
    public Uri savedImageUri;
}

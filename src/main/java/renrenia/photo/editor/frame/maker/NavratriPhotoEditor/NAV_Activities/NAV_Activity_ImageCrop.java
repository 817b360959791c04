package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.widget.ImageView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import unnamed.BrushColorHelper;
import unnamed.CropCancelClickListener;
import unnamed.CropDoneClickListener;
import unnamed.CropFrameTouchListener;

/**
 * The crop screen: shows the image at BrushColorHelper.imagePath; a drag from one corner to the
 * other marks the part to keep (the whole image until then). Done returns that part in
 * BrushColorHelper.croppedBitmap with RESULT_OK; cancel returns nothing.
 */
public class NAV_Activity_ImageCrop extends Activity {
    public Bitmap image;
    public ImageView imageView;
    public ImageView frameView;
    /** The part to keep, in image pixels. */
    public Rect cropRect;
    public float startX, startY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nav_image_crop_activity);
        image = BitmapFactory.decodeFile(BrushColorHelper.imagePath);
        cropRect = new Rect(0, 0, image.getWidth(), image.getHeight());
        imageView = findViewById(R.id.iv_Crop_Image);
        imageView.setImageBitmap(image);
        frameView = findViewById(R.id.iv_Crop_Frame);
        frameView.setOnTouchListener(new CropFrameTouchListener(this));
        findViewById(R.id.ll_Cancel).setOnClickListener(new CropCancelClickListener(this));
        findViewById(R.id.ll_Done).setOnClickListener(new CropDoneClickListener(this));
    }

    /** Outlines the part to keep over the image. */
    public void showFrame() {
        RectF onScreen = new RectF(cropRect);
        imageView.getImageMatrix().mapRect(onScreen);
        Bitmap frame = Bitmap.createBitmap(frameView.getWidth(), frameView.getHeight(), Bitmap.Config.ARGB_8888);
        Paint outline = new Paint();
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(3);
        outline.setColor(Color.YELLOW);
        new Canvas(frame).drawRect(onScreen, outline);
        frameView.setImageBitmap(frame);
    }
}

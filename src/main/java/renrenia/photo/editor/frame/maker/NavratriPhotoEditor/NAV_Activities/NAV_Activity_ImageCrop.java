package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import unnamed.BrushColorHelper;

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
        frameView.setOnTouchListener((view, event) -> {
            float[] point = {event.getX(), event.getY()};
            Matrix toImage = new Matrix();
            imageView.getImageMatrix().invert(toImage);
            toImage.mapPoints(point);
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                startX = point[0];
                startY = point[1];
            } else {
                RectF marked = new RectF(Math.min(startX, point[0]), Math.min(startY, point[1]),
                        Math.max(startX, point[0]), Math.max(startY, point[1]));
                Rect kept = new Rect();
                marked.round(kept);
                if (kept.intersect(0, 0, image.getWidth(), image.getHeight()) && !kept.isEmpty()) {
                    cropRect = kept;
                    showFrame();
                }
            }
            return true;
        });
        findViewById(R.id.ll_Cancel).setOnClickListener(v -> finish());
        findViewById(R.id.ll_Done).setOnClickListener(v -> {
            BrushColorHelper.croppedBitmap = Bitmap.createBitmap(image, cropRect.left, cropRect.top,
                    cropRect.width(), cropRect.height());
            setResult(RESULT_OK);
            finish();
        });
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

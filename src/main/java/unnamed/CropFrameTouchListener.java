/*
 * Lets a drag mark the crop rectangle in image pixels. The down point is saved as one corner, and
 * each later event spans a rectangle from it to the current point. That rectangle is clipped to
 * the image, then stored and shown only if it is not empty.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageCrop;

public class CropFrameTouchListener implements View.OnTouchListener {
    public final NAV_Activity_ImageCrop crop;

    public CropFrameTouchListener(NAV_Activity_ImageCrop crop) {
        this.crop = crop;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float[] point = {event.getX(), event.getY()};
        Matrix toImage = new Matrix();
        // Inverting the image matrix maps the touch from view coordinates back to bitmap pixels,
        // so cropRect can go straight to Bitmap.createBitmap.
        crop.imageView.getImageMatrix().invert(toImage);
        toImage.mapPoints(point);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            crop.startX = point[0];
            crop.startY = point[1];
        } else {
            RectF marked = new RectF(Math.min(crop.startX, point[0]), Math.min(crop.startY, point[1]),
                    Math.max(crop.startX, point[0]), Math.max(crop.startY, point[1]));
            Rect kept = new Rect();
            marked.round(kept);
            // A drag with no area inside the image keeps the previous rectangle; e.g. start
            // (10,10) to (10,50) rounds to a zero-wide rect and is skipped.
            if (kept.intersect(0, 0, crop.image.getWidth(), crop.image.getHeight()) && !kept.isEmpty()) {
                crop.cropRect = kept;
                crop.showFrame();
            }
        }
        return true;
    }
}

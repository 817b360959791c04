package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

/**
 * The decoration overlay of the art tool. While its touch flag is "true" (the start), a drag
 * stamps the editor's four decorations in turn along the finger's path, one every SPACING pixels;
 * "false" stops it painting. touchX and touchY hold the last touch point, shared by every
 * overlay.
 */
public class TouchOverlayView extends View {
    public static final float SPACING = 30;
    public static int touchX;
    public static int touchY;
    public String isTouch = "true";
    public Bitmap painting;
    public float lastX, lastY;
    public int nextDecoration;

    public TouchOverlayView(Context context) {
        super(context);
    }

    public void setIs_touch(String isTouch) {
        this.isTouch = isTouch;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        painting = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!"true".equals(isTouch)) {
            return false;
        }
        touchX = (int) event.getX();
        touchY = (int) event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stamp(event.getX(), event.getY());
        } else {
            float distance = (float) Math.hypot(event.getX() - lastX, event.getY() - lastY);
            for (; distance >= SPACING; distance -= SPACING) {
                stamp(lastX + (event.getX() - lastX) * SPACING / distance, lastY + (event.getY() - lastY) * SPACING / distance);
            }
        }
        invalidate();
        return true;
    }

    /** Draws the next decoration centred on the point. */
    void stamp(float x, float y) {
        NAV_Activity_ImageEditor editor = (NAV_Activity_ImageEditor) getContext();
        Bitmap[] decorations = {NAV_Activity_ImageEditor.decorBitmap1, editor.rotatedDecor,
                NAV_Activity_ImageEditor.decorBitmap3, NAV_Activity_ImageEditor.decorBitmap4};
        Bitmap decoration = decorations[nextDecoration++ % decorations.length];
        new Canvas(painting).drawBitmap(decoration, x - decoration.getWidth() / 2f, y - decoration.getHeight() / 2f, null);
        lastX = x;
        lastY = y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (painting != null) {
            canvas.drawBitmap(painting, 0, 0, null);
        }
    }
}

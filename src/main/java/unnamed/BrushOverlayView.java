package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.DiscretePathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

/**
 * The drawing overlay of the brush tool: each stroke is drawn with the current paint (style,
 * colour, width) onto the overlay's picture when the finger lifts; in erase mode strokes clear
 * what was drawn instead, with neither blur nor dashes.
 */
public class BrushOverlayView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path stroke = new Path();
    public Bitmap drawing;
    public boolean erase;
    /** The chosen style, which the eraser leaves aside while it is on. */
    public BlurMaskFilter blur;
    public PathEffect effect;

    public BrushOverlayView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(10);
        paint.setColor(Color.BLACK);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        Bitmap resized = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (drawing != null) {
            new Canvas(resized).drawBitmap(drawing, 0, 0, null);
        }
        drawing = resized;
    }

    public void setBrushSize(float width) {
        paint.setStrokeWidth(width);
    }

    /** The colour at that position of the colour list. */
    public void setPaintColor(int colorIndex) {
        paint.setColor(BrushColorHelper.listColor(getContext(), colorIndex));
    }

    public void setErase(boolean erase) {
        this.erase = erase;
        paint.setXfermode(erase ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        // The eraser clears its whole width along the finger, whatever the style.
        paint.setMaskFilter(erase ? null : blur);
        paint.setPathEffect(erase ? null : effect);
    }

    public void clearDrawing() {
        if (drawing != null) {
            drawing.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    /** Plain solid strokes. */
    public void selectFirstStyle() {
        setStyle(null, null);
    }

    /** Soft strokes, blurred on both sides. */
    public void selectSecondStyle() {
        setStyle(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL), null);
    }

    /** Glowing outlines: only the blur outside the stroke. */
    public void selectThirdStyle() {
        setStyle(new BlurMaskFilter(8, BlurMaskFilter.Blur.OUTER), null);
    }

    /** Dashed strokes. */
    public void selectFourthStyle() {
        setStyle(null, new DashPathEffect(new float[]{20, 15}, 0));
    }

    /** Rough, jittery strokes. */
    public void selectFifthStyle() {
        setStyle(null, new DiscretePathEffect(6, 4));
    }

    /** Dotted strokes. */
    public void selectSixthStyle() {
        setStyle(null, new DashPathEffect(new float[]{1, 20}, 0));
    }

    void setStyle(BlurMaskFilter blur, PathEffect effect) {
        this.blur = blur;
        this.effect = effect;
        setErase(erase);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stroke.reset();
                stroke.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                stroke.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                stroke.lineTo(event.getX(), event.getY());
                new Canvas(drawing).drawPath(stroke, paint);
                stroke.reset();
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(drawing, 0, 0, null);
        if (!erase) {
            canvas.drawPath(stroke, paint);
        }
    }
}

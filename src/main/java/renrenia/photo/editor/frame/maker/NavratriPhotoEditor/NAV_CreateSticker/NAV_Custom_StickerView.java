/*
 * Keeps an ordered list of stickers, each placed by its own matrix, and draws them over the child
 * views, the last one on top. A down finds the icon or sticker under the touch, then saves the
 * sticker's matrix and the down point. Each move rebuilds the matrix from that saved copy, either
 * dragging the sticker or handing the event to the touched icon. Icon positions are worked out
 * again from the current sticker's corners before each hit test and each draw. A registered
 * listener hears of additions, removals, selections, moves, zooms and flips.
 */
package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_CreateSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

import unnamed.AdjustableSticker;
import unnamed.Sticker;
import unnamed.StickerFlipHandler;
import unnamed.StickerRemoveHandler;
import unnamed.StickerTouchCallback;
import unnamed.StickerTouchListener;
import unnamed.StickerViewRunnable;

/**
 * The editor's sticker layer. It holds the picture's layers and draws the stickers over them, the
 * current one outlined with three corner icons: delete (top left), flip (top right), and zoom and
 * rotate (bottom right). Dragging a sticker moves it and makes it the current one; while
 * constrained its centre stays inside the view. A locked view ignores touches and shows no icons.
 */
public class NAV_Custom_StickerView extends FrameLayout {
    /**
     * A bit flag that flipCurrentSticker tests with a bitwise and, so any other bits in the
     * direction are ignored.
     */
    public static final int FLIP_HORIZONTALLY = 1;
    /** A touch that moves less than this, in pixels, is a tap. */
    public static final float TAP_SLOP = 10;

    /**
     * Drawing order and hit order: index 0 is drawn first and so lies lowest, and stickerAt scans
     * from the end so the topmost sticker under a touch wins.
     */
    public final ArrayList<Sticker> stickers = new ArrayList<>();
    /**
     * Filled once in the constructor. Each icon's type is its index here, and placeIcons uses that
     * type to pick its corner.
     */
    public final ArrayList<AdjustableSticker> icons = new ArrayList<>();
    /**
     * The sticker that is outlined and that the icons act on. It is null after a down on empty
     * space or after removeSticker.
     */
    public Sticker currentSticker;
    /**
     * Set on a down over an icon and cleared on up. While it is set, moves go to the icon instead
     * of dragging the sticker.
     */
    public AdjustableSticker currentIcon;
    public boolean locked;
    public boolean constrained;
    public OnStickerEventListener stickerListener;
    /**
     * A copy of the current sticker's matrix at the last down. Moves rebuild from it, so each
     * offset is a total since the down, not an increment.
     */
    public final Matrix downMatrix = new Matrix();
    public float downX, downY;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Callbacks fire only when a listener is set, after the change has been applied and a redraw
     * requested.
     */
    public interface OnStickerEventListener {
        void onStickerSelected(Sticker sticker);

        void onStickerAdded(Sticker sticker);

        void onStickerRemoved(Sticker sticker);

        void onStickerMoved(Sticker sticker);

        void onStickerTouched(Sticker sticker);

        void onStickerScaled(Sticker sticker);

        void onStickerMirrored(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    public NAV_Custom_StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.WHITE);
        // The order matters: icon() reads icons.size() before each add, giving types 0, 1 and 2,
        // which map to the top left, top right and bottom right corners.
        icons.add(icon(Color.RED, new StickerRemoveHandler()));
        icons.add(icon(Color.BLUE, new StickerFlipHandler()));
        icons.add(icon(Color.GREEN, new StickerTouchListener()));
    }

    /**
     * Makes a 40 by 40 coloured circle whose type is the number of icons already added, so it must
     * be called just before its result is added.
     */
    AdjustableSticker icon(int color, StickerTouchCallback delegate) {
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(color);
        circle.setIntrinsicWidth(40);
        circle.setIntrinsicHeight(40);
        AdjustableSticker icon = new AdjustableSticker(circle, icons.size());
        icon.setDelegate(delegate);
        return icon;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setStickerListener(OnStickerEventListener stickerListener) {
        this.stickerListener = stickerListener;
    }

    public OnStickerEventListener getOnStickerOperationListener() {
        return stickerListener;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    /** Adds the sticker on top of the others, once the view has its size. */
    public void addSticker(Sticker sticker) {
        // The runnable gets the current count, the index just above the last sticker at the time
        // of this call.
        StickerViewRunnable place = new StickerViewRunnable(this, sticker, stickers.size());
        // Before layout the width and height read as 0, so the work is posted to run later.
        if (isLaidOut()) {
            place.run();
        } else {
            post(place);
        }
    }

    /** Centres the sticker, shrunk to half the view if larger, and puts it at index. */
    public void placeSticker(Sticker sticker, int index) {
        // Example: for a 1000x800 view and a 600x300 sticker, 500/600 = 0.83 and 400/300 = 1.33,
        // so the scale is 0.83. A sticker already under half the view keeps scale 1.
        float scale = Math.min(1, Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight()));
        // setScale replaces the whole matrix, dropping any earlier transform of the sticker.
        sticker.getMatrix().setScale(scale, scale);
        // Continuing the example, the scaled 500x250 sticker is shifted by 250 and 275, which
        // centres it.
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2,
                (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(index, sticker);
        // The new sticker becomes current, so it is drawn selected with its icons.
        currentSticker = sticker;
        invalidate();
        if (stickerListener != null) {
            stickerListener.onStickerAdded(sticker);
        }
    }

    public void removeSticker() {
        // With no current sticker nothing is removed and the listener is not told.
        Sticker removed = currentSticker;
        stickers.remove(removed);
        currentSticker = null;
        invalidate();
        if (stickerListener != null && removed != null) {
            stickerListener.onStickerRemoved(removed);
        }
    }

    /** Flips the current sticker about its centre when direction holds FLIP_HORIZONTALLY. */
    public void flipCurrentSticker(int direction) {
        if (currentSticker == null) {
            return;
        }
        float[] centre = centre(currentSticker);
        // A horizontal scale of -1 about the mapped centre mirrors the sticker in place. Without
        // the flag the scale is 1, and only the redraw and the listener call happen.
        currentSticker.getMatrix().postScale((direction & FLIP_HORIZONTALLY) != 0 ? -1 : 1, 1, centre[0], centre[1]);
        invalidate();
        if (stickerListener != null) {
            stickerListener.onStickerMirrored(currentSticker);
        }
    }

    /** Zooms and turns the current sticker about its centre as the touch moves from where it went down. */
    public void handleCurrentStickerMove(MotionEvent event) {
        if (currentSticker == null) {
            return;
        }
        Matrix matrix = currentSticker.getMatrix();
        // Starting from the down copy makes the scale and the angle apply to the original matrix,
        // so repeated moves don't compound.
        matrix.set(downMatrix);
        // The centre is taken from the restored matrix, so it is the centre at down time, and the
        // scale and rotation below leave it fixed.
        float[] centre = centre(currentSticker);
        // Example: a down 100 px from the centre and a touch now 150 px away give a scale of 1.5.
        float scale = (float) (Math.hypot(event.getX() - centre[0], event.getY() - centre[1])
                / Math.hypot(downX - centre[0], downY - centre[1]));
        // The angle swept around the centre since the down. With y growing downwards, moving from
        // directly right of the centre to directly below gives +90, a clockwise turn.
        float degrees = (float) Math.toDegrees(Math.atan2(event.getY() - centre[1], event.getX() - centre[0])
                - Math.atan2(downY - centre[1], downX - centre[0]));
        matrix.postScale(scale, scale, centre[0], centre[1]);
        matrix.postRotate(degrees, centre[0], centre[1]);
        invalidate();
        if (stickerListener != null) {
            stickerListener.onStickerScaled(currentSticker);
        }
    }

    float[] centre(Sticker sticker) {
        // The sticker's own middle, mapped through its matrix into view coordinates.
        float[] centre = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.getMatrix().mapPoints(centre);
        return centre;
    }

    /** Puts the icons on the current sticker's top left, top right and bottom right corners. */
    void placeIcons() {
        // Only three corners are listed, top left, top right and bottom right, in type order, so
        // an icon of type t reads x at 2t and y at 2t+1.
        float[] corners = {0, 0, currentSticker.getWidth(), 0, currentSticker.getWidth(), currentSticker.getHeight()};
        currentSticker.getMatrix().mapPoints(corners);
        for (AdjustableSticker icon : icons) {
            icon.setPosX(corners[icon.getType() * 2]);
            icon.setPosY(corners[icon.getType() * 2 + 1]);
            // Each icon's matrix is set so that the circle's middle sits on its corner.
            icon.getMatrix().setTranslate(icon.getPosX() - icon.getWidth() / 2f, icon.getPosY() - icon.getHeight() / 2f);
        }
    }

    Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            // Mapping the touch through the inverse matrix brings it into the sticker's unscaled,
            // unrotated space. There the hit test is a plain rectangle, even for a turned sticker.
            Matrix inverse = new Matrix();
            stickers.get(i).getMatrix().invert(inverse);
            float[] point = {x, y};
            inverse.mapPoints(point);
            if (new RectF(0, 0, stickers.get(i).getWidth(), stickers.get(i).getHeight()).contains(point[0], point[1])) {
                return stickers.get(i);
            }
        }
        return null;
    }

    AdjustableSticker iconAt(float x, float y) {
        if (currentSticker != null) {
            // Positions are worked out again first, since the sticker may have changed since the
            // last draw.
            placeIcons();
            for (AdjustableSticker icon : icons) {
                // A hit is any point within getStickerInset() of the icon's centre. The first icon
                // in list order wins.
                if (Math.hypot(x - icon.getPosX(), y - icon.getPosY()) <= icon.getStickerInset()) {
                    return icon;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Takes the gesture from the child views only for a down on an icon or a sticker, so
        // touches elsewhere still reach the layers beneath.
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (iconAt(event.getX(), event.getY()) != null || stickerAt(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on a locked view passes touches on without handling them.
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Icons are tested before stickers, so an icon wins over any sticker under it.
                currentIcon = iconAt(downX, downY);
                if (currentIcon == null) {
                    currentSticker = stickerAt(downX, downY);
                    // A down on empty space clears the selection and redraws to drop the outline
                    // and icons. Returning false then declines the rest of the gesture.
                    if (currentSticker == null) {
                        invalidate();
                        return false;
                    }
                    if (stickerListener != null) {
                        stickerListener.onStickerSelected(currentSticker);
                    }
                }
                // currentSticker is non-null here: either a sticker was just hit, or an icon was,
                // and iconAt returns an icon only while a sticker is current.
                downMatrix.set(currentSticker.getMatrix());
                if (currentIcon != null) {
                    currentIcon.onStickerDown(this, event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    currentIcon.onStickerMove(this, event);
                } else if (currentSticker != null) {
                    // Offsets are measured from the down point and applied to the down copy.
                    moveCurrentSticker(event.getX() - downX, event.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Example: a release 6 px across and 8 px down from the down point is 10 px away,
                // which is not under TAP_SLOP, so no tap is sent.
                if (currentIcon != null && Math.hypot(event.getX() - downX, event.getY() - downY) < TAP_SLOP) {
                    currentIcon.onStickerTap(this, event);
                }
                currentIcon = null;
                break;
        }
        return true;
    }

    void moveCurrentSticker(float dx, float dy) {
        Matrix matrix = currentSticker.getMatrix();
        // Rebuilt from the saved copy plus the total drag.
        matrix.set(downMatrix);
        matrix.postTranslate(dx, dy);
        if (constrained) {
            float[] centre = centre(currentSticker);
            // Shifts the sticker back by the amount its centre overshot. For example, with width
            // 500 and the centre at -30, it moves +30 to the edge.
            matrix.postTranslate(Math.max(0, Math.min(getWidth(), centre[0])) - centre[0],
                    Math.max(0, Math.min(getHeight(), centre[1])) - centre[1]);
        }
        invalidate();
        if (stickerListener != null) {
            stickerListener.onStickerMoved(currentSticker);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the stickers paint above the layers.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker != null && !locked) {
            float[] corners = {0, 0, currentSticker.getWidth(), 0, currentSticker.getWidth(), currentSticker.getHeight(),
                    0, currentSticker.getHeight()};
            currentSticker.getMatrix().mapPoints(corners);
            // Draws the four edges, where (i+2)%8 wraps the last corner back to the first to close
            // the outline. The outline follows any rotation or flip.
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(corners[i], corners[i + 1], corners[(i + 2) % 8], corners[(i + 3) % 8], borderPaint);
            }
            placeIcons();
            for (AdjustableSticker icon : icons) {
                icon.draw(canvas);
            }
        }
    }
}

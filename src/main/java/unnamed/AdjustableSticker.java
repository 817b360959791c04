/*
 * A drawable sticker that carries a type, an inset, a spacing and a position. It passes each tap,
 * down and move event on to an optional delegate StickerTouchCallback, and drops events while no
 * delegate is set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_CreateSticker.NAV_Custom_StickerView;

public class AdjustableSticker extends DrawableSticker implements StickerTouchCallback {
    /**
     * Default inset of 30, returned by getStickerInset; nothing in this class changes it.
     */
    public float stickerInset = 30;
    public float stickerSpacing = 10;
    public int type = 0;
    public float posX;
    public float posY;
    /**
     * Receives every forwarded touch event; it is null until setDelegate runs and can be replaced
     * at any time.
     */
    public StickerTouchCallback delegate;

    /**
     * Only type is taken here; posX and posY stay 0 until their setters run.
     */
    public AdjustableSticker(Drawable drawable, int type) {
        super(drawable);
        this.type = type;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }

    @Override
    public void onStickerMove(NAV_Custom_StickerView view, MotionEvent motionEvent) {
        if (delegate != null) {
            delegate.onStickerMove(view, motionEvent);
        }
    }

    public float getStickerInset() {
        return stickerInset;
    }

    public int getType() {
        return type;
    }

    public float getPosX() {
        return posX;
    }

    public float getPosY() {
        return posY;
    }

    @Override
    public void onStickerTap(NAV_Custom_StickerView view, MotionEvent motionEvent) {
        if (delegate != null) {
            delegate.onStickerTap(view, motionEvent);
        }
    }

    @Override
    public void onStickerDown(NAV_Custom_StickerView view, MotionEvent motionEvent) {
        if (delegate != null) {
            delegate.onStickerDown(view, motionEvent);
        }

    }

    public void setDelegate(StickerTouchCallback delegate) {
        this.delegate = delegate;
    }
}

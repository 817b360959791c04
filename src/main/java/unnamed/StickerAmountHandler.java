package unnamed;

import android.view.MotionEvent;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_CreateSticker.NAV_Custom_StickerView;

/**
 * Base for sticker handlers that act only on tap: the sticker view flips its current sticker in
 * the subclass's getFlipDirection(), and down and move are ignored.
 */
public abstract class StickerAmountHandler implements StickerTouchCallback {
    public abstract int getFlipDirection();

    @Override
    public void onStickerTap(NAV_Custom_StickerView view, MotionEvent motionEvent) {
        view.flipCurrentSticker(getFlipDirection());
    }

    @Override
    public void onStickerDown(NAV_Custom_StickerView view, MotionEvent motionEvent) {
        // no action needed
    }

    @Override
    public void onStickerMove(NAV_Custom_StickerView view, MotionEvent motionEvent) {
        // no action needed
    }
}

package unnamed;

import android.view.MotionEvent;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_CreateSticker.NAV_Custom_StickerView;

/**
 * Base for sticker handlers that act only on tap. The subclass's getAmount() value is applied to
 * the sticker view, and down and move are ignored.
 */
public abstract class StickerAmountHandler implements StickerTouchCallback {
    public abstract int getAmount();

    @Override
    public void onStickerTap(NAV_Custom_StickerView view, MotionEvent motionEvent) {
        view.applyAmount(getAmount());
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

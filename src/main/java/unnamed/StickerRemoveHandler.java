/*
 * Touch callback that deletes the sticker view's current sticker on a tap and does nothing on down
 * or move, so only a completed tap removes a sticker.
 */
package unnamed;

import android.view.MotionEvent;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_CreateSticker.NAV_Custom_StickerView;

public class StickerRemoveHandler implements StickerTouchCallback {
    @Override
    public void onStickerTap(NAV_Custom_StickerView view, MotionEvent motionEvent) {
        view.removeSticker();
    }

    @Override
    public void onStickerDown(NAV_Custom_StickerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onStickerMove(NAV_Custom_StickerView view, MotionEvent motionEvent) {
    }
}

/*
 * Contract for reacting to tap, down and move events on a sticker view; each hook receives the
 * view and the raw MotionEvent.
 */
package unnamed;

import android.view.MotionEvent;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_CreateSticker.NAV_Custom_StickerView;

public interface StickerTouchCallback {
    void onStickerTap(NAV_Custom_StickerView stickerView, MotionEvent e);
    void onStickerDown(NAV_Custom_StickerView stickerView, MotionEvent e);
    void onStickerMove(NAV_Custom_StickerView stickerView, MotionEvent e);
}

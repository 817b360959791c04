/*
 * Default sticker touch handling. A tap reports the current sticker to the view's operation
 * listener, a move lets the view move its current sticker, and a down does nothing.
 */
package unnamed;

import android.view.MotionEvent;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_CreateSticker.NAV_Custom_StickerView;

public class StickerTouchListener implements StickerTouchCallback {

    @Override
    public void onStickerTap(NAV_Custom_StickerView stickerView, MotionEvent e){
        // The operation listener may be unset, and a tap is then dropped.
        if(stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener().onStickerTouched(stickerView.getCurrentSticker());
        }
    }
    @Override
    public void onStickerMove(NAV_Custom_StickerView stickerView, MotionEvent e){
        stickerView.handleCurrentStickerMove(e);
    }
    @Override
    public void onStickerDown(NAV_Custom_StickerView stickerView, MotionEvent e){

    }
}

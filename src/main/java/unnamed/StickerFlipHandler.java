/*
 * A StickerAmountHandler whose flip direction is always NAV_Custom_StickerView.FLIP_HORIZONTALLY.
 */
package unnamed;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_CreateSticker.NAV_Custom_StickerView;

public class StickerFlipHandler extends StickerAmountHandler {
    @Override
    public int getFlipDirection() {
        return NAV_Custom_StickerView.FLIP_HORIZONTALLY;
    }
}

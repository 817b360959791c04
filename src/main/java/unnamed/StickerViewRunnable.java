/*
 * Captures a sticker view, a sticker and an index so that placing that sticker at that index can
 * run later as a Runnable; run makes only that one call.
 */
package unnamed;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_CreateSticker.NAV_Custom_StickerView;

public class StickerViewRunnable implements Runnable{
    public final NAV_Custom_StickerView view;
    public final int index;
    public final Sticker sticker;
    public StickerViewRunnable(final NAV_Custom_StickerView stickerView,
                               final Sticker sticker, final int index){
        this.view = stickerView;
        this.sticker = sticker;
        this.index = index;
    }
    @Override
    public void run() {
        view.placeSticker(sticker, index);
    }
}

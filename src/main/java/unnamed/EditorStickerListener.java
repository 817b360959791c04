package unnamed;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_CreateSticker.NAV_Custom_StickerView;

/**
 * Editor sticker listener in which every event, selection included, leaves editor state unchanged.
 * Add handling here when an event needs to affect panels or the preview.
 */
public class EditorStickerListener implements NAV_Custom_StickerView.OnStickerEventListener {
    public final NAV_Activity_ImageEditor editor;

    public EditorStickerListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onStickerSelected(Sticker sticker) {
        // no action needed
    }

    @Override
    public void onStickerAdded(Sticker sticker) {
        // no action needed
    }

    @Override
    public void onStickerRemoved(Sticker sticker) {
        // no action needed
    }

    @Override
    public void onStickerMoved(Sticker sticker) {
        // no action needed
    }

    @Override
    public void onStickerTouched(Sticker sticker) {
        // no action needed
    }

    @Override
    public void onStickerScaled(Sticker sticker) {
        // no action needed
    }

    @Override
    public void onStickerMirrored(Sticker sticker) {
        // no action needed
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        // no action needed
    }
}

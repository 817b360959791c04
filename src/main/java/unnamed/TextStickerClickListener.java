package unnamed;

import android.content.Intent;
import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_TextSticker;

public class TextStickerClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageEditor editor;

    public TextStickerClickListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    /**
     * Closes the overlay panels and flattens the frame before the text sticker screen is launched.
     */
    @Override
    public void onClick(View view) {
        editor.overlayPanel.setVisibility(View.GONE);
        editor.overlayControls.setVisibility(View.GONE);
        editor.overlayOptions.setVisibility(View.GONE);
        if (editor.touchableView != null)
            editor.touchableView.setIs_touch("false");

        // Flatten the edited frame into the preview image
        if (editor.editorFrame != null) {
            // Capture precedes removeView so the overlay is merged into editedBitmap.
            NAV_Activity_ImageEditor.editedBitmap = NAV_Activity_ImageEditor.captureBitmap(editor, editor.editorFrame);
            editor.editorPreview.setImageBitmap(NAV_Activity_ImageEditor.editedBitmap);
            editor.editorFrame.removeView(editor.frameOverlay);
        }

        editor.floatingControls.setVisibility(View.GONE);
        // Request code 6 identifies this launch. The editor's result handling must check for the
        // same code.
        editor.startActivityForResult(new Intent(editor.getApplicationContext(), NAV_Activity_TextSticker.class), 6);
    }
}

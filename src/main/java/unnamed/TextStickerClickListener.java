/*
 * Click handler that closes the brush, magic and vignette tools, flattens the editor's image
 * container into the shared currentBitmap, then opens the text sticker screen for a result.
 */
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

    @Override
    public void onClick(View view) {
        editor.brushPanel.setVisibility(View.GONE);
        editor.magicRecycler.setVisibility(View.GONE);
        editor.vignettePanel.setVisibility(View.GONE);
        // Touch on the overlay is turned off before the capture.
        if (editor.touchOverlay != null)
            editor.touchOverlay.setIs_touch("false");

        // Flatten the edited frame into the preview image
        if (editor.mainImageContainer != null) {
            // Capture precedes removeView so the overlay is merged into currentBitmap.
            NAV_Activity_ImageEditor.currentBitmap = NAV_Activity_ImageEditor.captureViewOf(editor, editor.mainImageContainer);
            editor.brushImage.setImageBitmap(NAV_Activity_ImageEditor.currentBitmap);
            editor.mainImageContainer.removeView(editor.brushOverlay);
        }

        editor.vignetteView.setVisibility(View.GONE);
        // The screen is started last, after the flatten, with request code 6, and its result comes
        // back through the editor's onActivityResult with that code.
        editor.startActivityForResult(new Intent(editor.getApplicationContext(), NAV_Activity_TextSticker.class), 6);
    }
}

/*
 * Click handler that toggles the editor's hdrPanel. If the panel is open, it closes together with
 * the bottom bar; if it is closed, it opens with the bottom bar while the sticker, filter, panel3,
 * brush, magic and vignette views close. Either way the handler then turns off overlay touch
 * input, flattens the image container into currentBitmap and removes the brush overlay.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class ToolbarToggleListener implements View.OnClickListener {
    public final NAV_Activity_ImageEditor editor;

    public ToolbarToggleListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // A visible toolbar closes along with its container.
        if (editor.hdrPanel.getVisibility() == View.VISIBLE) {
            editor.bottomLayout.setVisibility(View.GONE);
            editor.hdrPanel.setVisibility(View.GONE);
        } else {
            // Unlike the sticker toggle, this branch leaves panel1, closePanel and stickerPanel as
            // they are.
            editor.bottomLayout.setVisibility(View.VISIBLE);
            editor.hdrPanel.setVisibility(View.VISIBLE);
            editor.stickerRecycler.setVisibility(View.GONE);
            editor.filterRecycler.setVisibility(View.GONE);
            editor.panel3.setVisibility(View.GONE);
            editor.brushPanel.setVisibility(View.GONE);
            editor.magicRecycler.setVisibility(View.GONE);
            editor.vignettePanel.setVisibility(View.GONE);
        }

        if (editor.touchOverlay != null)
            editor.touchOverlay.setIs_touch("false");

        // Flatten the edited frame into the preview image
        if (editor.mainImageContainer != null) {
            NAV_Activity_ImageEditor.currentBitmap = NAV_Activity_ImageEditor.captureViewOf(editor, editor.mainImageContainer);
            editor.brushImage.setImageBitmap(NAV_Activity_ImageEditor.currentBitmap);
            // The overlay is removed after the capture, so it is already in the bitmap.
            editor.mainImageContainer.removeView(editor.brushOverlay);
        }

        editor.vignetteView.setVisibility(View.GONE);
    }
}

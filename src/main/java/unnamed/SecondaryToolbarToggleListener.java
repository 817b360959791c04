/*
 * Click handler that toggles the editor's sticker picker. If the sticker list is visible, it
 * closes together with the bottom bar; otherwise the sticker panel and list open and the other
 * tool panels close. On either path the handler then turns off overlay touch input, flattens the
 * image container into the shared currentBitmap and removes the brush overlay.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class SecondaryToolbarToggleListener implements View.OnClickListener {
    public final NAV_Activity_ImageEditor editor;

    public SecondaryToolbarToggleListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Only the sticker list's visibility decides the branch, so a second click closes what the
        // first click opened.
        if (editor.stickerRecycler.getVisibility() == View.VISIBLE) {
            editor.bottomLayout.setVisibility(View.GONE);
            editor.stickerRecycler.setVisibility(View.GONE);
        } else {
            editor.closePanel.setVisibility(View.VISIBLE);
            editor.panel1.setVisibility(View.GONE);
            editor.bottomLayout.setVisibility(View.VISIBLE);
            editor.stickerPanel.setVisibility(View.VISIBLE);
            editor.stickerRecycler.setVisibility(View.VISIBLE);
            editor.filterRecycler.setVisibility(View.GONE);
            editor.panel3.setVisibility(View.GONE);
            editor.hdrPanel.setVisibility(View.GONE);
            editor.brushPanel.setVisibility(View.GONE);
            editor.magicRecycler.setVisibility(View.GONE);
            editor.vignettePanel.setVisibility(View.GONE);
        }
        // This runs on both branches, so even closing the picker flattens the current edits.
        if (editor.touchOverlay != null)
            editor.touchOverlay.setIs_touch("false");

        // Flatten the edited frame into the preview image
        if (editor.mainImageContainer != null) {
            // Capture comes before removeView, so the overlay is part of currentBitmap.
            NAV_Activity_ImageEditor.currentBitmap = NAV_Activity_ImageEditor.captureViewOf(editor, editor.mainImageContainer);
            editor.brushImage.setImageBitmap(NAV_Activity_ImageEditor.currentBitmap);
            editor.mainImageContainer.removeView(editor.brushOverlay);
        }

        editor.vignetteView.setVisibility(View.GONE);
    }
}

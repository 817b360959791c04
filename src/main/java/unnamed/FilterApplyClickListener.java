package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class FilterApplyClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageEditor editor;

    public FilterApplyClickListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Each click mirrors both the shown picture and its source once with flipHorizontal. Only
        // filterBitmap is shown, in effectPreview.
        editor.filterBitmap = editor.flipHorizontal(editor.filterBitmap);
        editor.sourceBitmap = editor.flipHorizontal(editor.sourceBitmap);
        editor.effectPreview.setImageBitmap(editor.filterBitmap);
        // The brush, art and vignette panels close and the frame is flattened after the flip.
        editor.brushPanel.setVisibility(View.GONE);
        editor.magicRecycler.setVisibility(View.GONE);
        editor.vignettePanel.setVisibility(View.GONE);
        if (editor.touchOverlay != null)
            editor.touchOverlay.setIs_touch("false");

        // Flatten the edited frame into the preview image
        if (editor.mainImageContainer != null) {
            // Capture precedes removeView so the overlay is flattened into currentBitmap before it
            // leaves the frame.
            NAV_Activity_ImageEditor.currentBitmap = NAV_Activity_ImageEditor.captureViewOf(editor, editor.mainImageContainer);
            editor.brushImage.setImageBitmap(NAV_Activity_ImageEditor.currentBitmap);
            editor.mainImageContainer.removeView(editor.brushOverlay);
        }
        editor.vignetteView.setVisibility(View.GONE);
    }
}

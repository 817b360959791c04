package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

/**
 * Toggles the toolbar panel with its container. Opening it hides every other panel, so only one
 * panel shows at a time.
 */
public class ToolbarToggleListener implements View.OnClickListener {
    public final NAV_Activity_ImageEditor editor;

    public ToolbarToggleListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // A visibility of 0 equals View.VISIBLE, so a visible toolbar closes along with its
        // container.
        if (editor.toolbarPanel.getVisibility() == 0) {
            editor.panelContainer.setVisibility(View.GONE);
            editor.toolbarPanel.setVisibility(View.GONE);
        } else {
            editor.panelContainer.setVisibility(View.VISIBLE);
            editor.toolbarPanel.setVisibility(View.VISIBLE);
            editor.secondaryToolbarPanel.setVisibility(View.GONE);
            editor.extraPanel.setVisibility(View.GONE);
            editor.defaultPanel.setVisibility(View.GONE);
            editor.overlayPanel.setVisibility(View.GONE);
            editor.overlayControls.setVisibility(View.GONE);
            editor.overlayOptions.setVisibility(View.GONE);
        }

        // Touch is switched off and the frame flattened on every click, whichever branch ran.
        if (editor.touchableView != null)
            editor.touchableView.setIs_touch("false");

        // Flatten the edited frame into the preview image
        if (editor.editorFrame != null) {
            // Capture must come before removeView, while the overlay is still a child of the
            // frame.
            NAV_Activity_ImageEditor.editedBitmap = NAV_Activity_ImageEditor.captureBitmap(editor, editor.editorFrame);
            editor.editorPreview.setImageBitmap(NAV_Activity_ImageEditor.editedBitmap);
            editor.editorFrame.removeView(editor.frameOverlay);
        }

        editor.floatingControls.setVisibility(View.GONE);
    }
}

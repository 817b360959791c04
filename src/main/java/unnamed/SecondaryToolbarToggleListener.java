package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

/**
 * Toggles the secondary toolbar panel. Opening it shows the open and secondary indicators and
 * hides every other panel.
 */
public class SecondaryToolbarToggleListener implements View.OnClickListener {
    public final NAV_Activity_ImageEditor editor;

    public SecondaryToolbarToggleListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Closing hides only the container and this panel. The indicators keep whatever state
        // opening gave them.
        if (editor.secondaryToolbarPanel.getVisibility() == View.VISIBLE) {
            editor.panelContainer.setVisibility(View.GONE);
            editor.secondaryToolbarPanel.setVisibility(View.GONE);
        } else {
            editor.panelOpenIndicator.setVisibility(View.VISIBLE);
            editor.panelClosedIndicator.setVisibility(View.GONE);
            editor.panelContainer.setVisibility(View.VISIBLE);
            editor.secondaryPanelIndicator.setVisibility(View.VISIBLE);
            editor.secondaryToolbarPanel.setVisibility(View.VISIBLE);
            editor.extraPanel.setVisibility(View.GONE);
            editor.defaultPanel.setVisibility(View.GONE);
            editor.toolbarPanel.setVisibility(View.GONE);
            editor.overlayPanel.setVisibility(View.GONE);
            editor.overlayControls.setVisibility(View.GONE);
            editor.overlayOptions.setVisibility(View.GONE);
        }
        // Turning touch off and flattening run on both branches, after the visibility changes.
        if (editor.touchableView != null)
            editor.touchableView.setIs_touch("false");

        // Flatten the edited frame into the preview image
        if (editor.editorFrame != null) {
            // Capture comes before removeView, so the overlay is part of editedBitmap.
            NAV_Activity_ImageEditor.editedBitmap = NAV_Activity_ImageEditor.captureBitmap(editor, editor.editorFrame);
            editor.editorPreview.setImageBitmap(NAV_Activity_ImageEditor.editedBitmap);
            editor.editorFrame.removeView(editor.frameOverlay);
        }

        editor.floatingControls.setVisibility(View.GONE);
    }
}

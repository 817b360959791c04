package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

/**
 * Opens the default panel unconditionally, unlike the toggle listeners. It shows the open and
 * default indicators, hides the closed and secondary indicators, and hides every other panel.
 */
public class DefaultPanelClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageEditor editor;

    public DefaultPanelClickListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.panelContainer.setVisibility(View.VISIBLE);
        editor.defaultPanel.setVisibility(View.VISIBLE);
        editor.panelOpenIndicator.setVisibility(View.VISIBLE);
        editor.panelClosedIndicator.setVisibility(View.GONE);
        editor.defaultPanelIndicator.setVisibility(View.VISIBLE);
        editor.secondaryPanelIndicator.setVisibility(View.GONE);
        editor.secondaryToolbarPanel.setVisibility(View.GONE);
        editor.extraPanel.setVisibility(View.GONE);
        editor.toolbarPanel.setVisibility(View.GONE);
        editor.overlayPanel.setVisibility(View.GONE);
        editor.overlayControls.setVisibility(View.GONE);
        editor.overlayOptions.setVisibility(View.GONE);

        if (editor.touchableView != null)
            editor.touchableView.setIs_touch("false");

        // Flatten the edited frame into the preview image
        if (editor.editorFrame != null) {
            // Capture happens before removeView, so the overlay is still in the frame when
            // flattened. It is detached afterwards.
            NAV_Activity_ImageEditor.editedBitmap = NAV_Activity_ImageEditor.captureBitmap(editor, editor.editorFrame);
            editor.editorPreview.setImageBitmap(NAV_Activity_ImageEditor.editedBitmap);
            editor.editorFrame.removeView(editor.frameOverlay);
        }

        editor.floatingControls.setVisibility(View.GONE);
    }
}

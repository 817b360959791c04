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
        // Each click steps both values once through stepFilterValue. Only filterProgress is pushed
        // to the filter view.
        editor.filterProgress = editor.stepFilterValue(editor.filterProgress);
        editor.filterIntensity = editor.stepFilterValue(editor.filterIntensity);
        editor.filterView.setFilterProgress(editor.filterProgress);
        // Overlay panels close and the frame is flattened after the new filter value is applied.
        editor.overlayPanel.setVisibility(View.GONE);
        editor.overlayControls.setVisibility(View.GONE);
        editor.overlayOptions.setVisibility(View.GONE);
        if (editor.touchableView != null)
            editor.touchableView.setIs_touch("false");

        // Flatten the edited frame into the preview image
        if (editor.editorFrame != null) {
            // Capture precedes removeView so the overlay is flattened into editedBitmap before it
            // leaves the frame.
            NAV_Activity_ImageEditor.editedBitmap = NAV_Activity_ImageEditor.captureBitmap(editor, editor.editorFrame);
            editor.editorPreview.setImageBitmap(NAV_Activity_ImageEditor.editedBitmap);
            editor.editorFrame.removeView(editor.frameOverlay);
        }
        editor.floatingControls.setVisibility(View.GONE);
    }
}

package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class ImageEditorSaturationTabClickListener implements View.OnClickListener {

    public final NAV_Activity_ImageEditor editor;

    public ImageEditorSaturationTabClickListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    public final void showSaturationTab() {
        // The title is a hard-coded English string, not a string resource.
        editor.adjustTitleText.setText("Saturation");
        // Exactly one of the four adjustment panels stays visible.
        editor.brightnessPanel.setVisibility(View.GONE);
        editor.contrastPanel.setVisibility(View.GONE);
        editor.saturationPanel.setVisibility(View.VISIBLE);
        editor.extraAdjustPanel.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        showSaturationTab();
    }
}

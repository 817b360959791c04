/*
 * Shows the saturation slider under a "Saturation" label and hides the brightness, contrast and
 * temperature sliders, so the other three bars cannot be dragged while this one is shown.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class ImageEditorSaturationTabClickListener implements View.OnClickListener {

    public final NAV_Activity_ImageEditor editor;

    public ImageEditorSaturationTabClickListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    public final void showSaturationTab() {
        editor.seekLabel.setText("Saturation");
        editor.brightSeek.setVisibility(View.GONE);
        editor.contrastSeek.setVisibility(View.GONE);
        editor.saturationSeek.setVisibility(View.VISIBLE);
        editor.temperatureSeek.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        showSaturationTab();
    }
}

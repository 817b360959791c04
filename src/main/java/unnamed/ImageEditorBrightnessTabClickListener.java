/*
 * Shows the brightness slider under a "Brightness" label and hides the contrast, saturation and
 * temperature sliders, so one adjustment bar is visible at a time; the contrast and saturation tab
 * listeners do the same for their own bar.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class ImageEditorBrightnessTabClickListener implements View.OnClickListener {

    public final NAV_Activity_ImageEditor editor;

    public ImageEditorBrightnessTabClickListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    public final void showBrightnessTab() {
        editor.seekLabel.setText("Brightness");
        editor.brightSeek.setVisibility(View.VISIBLE);
        editor.contrastSeek.setVisibility(View.GONE);
        editor.saturationSeek.setVisibility(View.GONE);
        editor.temperatureSeek.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        showBrightnessTab();
    }
}

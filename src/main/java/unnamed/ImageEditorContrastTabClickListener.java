/*
 * Shows the contrast slider under a "Contrast" label and hides the brightness, saturation and
 * temperature sliders.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class ImageEditorContrastTabClickListener implements View.OnClickListener {

    public final NAV_Activity_ImageEditor editor;

    public ImageEditorContrastTabClickListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Same steps as the brightness and saturation tab listeners, written inline rather than in
        // a helper method.
        editor.seekLabel.setText("Contrast");
        editor.brightSeek.setVisibility(View.GONE);
        editor.contrastSeek.setVisibility(View.VISIBLE);
        editor.saturationSeek.setVisibility(View.GONE);
        editor.temperatureSeek.setVisibility(View.GONE);
    }
}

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
        // The title is a hard-coded string. Only the contrast panel of the four remains visible.
        editor.adjustTitleText.setText("Contrast");
        editor.brightnessPanel.setVisibility(View.GONE);
        editor.contrastPanel.setVisibility(View.VISIBLE);
        editor.saturationPanel.setVisibility(View.GONE);
        editor.extraAdjustPanel.setVisibility(View.GONE);
    }
}

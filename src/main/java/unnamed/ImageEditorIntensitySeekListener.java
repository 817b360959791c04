/*
 * Recomputes the temperature-adjusted image whenever the temperature bar moves and shows it in
 * effectPreview; the touch start and stop callbacks do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class ImageEditorIntensitySeekListener implements SeekBar.OnSeekBarChangeListener {

    public final NAV_Activity_ImageEditor editor;

    public ImageEditorIntensitySeekListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Raw progress is passed unscaled, unlike the saturation bar's listener that divides by 256.
        editor.filterBitmap = NAV_Activity_ImageEditor.adjustTemperatureOf(editor, progress);
        // The preview shows the same bitmap just stored in filterBitmap, so the field and the
        // screen stay in step; fromUser is ignored, so progress set by code triggers this too.
        editor.effectPreview.setImageBitmap(editor.filterBitmap);
    }
}

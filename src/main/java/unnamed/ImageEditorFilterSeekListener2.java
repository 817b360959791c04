/*
 * Recomputes the saturation-adjusted image on every progress change and shows it in effectPreview,
 * storing it in editor.filterBitmap first.
 */
package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

/**
 * Applies the saturation bar's progress to the editor, after scaling it to a fraction.
 */
public class ImageEditorFilterSeekListener2 implements SeekBar.OnSeekBarChangeListener {

    public final NAV_Activity_ImageEditor editor;

    public ImageEditorFilterSeekListener2(NAV_Activity_ImageEditor editor) {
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
        // The float divisor keeps the fraction: progress 128 gives 0.5f and 256 gives 1.0f, where
        // an int divide would give 0 for 128. fromUser is ignored, so progress set by code also
        // recomputes.
        editor.filterBitmap = NAV_Activity_ImageEditor.adjustSaturationOf(editor, progress / 256.0f);
        editor.effectPreview.setImageBitmap(editor.filterBitmap);
    }
}

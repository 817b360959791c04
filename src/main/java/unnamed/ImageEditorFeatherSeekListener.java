/*
 * Maps the feather bar's progress to a fractional feather value on the vignette view.
 */
package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class ImageEditorFeatherSeekListener implements SeekBar.OnSeekBarChangeListener{
    public final NAV_Activity_ImageEditor editor;
    public ImageEditorFeatherSeekListener(final NAV_Activity_ImageEditor editor){
        this.editor = editor;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Float division keeps the fraction: a progress of 35 gives 0.35, where integer division
        // would give 0.
        editor.vignetteView.setVignetteFeather(progress / 100f);
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

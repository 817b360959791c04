package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEraser;

/**
 * Sets the eraser's opacityLevel from this seek bar, re-applies the opacity and copies the value
 * onto secondOpacitySeekBar. The start and stop of tracking do nothing.
 */
public class EraserOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final NAV_Activity_ImageEraser eraser;

    public EraserOpacitySeekListener(NAV_Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Setting a seek bar to the progress it already has does not notify its listener, so the
        // mirrored bars stop there.
        this.eraser.opacityLevel = progress;
        this.eraser.applyOpacity();
        // Keeps the other seek bar for the same value in sync
        this.eraser.secondOpacitySeekBar.setProgress(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

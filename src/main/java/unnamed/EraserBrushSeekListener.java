package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEraser;

/**
 * Copies this seek bar's progress into the eraser activity's brushLevel on every change. The start
 * and stop of tracking do nothing.
 */
public class EraserBrushSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final NAV_Activity_ImageEraser eraser;

    public EraserBrushSeekListener(NAV_Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The offset keeps brushLevel at 1 or more: a progress of 0 gives 1 and 9 gives 10.
        this.eraser.brushLevel = progress + 1;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

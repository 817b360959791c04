package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEraser;

/**
 * Turns this seek bar's progress into the eraser's brush size and refreshes the brush on each
 * change. The start and stop of tracking do nothing.
 */
public class EraserSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final NAV_Activity_ImageEraser eraser;

    public EraserSizeSeekListener(NAV_Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The size starts at 20: progress 0 gives 20.0 and progress 30 gives 50.0.
        this.eraser.brushSize = progress + 20.0f;
        this.eraser.updateBrush();
        // brushSize is a whole number here, so the int cast loses nothing.
        this.eraser.refreshBrush((int) this.eraser.brushSize, 1);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

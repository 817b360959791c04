package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEraser;

/**
 * Acts only when the user lets go of the seek bar. In modes 3 and 4 it stores the final progress
 * as the eraser's threshold and, if a touch point has been recorded, runs that mode's erase again.
 * Progress changes during the drag do nothing.
 */
public class EraserSeekBarTouchListener implements SeekBar.OnSeekBarChangeListener {
    public final NAV_Activity_ImageEraser eraser;

    public EraserSeekBarTouchListener(NAV_Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only modes 3 and 4 use the threshold; re-run them at the last touch point
        if (this.eraser.mode == 3 || this.eraser.mode == 4) {
            this.eraser.threshold = seekBar.getProgress();
            // With no recorded touch point the threshold is only stored, for use by the next
            // touch.
            if (this.eraser.hasTouchPoint) {
                if (this.eraser.mode == 4) {
                    // Mode 4 marks a redraw as pending and hands off to the static reapplyErase.
                    this.eraser.redrawPending = true;
                    NAV_Activity_ImageEraser.reapplyErase(this.eraser);
                } else if (this.eraser.mode == 3) {
                    // Mode 3 erases by the colour of the source pixel at the last touch; touchX
                    // and touchY must lie inside sourceBitmap or getPixel throws
                    // IllegalArgumentException.
                    this.eraser.eraseColor(this.eraser.sourceBitmap, this.eraser.sourceBitmap.getPixel(this.eraser.touchX, this.eraser.touchY), 0);
                }
            }
        }
    }
}

/*
 * Passes the mode it was built with to the eraser screen's setMode on each tap, so one class can
 * serve several mode buttons.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEraser;

public class EraserModeClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageEraser eraser;
    public final int mode;

    public EraserModeClickListener(NAV_Activity_ImageEraser eraser, int mode) {
        this.eraser = eraser;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        eraser.setMode(mode);
    }
}

package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEraser;

/**
 * Forwards a click to the eraser activity's undo and holds no state of its own.
 */
public class EraserActionClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageEraser eraser;

    public EraserActionClickListener(NAV_Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    @Override
    public void onClick(View v) {
        this.eraser.undo();
    }
}

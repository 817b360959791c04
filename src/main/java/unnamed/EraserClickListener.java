package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEraser;

/**
 * Forwards every click on any view it is attached to to the eraser's onBackPressed.
 */
public class EraserClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageEraser eraser;

    public EraserClickListener(NAV_Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    @Override
    public void onClick(View view) {
        this.eraser.onBackPressed();
    }
}

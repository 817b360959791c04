package unnamed;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEraser;

/**
 * Closes the eraser's progress dialog first, then shows the eraser's interstitial.
 */
public class DialogDismissRunnable implements Runnable {
    public final NAV_Activity_ImageEraser.EraserCallback outer;

    public DialogDismissRunnable(NAV_Activity_ImageEraser.EraserCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.eraser.progressDialog.dismiss();
        outer.eraser.eraserInterstitial.show();
    }
}

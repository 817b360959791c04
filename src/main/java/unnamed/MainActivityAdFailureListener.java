/*
 * Receives a native ad load failure for the main activity and takes no action, so the screen is
 * left as it was.
 */
package unnamed;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_MainActivity;

public class MainActivityAdFailureListener implements NativeAdFailureCallback {

    public final NAV_MainActivity activity;

    public MainActivityAdFailureListener(NAV_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(AdError status) {
        // Nothing needs to be done here.
    }
}

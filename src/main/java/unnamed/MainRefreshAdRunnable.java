package unnamed;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_MainActivity;

public class MainRefreshAdRunnable implements Runnable {

    public final NAV_MainActivity activity;

    public MainRefreshAdRunnable(NAV_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // loadingDialog must already be set. It is dismissed before the interstitial shows.
        activity.loadingDialog.dismiss();
        activity.interstitialAd.show();
    }
}

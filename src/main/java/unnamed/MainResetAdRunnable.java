package unnamed;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_MainActivity;

public class MainResetAdRunnable implements Runnable {

    public final NAV_MainActivity activity;

    public MainResetAdRunnable(NAV_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // loadingDialog must already be set. It is dismissed before the interstitial shows.
        activity.loadingDialog.dismiss();
        activity.interstitialAd.show();
    }
}

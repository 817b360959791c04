/*
 * When the interstitial closes, it requests the next interstitial and then opens the album screen;
 * unlike the eraser listeners, it passes no extras and sets no flags.
 */
package unnamed;

import android.content.Intent;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_MyAlbum;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_MainActivity;

public class MainOpenAlbumAdListener extends AdListener {

    public final NAV_MainActivity activity;

    public MainOpenAlbumAdListener(NAV_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());
        activity.startActivity(new Intent(activity.getApplicationContext(), NAV_Activity_MyAlbum.class));
    }
}

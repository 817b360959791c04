package unnamed;

import android.content.Intent;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

/**
 * Callback on the feather interstitial. onAdClosed() runs super, hands a fresh ad request back to
 * the interstitial, then opens the editor from the feather screen.
 */
public class EditorLaunchCallback extends AdListener {
    public final FeatherAdClickListener listener;

    public EditorLaunchCallback(FeatherAdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        listener.feather.featherInterstitial.loadAd(new AdRequest.AdRequestBuilder().build());

        listener.feather.startActivity(new Intent(listener.feather, NAV_Activity_ImageEditor.class));
    }
}

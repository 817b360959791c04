package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial ad. It serves no ad: isLoaded() answers false until a
 * test sets loaded itself. Showing a loaded ad (show()) closes it at once and tells the listener,
 * as a real ad does when the user closes it.
 */
public class InterstitialAdManager {
    public final Context context;
    public String adUnitId;
    public AdListener listener;
    /** Only a test sets this; loadAd never does, since no ad is served. */
    public boolean loaded;

    public InterstitialAdManager(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}

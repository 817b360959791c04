package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's native ad. No loader delivers one unless a test calls a listener
 * itself; destroy() releases the ad.
 */
public class NativeAd {
    public String headline;
    public boolean destroyed;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public void destroy() {
        destroyed = true;
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /**
     * Keeps the listeners it is given; loadAd serves nothing, so they hear only what a test tells
     * them.
     */
    public static class Loader {
        public final Context context;
        public final String adUnitId;
        public NativeAdLoadedListener loadedListener;
        public AdListener adListener;
        public NativeAdFailureCallback failureCallback;

        public Loader(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Loader forNativeAd(NativeAdLoadedListener loadedListener) {
            this.loadedListener = loadedListener;
            return this;
        }

        public Loader withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public Loader withFailureCallback(NativeAdFailureCallback failureCallback) {
            this.failureCallback = failureCallback;
            return this;
        }

        public void loadAd(AdRequest request) {
        }
    }
}

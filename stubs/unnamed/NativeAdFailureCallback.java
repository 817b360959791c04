package unnamed;

/**
 * Stand-in for the ad SDK's callback for a native ad that failed to load.
 */
public interface NativeAdFailureCallback {
    void onAdFailedToLoad(AdError error);
}

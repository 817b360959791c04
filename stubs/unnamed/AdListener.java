package unnamed;

/**
 * Stand-in for the ad SDK's ad listener: onAdClosed() when an ad has closed, onAdFailedToLoad(int)
 * when one failed to load. Both do nothing unless overridden.
 */
public class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

package unnamed;

/**
 * Closes the feather screen's loading dialog, then shows its interstitial.
 */
public class FeatherAdDelayRunnable implements Runnable {
    public final FeatherAdClickListener listener;

    public FeatherAdDelayRunnable(FeatherAdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.feather.loadingDialog.dismiss();
        listener.feather.featherInterstitial.show();
    }
}

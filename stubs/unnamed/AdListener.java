package unnamed;

/**
 * Stand-in for the ad SDK's ad listener: a() when an ad has closed, a(int) when one failed to
 * load. Both do nothing unless overridden.
 */
public class AdListener {

    public void a() {
    }

    public void a(int errorCode) {
    }
}

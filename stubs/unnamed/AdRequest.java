package unnamed;

/**
 * Stand-in for the ad SDK's ad request (the SDK can't be had here). It carries nothing: the
 * stand-in ads below serve no ad.
 */
public class AdRequest {

    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

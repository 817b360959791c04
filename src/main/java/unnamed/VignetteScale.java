package unnamed;

/**
 * How the vignette view fits its image.
 */
public class VignetteScale {
    public enum Type {
        FIT_IF_BIGGER
    }
}

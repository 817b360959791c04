package unnamed;

import android.widget.ImageView;

/**
 * How the vignette view fits its image.
 */
public class VignetteScale {
    public enum Type {
        /** Shrunk to fit when larger than the view, shown at its own size otherwise. */
        FIT_IF_BIGGER(ImageView.ScaleType.CENTER_INSIDE);

        public final ImageView.ScaleType scaleType;

        Type(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
        }
    }
}

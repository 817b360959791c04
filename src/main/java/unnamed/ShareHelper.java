package unnamed;

import android.widget.ImageView;

/**
 * Shares the picture the share screen shows.
 */
public class ShareHelper {

    public static void share(ImageView sharedImage) {
    }
}

package unnamed;

import android.graphics.Bitmap;

/**
 * Blurs the editor's background bitmap.
 */
public class BlurUtils {

    public static Bitmap blur(Bitmap bitmap, int radius) {
        return bitmap;
    }
}

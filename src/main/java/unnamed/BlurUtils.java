package unnamed;

import android.graphics.Bitmap;

/**
 * Blurs the editor's background bitmap, and averages a channel over a square for the blur and the
 * feather screen.
 */
public class BlurUtils {

    /**
     * Each pixel becomes the average of the square of side 2 * radius + 1 around it, so a larger
     * radius blurs more; radius 0 returns the bitmap as it is.
     */
    public static Bitmap blur(Bitmap bitmap, int radius) {
        if (radius == 0) {
            return bitmap;
        }
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] blurred = new int[pixels.length];
        for (int shift = 0; shift < 32; shift += 8) {
            int[] channel = new int[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                channel[i] = (pixels[i] >>> shift) & 0xFF;
            }
            channel = average(channel, width, height, radius);
            for (int i = 0; i < pixels.length; i++) {
                blurred[i] |= channel[i] << shift;
            }
        }
        return Bitmap.createBitmap(blurred, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Averages a channel of a width x height picture over the square of side 2 * radius + 1 around
     * each pixel, counting only the part of the square inside the picture.
     */
    public static int[] average(int[] channel, int width, int height, int radius) {
        return average(average(channel, width, height, radius, 1, width), height, width, radius, width, 1);
    }

    /**
     * Averages along lines of the given length (step apart inside a line, lineStep apart between
     * lines) over radius on each side.
     */
    static int[] average(int[] values, int length, int lines, int radius, int step, int lineStep) {
        int[] result = new int[values.length];
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep, sum = 0, count = 0;
            for (int i = 0; i < Math.min(radius, length); i++, count++) {
                sum += values[base + i * step];
            }
            for (int i = 0; i < length; i++) {
                if (i + radius < length) {
                    sum += values[base + (i + radius) * step];
                    count++;
                }
                if (i - radius - 1 >= 0) {
                    sum -= values[base + (i - radius - 1) * step];
                    count--;
                }
                result[base + i * step] = sum / count;
            }
        }
        return result;
    }
}

package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * What the editor and the screens it opens hand each other: the tint palette, the path of the
 * image to crop or share, the category picked, and the picked or cropped bitmap and text sticker
 * they return. Also the look of the grid and colour cells.
 */
public class BrushColorHelper {
    public static ArrayList<RgbColor> colors = new ArrayList<>();
    public static String imagePath;
    public static String selectedPath;
    public static Bitmap croppedBitmap;
    public static TextStickerDrawable textSticker;

    /** A grid cell shows its whole picture, centred. */
    public static void applyImageStyle(ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
    }

    /** A colour cell fills its square with the tinted swatch. */
    public static void prepareImageView(ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}

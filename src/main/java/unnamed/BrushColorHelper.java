package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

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
    /** The colours of the brush and text colour lists, in the lists' order. */
    public static final int[] LIST_COLORS = {R.color.b_color_1, R.color.b_color_2, R.color.b_color_3,
            R.color.b_color_4, R.color.b_color_5, R.color.b_color_6, R.color.b_color_7, R.color.b_color_8,
            R.color.b_color_9, R.color.b_color_10, R.color.b_color_11, R.color.b_color_12, R.color.b_color_13,
            R.color.b_color_14, R.color.b_color_15};

    /** The colour at a position of the colour lists. */
    public static int listColor(Context context, int position) {
        return context.getResources().getColor(LIST_COLORS[position]);
    }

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

package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The sticker picker: the stickers of the chosen category.
 */
public class NAV_Activity_Stickers extends Activity {
    public ArrayList<Bitmap> stickerList = new ArrayList<>();
}

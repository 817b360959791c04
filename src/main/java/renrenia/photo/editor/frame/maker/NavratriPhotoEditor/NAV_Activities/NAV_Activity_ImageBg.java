package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The background picker: the backgrounds of the chosen category.
 */
public class NAV_Activity_ImageBg extends Activity {
    public ArrayList<Bitmap> backgroundList = new ArrayList<>();
}

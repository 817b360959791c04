package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.widget.ImageView;

import unnamed.InterstitialAdManager;

/**
 * The feather screen: softens the edges of the cut-out given as intent data.
 */
public class NAV_Activity_ImageFeather extends Activity {
    /** What the editor opens on. */
    public static Bitmap featheredBitmap;
    public int featherLevel;
    public ImageView featherPreview;
    public Bitmap sourceBitmap;
    public InterstitialAdManager featherInterstitial;
    public ProgressDialog loadingDialog;

    public Bitmap applyFeather(Bitmap bitmap, int level) {
        return bitmap;
    }

    public void showLoadingDialog() {
    }
}

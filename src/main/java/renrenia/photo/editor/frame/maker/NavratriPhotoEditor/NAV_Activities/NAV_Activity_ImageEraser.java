package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.widget.SeekBar;

import java.io.File;

import unnamed.InterstitialAdManager;

/**
 * The eraser: erases the background of the photo given in extra "image".
 */
public class NAV_Activity_ImageEraser extends Activity {
    public float brushSize;
    public int brushLevel;
    public int opacityLevel;
    public SeekBar opacitySeekBar;
    public SeekBar secondOpacitySeekBar;
    public int mode;
    public int threshold;
    public boolean hasTouchPoint;
    public int touchX;
    public int touchY;
    public boolean redrawPending;
    public Bitmap sourceBitmap;
    public InterstitialAdManager eraserInterstitial;
    public ProgressDialog progressDialog;

    public void updateBrush() {
    }

    public void refreshBrush(int size, int level) {
    }

    public void applyOpacity() {
    }

    public void eraseColor(Bitmap bitmap, int color, int start) {
    }

    public static void reapplyErase(NAV_Activity_ImageEraser eraser) {
    }

    public void reset() {
    }

    public void apply() {
    }

    public void performAction() {
    }

    public void onButtonClicked() {
    }

    /** Writes the cut-out to file and opens the feather screen on it. */
    public class EraserCallback {
        public final NAV_Activity_ImageEraser eraser = NAV_Activity_ImageEraser.this;
        public File file;
    }
}

/*
 * Opens the feather screen and the editor by walking the app's own flow from the home screen
 * through the eraser; other test classes reuse openFeather and openEditor for this. The tests read
 * the feather activity's static featheredBitmap after each bar change. They check that the
 * untouched screen shows the cut-out unchanged and that a higher level lowers alpha at the
 * square's edge. The square's centre must stay opaque and its border transparent.
 */
package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

/** Feathering the cut-out's edges, and the editor opening on the result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeatherTest {

    /** 60 x 60: an opaque red square with a transparent border 10 pixels wide. */
    static Bitmap cutOut() {
        Bitmap cutOut = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        // The opaque square spans 10 to 49 on both axes, leaving ten transparent pixels on each
        // side.
        for (int x = 10; x < 50; x++) {
            for (int y = 10; y < 50; y++) {
                cutOut.setPixel(x, y, Color.RED);
            }
        }
        return cutOut;
    }

    /** Opens the feather screen as the app does: the eraser's Done on the photo, unerased. */
    static NAV_Activity_ImageFeather openFeather(Bitmap photo) throws Exception {
        // Done is pressed with no touches, so the cut-out passed on is the photo unchanged.
        NAV_Activity_ImageEraser eraser = EraserTest.openEraser(photo);
        eraser.findViewById(R.id.ll_Done).performClick();
        return Robolectric.buildActivity(NAV_Activity_ImageFeather.class,
                shadowOf(eraser).getNextStartedActivity()).setup().get();
    }

    /** Opens the editor as the app does: the feather screen's next, with no ad loaded. */
    static NAV_Activity_ImageEditor openEditor(Bitmap photo) throws Exception {
        NAV_Activity_ImageFeather feather = openFeather(photo);
        feather.findViewById(R.id.ll_Next).performClick();
        // Each screen is built from the intent the previous one started, so it receives the same
        // data and extras.
        return Robolectric.buildActivity(NAV_Activity_ImageEditor.class,
                shadowOf(feather).getNextStartedActivity()).setup().get();
    }

    /**
     * Reads the static bitmap right after setProgress, so the feathered result must already be
     * updated when the bar's change call returns.
     */
    int featheredAlpha(SeekBar bar, int level, int x, int y) {
        bar.setProgress(level);
        return Color.alpha(NAV_Activity_ImageFeather.featheredBitmap.getPixel(x, y));
    }

    @Test
    public void higherBarFadesEdgesMoreAndKeepsTheCentre() throws Exception {
        NAV_Activity_ImageFeather feather = openFeather(cutOut());
        assertTrue(cutOut().sameAs(NAV_Activity_ImageFeather.featheredBitmap));
        SeekBar bar = feather.findViewById(R.id.sb_Feather);
        // Column 10 is the square's leftmost opaque column; level 8 must leave it more transparent
        // than level 2.
        int low = featheredAlpha(bar, 2, 10, 30), high = featheredAlpha(bar, 8, 10, 30);
        assertTrue(low < 255);
        assertTrue(high < low);
        // (30, 30) is 20 pixels from every edge of the square, beyond the feather's reach at level
        // 8.
        assertEquals(255, featheredAlpha(bar, 8, 30, 30));
        // (2, 2) is inside the transparent border and stays fully transparent.
        assertEquals(0, featheredAlpha(bar, 8, 2, 2));

        feather.findViewById(R.id.ll_Back).performClick();
        assertTrue(feather.isFinishing());
    }

    @Test
    public void nextOpensTheEditorOnTheFeatheredPictureOverTheDefaultBackground() throws Exception {
        NAV_Activity_ImageEditor editor = openEditor(cutOut());
        Bitmap shown = ((BitmapDrawable) editor.effectPreview.getDrawable()).getBitmap();
        assertTrue(shown.sameAs(NAV_Activity_ImageFeather.featheredBitmap));
        Bitmap background = ((BitmapDrawable) editor.backgroundView.getBackground()).getBitmap();
        // The default background is read from assets and compared pixel by pixel.
        assertTrue(background.sameAs(BitmapFactory.decodeStream(editor.getAssets().open("NAV_background/BG7.png"))));
    }
}

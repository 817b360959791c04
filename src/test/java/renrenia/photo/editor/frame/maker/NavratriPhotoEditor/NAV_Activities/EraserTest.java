/*
 * Drives the eraser screen through touches and button clicks. Each test opens it on a synthetic
 * photo via the home screen's camera path, then reads alpha values from the screen's result
 * bitmap. Touches are given in picture coordinates and mapped through the image view's matrix into
 * view coordinates, so the tests do not depend on how the picture is scaled on screen. The opacity
 * bar at 128 is expected to give half-strength erasing in every mode.
 */
package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;

/** Erasing by hand, by colour and by region, reset and undo, and apply. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserTest {
    /**
     * RED and NEAR_RED differ by 15, 10 and 5 in red, green and blue, so a colour threshold can
     * either treat them as one colour or tell them apart.
     */
    static final int RED = Color.rgb(200, 0, 0), NEAR_RED = Color.rgb(215, 10, 5);

    NAV_Activity_ImageEraser eraser;

    /** Opens the eraser as the app does on a camera photo: home, camera, result. */
    static NAV_Activity_ImageEraser openEraser(Bitmap photo) throws Exception {
        NAV_MainActivity home = AppStartTest.home(AppStartTest.launch());
        home.findViewById(R.id.ll_Camera).performClick();
        Intent capture = shadowOf(home).getNextStartedActivityForResult().intent;
        // Writes the photo into the file the capture intent was to fill, before the success result
        // is delivered, so the eraser loads exactly these pixels.
        try (FileOutputStream out = new FileOutputStream(home.capturedImage)) {
            // PNG is lossless, so the exact RED and NEAR_RED values survive the round trip; the
            // quality argument is ignored for PNG.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        NAV_Activity_ImageEraser eraser = Robolectric.buildActivity(NAV_Activity_ImageEraser.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Runs any work posted to the main looper during setup before the eraser is handed to a
        // test.
        shadowOf(Looper.getMainLooper()).idle();
        return eraser;
    }

    /** 100 x 100: red on the left third, near-red in the middle, blue on the right. */
    static Bitmap stripes() {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 100; y++) {
                // Columns 0 to 32 are RED, 33 to 65 NEAR_RED and 66 to 99 blue, in every row.
                photo.setPixel(x, y, x < 33 ? RED : x < 66 ? NEAR_RED : Color.BLUE);
            }
        }
        return photo;
    }

    void touch(int action, float pictureX, float pictureY) {
        float[] point = {pictureX, pictureY};
        // mapPoints rewrites the array in place, turning the picture point into the view point
        // that the event needs.
        eraser.imageView.getImageMatrix().mapPoints(point);
        eraser.imageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, point[0], point[1], 0));
    }

    void stroke(float fromX, float toX, float y) {
        touch(MotionEvent.ACTION_DOWN, fromX, y);
        touch(MotionEvent.ACTION_MOVE, toX, y);
        touch(MotionEvent.ACTION_UP, toX, y);
    }

    int alpha(int x, int y) {
        return Color.alpha(eraser.resultBitmap.getPixel(x, y));
    }

    /** The pixel is at about half alpha and has kept its colour. */
    void assertHalfErased(int x, int y, int colour) {
        // The delta of 2 accepts alpha 125 to 129, about half of 255.
        assertEquals(127, alpha(x, y), 2);
        EditorTest.assertRgb(Color.red(colour), Color.green(colour), Color.blue(colour), eraser.resultBitmap.getPixel(x, y));
    }

    /**
     * Progress 128 is the level that assertHalfErased expects to leave alpha near 127.
     */
    void halfOpacity() {
        ((SeekBar) eraser.findViewById(R.id.sb_Opacity)).setProgress(128);
    }

    @Test
    public void manualStrokeClearsUnderTheBrushOnly() throws Exception {
        eraser = openEraser(stripes());
        stroke(20, 80, 50);
        // The radius must exceed 2 so that the band closer than radius - 1 to the stroke holds
        // pixels that are checked as fully cleared.
        float radius = eraser.erasePaint.getStrokeWidth() / 2;
        assertTrue(radius > 2);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 100; y++) {
                // from the pixel's centre to the stroke from (20, 50) to (80, 50)
                double cx = x + .5, cy = y + .5;
                // Distance from the pixel centre to the segment: left of x = 20 it is the distance
                // to endpoint (20, 50), right of x = 80 to (80, 50), and otherwise the vertical
                // gap. For pixel (10, 50) the centre is (10.5, 50.5), giving hypot(9.5, 0.5) ≈
                // 9.51.
                double distance = cx < 20 ? Math.hypot(20 - cx, 50 - cy) : cx > 80 ? Math.hypot(cx - 80, 50 - cy) : Math.abs(50 - cy);
                // Pixels within one pixel of the brush edge are not checked, since antialiasing
                // may leave them partly transparent.
                if (distance > radius + 1) {
                    assertEquals(x + "," + y, 255, alpha(x, y));
                } else if (distance < radius - 1) {
                    assertEquals(x + "," + y, 0, alpha(x, y));
                }
            }
        }

        // a tap, a swipe sent as one move and a slow drag each erase once at the bar's strength
        halfOpacity();
        touch(MotionEvent.ACTION_DOWN, 20, 12);
        touch(MotionEvent.ACTION_UP, 20, 12);
        stroke(20, 80, 88);
        touch(MotionEvent.ACTION_DOWN, 20, 30);
        // Twenty moves of 3 picture pixels each reach x = 80, so consecutive segments share their
        // endpoints. (50, 30) still landing near 127 shows those overlaps do not erase twice.
        for (int i = 1; i <= 20; i++) {
            touch(MotionEvent.ACTION_MOVE, 20 + 3 * i, 30);
        }
        touch(MotionEvent.ACTION_UP, 80, 30);
        assertHalfErased(20, 12, RED);
        assertHalfErased(50, 88, NEAR_RED);
        assertHalfErased(50, 30, NEAR_RED);
    }

    @Test
    public void colourModeClearsNearColoursAndRerunsOnThresholdRelease() throws Exception {
        eraser = openEraser(stripes());
        // the offset left over from manual mode does not move a colour tap
        ((SeekBar) eraser.findViewById(R.id.sb_Offset)).setProgress(3);
        // The colour button is pressed after the offset bar is moved, so the tap below must ignore
        // that offset.
        eraser.findViewById(R.id.ll_Color).performClick();
        touch(MotionEvent.ACTION_DOWN, 90, 5);
        // A tap on blue at (90, 5) clears blue far from the tap, at (90, 50), while red at (10, 5)
        // stays opaque.
        assertEquals(0, alpha(90, 50));
        assertEquals(255, alpha(10, 5));
        eraser.findViewById(R.id.ll_Reset).performClick();

        // At the default threshold a tap on RED clears NEAR_RED too, at (50, 90), but not blue.
        touch(MotionEvent.ACTION_DOWN, 10, 50);
        assertEquals(0, alpha(5, 5));
        assertEquals(0, alpha(50, 90));
        assertEquals(255, alpha(90, 50));

        SeekBar threshold = eraser.findViewById(R.id.sb_Threshold);
        threshold.setProgress(5);
        // setProgress alone does not call onStopTrackingTouch, so the listener is called directly
        // to trigger the rerun.
        shadowOf(threshold).getOnSeekBarChangeListener().onStopTrackingTouch(threshold);
        assertEquals(0, alpha(5, 5));
        // NEAR_RED coming back exactly, alpha included, shows the rerun starts from the photo's
        // pixels rather than the already erased ones.
        assertEquals(NEAR_RED, eraser.resultBitmap.getPixel(50, 90));

        halfOpacity();
        touch(MotionEvent.ACTION_DOWN, 90, 50);
        // Blue was restored by the reset above and is now tapped at half opacity.
        assertHalfErased(90, 50, Color.BLUE);
    }

    @Test
    public void autoModeClearsOnlyTheTouchedRegion() throws Exception {
        // Two separate 20 x 20 red squares on white, at 10..29 and 60..79; colour mode would clear
        // both, so only a connected-region erase passes the checks below.
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        for (int x = 10; x < 30; x++) {
            for (int y = 10; y < 30; y++) {
                photo.setPixel(x, y, RED);
                photo.setPixel(x + 50, y + 50, RED);
            }
        }
        eraser = openEraser(photo);
        eraser.findViewById(R.id.ll_Auto).performClick();
        touch(MotionEvent.ACTION_DOWN, 20, 20);
        assertEquals(0, alpha(10, 10));
        assertEquals(0, alpha(29, 29));
        // The second square, which has the same colour but is not connected, stays opaque.
        assertEquals(255, alpha(70, 70));
        assertEquals(255, alpha(5, 5));

        halfOpacity();
        touch(MotionEvent.ACTION_DOWN, 70, 70);
        // (65, 75) lies inside the second square, now tapped at half opacity.
        assertHalfErased(65, 75, RED);
    }

    @Test
    public void undoTakesBackOneStepAndResetRestoresThePhoto() throws Exception {
        Bitmap photo = stripes();
        eraser = openEraser(photo);
        stroke(20, 80, 30);
        stroke(20, 80, 70);
        // Undo takes back only the second stroke at y = 70; the first at y = 30 stays erased.
        eraser.findViewById(R.id.ll_Undo).performClick();
        assertEquals(0, alpha(50, 30));
        assertEquals(255, alpha(50, 70));
        eraser.findViewById(R.id.ll_Reset).performClick();
        // Reset brings back pixels equal to the photo given to openEraser, undoing even the stroke
        // that undo left in place.
        assertTrue(photo.sameAs(eraser.resultBitmap));
    }

    @Test
    public void applyWritesTheCutOutAndOpensFeather() throws Exception {
        eraser = openEraser(stripes());
        eraser.findViewById(R.id.ll_Color).performClick();
        touch(MotionEvent.ACTION_DOWN, 90, 50);
        eraser.findViewById(R.id.ll_Done).performClick();

        Intent feather = shadowOf(eraser).getNextStartedActivity();
        assertEquals(NAV_Activity_ImageFeather.class.getName(), feather.getComponent().getClassName());
        // The started intent carries a file URI; its path is decoded to read the cut-out that was
        // written.
        Bitmap cutOut = BitmapFactory.decodeFile(new File(feather.getData().getPath()).getPath());
        assertEquals(0, Color.alpha(cutOut.getPixel(90, 50)));
        // An unerased pixel comes back exactly RED, at full alpha.
        assertEquals(RED, cutOut.getPixel(10, 50));
        assertEquals("file", feather.getData().getScheme());
    }
}

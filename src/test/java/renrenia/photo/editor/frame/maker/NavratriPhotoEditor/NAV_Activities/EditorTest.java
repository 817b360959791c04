/*
 * Checks the editor's toolbar as a whole: the adjust bars, flip, which panel each button opens,
 * how close and back undo them, and saving with the share screen that follows. halves builds the
 * 60 by 60 photo every test here opens, COLOUR on the left half and blue on the right;
 * BackgroundTest, BrushTest and DecorationTest reuse it and COLOUR, and they, like FeatherTest,
 * can call the static save helpers. shown reads the effect preview, so the adjust and flip tests
 * check its pixels at fixed points in each half. pressSave holds any AsyncTask on a paused
 * executor, so the save runs at a known point before the tests look at files, toasts and started
 * screens.
 */
package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.io.File;

import unnamed.BrushColorHelper;

/** Adjust bars, flip, panels, back, save and the share screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Differs from blue in every channel, so any pixel read tells the two halves apart.
     */
    static final int COLOUR = Color.rgb(100, 150, 200);
    NAV_Activity_ImageEditor editor;

    static Bitmap halves() {
        // Columns 30 to 59 are painted blue, so x < 30 stays COLOUR.
        Bitmap photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(COLOUR);
        for (int x = 30; x < 60; x++) {
            for (int y = 0; y < 60; y++) {
                photo.setPixel(x, y, Color.BLUE);
            }
        }
        return photo;
    }

    int shown(int x, int y) {
        // Reads the preview's bitmap, not the source bitmap, so it shows the effects applied.
        return ((BitmapDrawable) editor.effectPreview.getDrawable()).getBitmap().getPixel(x, y);
    }

    /** Picks the tab, checks its title and bar, then moves the bar from a fresh colour matrix. */
    int adjust(int tab, String title, SeekBar bar, int progress) {
        editor.findViewById(tab).performClick();
        assertEquals(title, editor.seekLabel.getText().toString());
        // Only the bar for the chosen tab may be visible.
        for (SeekBar each : new SeekBar[]{editor.brightSeek, editor.contrastSeek, editor.saturationSeek, editor.temperatureSeek}) {
            assertEquals(each == bar, each.getVisibility() == View.VISIBLE);
        }
        // The 4 by 5 identity colour matrix: each output channel is its own input with no offset,
        // so each bar is measured alone rather than on top of the previous tab's change.
        editor.colorMatrix = new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0};
        bar.setProgress(progress);
        return shown(10, 10);
    }

    /**
     * One unit of tolerance per channel for rounding in the colour matrix.
     */
    static void assertRgb(int r, int g, int b, int colour) {
        assertEquals(r, Color.red(colour), 1);
        assertEquals(g, Color.green(colour), 1);
        assertEquals(b, Color.blue(colour), 1);
    }

    @Test
    public void adjustBarsChangeTheShownPicture() throws Exception {
        editor = FeatherTest.openEditor(halves());
        editor.findViewById(R.id.layHdrview).performClick();
        assertEquals(View.VISIBLE, editor.hdrPanel.getVisibility());
        // Brightness at 155 adds 50 to each channel, so (100,150,200) becomes (150,200,250).
        assertRgb(150, 200, 250, adjust(R.id.layBrightness, "Brightness", editor.brightSeek, 155));
        // Contrast at 36 keeps red at 100 and scales green to 150*161/255 = 94 and blue to
        // 200*72/255 = 56, in integer maths.
        assertRgb(100, 150 * 161 / 255, 200 * 72 / 255, adjust(R.id.layContrast, "Contrast", editor.contrastSeek, 36));
        // Saturation at 0 must grey the pixel, so every channel equals its red.
        int grey = adjust(R.id.laySaturation, "Saturation", editor.saturationSeek, 0);
        assertRgb(Color.red(grey), Color.red(grey), Color.red(grey), grey);
        // Temperature at 128 takes 50 from red only, giving (50,150,200).
        assertRgb(50, 150, 200, adjust(R.id.layTemprature, "Temprature", editor.temperatureSeek, 128));
    }

    @Test
    public void flipMirrorsImageAndSource() throws Exception {
        editor = FeatherTest.openEditor(halves());
        // Flip mirrors left and right: (5,5) turns blue and (55,5) turns COLOUR, and sourceBitmap
        // is flipped too, so later effects start from the mirrored picture.
        editor.findViewById(R.id.layFlip).performClick();
        assertEquals(Color.BLUE, shown(5, 5));
        assertEquals(COLOUR, shown(55, 5));
        assertEquals(Color.BLUE, editor.sourceBitmap.getPixel(5, 5));
    }

    void assertOnlyOpen(View open) {
        // The seven panels the toolbar opens; bottomLayout must be visible exactly when one of
        // them is.
        View[] panels = {editor.magicRecycler, editor.filterRecycler, editor.stickerRecycler, editor.panel3,
                editor.hdrPanel, editor.brushPanel, editor.vignettePanel};
        for (View panel : panels) {
            assertEquals(panel == open, panel.getVisibility() == View.VISIBLE);
        }
        assertEquals(open != null, editor.bottomLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void toolbarButtonsOpenOnePanelAndBackClosesThemInOrder() throws Exception {
        editor = FeatherTest.openEditor(halves());
        int[] buttons = {R.id.layArt, R.id.layFilter, R.id.laySticker, R.id.layBg, R.id.layHdrview, R.id.layBrush, R.id.layVignette};
        View[] panels = {editor.magicRecycler, editor.filterRecycler, editor.stickerRecycler, editor.panel3,
                editor.hdrPanel, editor.brushPanel, editor.vignettePanel};
        // Each button opens its own panel and closes the one opened before it.
        for (int i = 0; i < buttons.length; i++) {
            editor.findViewById(buttons[i]).performClick();
            assertOnlyOpen(panels[i]);
        }
        // Pressing the open panel's button again closes it.
        editor.findViewById(R.id.layVignette).performClick();
        assertOnlyOpen(null);

        // Background swaps panel1 for closePanel; the close button swaps them back and leaves no
        // panel open.
        editor.findViewById(R.id.layBg).performClick();
        assertEquals(View.VISIBLE, editor.closePanel.getVisibility());
        assertEquals(View.GONE, editor.panel1.getVisibility());
        editor.findViewById(R.id.layClose).performClick();
        assertEquals(View.VISIBLE, editor.panel1.getVisibility());
        assertEquals(View.GONE, editor.closePanel.getVisibility());
        assertOnlyOpen(null);

        // With background then HDR open, the back button hides closePanel but leaves HDR open; the
        // first system back closes HDR, and only a back with nothing open finishes the editor.
        editor.findViewById(R.id.layBg).performClick();
        editor.findViewById(R.id.layHdrview).performClick();
        editor.findViewById(R.id.layBack).performClick();
        assertEquals(View.GONE, editor.closePanel.getVisibility());
        assertEquals(View.VISIBLE, editor.hdrPanel.getVisibility());
        editor.onBackPressed();
        assertOnlyOpen(null);
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    static void pressSave(NAV_Activity_ImageEditor editor) {
        // Any AsyncTask the click starts waits until runAll; the main looper is then idled, so
        // steps posted after the save, such as starting the share screen or a toast, run before
        // return.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        editor.findViewById(R.id.laySaveImg).performClick();
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses Done and lets the save run; returns the one file written. */
    static File save(NAV_Activity_ImageEditor editor) {
        pressSave(editor);
        // The app_name folder under external storage must hold exactly one file after the save.
        File[] saved = new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name)).listFiles();
        assertEquals(1, saved.length);
        return saved[0];
    }

    @Test
    public void saveWritesAPngAndTheShareScreenSharesIt() throws Exception {
        editor = FeatherTest.openEditor(halves());
        File saved = save(editor);
        assertTrue(saved.getName().endsWith(".png"));
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        // The saved picture is as wide as captureLayout.
        assertEquals(editor.captureLayout.getWidth(), picture.getWidth());

        Intent next = shadowOf(editor).getNextStartedActivity();
        // The share screen is built from the intent the editor started and must show the saved
        // picture pixel for pixel.
        NAV_Activity_ShareImage share = Robolectric.buildActivity(NAV_Activity_ShareImage.class, next).setup().get();
        assertTrue(picture.sameAs(((BitmapDrawable) share.sharedImage.getDrawable()).getBitmap()));
        share.findViewById(R.id.ll_Share).performClick();
        // Share starts a chooser wrapping ACTION_SEND, whose stream Uri must open through the
        // content resolver and end with the saved file's name.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(share.getContentResolver().openInputStream(stream));
        assertTrue(stream.getPath().endsWith(saved.getName()));
        share.findViewById(R.id.ll_Close).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void saveThatCannotWriteSaysSoAndOpensNoShareScreen() throws Exception {
        editor = FeatherTest.openEditor(halves());
        // Cleared first, so the null check below shows that this save set no path.
        BrushColorHelper.imagePath = null;
        // A file where the app's folder should be: the folder can't be made, nothing is written.
        assertTrue(new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name)).createNewFile());
        // The head of the started-activity queue must be the same after the save, so no share
        // screen was started.
        Intent lastStarted = shadowOf(editor).peekNextStartedActivity();
        pressSave(editor);
        assertSame(lastStarted, shadowOf(editor).peekNextStartedActivity());
        assertNull(BrushColorHelper.imagePath);
        assertEquals("Could not save the picture", ShadowToast.getTextOfLatestToast());
    }
}

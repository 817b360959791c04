/*
 * Drives the editor's art panel, where a chosen decoration is painted along the finger onto a
 * TouchOverlayView inside magicBrushContainer. chooseArt taps a cell of the art row and runs the
 * main looper; drag sends a down at x = 50 and one move to x = 230, with no up. Choosing another
 * cell replaces the overlay and flattens its painting into magicImage, and cell 0 clears that
 * image.
 */
package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import unnamed.TouchOverlayView;

/** Decorations painted where the finger goes, flattened, cleared. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DecorationTest {
    NAV_Activity_ImageEditor editor;

    /**
     * findViewHolderForAdapterPosition finds only cells already laid out, so the art panel must be
     * open and the looper idled or the screen drawn first.
     */
    void chooseArt(int position) {
        editor.magicRecycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void drag(float y) {
        TouchOverlayView overlay = editor.touchOverlay;
        // A single move from 50 to 230 with no up; painting must cover the gap between the two
        // points, not only the points themselves.
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, y, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 230, y, 0));
    }

    @Test
    public void artPaintsAlongTheDragOnlyAndIsFlattenedThenCleared() throws Exception {
        editor = FeatherTest.openEditor(EditorTest.halves());
        editor.findViewById(R.id.layArt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        chooseArt(1);
        TouchOverlayView overlay = editor.touchOverlay;
        assertSame(editor.magicBrushContainer, overlay.getParent());
        // All four decoration bitmaps must be loaded once a cell is chosen, two of them held in
        // static fields.
        for (Bitmap decoration : new Bitmap[]{NAV_Activity_ImageEditor.decorBitmap1, editor.rotatedDecor,
                NAV_Activity_ImageEditor.decorBitmap3, NAV_Activity_ImageEditor.decorBitmap4}) {
            assertNotNull(decoration);
        }

        drag(100);
        // Checks every 30 pixels from 50 to 230 along y = 100; 60 pixels below the line and 50
        // past its end must stay empty.
        for (int x = 50; x <= 230; x += 30) {
            assertTrue(Color.alpha(overlay.painting.getPixel(x, 100)) > 0);
        }
        assertEquals(0, Color.alpha(overlay.painting.getPixel(140, 160)));
        assertEquals(0, Color.alpha(overlay.painting.getPixel(280, 100)));

        // The string "false" turns touch painting off, so the next drag must leave y = 250 empty.
        overlay.setIs_touch("false");
        drag(250);
        assertEquals(0, Color.alpha(overlay.painting.getPixel(140, 250)));

        chooseArt(2);
        // A new cell must bring a new overlay, and the old painting must appear in magicImage
        // pixel for pixel, without the drag made while painting was off.
        assertNotSame(overlay, editor.touchOverlay);
        Bitmap flattened = ((BitmapDrawable) editor.magicImage.getDrawable()).getBitmap();
        assertEquals(overlay.painting.getPixel(80, 100), flattened.getPixel(80, 100));
        assertEquals(0, Color.alpha(flattened.getPixel(140, 250)));

        chooseArt(0);
        // Cell 0 clears the flattened image.
        assertNull(((BitmapDrawable) editor.magicImage.getDrawable()).getBitmap());
    }

    @Test
    public void noneAsTheFirstTapArmsTheFirstDecoration() throws Exception {
        editor = FeatherTest.openEditor(EditorTest.halves());
        editor.findViewById(R.id.layArt).performClick();
        AppStartTest.screen(editor);
        // Cell 0 as the first tap, with nothing to clear yet, must still leave a decoration ready,
        // so the drag paints at its start point.
        chooseArt(0);
        AppStartTest.screen(editor);
        drag(100);
        assertTrue(Color.alpha(editor.touchOverlay.painting.getPixel(50, 100)) > 0);
    }
}

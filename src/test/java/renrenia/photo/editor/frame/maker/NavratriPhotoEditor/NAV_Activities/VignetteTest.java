/*
 * Checks the editor's vignette tool. The view must show the current picture, and its intensity bar
 * decides whether the edges darken or lighten. The feather bar sets how far toward the centre the
 * effect reaches, and saving while the vignette shows must write it into the file. The on-screen
 * checks draw the view over a plain white or black bitmap and compare red values at the centre, at
 * a fifth of the width and at a corner.
 */
package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Utils.NAV_Vignette;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

/** The vignette's intensity and feather, on screen and in the saved picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VignetteTest {
    NAV_Activity_ImageEditor editor;

    /**
     * The vignette view drawn over a plain colour; returns the red at the image's centre, a fifth
     * of its width from its left edge, and its top left corner.
     */
    int[] render(int under) {
        NAV_Vignette view = editor.vignetteView;
        // The bitmap is the size of the view, so every point sampled from the picture's rectangle
        // falls inside it.
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        screen.eraseColor(under);
        view.draw(new Canvas(screen));
        RectF image = new RectF(view.getDrawable().getBounds());
        // The drawable's bounds mapped through the image matrix give the picture's rectangle in
        // view coordinates, so the samples follow the picture however it is scaled.
        view.getImageMatrix().mapRect(image);
        int y = (int) image.centerY();
        return new int[]{Color.red(screen.getPixel((int) image.centerX(), y)),
                Color.red(screen.getPixel((int) (image.left + image.width() / 5), y)),
                Color.red(screen.getPixel((int) image.left + 1, (int) image.top + 1))};
    }

    @Test
    public void barsDarkenOrLightenTheEdgesWithFeather() throws Exception {
        editor = FeatherTest.openEditor(EditorTest.halves());
        editor.findViewById(R.id.layVignette).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NAV_Vignette view = editor.vignetteView;
        assertEquals(View.VISIBLE, view.getVisibility());
        assertSame(NAV_Activity_ImageEditor.currentBitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());

        SeekBar intensity = editor.findViewById(R.id.seekBar_Vignette1), feather = editor.findViewById(R.id.seekBar_Vignette2);
        intensity.setProgress(100);
        feather.setProgress(20);
        // At full intensity with feather 20 the centre keeps red 255 over white, while the corner
        // drops below 40.
        int[] narrow = render(Color.WHITE);
        assertEquals(255, narrow[0]);
        assertTrue(narrow[2] < 40);
        feather.setProgress(90);
        int[] wide = render(Color.WHITE);
        assertEquals(255, wide[0]);
        // Raising the feather to 90 darkens further in, so the point at a fifth of the width gets
        // darker than with feather 20.
        assertTrue(wide[1] < narrow[1]);

        intensity.setProgress(0);
        // At intensity 0 the edges lighten instead: over black the corner rises above 215 while
        // the centre stays 0.
        int[] light = render(Color.BLACK);
        assertEquals(0, light[0]);
        assertTrue(light[2] > 215);
    }

    @Test
    public void saveWithTheVignetteShowingWritesItIntoThePicture() throws Exception {
        editor = FeatherTest.openEditor(EditorTest.halves());
        editor.findViewById(R.id.layVignette).performClick();
        // This first capture is discarded; only the capture taken after the bar change is checked.
        AppStartTest.screen(editor);
        ((SeekBar) editor.findViewById(R.id.seekBar_Vignette1)).setProgress(100);
        Bitmap screen = AppStartTest.screen(editor);
        int[] at = new int[2];
        // The capture layout's offset in the window turns its corners into screen pixel
        // coordinates.
        editor.captureLayout.getLocationInWindow(at);
        int width = editor.captureLayout.getWidth(), height = editor.captureLayout.getHeight();
        int corner = Color.red(screen.getPixel(at[0], at[1]));
        assertTrue(corner < 20);
        // The top right corner must match the top left within 1, so the darkening is even across
        // the top edge.
        assertEquals(corner, Color.red(screen.getPixel(at[0] + width - 1, at[1])), 1);

        Bitmap picture = BitmapFactory.decodeFile(EditorTest.save(editor).getPath());
        // The saved picture is read at the layout's own corners, each within 10 of the corner seen
        // on screen.
        for (int[] xy : new int[][]{{0, 0}, {width - 1, 0}, {0, height - 1}, {width - 1, height - 1}}) {
            assertEquals(corner, Color.red(picture.getPixel(xy[0], xy[1])), 10);
        }
        // The centre, untouched by the vignette, must match the screen exactly.
        assertEquals(screen.getPixel(at[0] + width / 2, at[1] + height / 2), picture.getPixel(width / 2, height / 2));
    }
}

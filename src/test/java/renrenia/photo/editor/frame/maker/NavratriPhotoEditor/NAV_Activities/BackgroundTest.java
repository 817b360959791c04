/*
 * Drives the editor's background panel on a 60 by 60 photo with a COLOUR half and a blue half,
 * opened through FeatherTest.openEditor. Each test keeps its editor in the shared field, and the
 * helpers act on it. started builds the screen the editor last asked for, using that screen's own
 * intent, and returnResult hands the screen's result code back to the editor. The calls must come
 * in that order: started only peeks at the started-for-result intent, and returnResult is what
 * takes it off the queue. The tests cover a catalogue pick, a colour from the dialog, a cropped
 * gallery photo with blur, and clearing the background.
 */
package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;

/** Background from the catalogue, a colour, a cropped photo; none and blur. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundTest {
    /**
     * Set at the start of each test; background, started and returnResult all read it, so they
     * only work once a test has opened the editor.
     */
    NAV_Activity_ImageEditor editor;

    /**
     * Only valid after a photo or catalogue pick: a colour background is a ColorDrawable and None
     * leaves null, so the cast would fail.
     */
    Bitmap background() {
        return ((BitmapDrawable) editor.backgroundView.getBackground()).getBitmap();
    }

    /** Starts the screen the editor asked for, and hands its result back. */
    <T extends Activity> T started(Class<T> screen) {
        // peek leaves the intent queued for returnResult, and setup takes the screen through
        // create, start and resume.
        return Robolectric.buildActivity(screen, shadowOf(editor).peekNextStartedActivityForResult().intent).setup().get();
    }

    void returnResult(Activity screen) {
        // The screen must have finished itself before its result is delivered; the data passed
        // back is null, so only the result code reaches the editor.
        assertTrue(screen.isFinishing());
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent,
                shadowOf(screen).getResultCode(), null);
    }

    @Test
    public void categoryShowsItsAssetsOnlyAndAPickBecomesTheBackground() throws Exception {
        // Cell 1 of the category row is expected to open a picker that holds exactly the one
        // Green1 asset.
        editor = FeatherTest.openEditor(EditorTest.halves());
        editor.findViewById(R.id.layBg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editor.backgroundRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageView).performClick();
        NAV_Activity_ImageBg picker = started(NAV_Activity_ImageBg.class);
        Bitmap green = BitmapFactory.decodeStream(editor.getAssets().open("NAV_background/Green1.png"));
        // Exactly one background, equal pixel for pixel to the asset decoded straight from the
        // assets.
        assertEquals(1, picker.backgroundList.size());
        assertTrue(green.sameAs(picker.backgroundList.get(0)));

        GridView grid = picker.findViewById(R.id.gv_Items);
        // Tapping grid cell 0 should make the picker finish with that bitmap as the choice.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        returnResult(picker);
        assertTrue(green.sameAs(background()));
    }

    @Test
    public void pickedColourPaintsTheBackgroundAndDisablesBlur() throws Exception {
        editor = FeatherTest.openEditor(EditorTest.halves());
        editor.findViewById(R.id.layColor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The colour dialog is the editor's only fragment, so index 0 is the picker; accepting
        // without changing the colour must leave a black ColorDrawable.
        DialogFragment picker = (DialogFragment) editor.getSupportFragmentManager().getFragments().get(0);
        ((AlertDialog) picker.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.BLACK, ((ColorDrawable) editor.backgroundView.getBackground()).getColor());
        // A plain colour has nothing to blur, so the blur bar is expected to be disabled.
        assertFalse(editor.blurSeek.isEnabled());
    }

    @Test
    public void galleryPhotoIsCroppedIntoTheBackgroundBlurredAndCleared() throws Exception {
        editor = FeatherTest.openEditor(EditorTest.halves());
        // The gallery result carries a file Uri to this PNG copy of the halves photo; the editor
        // is then expected to ask for the crop screen.
        File photo = new File(editor.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            EditorTest.halves().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor.findViewById(R.id.layGallery).performClick();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        NAV_Activity_ImageCrop crop = started(NAV_Activity_ImageCrop.class);
        // Bitmap corners (0,0) and (60,30) are mapped through the image matrix into view
        // coordinates, so the drag selects the top half of the photo whatever scale the crop view
        // shows it at.
        float[] corners = {0, 0, 60, 30};
        crop.imageView.getImageMatrix().mapPoints(corners);
        // A down at one corner and an up at the other, with no move between them, mark the crop
        // frame.
        crop.frameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, corners[0], corners[1], 0));
        crop.frameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, corners[2], corners[3], 0));
        crop.findViewById(R.id.ll_Done).performClick();
        returnResult(crop);
        // The crop is 60 by 30 bitmap pixels, with one pixel of rounding allowed on the height;
        // (10,10) lies in the COLOUR half and (50,10) in the blue half, so both halves must
        // survive the crop.
        assertEquals(60, background().getWidth());
        assertEquals(30, background().getHeight(), 1);
        assertEquals(EditorTest.COLOUR, background().getPixel(10, 10));
        assertEquals(Color.BLUE, background().getPixel(50, 10));

        // Pixel (28,10) is two columns left of the blue edge at x = 30, so blur pulls blue into
        // it: COLOUR's blue is 200, radius 2 must give more than 200, and radius 6 more again.
        editor.blurSeek.setProgress(2);
        int slightly = Color.blue(background().getPixel(28, 10));
        editor.blurSeek.setProgress(6);
        int more = Color.blue(background().getPixel(28, 10));
        assertTrue(200 < slightly && slightly < more);
        // Progress 0 must restore the unblurred bitmap exactly, not just a lighter blur.
        editor.blurSeek.setProgress(0);
        assertEquals(EditorTest.COLOUR, background().getPixel(28, 10));

        // None must drop both the drawable and the kept bitmap and disable blur, as a colour
        // background does.
        editor.findViewById(R.id.layNone).performClick();
        assertNull(editor.backgroundView.getBackground());
        assertNull(editor.backgroundBitmap);
        assertFalse(editor.blurSeek.isEnabled());
    }
}

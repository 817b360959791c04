/*
 * Drives the album screen under Robolectric with native graphics. openAlbum writes three solid
 * 20x20 PNGs into the album's folder, opens the album from home and idles the main looper. preview
 * taps a row and returns its file, and answerDelete cancels or confirms the delete dialog. One
 * test checks that cancelling keeps the file, while confirming removes it from disk, adapter and
 * path list. The other checks that share sends the previewed file, and that back first leaves the
 * preview and then closes the screen.
 */
package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;

/** The album's list, preview, delete with confirmation, share and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {
    NAV_Activity_MyAlbum album;

    /** Writes three pictures where the editor saves, then opens the album from home. */
    void openAlbum() throws Exception {
        NAV_MainActivity home = AppStartTest.home(AppStartTest.launch());
        // Pictures written into the folder the album reads from show up as its rows.
        File folder = NAV_Activity_MyAlbum.folder(home);
        folder.mkdirs();
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            Bitmap picture = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
            picture.eraseColor(colours[i]);
            // The file names differ in one digit, so there are three distinct files; each has its
            // own colour, so a shown bitmap matches one file only.
            try (FileOutputStream out = new FileOutputStream(new File(folder, "2026121" + i + "_120000.png"))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        home.findViewById(R.id.ll_MyAlbum).performClick();
        // Robolectric does not launch a started activity, so the album is built from the intent
        // that the click produced.
        album = Robolectric.buildActivity(NAV_Activity_MyAlbum.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Idling runs queued work before the rows are looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    File preview(int position) {
        RecyclerView list = (RecyclerView) album.albumListLayout;
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The file is taken from imagePaths at the tapped position, which is the picture the
        // preview is expected to show.
        return new File(album.imagePaths.get(position));
    }

    void answerDelete(int button) {
        album.findViewById(R.id.ll_Delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling lets whatever the button queued run before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsPreviewsAndDeletesOnlyWhenConfirmed() throws Exception {
        openAlbum();
        assertEquals(3, ((RecyclerView) album.albumListLayout).getChildCount());
        File picture = preview(0);
        assertEquals(View.VISIBLE, album.previewLayout.getVisibility());
        assertEquals(View.GONE, album.albumListLayout.getVisibility());
        Bitmap shown = ((BitmapDrawable) album.previewImageView.getDrawable()).getBitmap();
        // sameAs compares pixels, so the preview must show the decoded file itself and not another
        // picture.
        assertTrue(BitmapFactory.decodeFile(picture.getPath()).sameAs(shown));

        // The negative answer must leave file and count untouched; the positive one then deletes,
        // dropping the count from 3 to 2 and returning to the list.
        answerDelete(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(picture.exists());
        assertEquals(3, album.albumAdapter.getItemCount());
        answerDelete(AlertDialog.BUTTON_POSITIVE);
        assertFalse(picture.exists());
        assertEquals(2, album.albumAdapter.getItemCount());
        assertFalse(album.imagePaths.contains(picture.getPath()));
        assertEquals(View.VISIBLE, album.albumListLayout.getVisibility());
    }

    @Test
    public void sharesThePreviewedPictureAndBackReturnsThenCloses() throws Exception {
        openAlbum();
        File picture = preview(1);
        album.findViewById(R.id.ll_Share).performClick();
        Intent chooser = shadowOf(album).getNextStartedActivity();
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the file name is compared, because the content Uri's path is not the file path.
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith(picture.getName()));

        // The first back closes the preview without finishing; the second, from the list, finishes
        // the screen.
        album.onBackPressed();
        assertEquals(View.VISIBLE, album.albumListLayout.getVisibility());
        assertEquals(View.GONE, album.previewLayout.getVisibility());
        assertFalse(album.isFinishing());
        album.onBackPressed();
        assertTrue(album.isFinishing());
    }
}

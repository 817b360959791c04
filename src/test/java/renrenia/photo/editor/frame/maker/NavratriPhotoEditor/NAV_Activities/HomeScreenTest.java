/*
 * Exercises the home screen reached through the app's start flow: the storage permission request,
 * the gallery and camera buttons and their results, the album button with and without a loaded
 * interstitial, and the native ad slot. Started intents are taken from Robolectric's shadow of the
 * activity, which hands them out in order. Each helper therefore takes the next one, and every
 * test starts from a fresh home built before it runs.
 */
package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.time.Duration;

import unnamed.NativeAd;

/** The home screen's buttons, with and without an interstitial, and its ad slot. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    NAV_MainActivity home;

    @Before
    public void openHome() throws Exception {
        home = AppStartTest.home(AppStartTest.launch());
    }

    Intent clickForResult(int button) {
        home.findViewById(button).performClick();
        // Returns the pick or capture intent so a test can deliver a result to the same request.
        return shadowOf(home).getNextStartedActivityForResult().intent;
    }

    void assertOpened(Class<?> screen, String image) {
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        // getStringExtra gives null when the extra is absent, which is how the album case expects
        // no image.
        assertEquals(image, opened.getStringExtra("image"));
    }

    @Test
    public void homeAsksForTheStoragePermissionsOnlyWhileTheyAreDenied() throws Exception {
        // The home built before the test asked for nothing, while a home built after the storage
        // permissions are denied must request exactly AppStartTest.STORAGE.
        assertNull(shadowOf(home).getLastRequestedPermission());
        Activity splash = AppStartTest.launch();
        shadowOf(splash.getApplication()).denyPermissions(AppStartTest.STORAGE);
        NAV_MainActivity denied = AppStartTest.home(splash);
        assertArrayEquals(AppStartTest.STORAGE, shadowOf(denied).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void galleryPhotoOpensEraserOnItsPath() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.jpg");
        // Inserts a media row for the photo, then reads back its DATA column, the file path the
        // eraser must receive for this content URI.
        Uri photo = home.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        String path;
        try (Cursor row = home.getContentResolver().query(photo, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            path = row.getString(0);
        }

        Intent pick = clickForResult(R.id.ll_Gallery);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The result carries only the content URI; the home screen must turn it into the file path
        // read above.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertOpened(NAV_Activity_ImageEraser.class, path);
    }

    @Test
    public void cameraPhotoOpensEraserOnCapturedImage() {
        Intent capture = clickForResult(R.id.ll_Camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI's authority must be the package name with this fixed suffix.
        assertEquals(home.getPackageName() + ".my.package.name.provider", output.getAuthority());
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        // After a successful capture the eraser gets the path of capturedImage, the file the
        // capture wrote to.
        assertOpened(NAV_Activity_ImageEraser.class, home.capturedImage.getPath());
    }

    @Test
    public void cancelledPickOrCaptureOpensNothing() {
        shadowOf(home).receiveResult(clickForResult(R.id.ll_Gallery), Activity.RESULT_CANCELED, null);
        shadowOf(home).receiveResult(clickForResult(R.id.ll_Camera), Activity.RESULT_CANCELED, null);
        // only the pick and the capture themselves were started
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
    }

    @Test
    public void albumOpensMyAlbumAtOnceWithoutAnAd() {
        home.findViewById(R.id.ll_MyAlbum).performClick();
        // With no interstitial loaded the album opens straight away and passes no image.
        assertOpened(NAV_Activity_MyAlbum.class, null);
    }

    @Test
    public void loadedAdShowsDialogThenOpensTheScreenWhenClosed() {
        home.interstitialAd.loaded = true;
        home.findViewById(R.id.ll_MyAlbum).performClick();
        assertTrue(home.loadingDialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Advancing the looper clock by AD_DELAY_MS runs the delayed step: the dialog closes, the
        // ad counts as used, and only then does the album open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NAV_MainActivity.AD_DELAY_MS));
        assertFalse(home.loadingDialog.isShowing());
        assertFalse(home.interstitialAd.isLoaded());
        assertOpened(NAV_Activity_MyAlbum.class, null);
    }

    @Test
    public void nativeAdFillsTheSlotAndReplacesTheLastOne() {
        NativeAd.Loader loader = home.nativeAdLoader;
        NativeAd first = new NativeAd("First ad");
        loader.loadedListener.onNativeAdLoaded(first);
        // Two ads arrive in a row; the slot must hold just the second, and the first must be
        // destroyed.
        loader.loadedListener.onNativeAdLoaded(new NativeAd("Second ad"));
        FrameLayout slot = home.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, slot.getChildCount());
        assertEquals("Second ad", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
        assertTrue(first.destroyed);

        // A failure reports its error code in a toast, here 3.
        loader.adListener.onAdFailedToLoad(3);
        assertEquals("Failed to load native ad: 3", ShadowToast.getTextOfLatestToast());
    }
}

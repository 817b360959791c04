package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/**
 * The launcher shows the splash, which opens home once its delay has run out. Also the
 * README's start command: it saves each screen reached under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherOpensHomeAndFinishesSplash() throws Exception {
        Activity splash = launch();
        saveScreen(splash, "splash");
        NAV_MainActivity home = home(splash);
        assertTrue(splash.isFinishing());
        for (int id : new int[]{R.id.ll_Gallery, R.id.ll_Camera, R.id.ll_MyAlbum}) {
            assertTrue(home.findViewById(id).isShown());
        }
        saveScreen(home, "home");
    }

    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Starts the activity that the launcher starts, with the storage permissions that the user
     * granted when home first asked. FileProvider keeps the roots it first resolved in a static
     * cache, and each test has its own external storage folder: the cache is cleared.
     */
    static Activity launch() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        return Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    }

    /** Lets the splash delay run out and starts the screen the splash opens: home. */
    static NAV_MainActivity home(Activity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NAV_Activity_Splash.SPLASH_DELAY_MS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NAV_MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(NAV_MainActivity.class, next).setup().get();
    }

    /** Lays the screen out and draws it, as the device does after each step. */
    static Bitmap screen(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        return screen;
    }

    static void saveScreen(Activity activity, String name) throws Exception {
        Bitmap screen = screen(activity);
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

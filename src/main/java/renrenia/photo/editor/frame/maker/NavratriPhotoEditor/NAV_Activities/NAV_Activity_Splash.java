package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import unnamed.SplashNavigateRunnable;

/**
 * The launcher: shows the splash for a short while, then SplashNavigateRunnable opens the home
 * screen and finishes this one.
 */
public class NAV_Activity_Splash extends Activity {
    public static final long SPLASH_DELAY_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nav_splash_activity);
        new Handler().postDelayed(new SplashNavigateRunnable(this), SPLASH_DELAY_MS);
    }
}

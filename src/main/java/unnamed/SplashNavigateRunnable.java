/*
 * Moves from the splash screen to the main activity, then finishes the splash so pressing back
 * from the main screen does not return to it.
 */
package unnamed;

import android.content.Intent;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_Splash;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_MainActivity;

public class SplashNavigateRunnable implements Runnable {

    public final NAV_Activity_Splash splashActivity;

    public SplashNavigateRunnable(NAV_Activity_Splash splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        Intent nextintent = new Intent(splashActivity, NAV_MainActivity.class);
        splashActivity.startActivity(nextintent);
        splashActivity.finish();
    }
}

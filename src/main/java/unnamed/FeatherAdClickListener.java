/*
 * Click handler on the feather screen that opens the image editor, going through the feather
 * interstitial when one is loaded. Every click attaches a new EditorLaunchCallback, which starts
 * the editor once the ad closes.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageFeather;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_MainActivity;

public class FeatherAdClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageFeather feather;

    public FeatherAdClickListener(NAV_Activity_ImageFeather feather) {
        this.feather = feather;
    }

    @Override
    public void onClick(View view) {
        // When an ad is loaded, a loading dialog shows and the editor launch waits AD_DELAY_MS.
        // Otherwise the editor opens at once.
        if (feather.featherInterstitial.isLoaded()) {
            feather.showLoadingDialog();
            // The handler posts to the current thread's looper, so the delayed runnable cannot run
            // before this method returns and sets the ad listener below.
            new Handler().postDelayed(new FeatherAdDelayRunnable(this), NAV_MainActivity.AD_DELAY_MS);
        } else {
            feather.startActivity(new Intent(feather, NAV_Activity_ImageEditor.class));
        }

        feather.featherInterstitial.setAdListener(new EditorLaunchCallback(this));
    }
}

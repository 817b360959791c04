/*
 * When the interstitial closes, it starts loading the next interstitial and opens the eraser
 * screen with the path of activity.capturedImage in the "image" extra.
 */
package unnamed;

import android.content.Intent;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEraser;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_MainActivity;

public class MainEraseAdListener extends AdListener {

    public final NAV_MainActivity activity;

    public MainEraseAdListener(NAV_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());

        Intent eraserIntent = new Intent(activity.getApplicationContext(), NAV_Activity_ImageEraser.class);
        eraserIntent.putExtra("image", activity.capturedImage.getPath());
        // With CLEAR_TOP, if the eraser activity is already in the task, the activities above it
        // are closed.
        eraserIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(eraserIntent);
    }
}

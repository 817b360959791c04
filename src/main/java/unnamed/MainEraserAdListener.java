/*
 * When the interstitial closes, it requests the next interstitial and opens the eraser screen with
 * a path resolved from the data Uri of the intent given to the constructor.
 */
package unnamed;

import android.content.Intent;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEraser;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_MainActivity;

public class MainEraserAdListener extends AdListener {

    public final NAV_MainActivity activity;
    public final Intent intent;

    public MainEraserAdListener(NAV_MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());

        Intent eraserIntent = new Intent(activity.getApplicationContext(), NAV_Activity_ImageEraser.class);
        // Unlike MainEraseAdListener, which uses capturedImage, this path comes from
        // getPathFromUri on the stored intent's data.
        eraserIntent.putExtra("image", activity.getPathFromUri(intent.getData()));
        eraserIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(eraserIntent);
    }
}

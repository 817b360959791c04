package unnamed;

import android.content.Intent;
import android.net.Uri;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEraser;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageFeather;

/**
 * Callback on the eraser's interstitial. onAdClosed() runs super first, hands a fresh ad request
 * back to the interstitial, then opens the feather screen.
 */
public class FeatherLaunchCallback extends AdListener {
    public final NAV_Activity_ImageEraser.EraserCallback outer;

    public FeatherLaunchCallback(NAV_Activity_ImageEraser.EraserCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        outer.eraser.eraserInterstitial.loadAd(new AdRequest.AdRequestBuilder().build());
        Intent intent = new Intent(outer.eraser.getApplicationContext(), NAV_Activity_ImageFeather.class);
        // The eraser's file goes in as a file URI in the intent data.
        intent.setData(Uri.fromFile(outer.file));
        outer.eraser.startActivity(intent);
    }
}

/*
 * On each native ad load, records the ad as the activity's current one, inflates a fresh ad view
 * from nav_native_ad, fills it with the ad's content and swaps it into the fl_adplaceholder frame.
 */
package unnamed;

import android.widget.FrameLayout;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_MainActivity;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class MainNativeAdLoadedListener implements NativeAd.NativeAdLoadedListener {

    public final NAV_MainActivity activity;

    public MainNativeAdLoadedListener(NAV_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        // Any ad already held is destroyed before it is replaced, so only the newest ad stays
        // referenced.
        if (NAV_MainActivity.getCurrentNativeAd(activity) != null) {
            NAV_MainActivity.getCurrentNativeAd(activity).destroy();
        }
        NAV_MainActivity.setCurrentNativeAd(activity, unifiedNativeAd);
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // The layout's root must be a UnifiedNativeAdView, or this cast throws ClassCastException.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.nav_native_ad, null);
        NAV_MainActivity.populateNativeAdView(activity, unifiedNativeAd, adView);
        // The frame is emptied first so it holds only the newest ad view rather than piling up one
        // per load.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}

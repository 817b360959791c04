/*
 * When a native ad fails to load, shows a short toast with the numeric error code appended, for
 * example "Failed to load native ad: 3".
 */
package unnamed;

import android.widget.Toast;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_MainActivity;

public class MainNativeAdFailedListener extends AdListener {

    public final NAV_MainActivity activity;

    public MainNativeAdFailedListener(NAV_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(activity.getApplicationContext(), "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();
    }
}

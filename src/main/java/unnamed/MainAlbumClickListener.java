/*
 * On each tap, hands the home screen's openAfterAd two callbacks built on that same screen: a
 * MainOpenAlbumAdListener and a MainResetAdRunnable.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_MainActivity;

public class MainAlbumClickListener implements View.OnClickListener {
    public final NAV_MainActivity activity;

    public MainAlbumClickListener(NAV_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openAfterAd(new MainOpenAlbumAdListener(activity), new MainResetAdRunnable(activity));
    }
}

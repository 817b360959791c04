/*
 * Calls the home screen's openCamera on each tap of the view it is set on.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_MainActivity;

public class MainCameraClickListener implements View.OnClickListener {
    public final NAV_MainActivity activity;

    public MainCameraClickListener(NAV_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openCamera();
    }
}

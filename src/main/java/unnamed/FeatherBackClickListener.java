/*
 * Click handler that sends a view's click to the feather screen's onBackPressed, so the view
 * behaves like the system back button.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageFeather;

public class FeatherBackClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageFeather feather;

    public FeatherBackClickListener(NAV_Activity_ImageFeather feather) {
        this.feather = feather;
    }

    @Override
    public void onClick(View view) {
        feather.onBackPressed();
    }
}

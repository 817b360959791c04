/*
 * A tap on home's gallery button opens the system picker for any image type, and the chosen
 * picture comes back to home tagged with its gallery request code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_MainActivity;

public class MainGalleryClickListener implements View.OnClickListener {
    public final NAV_MainActivity activity;

    public MainGalleryClickListener(NAV_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setType("image/*");
        // Started from the activity, so the picker's result is delivered to that activity.
        activity.startActivityForResult(pick, NAV_MainActivity.REQUEST_GALLERY);
    }
}

/*
 * Click handler that closes the share-image activity by calling finish on it, with no other work.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ShareImage;

public class ShareImageCloseClickListener implements View.OnClickListener{
    public final NAV_Activity_ShareImage image;
    public ShareImageCloseClickListener(final NAV_Activity_ShareImage image){
        this.image = image;
    }
    @Override
    public void onClick(View v) {
        image.finish();
    }
}

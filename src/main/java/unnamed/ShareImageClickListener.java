/*
 * Click handler that passes the share activity's sharedImage to ShareHelper.share and reads or
 * changes nothing else.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ShareImage;

public class ShareImageClickListener implements View.OnClickListener{
    public final NAV_Activity_ShareImage image;
    public ShareImageClickListener(final NAV_Activity_ShareImage image){
        this.image = image;
    }
    @Override
    public void onClick(View v) {
        ShareHelper.share(image.sharedImage);
    }
}

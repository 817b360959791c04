/*
 * Receives the media scanner's result for a saved image and stores the returned content Uri on the
 * share activity.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ShareImage;

public class ShareScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public final NAV_Activity_ShareImage activity;

    public ShareScanCompletedListener(NAV_Activity_ShareImage activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The scanner passes null when the file was not added to the media store, and then
        // savedImageUri becomes null.
        activity.savedImageUri = uri;
    }
}

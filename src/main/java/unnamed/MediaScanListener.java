/*
 * Implements MediaScannerConnection.OnScanCompletedListener for the editor and holds the
 * EditorCallback given at construction. onScanCompleted has an empty body, so a finished scan
 * triggers no further work.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor.EditorCallback;

// Scan-completion listener for saved images; the result is ignored.
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final EditorCallback editor;

    public MediaScanListener(EditorCallback editor) {
        this.editor = editor;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}

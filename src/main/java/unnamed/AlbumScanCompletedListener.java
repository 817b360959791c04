/*
 * Receives the media scanner's result and stores the reported Uri on the held album activity,
 * ignoring the path. The platform passes a null Uri when the scan failed.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_MyAlbum;

public class AlbumScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener{
    public final NAV_Activity_MyAlbum album;
    public AlbumScanCompletedListener(final NAV_Activity_MyAlbum myAlbum){
        album = myAlbum;
    }
    @Override
    public void onScanCompleted(String path, Uri uri) {
        NAV_Activity_MyAlbum.setImageUri(album, uri);
    }
}

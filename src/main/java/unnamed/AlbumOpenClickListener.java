/*
 * Click handler that passes the album activity it was built with to the static
 * NAV_Activity_MyAlbum.openAlbum, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_MyAlbum;

public class AlbumOpenClickListener implements View.OnClickListener {
    public final NAV_Activity_MyAlbum album;

    public AlbumOpenClickListener(NAV_Activity_MyAlbum album) {
        this.album = album;
    }

    @Override
    public void onClick(View view) {
        NAV_Activity_MyAlbum.openAlbum(album);
    }
}

/*
 * Click handler that hands the held album activity to the static NAV_Activity_MyAlbum.shareAlbum
 * and keeps no other state.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_MyAlbum;

public class AlbumShareClickListener implements View.OnClickListener{
    public final NAV_Activity_MyAlbum album;
    public AlbumShareClickListener(final NAV_Activity_MyAlbum myAlbum){
        album = myAlbum;
    }
    @Override
    public void onClick(View v) {
        NAV_Activity_MyAlbum.shareAlbum(album);
    }
}

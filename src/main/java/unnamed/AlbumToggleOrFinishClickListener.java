/*
 * Back-style button for the album screen. While the list is hidden, meaning a preview is showing,
 * it restores the list and hides the preview; otherwise it finishes the activity.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_MyAlbum;

public class AlbumToggleOrFinishClickListener implements View.OnClickListener{
    public final NAV_Activity_MyAlbum album;
    public AlbumToggleOrFinishClickListener(final NAV_Activity_MyAlbum myAlbum){
        album = myAlbum;
    }
    @Override
    public void onClick(View v) {
        if(album.albumListLayout.getVisibility() == View.GONE) {
            album.albumListLayout.setVisibility(View.VISIBLE);
            album.previewLayout.setVisibility(View.GONE);
            // INVISIBLE, unlike the GONE used when opening or deleting, keeps the options bar's
            // space in the layout.
            album.previewOptionsLayout.setVisibility(View.INVISIBLE);
        }
        else {
            album.finish();
        }
    }
}

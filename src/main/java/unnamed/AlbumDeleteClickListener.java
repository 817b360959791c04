/*
 * Asks for confirmation before an album image is deleted. Each click builds and shows an
 * ActionDialog on the held activity. Its positive button goes to AlbumDeleteConfirmListener and
 * its negative button to AlbumDeleteCancelListener; both are given this listener and reach the
 * activity through its album field.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_MyAlbum;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

public class AlbumDeleteClickListener implements View.OnClickListener{
    public final NAV_Activity_MyAlbum album;
    public AlbumDeleteClickListener(final NAV_Activity_MyAlbum myAlbum){
        album = myAlbum;
    }
    @Override
    public void onClick(View v) {
        ActionDialog.Builder builder = new ActionDialog.Builder(album);
        builder.setTitle(R.string.title1);
        builder.setPositiveText(R.string.agree);
        builder.setNegativeText(R.string.negative);
        builder.setOnPositive(new AlbumDeleteConfirmListener(this));
        builder.setOnNegative(new AlbumDeleteCancelListener(this));
        builder.show();
    }
}

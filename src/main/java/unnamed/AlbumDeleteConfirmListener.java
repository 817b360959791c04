/*
 * Runs when the delete dialog is confirmed. It closes the dialog, switches the screen from preview
 * back to the album list, and deletes the image at selectedPosition.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_MyAlbum;

import java.io.File;

public class AlbumDeleteConfirmListener implements ActionDialog.ButtonCallback{
    public final AlbumDeleteClickListener parent;
    public AlbumDeleteConfirmListener(final AlbumDeleteClickListener parent){
        this.parent = parent;
    }
    @Override
    public void onClick(ActionDialog dialog, DialogButtonType which) {
        dialog.dismiss();
        parent.album.previewLayout.setVisibility(View.GONE);
        parent.album.albumListLayout.setVisibility(View.VISIBLE);
        parent.album.previewOptionsLayout.setVisibility(View.GONE);

        // selectedPosition must already point at the previewed image, as AlbumItemClickListener
        // sets it. The path is read before the remove below because removing an entry shifts the
        // following entries down.
        File file = new File(NAV_Activity_MyAlbum.getImagePaths(parent.album).get(parent.album.selectedPosition));
        if (file.exists()) {
            file.delete();
        }
        NAV_Activity_MyAlbum.getImagePaths(parent.album).remove(parent.album.selectedPosition);
        parent.album.albumAdapter.notifyDataSetChanged();
    }
}

/*
 * Opens one album image in preview when its row is clicked. The row's position is saved as the
 * album's selectedPosition, which delete confirmation reads later, and the list is swapped for the
 * preview layouts. The file at that position is decoded into the preview image, and a file Uri for
 * it is stored on the activity. If that stored Uri then reads back null the activity finishes;
 * otherwise it calls openSelectedImage.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_MyAlbum;

import java.io.File;

public class AlbumItemClickListener implements View.OnClickListener{
    public final NAV_Activity_MyAlbum.AlbumAdapter albumHolder;
    public final NAV_Activity_MyAlbum.AlbumViewHolder itemHolder;
    public AlbumItemClickListener(NAV_Activity_MyAlbum.AlbumAdapter adapter, NAV_Activity_MyAlbum.AlbumViewHolder holder){
        this.albumHolder = adapter;
        this.itemHolder = holder;
    }
    @Override
    public void onClick(View v) {
        int position = itemHolder.getAdapterPosition();
        albumHolder.album.selectedPosition = position;
        albumHolder.album.previewOptionsLayout.setVisibility(View.VISIBLE);
        albumHolder.album.previewLayout.setVisibility(View.VISIBLE);
        albumHolder.album.albumListLayout.setVisibility(View.GONE);
        // BitmapFactory.decodeFile returns null for a file it cannot decode, which leaves the
        // preview image empty.
        Bitmap bitmap = BitmapFactory.decodeFile(NAV_Activity_MyAlbum.AlbumAdapter.getPaths(albumHolder).get(position));
        albumHolder.album.previewImageView.setImageBitmap(bitmap);

        NAV_Activity_MyAlbum.setImageUri(albumHolder.album, Uri.fromFile(new File(NAV_Activity_MyAlbum.AlbumAdapter.getPaths(albumHolder).get(position))));
        if(NAV_Activity_MyAlbum.getImageUri(albumHolder.album) == null){
            Log.e("wrong Uri:", "Please send the image uri.");
            albumHolder.album.finish();
        }
        else{
            albumHolder.album.openSelectedImage();
        }
    }
}

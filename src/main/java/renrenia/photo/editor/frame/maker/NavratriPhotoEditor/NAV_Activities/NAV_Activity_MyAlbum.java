package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * My album: the saved pictures, with a preview of one.
 */
public class NAV_Activity_MyAlbum extends Activity {
    public View previewLayout;
    public View albumListLayout;
    public View previewOptionsLayout;
    public ImageView previewImageView;
    public int selectedPosition;
    public AlbumAdapter albumAdapter;
    public ArrayList<String> imagePaths = new ArrayList<>();
    public Uri imageUri;

    public static ArrayList<String> getImagePaths(NAV_Activity_MyAlbum album) {
        return album.imagePaths;
    }

    public static void setImageUri(NAV_Activity_MyAlbum album, Uri uri) {
        album.imageUri = uri;
    }

    public static Uri getImageUri(NAV_Activity_MyAlbum album) {
        return album.imageUri;
    }

    public void openSelectedImage() {
    }

    public static void openAlbum(NAV_Activity_MyAlbum album) {
    }

    public static void refreshAlbum(NAV_Activity_MyAlbum album) {
    }

    public static void selectAlbum(NAV_Activity_MyAlbum album) {
    }

    public static void shareAlbum(NAV_Activity_MyAlbum album) {
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public AlbumViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class AlbumAdapter extends RecyclerView.Adapter<AlbumViewHolder> {
        public final NAV_Activity_MyAlbum album = NAV_Activity_MyAlbum.this;

        public static ArrayList<String> getPaths(AlbumAdapter adapter) {
            return adapter.album.imagePaths;
        }

        @Override
        public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AlbumViewHolder(new ImageView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(AlbumViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return imagePaths.size();
        }
    }
}

/*
 * Lists the PNG files in the app-named folder on external storage in a three-column grid, and
 * switches between that grid and a single-picture preview with its options bar. refreshAlbum
 * refills imagePaths, which the adapter reads directly for its count and cells, so the adapter
 * must be notified after every change to that list. selectedPosition picks the entry that the
 * open, share and scan methods act on. The static accessors let the separate listener classes read
 * and write this activity's state.
 */
package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.AlbumDeleteClickListener;
import unnamed.AlbumItemClickListener;
import unnamed.AlbumOpenClickListener;
import unnamed.AlbumRefreshClickListener;
import unnamed.AlbumScanCompletedListener;
import unnamed.AlbumSelectClickListener;
import unnamed.AlbumShareClickListener;
import unnamed.AlbumToggleOrFinishClickListener;
import unnamed.BrushColorHelper;
import unnamed.ShareHelper;

/**
 * My album: the PNGs the editor saved (external storage / app_name), newest first. A tap previews
 * one, which can then be deleted, shared or opened in another app; back returns to the list, and
 * from the list closes the album.
 */
public class NAV_Activity_MyAlbum extends Activity {
    /**
     * These three views are switched by visibility; selectAlbum shows only the list and hides the
     * preview and its options.
     */
    public View previewLayout;
    public View albumListLayout;
    public View previewOptionsLayout;
    public ImageView previewImageView;
    /**
     * Index into imagePaths of the previewed picture; openSelectedImage, openAlbum and shareAlbum
     * all read imagePaths at it, so it must be in range for the current list.
     */
    public int selectedPosition;
    public AlbumAdapter albumAdapter;
    /**
     * Shared with the adapter, which reads it on every count and bind; refreshAlbum clears and
     * refills it in place, so the reference itself never changes.
     */
    public final ArrayList<String> imagePaths = new ArrayList<>();
    /** The previewed picture: its file Uri, then its media store Uri once scanned. */
    public Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nav_my_album_activity);
        albumListLayout = findViewById(R.id.rv_Album);
        previewLayout = findViewById(R.id.iv_Preview);
        previewImageView = (ImageView) previewLayout;
        previewOptionsLayout = findViewById(R.id.ll_Preview_Options);
        RecyclerView list = (RecyclerView) albumListLayout;
        // Three columns, matching the parent width divided by 3 that onCreateViewHolder uses for
        // each cell's side.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        albumAdapter = new AlbumAdapter();
        list.setAdapter(albumAdapter);
        refreshAlbum(this);
        findViewById(R.id.ll_Back).setOnClickListener(new AlbumToggleOrFinishClickListener(this));
        findViewById(R.id.ll_Refresh).setOnClickListener(new AlbumRefreshClickListener(this));
        findViewById(R.id.ll_Delete).setOnClickListener(new AlbumDeleteClickListener(this));
        findViewById(R.id.ll_Share).setOnClickListener(new AlbumShareClickListener(this));
        findViewById(R.id.ll_Open).setOnClickListener(new AlbumOpenClickListener(this));
        findViewById(R.id.ll_Select).setOnClickListener(new AlbumSelectClickListener(this));
    }

    public static File folder(Activity activity) {
        return new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
    }

    public static ArrayList<String> getImagePaths(NAV_Activity_MyAlbum album) {
        return album.imagePaths;
    }

    public static void setImageUri(NAV_Activity_MyAlbum album, Uri uri) {
        album.imageUri = uri;
    }

    public static Uri getImageUri(NAV_Activity_MyAlbum album) {
        return album.imageUri;
    }

    /** Has the media scanner look up the previewed picture; its listener keeps the content Uri. */
    public void openSelectedImage() {
        MediaScannerConnection.scanFile(this, new String[]{imagePaths.get(selectedPosition)}, null,
                new AlbumScanCompletedListener(this));
    }

    /** Opens the previewed picture in another app. */
    public static void openAlbum(NAV_Activity_MyAlbum album) {
        // getUriForFile builds a content Uri only if this authority matches a FileProvider
        // declared for the app; otherwise it throws IllegalArgumentException.
        Uri picture = FileProvider.getUriForFile(album, album.getPackageName() + ".my.package.name.provider",
                new File(album.imagePaths.get(album.selectedPosition)));
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(picture, "image/png");
        // Without this flag, the app picked in the chooser could not read the content Uri.
        view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        album.startActivity(Intent.createChooser(view, "Open with"));
    }

    /** Reads the folder again. */
    public static void refreshAlbum(NAV_Activity_MyAlbum album) {
        album.imagePaths.clear();
        // listFiles returns null when the folder is missing or cannot be listed, which leaves the
        // list empty; the suffix check is case-sensitive, so a name ending in .PNG is skipped.
        File[] files = folder(album).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".png")) {
                    album.imagePaths.add(file.getPath());
                }
            }
        }
        // Sorts full paths in descending string order, so a file named 2.png comes before 1.png;
        // the newest file comes first only if file names sort by time.
        Collections.sort(album.imagePaths, Collections.reverseOrder());
        album.albumAdapter.notifyDataSetChanged();
    }

    /** Back to the list, to select another picture. */
    public static void selectAlbum(NAV_Activity_MyAlbum album) {
        album.previewLayout.setVisibility(View.GONE);
        album.previewOptionsLayout.setVisibility(View.GONE);
        album.albumListLayout.setVisibility(View.VISIBLE);
    }

    /** Shares the previewed picture. */
    public static void shareAlbum(NAV_Activity_MyAlbum album) {
        // Before ShareHelper is called with the preview view, the path goes into the shared
        // BrushColorHelper.imagePath, the same static field the share screen reads.
        BrushColorHelper.imagePath = album.imagePaths.get(album.selectedPosition);
        ShareHelper.share(album.previewImageView);
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through the on-screen back button's listener, so both act the
        // same.
        findViewById(R.id.ll_Back).performClick();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public AlbumViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    public class AlbumAdapter extends RecyclerView.Adapter<AlbumViewHolder> {
        public final NAV_Activity_MyAlbum album = NAV_Activity_MyAlbum.this;

        public static ArrayList<String> getPaths(AlbumAdapter adapter) {
            return adapter.album.imagePaths;
        }

        @Override
        public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView cell = new ImageView(parent.getContext());
            // The side is a third of the parent's width in pixels, by integer division: a
            // 1080-pixel grid gives 360-pixel squares, and a 1081-pixel grid still gives 360.
            int side = parent.getWidth() / 3;
            cell.setLayoutParams(new ViewGroup.LayoutParams(side, side));
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            AlbumViewHolder holder = new AlbumViewHolder(cell);
            cell.setOnClickListener(new AlbumItemClickListener(this, holder));
            return holder;
        }

        @Override
        public void onBindViewHolder(AlbumViewHolder holder, int position) {
            // Glide decodes the file off the main thread and ties the request to the activity's
            // lifecycle; loading into a recycled cell replaces that cell's earlier request.
            Glide.with(album).load(new File(imagePaths.get(position))).into(holder.imageView);
        }

        @Override
        public int getItemCount() {
            return imagePaths.size();
        }
    }
}

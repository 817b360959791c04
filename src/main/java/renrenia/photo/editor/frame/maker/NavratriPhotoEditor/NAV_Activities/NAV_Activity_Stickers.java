package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.GridView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.util.ArrayList;

import unnamed.AssetCatalog;
import unnamed.BrushColorHelper;
import unnamed.StickerGridAdapter;
import unnamed.StickerPickerItemClickListener;

/**
 * The sticker picker: a grid of the stickers in NAV_sticker/ whose names start with the chosen
 * category (BrushColorHelper.selectedPath); a tap returns one.
 */
public class NAV_Activity_Stickers extends Activity {
    public ArrayList<Bitmap> stickerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nav_image_grid_activity);
        stickerList = AssetCatalog.loadAssetBitmaps(this, BrushColorHelper.selectedPath, "NAV_sticker");
        GridView grid = findViewById(R.id.gv_Items);
        grid.setAdapter(new StickerGridAdapter(this, stickerList));
        grid.setOnItemClickListener(new StickerPickerItemClickListener(this));
    }
}

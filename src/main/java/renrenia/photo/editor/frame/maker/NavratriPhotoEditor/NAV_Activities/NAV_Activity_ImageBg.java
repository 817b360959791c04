package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.GridView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.util.ArrayList;

import unnamed.AssetCatalog;
import unnamed.BgItemClickListener;
import unnamed.BitmapGridAdapter;
import unnamed.BrushColorHelper;

/**
 * The background picker: a grid of the backgrounds in NAV_background/ whose names start with the
 * chosen category (BrushColorHelper.selectedPath); a tap returns one.
 */
public class NAV_Activity_ImageBg extends Activity {
    public ArrayList<Bitmap> backgroundList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nav_image_grid_activity);
        backgroundList = AssetCatalog.loadAssetBitmaps(this, BrushColorHelper.selectedPath, "NAV_background");
        GridView grid = findViewById(R.id.gv_Items);
        grid.setAdapter(new BitmapGridAdapter(this, backgroundList));
        grid.setOnItemClickListener(new BgItemClickListener(this));
    }
}

/*
 * Feeds a list of bitmaps to an AdapterView grid, one cell per entry, each showing its bitmap with
 * the shared image style from BrushColorHelper applied. Count and item come straight from the
 * list, and each id equals its position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.util.ArrayList;

public class BitmapGridAdapter extends BaseAdapter {
    public ArrayList<Bitmap> bitmaps;
    public Context context;

    public class GridItemHolder {
        public ImageView imageView;
    }

    public BitmapGridAdapter(Context context, ArrayList<Bitmap> bitmaps) {
        this.context = context;
        this.bitmaps = bitmaps;
    }

    @Override
    public int getCount() {
        return this.bitmaps.size();
    }

    @Override
    public Object getItem(int position) {
        return this.bitmaps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new cell whatever convertView holds, and with a null parent the
        // layout's root params are not applied to it.
        convertView = LayoutInflater.from(this.context).inflate(R.layout.nav_image_adapter, null);
        GridItemHolder holder = new GridItemHolder();
        holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
        // The position must be inside the list, since ArrayList.get throws
        // IndexOutOfBoundsException otherwise.
        holder.imageView.setImageBitmap(this.bitmaps.get(position));
        BrushColorHelper.applyImageStyle(holder.imageView);
        return convertView;
    }
}

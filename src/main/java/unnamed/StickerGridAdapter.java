/*
 * Feeds a list of sticker bitmaps to an AdapterView grid, one cell per entry, each showing its
 * bitmap with the shared image style from BrushColorHelper applied. Count and item come straight
 * from the list, and each id equals its position.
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

public class StickerGridAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<Bitmap> stickers;

    public class StickerItemHolder {
        public ImageView imageView;
    }

    public StickerGridAdapter(Context context, ArrayList<Bitmap> stickers) {
        this.context = context;
        this.stickers = stickers;
    }

    @Override
    public int getCount() {
        return this.stickers.size();
    }

    @Override
    public Object getItem(int position) {
        return this.stickers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Every call inflates a new cell whatever the passed view holds, and with a null parent
        // the layout's root params are not applied to it.
        view = LayoutInflater.from(this.context).inflate(R.layout.nav_sticker_adapter, null);
        StickerItemHolder holder = new StickerItemHolder();
        holder.imageView = (ImageView) view.findViewById(R.id.imageView);
        // The position must be inside the list, since ArrayList.get throws
        // IndexOutOfBoundsException otherwise.
        holder.imageView.setImageBitmap(this.stickers.get(position));
        BrushColorHelper.applyImageStyle(holder.imageView);
        return view;
    }
}

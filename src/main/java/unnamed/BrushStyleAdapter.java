/*
 * Feeds an AbsListView with one cell per drawable id in items and outlines the cell at
 * selectedPosition. selectedPosition starts at 0, and setSelectedPosition does not refresh the
 * list. The highlight therefore moves only when the views are rebuilt, for example after
 * notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.util.ArrayList;

public class BrushStyleAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<Integer> items;
    public LayoutInflater inflater;
    /**
     * These three fields are overwritten by each getView call and hold only the last cell bound.
     */
    public LinearLayout itemLayout;
    public ImageView editingImage;
    public int itemWidth;
    public int selectedPosition;

    public BrushStyleAdapter(Context context,ArrayList<Integer> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflater.inflate(R.layout.nav_brush_style_adapter, null);
        // The screen width is read again on every call; for example, a 1080-pixel-wide screen
        // gives cells 180 pixels wide.
        itemWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Each cell takes a sixth of the screen width.
        convertView.setLayoutParams (new AbsListView.LayoutParams(itemWidth / 6, ViewGroup.LayoutParams.MATCH_PARENT));

        itemLayout = convertView.findViewById(R.id.ll_main);
        editingImage = convertView.findViewById(R.id.img_editing);

        // The stored value is a drawable resource id, which Glide loads into the cell's image
        // view.
        final int image = items.get(position);
        Glide.with(context).load(Integer.valueOf(image)).into(editingImage);
        if (position == selectedPosition) {
            itemLayout.setBackgroundResource(R.drawable.nav_shape_rectangle);
        } else {
            // Resource 0 clears the background, which is needed because a recycled view may still
            // carry the outline from an earlier selected position.
            itemLayout.setBackgroundResource(0);
        }
        return convertView;
    }

}

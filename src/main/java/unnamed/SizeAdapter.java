/*
 * Backs an AbsListView with one cell per drawable id in items, inflating nav_size_adapter and
 * outlining the cell whose position equals selectedPosition. selectedPosition defaults to 0 and
 * setSelectedPosition only stores the value. The first cell therefore starts highlighted, and a
 * new selection appears only after the list redraws its views.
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

public class SizeAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<Integer> items;
    public LayoutInflater inflater;
    /**
     * These fields are reassigned on every getView call, so they point at whichever cell was bound
     * last, not at a particular position.
     */
    public LinearLayout itemLayout;
    public ImageView editingImage;
    public int itemWidth;
    public int selectedPosition;

    public SizeAdapter(Context context, ArrayList<Integer> items) {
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
        // Only a null convertView is inflated; recycled views are reused, which is why every
        // visual property below is set each time.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.nav_size_adapter, null);
        // For example, a 720-pixel-wide screen gives 120-pixel cells.
        itemWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Each cell takes a sixth of the screen width.
        convertView.setLayoutParams (new AbsListView.LayoutParams(itemWidth / 6, ViewGroup.LayoutParams.MATCH_PARENT));

        itemLayout = convertView.findViewById(R.id.ll_main);
        editingImage = convertView.findViewById(R.id.img_editing);

        final int image = items.get(position);
        Glide.with(context).load(Integer.valueOf(image)).into(editingImage);
        if (position == selectedPosition) {
            itemLayout.setBackgroundResource(R.drawable.nav_shape_rectangle);
        } else {
            // Clearing with 0 removes an outline that a recycled view may keep from a previous
            // position.
            itemLayout.setBackgroundResource(0);
        }
        return convertView;
    }
}

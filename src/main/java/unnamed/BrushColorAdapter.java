/*
 * Feeds a color picker: each row is an image tinted with a fixed color resource chosen by its
 * position, plus a selection layer shown only on the row whose position equals selectedIndex. The
 * host calls setSelectedIndex and then notifyDataSetChanged, and getView reapplies both the
 * highlight and the tint on every bind. The colors list only sets the row count and what getItem
 * returns; the tint is not read from it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.util.ArrayList;

public class BrushColorAdapter extends BaseAdapter {

    public Context context;
    /**
     * Starts at 0 by Java default, so the first row shows as selected until setSelectedIndex is
     * called.
     */
    public int selectedIndex;
    /**
     * Overwritten on every getView call, so these two fields hold the views of the row bound most
     * recently, not of any fixed row.
     */
    public ImageView colorImageView;
    public ArrayList<Integer> colors;
    public LayoutInflater inflater;
    public RelativeLayout selectionLayout;

    public BrushColorAdapter(Context context, ArrayList<Integer> colors) {
        this.context = context;
        this.colors = colors;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Rows are recycled: a non-null convertView still carries the state of the position it
        // showed before.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.nav_brush_color_adapter, null);
        }

        colorImageView = (ImageView) convertView.findViewById(R.id.img_editing);

        selectionLayout = (RelativeLayout) convertView.findViewById(R.id.laySelect);

        // Both branches are needed because of recycling; without the GONE branch a reused view
        // that was once selected would keep its highlight.
        if (position == selectedIndex) {
            selectionLayout.setVisibility(View.VISIBLE);
        } else {
            selectionLayout.setVisibility(View.GONE);
        }

        // Positions 0 to 14 map to b_color_1 through b_color_15, so position 4 gets b_color_5; a
        // position above 14 sets no filter in this method.
        if (position == 0) {
            colorImageView.setColorFilter(context.getResources().getColor(R.color.b_color_1));
        }
        if (position == 1) {
            colorImageView.setColorFilter(context.getResources().getColor(R.color.b_color_2));
        }
        if (position == 2) {
            colorImageView.setColorFilter(context.getResources().getColor(R.color.b_color_3));
        }
        if (position == 3) {
            colorImageView.setColorFilter(context.getResources().getColor(R.color.b_color_4));
        }
        if (position == 4) {
            colorImageView.setColorFilter(context.getResources().getColor(R.color.b_color_5));
        }
        if (position == 5) {
            colorImageView.setColorFilter(context.getResources().getColor(R.color.b_color_6));
        }
        if (position == 6) {
            colorImageView.setColorFilter(context.getResources().getColor(R.color.b_color_7));
        }
        if (position == 7) {
            colorImageView.setColorFilter(context.getResources().getColor(R.color.b_color_8));
        }
        if (position == 8) {
            colorImageView.setColorFilter(context.getResources().getColor(R.color.b_color_9));
        }
        if (position == 9) {
            colorImageView.setColorFilter(context.getResources().getColor(R.color.b_color_10));
        }
        if (position == 10) {
            colorImageView.setColorFilter(context.getResources().getColor(R.color.b_color_11));
        }
        if (position == 11) {
            colorImageView.setColorFilter(context.getResources().getColor(R.color.b_color_12));
        }
        if (position == 12) {
            colorImageView.setColorFilter(context.getResources().getColor(R.color.b_color_13));
        }
        if (position == 13) {
            colorImageView.setColorFilter(context.getResources().getColor(R.color.b_color_14));
        }
        if (position == 14) {
            colorImageView.setColorFilter(context.getResources().getColor(R.color.b_color_15));
        }

        // Runs on the row's image view only after its tint has been set.
        BrushColorHelper.prepareImageView(colorImageView);

        return convertView;
    }
}

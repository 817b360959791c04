package unnamed;

import android.view.View;

/**
 * A tap on an art list item, reported to the adapter's listener with the item's position.
 */
public class ImageItemClickListener implements View.OnClickListener {
    public final ImageListAdapter adapter;
    public final int position;

    public ImageItemClickListener(ImageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemSelected(position);
    }
}

/*
 * Click handler for one background cell. It casts the adapter's activity to
 * BackgroundSelectListener and passes it the position fixed when the cell was bound.
 */
package unnamed;

import android.view.View;

public class BackgroundItemClickListener implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    public final int position;

    public BackgroundItemClickListener(BackgroundAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((BackgroundAdapter.BackgroundSelectListener) adapter.activity).onBackgroundSelected(position);
    }
}

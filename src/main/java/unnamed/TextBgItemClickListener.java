package unnamed;

import android.view.View;

/**
 * A tap on a text background, reported to the adapter's listener with the item's position.
 */
public class TextBgItemClickListener implements View.OnClickListener {
    public final TextBgAdapter adapter;
    public final int position;

    public TextBgItemClickListener(TextBgAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onTextBgSelected(position);
    }
}

package unnamed;

import android.view.View;

/**
 * A tap on a sticker category, reported to the adapter's listener with the item's position.
 */
public class StickerMenuItemClickListener implements View.OnClickListener {
    public final StickerMenuAdapter adapter;
    public final int position;

    public StickerMenuItemClickListener(StickerMenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onStickerSelected(position);
    }
}

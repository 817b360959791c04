package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The background categories, shown like the sticker categories; a tap reports its position to
 * the hosting activity, which must implement BackgroundSelectListener.
 */
public class BackgroundAdapter extends StickerMenuAdapter {

    public interface BackgroundSelectListener {
        void onBackgroundSelected(int position);
    }

    public BackgroundAdapter(Activity activity, ArrayList<LabeledIcon> backgrounds) {
        super(activity, backgrounds);
    }

    @Override
    public void onBindViewHolder(StickerMenuHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.imageView.setOnClickListener(new BackgroundItemClickListener(this, position));
    }
}

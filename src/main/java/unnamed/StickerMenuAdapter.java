/*
 * Binds LabeledIcon entries to RecyclerView items that each show an icon resource and a label,
 * scaling in when a position is first reached. The host activity must implement
 * OnStickerSelectListener, since the constructor casts it. A tap on an item's icon, not its label,
 * goes to a StickerMenuItemClickListener built with this adapter and the position.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.util.ArrayList;
import java.util.Random;

public class StickerMenuAdapter extends RecyclerView.Adapter<StickerMenuAdapter.StickerMenuHolder> {
    public Activity activity;
    public OnStickerSelectListener listener;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    public int lastPosition = -1;
    public ArrayList<LabeledIcon> stickers;

    public interface OnStickerSelectListener {
        void onStickerSelected(int position);
    }

    public class StickerMenuHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public StickerMenuHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.imageView);
            this.textView = (TextView) view.findViewById(R.id.textView);
        }
    }

    public StickerMenuAdapter(Activity activity, ArrayList<LabeledIcon> stickers) {
        this.activity = activity;
        this.stickers = stickers;
        // Throws ClassCastException if the activity does not implement OnStickerSelectListener.
        this.listener = (OnStickerSelectListener) activity;
    }

    @Override
    public StickerMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerMenuHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_sticker_menu_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(StickerMenuHolder holder, int position) {
        animateItem(holder.itemView, position);
        // Holders are marked not recyclable, so RecyclerView does not reuse them for other
        // positions.
        holder.setIsRecyclable(false);
        // getIcon is used as a drawable resource id and getLabel as the text shown under it.
        holder.imageView.setImageResource(this.stickers.get(position).getIcon());
        holder.textView.setText(this.stickers.get(position).getLabel());
        // The click listener is set only on the image, so taps on the label do nothing.
        holder.imageView.setOnClickListener(new StickerMenuItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.stickers.size();
    }

    // Scales items in from their centre the first time they appear, with a random duration.
    public void animateItem(View view, int position) {
        // Only positions past lastPosition animate: once 0 to 7 are bound, lastPosition is 7 and
        // binding 2 again does nothing.
        if (position > this.lastPosition) {
            ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // nextInt(501) gives 0 to 500 ms inclusive; a 0 duration shows the item at full size
            // at once.
            animation.setDuration(new Random().nextInt(501));
            view.startAnimation(animation);
            this.lastPosition = position;
        }
    }
}

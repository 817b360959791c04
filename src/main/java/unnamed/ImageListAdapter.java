/*
 * Binds a list of drawable resource ids to RecyclerView items, each showing one image that scales
 * in when its position is first reached. The host activity must implement ImageSelectListener,
 * since the constructor casts it. A tap on an item's image goes to an ImageItemClickListener built
 * with this adapter and the item's position.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.util.ArrayList;
import java.util.Random;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {
    public Activity activity;
    public ArrayList<Integer> images;
    public ImageSelectListener listener;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    public int lastPosition = -1;

    public interface ImageSelectListener {
        void onItemSelected(int position);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View v) {
            super(v);
            this.imageView = (ImageView) v.findViewById(R.id.imageView);
        }
    }

    public ImageListAdapter(Activity activity, ArrayList<Integer> images) {
        this.activity = activity;
        this.images = images;
        // Throws ClassCastException if the activity does not implement ImageSelectListener.
        this.listener = (ImageSelectListener) activity;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_magic_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        animateItem(holder.itemView, position);
        // Holders are marked not recyclable, so RecyclerView does not reuse them for other
        // positions.
        holder.setIsRecyclable(false);
        holder.imageView.setImageResource(this.images.get(position).intValue());
        holder.imageView.setOnClickListener(new ImageItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    // Scales items in from their centre the first time they appear, with a random duration.
    public void animateItem(View view, int position) {
        // Only positions past lastPosition animate: once 0 to 5 are bound, lastPosition is 5 and
        // binding 3 again does nothing.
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

/*
 * Binds each EffectItem's thumbnail into a row inflated from nav_magic_adapter and gives the row a
 * click listener carrying its position. On a tap, EffectItemClickListener calls the listener held
 * here, which is the hosting activity.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.util.ArrayList;

/**
 * The effect list: each effect's thumbnail; a tap reports its position to the hosting activity,
 * which must implement EffectSelectListener.
 */
public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectHolder> {
    public final ArrayList<EffectItem> effects;
    public final EffectSelectListener listener;

    public interface EffectSelectListener {
        void onEffectSelected(int position);
    }

    public static class EffectHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public EffectHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.imageView);
        }
    }

    public EffectAdapter(Activity activity, ArrayList<EffectItem> effects) {
        this.effects = effects;
        // The cast throws ClassCastException at construction if the activity does not implement
        // EffectSelectListener.
        this.listener = (EffectSelectListener) activity;
    }

    @Override
    public EffectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new EffectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_magic_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(EffectHolder holder, int position) {
        holder.imageView.setImageResource(effects.get(position).thumbnail);
        // A new listener is set on every bind, so a recycled row reports its current position
        // rather than the one it was first bound to.
        holder.imageView.setOnClickListener(new EffectItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return effects.size();
    }
}

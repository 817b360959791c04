/*
 * Binds drawable resource ids to RecyclerView card items, one image per card. The host activity
 * must implement OnTextBgSelectListener, since the constructor casts it. A tap anywhere on the
 * card goes to a TextBgItemClickListener built with this adapter and the position. Items are not
 * animated and holders stay recyclable.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.util.ArrayList;

public class TextBgAdapter extends RecyclerView.Adapter<TextBgAdapter.TextBgHolder> {
    public Activity activity;
    public ArrayList<Integer> items;
    public OnTextBgSelectListener listener;

    public interface OnTextBgSelectListener {
        void onTextBgSelected(int position);
    }

    public class TextBgHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView imageView;

        public TextBgHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.imageView);
            this.cardView = (CardView) view.findViewById(R.id.card);
        }
    }

    public TextBgAdapter(Activity activity, ArrayList<Integer> items) {
        this.activity = activity;
        this.items = items;
        // Throws ClassCastException if the activity does not implement OnTextBgSelectListener.
        this.listener = (OnTextBgSelectListener) activity;
    }

    @Override
    public TextBgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextBgHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_text_bg_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(TextBgHolder holder, int position) {
        holder.imageView.setImageResource(this.items.get(position).intValue());
        // Each bind sets a new listener, replacing the one a recycled holder kept from its last
        // position.
        holder.cardView.setOnClickListener(new TextBgItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}

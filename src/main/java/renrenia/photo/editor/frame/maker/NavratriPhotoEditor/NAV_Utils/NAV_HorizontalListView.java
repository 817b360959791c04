package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ListAdapter;

/**
 * A horizontal list of the brush panel's cells, fed by a ListAdapter.
 */
public class NAV_HorizontalListView extends HorizontalScrollView {
    public ListAdapter adapter;
    public AdapterView.OnItemClickListener onItemClickListener;

    public NAV_HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

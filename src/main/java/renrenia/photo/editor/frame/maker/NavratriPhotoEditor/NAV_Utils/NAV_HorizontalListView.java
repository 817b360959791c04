package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Utils;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import unnamed.HorizontalListCellClickListener;
import unnamed.HorizontalListObserver;

/**
 * A horizontal, scrolling row of a ListAdapter's cells, rebuilt when the adapter's data change. A
 * tap on a cell goes to the OnItemClickListener with its position; as this row is no AdapterView,
 * the listener's parent is null.
 */
public class NAV_HorizontalListView extends HorizontalScrollView {
    public final LinearLayout row;
    public ListAdapter adapter;
    public AdapterView.OnItemClickListener onItemClickListener;
    public final DataSetObserver observer = new HorizontalListObserver(this);

    public NAV_HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        fill();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Binds a cell per item, handing each existing cell back to the adapter to reuse. Each cell is
     * added to the row again, so that the row turns the list layout params that the adapters give
     * their cells into its own.
     */
    public void fill() {
        for (int position = 0; position < adapter.getCount(); position++) {
            View old = row.getChildAt(position);
            View cell = adapter.getView(position, old, row);
            row.removeView(old);
            row.addView(cell, position);
            cell.setOnClickListener(new HorizontalListCellClickListener(this, position));
        }
        row.removeViews(adapter.getCount(), row.getChildCount() - adapter.getCount());
    }
}

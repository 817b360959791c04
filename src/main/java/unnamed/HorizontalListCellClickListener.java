/*
 * Turns a tap on a cell of the horizontal list into an item click, passing the cell view, its
 * position and the adapter's id for that position.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Utils.NAV_HorizontalListView;

public class HorizontalListCellClickListener implements View.OnClickListener {
    public final NAV_HorizontalListView listView;
    public final int position;

    public HorizontalListCellClickListener(NAV_HorizontalListView listView, int position) {
        this.listView = listView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap is ignored; the parent argument is always passed as null.
        if (listView.onItemClickListener != null) {
            listView.onItemClickListener.onItemClick(null, v, position, listView.adapter.getItemId(position));
        }
    }
}

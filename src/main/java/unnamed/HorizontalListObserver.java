/*
 * Calls the horizontal list's fill each time the data set it observes reports a change, so the
 * shown cells follow the data.
 */
package unnamed;

import android.database.DataSetObserver;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Utils.NAV_HorizontalListView;

public class HorizontalListObserver extends DataSetObserver {
    public final NAV_HorizontalListView listView;

    public HorizontalListObserver(NAV_HorizontalListView listView) {
        this.listView = listView;
    }

    @Override
    public void onChanged() {
        listView.fill();
    }
}

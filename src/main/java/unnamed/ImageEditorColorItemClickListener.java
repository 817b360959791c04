/*
 * Handles a tap in the color list by moving colorAdapter's highlight to the tapped row and
 * redrawing it, then handing the row position to the brush overlay.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class ImageEditorColorItemClickListener implements AdapterView.OnItemClickListener {

    public final NAV_Activity_ImageEditor editor;

    public ImageEditorColorItemClickListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        editor.colorAdapter.setSelectedIndex(position);
        editor.colorAdapter.notifyDataSetChanged();

        // The position itself, not a color value, is passed, so row 3 sends 3.
        editor.brushOverlay.setPaintColor(position);

    }
}

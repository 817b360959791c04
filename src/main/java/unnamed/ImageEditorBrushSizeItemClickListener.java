/*
 * Handles taps in the brush size list: it moves the highlight in sizeAdapter to the tapped row,
 * then sets the overlay's brush size from a fixed six-entry table.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class ImageEditorBrushSizeItemClickListener implements AdapterView.OnItemClickListener {

    public final NAV_Activity_ImageEditor editor;

    public ImageEditorBrushSizeItemClickListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        editor.sizeAdapter.setSelectedPosition(position);
        // A redraw is requested so the previous row loses its highlight and the new one gains it.
        editor.sizeAdapter.notifyDataSetChanged();

        // Positions 0 to 5 give sizes 2, 6, 10, 15, 20 and 25, so the third row (position 2) gives
        // 10.0f. Any other position moves the highlight but keeps the current size.
        if (position == 0) {
            editor.brushOverlay.setBrushSize(2.0f);
        }
        if (position == 1) {
            editor.brushOverlay.setBrushSize(6.0f);
        }
        if (position == 2) {
            editor.brushOverlay.setBrushSize(10.0f);
        }
        if (position == 3) {
            editor.brushOverlay.setBrushSize(15.0f);
        }
        if (position == 4) {
            editor.brushOverlay.setBrushSize(20.0f);
        }
        if (position == 5) {
            editor.brushOverlay.setBrushSize(25.0f);
        }
    }
}

/*
 * Handles taps in the eraser size list: it highlights the tapped row in eraserAdapter and then
 * sets the overlay's brush size.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class ImageEditorEffectItemClickListener implements AdapterView.OnItemClickListener {

    public final NAV_Activity_ImageEditor editor;

    public ImageEditorEffectItemClickListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        editor.eraserAdapter.setSelectedPosition(position);
        editor.eraserAdapter.notifyDataSetChanged();

        // Same table as the brush size listener: positions 0 to 5 give 2, 6, 10, 15, 20 and 25, so
        // position 5 gives 25.0f. Both write through brushOverlay.setBrushSize, and a position
        // outside 0 to 5 leaves the size as it was.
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

/*
 * Handles taps in the brush style list: it highlights the tapped row in styleAdapter, redraws it,
 * and selects one of six overlay styles by position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class ImageEditorToolItemClickListener implements AdapterView.OnItemClickListener {

    public final NAV_Activity_ImageEditor editor;

    public ImageEditorToolItemClickListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        editor.styleAdapter.setSelectedPosition(position);
        editor.styleAdapter.notifyDataSetChanged();

        // Position 0 calls selectFirstStyle and so on up to position 5 calling selectSixthStyle,
        // so row 2, the third row, selects the third style. Any other position changes only the
        // highlight.
        if (position == 0) {
            editor.brushOverlay.selectFirstStyle();
        }
        if (position == 1) {
            editor.brushOverlay.selectSecondStyle();
        }
        if (position == 2) {
            editor.brushOverlay.selectThirdStyle();
        }
        if (position == 3) {
            editor.brushOverlay.selectFourthStyle();
        }
        if (position == 4) {
            editor.brushOverlay.selectFifthStyle();
        }
        if (position == 5) {
            editor.brushOverlay.selectSixthStyle();
        }
    }
}

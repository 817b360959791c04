/*
 * Switches the drawing tools to the size panel, following the same label-and-panel pattern as the
 * color and eraser tab listeners, each of which accents its own label and shows one panel.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

public class ImageEditorTextTabClickListener implements View.OnClickListener {

    public final NAV_Activity_ImageEditor editor;

    public ImageEditorTextTabClickListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The size tab is accented and the other three labels are reset to white.
        editor.styleTab.setTextColor(Color.WHITE);
        editor.colorTab.setTextColor(Color.WHITE);
        editor.sizeTab.setTextColor(editor.getResources().getColor(R.color.colorAccent));
        editor.eraserTab.setTextColor(Color.WHITE);
        // Erase mode is set back to false, undoing the true set by the eraser tab listener, so
        // choosing the size panel always leaves erase mode.
        editor.brushOverlay.setErase(false);

        editor.stylePanel.setVisibility(View.GONE);
        editor.colorPanel.setVisibility(View.GONE);
        // Only the size panel remains visible.
        editor.sizePanel.setVisibility(View.VISIBLE);
        editor.eraserPanel.setVisibility(View.GONE);
    }
}

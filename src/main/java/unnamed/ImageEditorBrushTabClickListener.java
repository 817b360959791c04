/*
 * Switches the drawing tools to the color panel: the color tab label is accented, the style, size
 * and eraser labels go white, erase mode is turned off, and only the color panel stays visible.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

public class ImageEditorBrushTabClickListener implements View.OnClickListener {

    public final NAV_Activity_ImageEditor editor;

    public ImageEditorBrushTabClickListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    public final void showBrushTab() {
        editor.styleTab.setTextColor(Color.WHITE);
        editor.colorTab.setTextColor(editor.getResources().getColor(R.color.colorAccent));
        editor.sizeTab.setTextColor(Color.WHITE);
        editor.eraserTab.setTextColor(Color.WHITE);
        // The eraser tab listener sets erase mode to true, and this call sets it back to false
        // whenever the color panel is chosen.
        editor.brushOverlay.setErase(false);

        editor.stylePanel.setVisibility(View.GONE);
        editor.colorPanel.setVisibility(View.VISIBLE);
        editor.sizePanel.setVisibility(View.GONE);
        editor.eraserPanel.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        showBrushTab();
    }
}

/*
 * Switches the drawing tools to the eraser panel: the eraser label is accented, the other three go
 * white, the overlay is put into erase mode, and only the eraser panel stays visible.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

public class ImageEditorEraserTabClickListener implements View.OnClickListener {

    public final NAV_Activity_ImageEditor editor;

    public ImageEditorEraserTabClickListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    public final void showEraserTab() {
        editor.styleTab.setTextColor(Color.WHITE);
        editor.colorTab.setTextColor(Color.WHITE);
        editor.sizeTab.setTextColor(Color.WHITE);
        editor.eraserTab.setTextColor(editor.getResources().getColor(R.color.colorAccent));
        // The color and size tab listeners call setErase(false), which ends the mode set here.
        editor.brushOverlay.setErase(true);

        editor.stylePanel.setVisibility(View.GONE);
        editor.colorPanel.setVisibility(View.GONE);
        editor.sizePanel.setVisibility(View.GONE);
        editor.eraserPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        showEraserTab();
    }
}

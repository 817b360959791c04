/*
 * Switches the editor's text tools to the style tab. The style tab label gets the accent colour
 * and the colour, size and eraser labels turn white. Erasing on the brush overlay is switched off,
 * and only the style panel stays visible.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

public class ImageEditorTextColorClickListener implements View.OnClickListener{
    public final NAV_Activity_ImageEditor editor;
    public ImageEditorTextColorClickListener(final NAV_Activity_ImageEditor editor){
        this.editor = editor;
    }
    @Override
    public void onClick(View v) {
        editor.styleTab.setTextColor(editor.getResources().getColor(R.color.colorAccent));
        editor.colorTab.setTextColor(Color.WHITE);
        editor.sizeTab.setTextColor(Color.WHITE);
        editor.eraserTab.setTextColor(Color.WHITE);

        editor.brushOverlay.setErase(false);
        editor.stylePanel.setVisibility(View.VISIBLE);
        editor.colorPanel.setVisibility(View.GONE);
        editor.sizePanel.setVisibility(View.GONE);
        editor.eraserPanel.setVisibility(View.GONE);
    }
}

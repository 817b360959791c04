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

    /**
     * Exactly one tab label gets the accent color and exactly one panel stays visible. All four
     * tab listeners must keep this pattern in step.
     */
    public final void showBrushTab() {
        editor.styleTabLabel.setTextColor(Color.WHITE);
        editor.brushTabLabel.setTextColor(editor.getResources().getColor(R.color.colorAccent));
        editor.textTabLabel.setTextColor(Color.WHITE);
        editor.eraserTabLabel.setTextColor(Color.WHITE);
        // Switching to the brush tab turns erase mode off, so the next stroke draws.
        editor.drawingView.setErase(false);

        editor.stylePanel.setVisibility(View.GONE);
        editor.brushPanel.setVisibility(View.VISIBLE);
        editor.textPanel.setVisibility(View.GONE);
        editor.eraserPanel.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        showBrushTab();
    }
}

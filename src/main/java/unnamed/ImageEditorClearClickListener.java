/*
 * Clears the drawing on a tap: the brushImage view is emptied by giving it a null bitmap, and then
 * the brush overlay clears its own drawing, so both layers are reset together.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class ImageEditorClearClickListener implements View.OnClickListener {

    public final NAV_Activity_ImageEditor editor;

    public ImageEditorClearClickListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    public final void clearImage() {
        editor.brushImage.setImageBitmap(null);
        editor.brushOverlay.clearDrawing();

    }

    @Override
    public void onClick(View v) {
        clearImage();
    }
}

/*
 * Removes the editor's background image, resets the blur bar to 0 and disables the bar.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class ImageEditorClearBackgroundClickListener implements View.OnClickListener{
    public final NAV_Activity_ImageEditor editor;
    public ImageEditorClearBackgroundClickListener(final NAV_Activity_ImageEditor editor){
        this.editor = editor;
    }
    @Override
    public void onClick(View v) {
        // Nulling the field before setProgress(0) means a blur listener that checks it, as
        // ImageEditorBlurSeekListener does, has nothing to redraw.
        editor.backgroundBitmap = null;
        editor.backgroundView.setBackground(null);
        editor.blurSeek.setProgress(0);
        editor.blurSeek.setEnabled(false);
    }
}

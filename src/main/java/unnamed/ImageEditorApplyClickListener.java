package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

/**
 * Click handler that passes the held editor to its static openCameraOf.
 */
public class ImageEditorApplyClickListener implements View.OnClickListener{
    public final NAV_Activity_ImageEditor editor;
    public ImageEditorApplyClickListener(final NAV_Activity_ImageEditor editor){
        this.editor = editor;
    }
    @Override
    public void onClick(View v) {
        NAV_Activity_ImageEditor.openCameraOf(editor);
    }
}

package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

import java.io.File;

/**
 * Click handler for the image editor that starts a save on every click.
 */
public class ImageEditorLoadClickListener implements View.OnClickListener{
    public final NAV_Activity_ImageEditor editor;
    public ImageEditorLoadClickListener(final NAV_Activity_ImageEditor editor){
        this.editor = editor;
    }
    @Override
    public void onClick(View v) {
        // A new EditorCallback is built on each click and given an empty File array.
        editor.new EditorCallback().execute(new File[0]);
    }
}

package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

import java.io.File;

/**
 * Each click builds a fresh EditorCallback, and runs it with an
 * empty File array.
 */
public class SaveImageClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageEditor editor;

    public SaveImageClickListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        (editor.new EditorCallback()).execute(new File[0]);
    }
}

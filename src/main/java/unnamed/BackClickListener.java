/*
 * Click handler that makes any view act as the editor's back button by calling onBackPressed on
 * the editor it holds.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class BackClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageEditor editor;

    public BackClickListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.onBackPressed();
    }
}

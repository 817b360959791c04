package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

/**
 * Forwards a click to the editor's static toggleBottomPanelOf, passing the activity, and holds no state
 * of its own.
 */
public class EditorActionClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageEditor activity;

    public EditorActionClickListener(NAV_Activity_ImageEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NAV_Activity_ImageEditor.toggleBottomPanelOf(this.activity);
    }
}

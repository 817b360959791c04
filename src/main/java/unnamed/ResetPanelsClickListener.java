/*
 * Resets the editor's menus on a click by setting the visibility of six views, leaving panel1 the
 * only one of them shown. It changes no other state.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class ResetPanelsClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageEditor activity;

    public ResetPanelsClickListener(NAV_Activity_ImageEditor activity) {
        this.activity = activity;
    }

    /**
     * Returns to the main menu: the panel container and every other menu are hidden.
     */
    @Override
    public void onClick(View v) {
        this.activity.bottomLayout.setVisibility(View.GONE);
        this.activity.panel3.setVisibility(View.GONE);
        this.activity.closePanel.setVisibility(View.GONE);
        // Each call sets a different view, so the order of these lines does not matter.
        this.activity.panel1.setVisibility(View.VISIBLE);
        this.activity.panel2.setVisibility(View.GONE);
        this.activity.stickerPanel.setVisibility(View.GONE);
    }
}

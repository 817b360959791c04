package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class ResetPanelsClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageEditor activity;

    public ResetPanelsClickListener(NAV_Activity_ImageEditor activity) {
        this.activity = activity;
    }

    /**
     * Returns to the main menu: 0 is View.VISIBLE, 8 is View.GONE, and the panel container and
     * every other menu are hidden.
     */
    @Override
    public void onClick(View v) {
        this.activity.panelContainer.setVisibility(8);
        this.activity.subMenuLayout.setVisibility(8);
        this.activity.detailMenuLayout.setVisibility(8);
        this.activity.mainMenuLayout.setVisibility(0);
        this.activity.secondaryMenuLayout.setVisibility(8);
        this.activity.extraMenuLayout.setVisibility(8);
    }
}

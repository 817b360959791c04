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
        this.activity.bottomLayout.setVisibility(8);
        this.activity.panel3.setVisibility(8);
        this.activity.closePanel.setVisibility(8);
        this.activity.panel1.setVisibility(0);
        this.activity.panel2.setVisibility(8);
        this.activity.stickerPanel.setVisibility(8);
    }
}

package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class PanelToggleClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageEditor activity;

    public PanelToggleClickListener(NAV_Activity_ImageEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        togglePanel();
    }

    public final void togglePanel() {
        // 0 is View.VISIBLE and 8 is View.GONE. Opening the tool panel hides all sibling panels.
        if (this.activity.filterRecycler.getVisibility() == 0) {
            this.activity.bottomLayout.setVisibility(8);
            this.activity.filterRecycler.setVisibility(8);
        } else {
            this.activity.bottomLayout.setVisibility(0);
            this.activity.filterRecycler.setVisibility(0);
            this.activity.stickerRecycler.setVisibility(8);
            this.activity.panel3.setVisibility(8);
            this.activity.hdrPanel.setVisibility(8);
            this.activity.magicRecycler.setVisibility(8);
            this.activity.brushPanel.setVisibility(8);
            this.activity.vignettePanel.setVisibility(8);
        }
        if (this.activity.touchOverlay != null) {
            this.activity.touchOverlay.setIs_touch("false");
        }
        // On both open and close, the canvas and its overlay are captured into currentBitmap before
        // the overlay is detached.
        if (this.activity.mainImageContainer != null) {
            NAV_Activity_ImageEditor.currentBitmap = NAV_Activity_ImageEditor.captureViewOf(this.activity, this.activity.mainImageContainer);
            this.activity.brushImage.setImageBitmap(NAV_Activity_ImageEditor.currentBitmap);
            this.activity.mainImageContainer.removeView(this.activity.brushOverlay);
        }
        this.activity.vignetteView.setVisibility(8);
    }
}

package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class CanvasPanelClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageEditor activity;

    public CanvasPanelClickListener(NAV_Activity_ImageEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Adding a view that already has a parent throws IllegalStateException. Catching it lets
        // the click go on when the overlay is already attached.
        try {
            this.activity.mainImageContainer.addView(this.activity.brushOverlay);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Closing captures the canvas before removing the overlay, so the overlay is kept in
        // currentBitmap. Opening hides the other panels.
        if (this.activity.brushPanel.getVisibility() == 0) {
            this.activity.bottomLayout.setVisibility(8);
            this.activity.brushPanel.setVisibility(8);
            if (this.activity.mainImageContainer != null) {
                NAV_Activity_ImageEditor.currentBitmap = NAV_Activity_ImageEditor.captureViewOf(this.activity, this.activity.mainImageContainer);
                this.activity.brushImage.setImageBitmap(NAV_Activity_ImageEditor.currentBitmap);
                this.activity.mainImageContainer.removeView(this.activity.brushOverlay);
            }
        } else {
            this.activity.bottomLayout.setVisibility(0);
            this.activity.brushPanel.setVisibility(0);
            this.activity.magicRecycler.setVisibility(8);
            this.activity.filterRecycler.setVisibility(8);
            this.activity.stickerRecycler.setVisibility(8);
            this.activity.panel3.setVisibility(8);
            this.activity.hdrPanel.setVisibility(8);
            this.activity.vignettePanel.setVisibility(8);
        }
        // The preview image is hidden in both branches.
        this.activity.vignetteView.setVisibility(8);
        if (this.activity.touchOverlay != null) {
            this.activity.touchOverlay.setIs_touch("false");
        }
    }
}

package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class CanvasToggleClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageEditor activity;

    public CanvasToggleClickListener(NAV_Activity_ImageEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        toggleCanvas();
    }

    public final void toggleCanvas() {
        // The canvas is captured while the frame overlay is still attached, so the overlay ends up
        // in currentBitmap before it is detached.
        if (this.activity.mainImageContainer != null) {
            NAV_Activity_ImageEditor.currentBitmap = NAV_Activity_ImageEditor.captureViewOf(this.activity, this.activity.mainImageContainer);
            this.activity.brushImage.setImageBitmap(NAV_Activity_ImageEditor.currentBitmap);
            this.activity.mainImageContainer.removeView(this.activity.brushOverlay);
        }
        // 0 is View.VISIBLE and 8 is View.GONE. Opening the preview hides every other panel, so
        // only one is shown.
        if (this.activity.vignettePanel.getVisibility() == 0) {
            this.activity.bottomLayout.setVisibility(8);
            this.activity.vignettePanel.setVisibility(8);
            this.activity.vignetteView.setVisibility(8);
        } else {
            this.activity.vignetteView.setImageBitmap(NAV_Activity_ImageEditor.currentBitmap);
            this.activity.vignetteView.setVisibility(0);
            this.activity.bottomLayout.setVisibility(0);
            this.activity.vignettePanel.setVisibility(0);
            this.activity.brushPanel.setVisibility(8);
            this.activity.magicRecycler.setVisibility(8);
            this.activity.filterRecycler.setVisibility(8);
            this.activity.stickerRecycler.setVisibility(8);
            this.activity.panel3.setVisibility(8);
            this.activity.hdrPanel.setVisibility(8);
        }
        // Clears the touch flag on the selected view, which takes the string "false" rather than a
        // boolean.
        if (this.activity.touchOverlay != null) {
            this.activity.touchOverlay.setIs_touch("false");
        }
    }
}

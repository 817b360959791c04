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
            this.activity.canvasFrame.addView(this.activity.frameOverlay);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Closing captures the canvas before removing the overlay, so the overlay is kept in
        // editedBitmap. Opening hides the other panels.
        if (this.activity.overlayPanel.getVisibility() == 0) {
            this.activity.panelContainer.setVisibility(8);
            this.activity.overlayPanel.setVisibility(8);
            if (this.activity.canvasFrame != null) {
                NAV_Activity_ImageEditor.editedBitmap = NAV_Activity_ImageEditor.captureFrame(this.activity, this.activity.canvasFrame);
                this.activity.mainImage.setImageBitmap(NAV_Activity_ImageEditor.editedBitmap);
                this.activity.canvasFrame.removeView(this.activity.frameOverlay);
            }
        } else {
            this.activity.panelContainer.setVisibility(0);
            this.activity.overlayPanel.setVisibility(0);
            this.activity.listPanel.setVisibility(8);
            this.activity.toolPanel.setVisibility(8);
            this.activity.settingsPanel.setVisibility(8);
            this.activity.subMenuLayout.setVisibility(8);
            this.activity.optionsPanel.setVisibility(8);
            this.activity.previewPanel.setVisibility(8);
        }
        // The preview image is hidden in both branches.
        this.activity.previewImage.setVisibility(8);
        if (this.activity.activeTouchView != null) {
            this.activity.activeTouchView.setIs_touch("false");
        }
    }
}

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
        if (this.activity.toolPanel.getVisibility() == 0) {
            this.activity.panelContainer.setVisibility(8);
            this.activity.toolPanel.setVisibility(8);
        } else {
            this.activity.panelContainer.setVisibility(0);
            this.activity.toolPanel.setVisibility(0);
            this.activity.settingsPanel.setVisibility(8);
            this.activity.subMenuLayout.setVisibility(8);
            this.activity.optionsPanel.setVisibility(8);
            this.activity.listPanel.setVisibility(8);
            this.activity.overlayPanel.setVisibility(8);
            this.activity.previewPanel.setVisibility(8);
        }
        if (this.activity.activeTouchView != null) {
            this.activity.activeTouchView.setIs_touch("false");
        }
        // On both open and close, the canvas and its overlay are captured into editedBitmap before
        // the overlay is detached.
        if (this.activity.canvasFrame != null) {
            NAV_Activity_ImageEditor.editedBitmap = NAV_Activity_ImageEditor.captureFrame(this.activity, this.activity.canvasFrame);
            this.activity.mainImage.setImageBitmap(NAV_Activity_ImageEditor.editedBitmap);
            this.activity.canvasFrame.removeView(this.activity.frameOverlay);
        }
        this.activity.previewImage.setVisibility(8);
    }
}

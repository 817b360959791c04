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
        // in editedBitmap before it is detached.
        if (this.activity.canvasFrame != null) {
            NAV_Activity_ImageEditor.editedBitmap = NAV_Activity_ImageEditor.captureFrame(this.activity, this.activity.canvasFrame);
            this.activity.mainImage.setImageBitmap(NAV_Activity_ImageEditor.editedBitmap);
            this.activity.canvasFrame.removeView(this.activity.frameOverlay);
        }
        // 0 is View.VISIBLE and 8 is View.GONE. Opening the preview hides every other panel, so
        // only one is shown.
        if (this.activity.previewPanel.getVisibility() == 0) {
            this.activity.panelContainer.setVisibility(8);
            this.activity.previewPanel.setVisibility(8);
            this.activity.previewImage.setVisibility(8);
        } else {
            this.activity.previewImage.setImageBitmap(NAV_Activity_ImageEditor.editedBitmap);
            this.activity.previewImage.setVisibility(0);
            this.activity.panelContainer.setVisibility(0);
            this.activity.previewPanel.setVisibility(0);
            this.activity.overlayPanel.setVisibility(8);
            this.activity.listPanel.setVisibility(8);
            this.activity.toolPanel.setVisibility(8);
            this.activity.settingsPanel.setVisibility(8);
            this.activity.subMenuLayout.setVisibility(8);
            this.activity.optionsPanel.setVisibility(8);
        }
        // Clears the touch flag on the selected view, which takes the string "false" rather than a
        // boolean.
        if (this.activity.activeTouchView != null) {
            this.activity.activeTouchView.setIs_touch("false");
        }
    }
}

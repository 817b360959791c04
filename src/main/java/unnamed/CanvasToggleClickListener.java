/*
 * Toggles the image editor's vignette panel and its preview. Each click first captures the main
 * image container into the editor's static currentBitmap, shows it in brushImage and detaches the
 * brush overlay. It then either hides the bottom container, vignette panel and preview, or shows
 * them with the new capture in the preview and hides the other tool panels. Finally the touch
 * overlay's touch flag is cleared.
 */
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

    /**
     * Reads and writes the editor's view fields and the static currentBitmap, so it can also be
     * called directly without a click.
     */
    public final void toggleCanvas() {
        // The canvas is captured while the frame overlay is still attached, so the overlay ends up
        // in currentBitmap before it is detached.
        if (this.activity.mainImageContainer != null) {
            NAV_Activity_ImageEditor.currentBitmap = NAV_Activity_ImageEditor.captureViewOf(this.activity, this.activity.mainImageContainer);
            this.activity.brushImage.setImageBitmap(NAV_Activity_ImageEditor.currentBitmap);
            this.activity.mainImageContainer.removeView(this.activity.brushOverlay);
        }
        // Opening the preview hides every other panel, so only one is shown.
        if (this.activity.vignettePanel.getVisibility() == View.VISIBLE) {
            this.activity.bottomLayout.setVisibility(View.GONE);
            this.activity.vignettePanel.setVisibility(View.GONE);
            this.activity.vignetteView.setVisibility(View.GONE);
        } else {
            // The preview gets the capture made at the top of this method, so it shows the canvas
            // as it is now.
            this.activity.vignetteView.setImageBitmap(NAV_Activity_ImageEditor.currentBitmap);
            this.activity.vignetteView.setVisibility(View.VISIBLE);
            this.activity.bottomLayout.setVisibility(View.VISIBLE);
            this.activity.vignettePanel.setVisibility(View.VISIBLE);
            this.activity.brushPanel.setVisibility(View.GONE);
            this.activity.magicRecycler.setVisibility(View.GONE);
            this.activity.filterRecycler.setVisibility(View.GONE);
            this.activity.stickerRecycler.setVisibility(View.GONE);
            this.activity.panel3.setVisibility(View.GONE);
            this.activity.hdrPanel.setVisibility(View.GONE);
        }
        // touchOverlay can be null here; when present its touch flag is set to the string "false".
        if (this.activity.touchOverlay != null) {
            this.activity.touchOverlay.setIs_touch("false");
        }
    }
}

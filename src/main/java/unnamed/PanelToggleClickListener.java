/*
 * Toggles the image editor's filter list. If it is showing, it and the bottom container are
 * hidden; otherwise both are shown and the other tool panels hidden. The touch overlay's flag is
 * then cleared, the capture into currentBitmap refreshed and the vignette preview hidden.
 */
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

    /**
     * Reads and writes the editor's view fields and the static currentBitmap, so it can also be
     * called directly without a click.
     */
    public final void togglePanel() {
        // Opening the tool panel hides all sibling panels.
        if (this.activity.filterRecycler.getVisibility() == View.VISIBLE) {
            this.activity.bottomLayout.setVisibility(View.GONE);
            this.activity.filterRecycler.setVisibility(View.GONE);
        } else {
            this.activity.bottomLayout.setVisibility(View.VISIBLE);
            this.activity.filterRecycler.setVisibility(View.VISIBLE);
            this.activity.stickerRecycler.setVisibility(View.GONE);
            this.activity.panel3.setVisibility(View.GONE);
            this.activity.hdrPanel.setVisibility(View.GONE);
            this.activity.magicRecycler.setVisibility(View.GONE);
            this.activity.brushPanel.setVisibility(View.GONE);
            this.activity.vignettePanel.setVisibility(View.GONE);
        }
        // touchOverlay can be null here; when present its touch flag is set to the string "false".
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
        // The vignette preview is hidden whichever branch ran.
        this.activity.vignetteView.setVisibility(View.GONE);
    }
}

/*
 * Toggles the image editor's brush panel on each click. The brush overlay is first added to the
 * main image container. If the brush panel was showing, it and the bottom container are hidden and
 * the container is captured into the editor's static currentBitmap, shown in brushImage, with the
 * overlay then detached. Otherwise the bottom container and brush panel are shown and the other
 * tool panels are hidden.
 */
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
        // addView throws if the overlay already has a parent, as when the panel is still open from
        // the last click; catching and printing it lets the toggle go on.
        try {
            this.activity.mainImageContainer.addView(this.activity.brushOverlay);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Closing captures the canvas before removing the overlay, so the overlay is kept in
        // currentBitmap. Opening hides the other panels.
        if (this.activity.brushPanel.getVisibility() == View.VISIBLE) {
            this.activity.bottomLayout.setVisibility(View.GONE);
            this.activity.brushPanel.setVisibility(View.GONE);
            // Only the capture is skipped when the container is null; the visibility changes above
            // have already run.
            if (this.activity.mainImageContainer != null) {
                NAV_Activity_ImageEditor.currentBitmap = NAV_Activity_ImageEditor.captureViewOf(this.activity, this.activity.mainImageContainer);
                this.activity.brushImage.setImageBitmap(NAV_Activity_ImageEditor.currentBitmap);
                this.activity.mainImageContainer.removeView(this.activity.brushOverlay);
            }
        } else {
            this.activity.bottomLayout.setVisibility(View.VISIBLE);
            this.activity.brushPanel.setVisibility(View.VISIBLE);
            this.activity.magicRecycler.setVisibility(View.GONE);
            this.activity.filterRecycler.setVisibility(View.GONE);
            this.activity.stickerRecycler.setVisibility(View.GONE);
            this.activity.panel3.setVisibility(View.GONE);
            this.activity.hdrPanel.setVisibility(View.GONE);
            this.activity.vignettePanel.setVisibility(View.GONE);
        }
        // The vignette preview is hidden on both branches.
        this.activity.vignetteView.setVisibility(View.GONE);
        // touchOverlay can be null here; when present its touch flag is set to the string "false".
        if (this.activity.touchOverlay != null) {
            this.activity.touchOverlay.setIs_touch("false");
        }
    }
}

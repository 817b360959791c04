/*
 * Click handler that switches the editor to a layout with panel2, panel3, the close button and the
 * bottom bar shown, and the other tool panels hidden. It then turns off touch input on the
 * overlay, flattens the image container into the shared currentBitmap and takes the brush overlay
 * out of the container.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class DefaultPanelClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageEditor editor;

    public DefaultPanelClickListener(NAV_Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.bottomLayout.setVisibility(View.VISIBLE);
        editor.panel3.setVisibility(View.VISIBLE);
        editor.closePanel.setVisibility(View.VISIBLE);
        editor.panel1.setVisibility(View.GONE);
        editor.panel2.setVisibility(View.VISIBLE);
        editor.stickerPanel.setVisibility(View.GONE);
        editor.stickerRecycler.setVisibility(View.GONE);
        editor.filterRecycler.setVisibility(View.GONE);
        editor.hdrPanel.setVisibility(View.GONE);
        editor.brushPanel.setVisibility(View.GONE);
        editor.magicRecycler.setVisibility(View.GONE);
        editor.vignettePanel.setVisibility(View.GONE);

        // The overlay is reset only when one exists.
        if (editor.touchOverlay != null)
            editor.touchOverlay.setIs_touch("false");

        // Flatten the edited frame into the preview image
        if (editor.mainImageContainer != null) {
            NAV_Activity_ImageEditor.currentBitmap = NAV_Activity_ImageEditor.captureViewOf(editor, editor.mainImageContainer);
            editor.brushImage.setImageBitmap(NAV_Activity_ImageEditor.currentBitmap);
            // The overlay is removed after the capture, so its strokes are already in
            // currentBitmap.
            editor.mainImageContainer.removeView(editor.brushOverlay);
        }

        editor.vignetteView.setVisibility(View.GONE);
    }
}

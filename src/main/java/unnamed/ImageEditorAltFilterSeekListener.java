package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

/**
 * Feeds the contrast bar into the same filterBitmap field as the brightness bar, with no offset:
 * its progress is the palette index that tintBitmapOf tints with.
 */
public class ImageEditorAltFilterSeekListener implements SeekBar.OnSeekBarChangeListener{
    public final NAV_Activity_ImageEditor editor;
    public ImageEditorAltFilterSeekListener(final NAV_Activity_ImageEditor editor){
        this.editor = editor;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Unlike the brightness bar, progress is passed unchanged; both then show filterBitmap in
        // effectPreview.
        editor.filterBitmap = NAV_Activity_ImageEditor.tintBitmapOf(editor, progress);
        editor.effectPreview.setImageBitmap(editor.filterBitmap);
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

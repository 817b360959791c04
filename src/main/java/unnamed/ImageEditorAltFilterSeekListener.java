package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

/**
 * Feeds the second filter seek bar into the same filterBitmap field, with no offset.
 */
public class ImageEditorAltFilterSeekListener implements SeekBar.OnSeekBarChangeListener{
    public final NAV_Activity_ImageEditor editor;
    public ImageEditorAltFilterSeekListener(final NAV_Activity_ImageEditor editor){
        this.editor = editor;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Unlike the other filter bar, progress is passed unchanged; both then push the value to
        // filterView.
        editor.filterBitmap = NAV_Activity_ImageEditor.tintBitmapOf(editor, progress);
        editor.effectPreview.setFilterProgress(editor.filterBitmap);
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

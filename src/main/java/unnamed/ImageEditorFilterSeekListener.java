/*
 * Each move of the bar rebuilds filterBitmap through the static adjustBrightnessOf and shows the
 * result in effectPreview.
 */
package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

/**
 * Feeds the brightness bar, offset by 150, into the editor's shared filterBitmap.
 */
public class ImageEditorFilterSeekListener implements SeekBar.OnSeekBarChangeListener{
    public final NAV_Activity_ImageEditor editor;
    public ImageEditorFilterSeekListener(final NAV_Activity_ImageEditor editor){
        this.editor = editor;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A progress of 0 passes 150 and a progress of 100 passes 250.
        // ImageEditorAltFilterSeekListener also writes filterBitmap, so whichever bar moved last
        // decides what it holds.
        editor.filterBitmap = NAV_Activity_ImageEditor.adjustBrightnessOf(editor, progress + 150);
        editor.effectPreview.setImageBitmap(editor.filterBitmap);
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

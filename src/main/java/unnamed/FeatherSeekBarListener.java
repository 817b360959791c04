/*
 * Seek bar handler on the feather screen. On every progress change it stores the new level,
 * redraws the preview and updates the static featheredBitmap; the start and stop of a touch are
 * ignored.
 */
package unnamed;

import android.util.Log;
import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageFeather;

public class FeatherSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final NAV_Activity_ImageFeather feather;

    public FeatherSeekBarListener(NAV_Activity_ImageFeather feather) {
        this.feather = feather;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The level is one above the progress: for example, progress 0 gives level 1 and progress
        // 9 gives level 10.
        feather.featherLevel = seekBar.getProgress() + 1;
        Log.e("Dataa", feather.featherLevel + "-" + seekBar.getProgress());
        feather.featherPreview.setImageBitmap(feather.applyFeather(feather.applyFeather(feather.sourceBitmap, progress), seekBar.getProgress()));
        NAV_Activity_ImageFeather.featheredBitmap = feather.applyFeather(feather.sourceBitmap, seekBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // no action needed
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // no action needed
    }
}

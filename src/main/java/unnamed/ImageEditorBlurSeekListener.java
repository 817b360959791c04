/*
 * Re-blurs the editor's background image whenever the blur bar moves and sets the result as
 * backgroundView's background.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class ImageEditorBlurSeekListener implements SeekBar.OnSeekBarChangeListener{
    public final NAV_Activity_ImageEditor editor;
    public ImageEditorBlurSeekListener(final NAV_Activity_ImageEditor editor){
        this.editor = editor;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each change starts again from backgroundBitmap rather than the last blurred result, with
        // progress as the amount. Once the background has been cleared this field is null and the
        // bar has no effect.
        if(editor.backgroundBitmap != null){
            Bitmap bitmap = BlurUtils.blur(editor.backgroundBitmap, progress);
            BitmapDrawable drawable = new BitmapDrawable(editor.getResources(), bitmap);
            editor.backgroundView.setBackground(drawable);
        }
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

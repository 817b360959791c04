/*
 * Closes the crop screen on each tap, without setting a result or storing any cropped bitmap.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageCrop;

public class CropCancelClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageCrop crop;

    public CropCancelClickListener(NAV_Activity_ImageCrop crop) {
        this.crop = crop;
    }

    @Override
    public void onClick(View v) {
        crop.finish();
    }
}

/*
 * Cuts the marked rectangle out of the crop screen's image, hands it over through
 * BrushColorHelper.croppedBitmap and closes the screen with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageCrop;

public class CropDoneClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageCrop crop;

    public CropDoneClickListener(NAV_Activity_ImageCrop crop) {
        this.crop = crop;
    }

    @Override
    public void onClick(View v) {
        // createBitmap throws if cropRect reaches outside the image; the frame touch listener only
        // stores rectangles clipped to it.
        BrushColorHelper.croppedBitmap = Bitmap.createBitmap(crop.image, crop.cropRect.left, crop.cropRect.top,
                crop.cropRect.width(), crop.cropRect.height());
        crop.setResult(Activity.RESULT_OK);
        crop.finish();
    }
}

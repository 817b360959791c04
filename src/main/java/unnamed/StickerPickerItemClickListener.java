/*
 * On a tap in the sticker grid, hands the chosen sticker back through the static
 * BrushColorHelper.croppedBitmap field, sets RESULT_OK and closes the picker.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_Stickers;

public class StickerPickerItemClickListener implements AdapterView.OnItemClickListener {

    public final NAV_Activity_Stickers stickerActivity;

    public StickerPickerItemClickListener(NAV_Activity_Stickers stickers) {
        this.stickerActivity = stickers;
    }

    public final void selectSticker(int position) {
        // The field is written before setResult and finish. No data intent is attached, so the
        // static field is the only carrier of the sticker.
        BrushColorHelper.croppedBitmap = stickerActivity.stickerList.get(position);
        stickerActivity.setResult(Activity.RESULT_OK);
        stickerActivity.finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectSticker(position);
    }
}

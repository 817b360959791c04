package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageBg;

public class BgItemClickListener implements AdapterView.OnItemClickListener {
    public final NAV_Activity_ImageBg activity;

    public BgItemClickListener(NAV_Activity_ImageBg activity) {
        this.activity = activity;
    }

    /**
     * Stores the chosen background in a shared static for the caller to read, then returns
     * RESULT_OK and closes.
     */
    public final void selectItem(int pos) {
        BrushColorHelper.croppedBitmap = this.activity.backgroundList.get(pos);
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        selectItem(pos);
    }
}

/*
 * Marks the tapped text colour as selected in the text sticker screen's colour adapter, by
 * position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_TextSticker;

public class TextColorItemClickListener implements AdapterView.OnItemClickListener {
    public final NAV_Activity_TextSticker textSticker;

    public TextColorItemClickListener(NAV_Activity_TextSticker textSticker) {
        this.textSticker = textSticker;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        textSticker.colorAdapter.setSelectedIndex(position);
        // Without this call, the list would not be redrawn with the new selected index.
        textSticker.colorAdapter.notifyDataSetChanged();
    }
}

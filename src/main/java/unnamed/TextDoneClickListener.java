/*
 * Calls the text sticker screen's done on each tap; it holds no state besides that screen.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_TextSticker;

public class TextDoneClickListener implements View.OnClickListener {
    public final NAV_Activity_TextSticker textSticker;

    public TextDoneClickListener(NAV_Activity_TextSticker textSticker) {
        this.textSticker = textSticker;
    }

    @Override
    public void onClick(View v) {
        textSticker.done();
    }
}

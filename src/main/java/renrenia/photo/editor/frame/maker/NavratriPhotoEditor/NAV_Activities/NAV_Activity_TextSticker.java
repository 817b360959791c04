package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.app.Activity;

public class NAV_Activity_TextSticker extends Activity {
}

/*
 * Opens the ColorPicker library's dialog on the editor in TYPE_CUSTOM mode, with an alpha slider
 * and black preselected.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class ImageEditorColorPickerClickListener implements View.OnClickListener{
    public final NAV_Activity_ImageEditor editor;
    public ImageEditorColorPickerClickListener(final NAV_Activity_ImageEditor editor){
        this.editor = editor;
    }
    @Override
    public void onClick(View v) {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setDialogType(ColorPickerDialog.TYPE_CUSTOM);
        // The library reports the chosen colour together with this id, 0, so the result can be
        // told apart from other picker dialogs.
        builder.setDialogId(0);
        builder.setShowAlphaSlider(true);
        builder.setColor(Color.BLACK);
        builder.show(editor);
    }
}

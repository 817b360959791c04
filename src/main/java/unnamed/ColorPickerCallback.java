package unnamed;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

/**
 * The editor's side of the colour picker: the library's picked and dismissed callbacks arrive as
 * onColorPicked and onItemCleared.
 */
public interface ColorPickerCallback extends ColorPickerDialogListener {

    void onColorPicked(int dialogId, int color);

    void onItemCleared(int dialogId);

    @Override
    default void onColorSelected(int dialogId, int color) {
        onColorPicked(dialogId, color);
    }

    @Override
    default void onDialogDismissed(int dialogId) {
        onItemCleared(dialogId);
    }
}

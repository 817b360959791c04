/*
 * Rebuilds NAV_Vignette.SavedState objects from a Parcel and makes typed arrays of them, as a
 * Parcelable.Creator must.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Utils.NAV_Vignette;

public final class VignetteParcelCreator implements Parcelable.Creator<NAV_Vignette.SavedState> {
    @Override
    public NAV_Vignette.SavedState createFromParcel(Parcel in) {
        // All reading is left to the SavedState constructor, which gets the parcel and null as its
        // second argument.
        return new NAV_Vignette.SavedState(in, null);
    }

    @Override
    public NAV_Vignette.SavedState[] newArray(int size) {
        return new NAV_Vignette.SavedState[size];
    }
}

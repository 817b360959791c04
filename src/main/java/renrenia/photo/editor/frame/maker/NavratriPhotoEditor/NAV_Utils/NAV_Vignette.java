package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Utils;

import android.content.Context;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import unnamed.VignetteScale;

/**
 * The vignette view: the picture with its edges darkened or lightened.
 */
public class NAV_Vignette extends ImageView {
    public VignetteScale.Type displayType;
    public float paintAlpha;
    public int vignetteIntensity;
    public float vignetteFeather;

    public enum Position {
        None, Center, Left, Right, Top, Bottom, TopLeft, TopRight, BottomLeft, BottomRight
    }

    public NAV_Vignette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(VignetteScale.Type displayType) {
        this.displayType = displayType;
    }

    public void setPaintAlpha(float paintAlpha) {
        this.paintAlpha = paintAlpha;
    }

    public void setVignetteIntensity(int vignetteIntensity) {
        this.vignetteIntensity = vignetteIntensity;
    }

    public void setVignetteFeather(float vignetteFeather) {
        this.vignetteFeather = vignetteFeather;
    }

    public static class SavedState extends View.BaseSavedState {

        public SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
        }
    }
}

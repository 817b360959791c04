package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import unnamed.VignetteParcelCreator;
import unnamed.VignetteScale;
import unnamed.VignetteSwitchMap;

/**
 * The vignette view: its image with the edges darkened (positive intensity) or lightened
 * (negative), around the position's point. The tint grows from clear to full across a soft band
 * that ends at the image's farthest corner; more feather widens the band inwards. The paint alpha
 * is that of the view's own copy of the picture, which the layers beneath show as well: at 0 the
 * tint alone is drawn, so a capture of the layers holds the vignette as it is shown.
 */
public class NAV_Vignette extends ImageView {
    public VignetteScale.Type displayType;
    public float paintAlpha = 255;
    /** -100 (lightest) to 100 (darkest). */
    public int vignetteIntensity;
    /** 0 (narrowest band) to 1 (the band reaches the centre). */
    public float vignetteFeather = 0.5f;
    public Position position = Position.Center;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public enum Position {
        None, Center, Left, Right, Top, Bottom, TopLeft, TopRight, BottomLeft, BottomRight
    }

    public NAV_Vignette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(VignetteScale.Type displayType) {
        this.displayType = displayType;
        setScaleType(displayType.scaleType);
    }

    public void setPaintAlpha(float paintAlpha) {
        this.paintAlpha = paintAlpha;
        setImageAlpha(Math.round(Math.min(paintAlpha, 255)));
    }

    public void setVignetteIntensity(int vignetteIntensity) {
        this.vignetteIntensity = vignetteIntensity;
        invalidate();
    }

    public void setVignetteFeather(float vignetteFeather) {
        this.vignetteFeather = vignetteFeather;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null || vignetteIntensity == 0) {
            return;
        }
        RectF image = new RectF(getDrawable().getBounds());
        getImageMatrix().mapRect(image);
        image.offset(getPaddingLeft(), getPaddingTop());
        float cx, cy;
        switch (VignetteSwitchMap.$SwitchMap$renrenia$photo$editor$frame$maker$NavratriPhotoEditor$NAV_Utils$NAV_Vignette$Position[position.ordinal()]) {
            case 1:
                return;
            case 3: cx = image.left; cy = image.centerY(); break;
            case 4: cx = image.right; cy = image.centerY(); break;
            case 5: cx = image.centerX(); cy = image.top; break;
            case 6: cx = image.centerX(); cy = image.bottom; break;
            case 7: cx = image.left; cy = image.top; break;
            case 8: cx = image.right; cy = image.top; break;
            case 9: cx = image.left; cy = image.bottom; break;
            case 10: cx = image.right; cy = image.bottom; break;
            default: cx = image.centerX(); cy = image.centerY(); break;
        }
        float radius = (float) Math.max(Math.hypot(Math.max(cx - image.left, image.right - cx), Math.max(cy - image.top, image.bottom - cy)), 1);
        int edge = vignetteIntensity > 0 ? Color.BLACK : Color.WHITE;
        float band = 0.1f + 0.9f * Math.max(0, Math.min(1, vignetteFeather));
        paint.setShader(new RadialGradient(cx, cy, radius, new int[]{edge & 0xFFFFFF, edge & 0xFFFFFF, edge},
                new float[]{0, 1 - band, 1}, Shader.TileMode.CLAMP));
        paint.setAlpha(Math.round(255 * Math.abs(vignetteIntensity) / 100f));
        canvas.drawRect(image, paint);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.intensity = vignetteIntensity;
        state.feather = vignetteFeather;
        state.alpha = paintAlpha;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        SavedState state = (SavedState) parcelable;
        super.onRestoreInstanceState(state.getSuperState());
        vignetteIntensity = state.intensity;
        vignetteFeather = state.feather;
        setPaintAlpha(state.alpha);
    }

    /** The vignette's settings across a save and restore of the view's state. */
    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new VignetteParcelCreator();
        public int intensity;
        public float feather;
        public float alpha;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            intensity = in.readInt();
            feather = in.readFloat();
            alpha = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(intensity);
            out.writeFloat(feather);
            out.writeFloat(alpha);
        }
    }
}

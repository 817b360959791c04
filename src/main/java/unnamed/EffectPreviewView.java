package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The editor's picture: shows the image it is initialised with, then each adjusted or filtered
 * bitmap it is given.
 */
public class EffectPreviewView extends ImageView {

    public EffectPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(Context context, Drawable drawable) {
        setImageDrawable(drawable);
    }
}

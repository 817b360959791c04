package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The decoration overlay of the art tool. touchX and touchY hold the last touch point, shared by
 * every overlay; "true" in the touch flag lets it paint, "false" stops it.
 */
public class TouchOverlayView extends View {
    public static int touchX;
    public static int touchY;
    public String isTouch = "true";

    public TouchOverlayView(Context context) {
        super(context);
    }

    public void setIs_touch(String isTouch) {
        this.isTouch = isTouch;
    }
}

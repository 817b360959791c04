package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The drawing overlay of the brush tool, with the controls its panel calls.
 */
public class BrushOverlayView extends View {

    public BrushOverlayView(Context context) {
        super(context);
    }

    public void setBrushSize(float width) {
    }

    public void setPaintColor(int colorIndex) {
    }

    public void setErase(boolean erase) {
    }

    public void clearDrawing() {
    }

    public void selectFirstStyle() {
    }

    public void selectSecondStyle() {
    }

    public void selectThirdStyle() {
    }

    public void selectFourthStyle() {
    }

    public void selectFifthStyle() {
    }

    public void selectSixthStyle() {
    }
}

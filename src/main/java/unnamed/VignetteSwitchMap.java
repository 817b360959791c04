/*
 * Maps each NAV_Vignette.Position constant, by ordinal, to a fixed case number from 1 to 10, so a
 * switch on those numbers keeps the same cases whatever order the enum declares its constants in.
 * The table is filled once, in the static initialiser.
 */
package unnamed;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Utils.NAV_Vignette;

public class VignetteSwitchMap {
    /**
     * Sized by the enum's constant count; any constant not set below keeps the value 0.
     */
    public static final int[] $SwitchMap$renrenia$photo$editor$frame$maker$NavratriPhotoEditor$NAV_Utils$NAV_Vignette$Position = new int[NAV_Vignette.Position.values().length];

    static {
        // Each entry has its own try, so a constant missing from the enum raises NoSuchFieldError
        // that skips only that entry while the rest still fill.
        try {
            $SwitchMap$renrenia$photo$editor$frame$maker$NavratriPhotoEditor$NAV_Utils$NAV_Vignette$Position[NAV_Vignette.Position.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$renrenia$photo$editor$frame$maker$NavratriPhotoEditor$NAV_Utils$NAV_Vignette$Position[NAV_Vignette.Position.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$renrenia$photo$editor$frame$maker$NavratriPhotoEditor$NAV_Utils$NAV_Vignette$Position[NAV_Vignette.Position.Left.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$renrenia$photo$editor$frame$maker$NavratriPhotoEditor$NAV_Utils$NAV_Vignette$Position[NAV_Vignette.Position.Right.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$renrenia$photo$editor$frame$maker$NavratriPhotoEditor$NAV_Utils$NAV_Vignette$Position[NAV_Vignette.Position.Top.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$renrenia$photo$editor$frame$maker$NavratriPhotoEditor$NAV_Utils$NAV_Vignette$Position[NAV_Vignette.Position.Bottom.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$renrenia$photo$editor$frame$maker$NavratriPhotoEditor$NAV_Utils$NAV_Vignette$Position[NAV_Vignette.Position.TopLeft.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$renrenia$photo$editor$frame$maker$NavratriPhotoEditor$NAV_Utils$NAV_Vignette$Position[NAV_Vignette.Position.TopRight.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$renrenia$photo$editor$frame$maker$NavratriPhotoEditor$NAV_Utils$NAV_Vignette$Position[NAV_Vignette.Position.BottomLeft.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Example: if BottomRight were declared first, its ordinal would be 0 and slot 0 would
            // hold 10.
            $SwitchMap$renrenia$photo$editor$frame$maker$NavratriPhotoEditor$NAV_Utils$NAV_Vignette$Position[NAV_Vignette.Position.BottomRight.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
    }
}

/*
 * Follows one sticker from the editor's sticker list through the catalogue screen into the sticker
 * view, then drives the view with single-finger touch sequences. Positions are given in the
 * sticker's own coordinates and mapped through its current matrix. Each step therefore hits the
 * corner icons and the centre wherever the earlier steps left the sticker. The test checks moving,
 * flipping, zooming and turning from the zoom icon, ignoring drags while locked, and deleting.
 */
package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_CreateSticker.NAV_Custom_StickerView;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import unnamed.DrawableSticker;
import unnamed.Sticker;

/** A sticker from the catalogue, moved, flipped, zoomed and turned, deleted; locked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTest {
    NAV_Custom_StickerView view;

    /**
     * Every drag is one down, one move and one up, so a drag to its own start point acts as a tap.
     */
    void drag(float fromX, float fromY, float toX, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /**
     * Where the sticker's point (x, y) is on the view. Its icons sit on its own corners: delete at
     * (0, 0), flip at (96, 0), zoom at (96, 96).
     */
    static float[] at(Sticker sticker, float x, float y) {
        float[] point = {x, y};
        sticker.getMatrix().mapPoints(point);
        return point;
    }

    @Test
    public void pickedStickerMovesFlipsZoomsAndIsDeleted() throws Exception {
        NAV_Activity_ImageEditor editor = FeatherTest.openEditor(EditorTest.halves());
        editor.findViewById(R.id.laySticker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 of the sticker list opens the catalogue; its intent is only peeked because it
        // is taken again below to deliver the result.
        editor.stickerRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageView).performClick();
        NAV_Activity_Stickers picker = Robolectric.buildActivity(NAV_Activity_Stickers.class,
                shadowOf(editor).peekNextStartedActivityForResult().intent).setup().get();
        // The catalogue for this item holds one sticker, King1.png from assets.
        Bitmap king = BitmapFactory.decodeStream(editor.getAssets().open("NAV_sticker/King1.png"));
        assertEquals(1, picker.stickerList.size());
        assertTrue(king.sameAs(picker.stickerList.get(0)));
        GridView grid = picker.findViewById(R.id.gv_Items);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // The picker's own result code is forwarded to the editor, which then adds the picked
        // sticker.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, shadowOf(picker).getResultCode(), null);

        view = editor.stickerView;
        Sticker sticker = view.getCurrentSticker();
        assertTrue(sticker instanceof DrawableSticker);
        assertTrue(king.sameAs(((android.graphics.drawable.BitmapDrawable) sticker.getDrawable()).getBitmap()));
        // (48, 48) is the sticker's centre in its own coordinates.
        float[] centre = at(sticker, 48, 48);
        drag(centre[0], centre[1], centre[0] + 30, centre[1] + 20);
        // After a move the centre must have shifted by exactly the drag, 30 across and 20 down.
        assertEquals(centre[0] + 30, at(sticker, 48, 48)[0], 0.01);
        assertEquals(centre[1] + 20, at(sticker, 48, 48)[1], 0.01);

        float[] flip = at(sticker, 96, 0);
        drag(flip[0], flip[1], flip[0], flip[1]);
        // After a horizontal flip the sticker's point (0, 0) sits where (96, 0) was, so only the x
        // coordinate is compared.
        assertEquals(flip[0], at(sticker, 0, 0)[0], 0.01);

        float[] zoom = at(sticker, 96, 96), middle = at(sticker, 48, 48);
        // The target is the corner's offset from the centre, (dx, dy), turned a quarter turn and
        // doubled to (2dy, -2dx); an offset of (48, 48) gives (96, -96). The corner must land
        // there, which doubles its distance from the centre.
        drag(zoom[0], zoom[1], middle[0] + 2 * (zoom[1] - middle[1]), middle[1] - 2 * (zoom[0] - middle[0]));
        float[] corner = at(sticker, 96, 96);
        assertEquals(2 * Math.hypot(zoom[0] - middle[0], zoom[1] - middle[1]), Math.hypot(corner[0] - middle[0], corner[1] - middle[1]), 0.1);
        assertEquals(middle[0] + 2 * (zoom[1] - middle[1]), corner[0], 0.1);

        view.setLocked(true);
        // A copy is taken so that later changes to the sticker's matrix cannot alter the saved
        // value.
        Matrix before = new Matrix(sticker.getMatrix());
        drag(middle[0], middle[1], middle[0] + 40, middle[1]);
        // Matrix.equals compares the nine values, so any move while locked fails here.
        assertEquals(before, sticker.getMatrix());
        view.setLocked(false);

        float[] delete = at(sticker, 0, 0);
        // A tap on the delete icon at the sticker's (0, 0) corner must remove it from the view's
        // list.
        drag(delete[0], delete[1], delete[0], delete[1]);
        assertEquals(0, view.stickers.size());
    }
}

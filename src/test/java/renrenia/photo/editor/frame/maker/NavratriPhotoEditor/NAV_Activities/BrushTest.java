/*
 * Exercises the editor's brush panel, which has four tabs (style, colour, size and eraser), each
 * showing a horizontal list of cells, plus a clear button. stroke draws a straight line across the
 * overlay at one height, from x = 40 to x = 200. painted reads the overlay's own drawing bitmap,
 * while strokeRows reads the composed screen. The tests check stroke colour and thickness, eraser
 * width, dash gaps, how the drawing is kept in brushImage when the panel closes, and that a stroke
 * keeps its place while other panels open and close. tap draws the screen after each pick so that
 * layout has run before the next read.
 */
package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Utils.NAV_HorizontalListView;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.util.ArrayList;

/** The brush's styles, colours, sizes, eraser and clear, and its tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrushTest {
    /**
     * Set by each test; stroke, tap, painted and strokeRows all act on it.
     */
    NAV_Activity_ImageEditor editor;

    void stroke(float y) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            editor.brushOverlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    action == MotionEvent.ACTION_DOWN ? 40 : 200, y, 0));
        }
    }

    /** Picks the tab and the cell, then lays the screen out and draws it. */
    Bitmap tap(TextView tab, NAV_HorizontalListView list, int position) {
        tab.performClick();
        // position indexes the row's child views, so the cell must already exist in the row when
        // the tab is clicked.
        list.row.getChildAt(position).performClick();
        // Returns the drawn screen so a caller can read pixels of the panel it just changed.
        return AppStartTest.screen(editor);
    }

    int painted(int x, int y) {
        // Coordinates are in the overlay's drawing bitmap, not the window.
        return editor.brushOverlay.drawing.getPixel(x, y);
    }

    @Test
    public void strokesTakeTheChosenColourSizeAndEraser() throws Exception {
        editor = FeatherTest.openEditor(EditorTest.halves());
        editor.findViewById(R.id.layBrush).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(editor.mainImageContainer, editor.brushOverlay.getParent());

        // Colour cell 2 with size cell 0: the line at y = 100 must show b_color_3 at its centre
        // and nothing six pixels below, so the thinnest size reaches less than six pixels from the
        // centre line.
        tap(editor.colorTab, editor.colorPanel, 2);
        tap(editor.sizeTab, editor.sizePanel, 0);
        stroke(100);
        assertEquals(editor.getResources().getColor(R.color.b_color_3), painted(120, 100));
        assertEquals(0, Color.alpha(painted(120, 106)));
        // Size cell 5 must reach at least six pixels below its line at y = 130.
        tap(editor.sizeTab, editor.sizePanel, 5);
        stroke(130);
        assertEquals(editor.getResources().getColor(R.color.b_color_3), painted(120, 136));

        // Eraser cell 5 over the first line must clear it; picking colour cell 2 afterwards
        // switches back to painting for the y = 160 line.
        tap(editor.eraserTab, editor.eraserPanel, 5);
        stroke(100);
        assertEquals(0, Color.alpha(painted(120, 100)));
        tap(editor.colorTab, editor.colorPanel, 2);
        stroke(160);

        // Closing the panel detaches the overlay and keeps the drawing in brushImage, so the y =
        // 160 line is read from that bitmap.
        editor.findViewById(R.id.layBrush).performClick();
        assertFalse(editor.brushOverlay.isAttachedToWindow());
        Bitmap kept = ((BitmapDrawable) editor.brushImage.getDrawable()).getBitmap();
        assertEquals(editor.getResources().getColor(R.color.b_color_3), kept.getPixel(120, 160));

        // Clear must empty both the kept image and the overlay's drawing.
        editor.clearTab.performClick();
        assertNull(((BitmapDrawable) editor.brushImage.getDrawable()).getBitmap());
        assertEquals(0, Color.alpha(painted(120, 160)));
    }

    /** The rows of the screen's column x that the black stroke covers: the first and how many. */
    int[] strokeRows(int x) {
        // Measures the stroke as the window shows it, so shifts of the overlay relative to the
        // photo show up here.
        Bitmap screen = AppStartTest.screen(editor);
        int first = -1, count = 0;
        for (int y = 0; y < screen.getHeight(); y++) {
            // A pixel counts as stroke when red plus blue is under 60: COLOUR gives 100 + 200 and
            // blue gives 0 + 255, so only the dark stroke passes.
            if (Color.red(screen.getPixel(x, y)) + Color.blue(screen.getPixel(x, y)) < 60) {
                // first keeps the earliest matching row; count goes on adding every later match.
                first = first < 0 ? y : first;
                count++;
            }
        }
        return new int[]{first, count};
    }

    @Test
    public void aStrokeKeepsItsPlaceAndThicknessThroughThePanels() throws Exception {
        editor = FeatherTest.openEditor(EditorTest.halves());
        editor.findViewById(R.id.layBrush).performClick();
        AppStartTest.screen(editor);
        stroke(100);
        int[] drawn = strokeRows(120);
        // The default stroke must cover at least 9 rows of column 120 before any panel is opened.
        assertTrue(drawn[1] >= 9);
        editor.findViewById(R.id.layBrush).performClick();
        // Each panel is opened and closed twice with a redraw between, so a shift or rescale of
        // the kept stroke on relayout shows up as a change in the rows below.
        for (int panel : new int[]{R.id.layVignette, R.id.layHdrview, R.id.layArt, R.id.layVignette, R.id.layHdrview, R.id.layArt}) {
            AppStartTest.screen(editor);
            editor.findViewById(panel).performClick();
            AppStartTest.screen(editor);
            editor.findViewById(panel).performClick();
        }
        int[] kept = strokeRows(120);
        // The first row and the thickness must each match to within one row.
        assertEquals(drawn[0], kept[0], 1);
        assertEquals(drawn[1], kept[1], 1);
    }

    @Test
    public void tappedCellsLayOutAndTheNextStrokesUseThemAndTheColourIsMarked() throws Exception {
        editor = FeatherTest.openEditor(EditorTest.halves());
        editor.findViewById(R.id.layBrush).performClick();
        // Style cell 3 with size cell 2 gives the dashed stroke that the next comment describes.
        tap(editor.styleTab, editor.stylePanel, 3);
        tap(editor.sizeTab, editor.sizePanel, 2);
        stroke(100);
        // dashes 20 on, 15 off from x = 40, 10 wide
        assertTrue(Color.alpha(painted(50, 104)) > 0);
        // With a 10-wide line centred on y = 100, y = 107 lies past the half width of 5; x = 67
        // falls in the first gap, which runs from 60 to 75.
        assertEquals(0, Color.alpha(painted(50, 107)));
        assertEquals(0, Color.alpha(painted(67, 100)));

        // Eraser cell 1 is narrower than the dashed line: it clears y = 101 near the centre but
        // leaves y = 104 painted.
        tap(editor.eraserTab, editor.eraserPanel, 1);
        stroke(100);
        assertTrue(Color.alpha(painted(50, 104)) > 0);
        assertEquals(0, Color.alpha(painted(50, 101)));

        Bitmap screen = tap(editor.colorTab, editor.colorPanel, 4);
        // laySelect is the selection frame of colour cell 4; its left edge, halfway down, must be
        // drawn in the accent colour.
        View frame = editor.colorPanel.row.getChildAt(4).findViewById(R.id.laySelect);
        assertTrue(frame.getHeight() > 0 && frame.isShown());
        int[] at = new int[2];
        frame.getLocationInWindow(at);
        assertEquals(editor.getResources().getColor(R.color.colorAccent), screen.getPixel(at[0], at[1] + frame.getHeight() / 2));
    }

    @Test
    public void glowAndDashedEraserStrokesClearTheirWholeWidth() throws Exception {
        editor = FeatherTest.openEditor(EditorTest.halves());
        editor.findViewById(R.id.layBrush).performClick();
        tap(editor.sizeTab, editor.sizePanel, 5);
        // Styles 2 and 3 are glow and dashed, as the test name says; each round paints with style
        // 0, then erases with the chosen style at eraser size 5.
        for (int style : new int[]{2, 3}) {
            tap(editor.styleTab, editor.stylePanel, 0);
            stroke(100);
            tap(editor.styleTab, editor.stylePanel, style);
            tap(editor.eraserTab, editor.eraserPanel, 5);
            stroke(100);
            for (int x = 40; x <= 200; x++) {
                for (int y = 90; y <= 110; y++) {
                    // The message names the first pixel left unerased in the band from y = 90 to
                    // 110 along the whole line.
                    assertEquals(x + "," + y, 0, Color.alpha(painted(x, y)));
                }
            }
        }
    }

    @Test
    public void tabsAccentTheirLabelAndShowOnlyTheirPanelAndStylesDiffer() throws Exception {
        editor = FeatherTest.openEditor(EditorTest.halves());
        editor.findViewById(R.id.layBrush).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView[] tabs = {editor.styleTab, editor.colorTab, editor.sizeTab, editor.eraserTab};
        View[] panels = {editor.stylePanel, editor.colorPanel, editor.sizePanel, editor.eraserPanel};
        int accent = editor.getResources().getColor(R.color.colorAccent);
        // After each tab click, only that tab's label is in the accent colour and only its panel
        // is visible.
        for (TextView tab : tabs) {
            tab.performClick();
            for (int i = 0; i < tabs.length; i++) {
                assertEquals(tabs[i] == tab, tabs[i].getCurrentTextColor() == accent);
                assertEquals(tabs[i] == tab, panels[i].getVisibility() == View.VISIBLE);
            }
        }

        ArrayList<Bitmap> looks = new ArrayList<>();
        // Each of the six styles is drawn from a cleared overlay, so every drawing holds only its
        // own stroke, and it must differ from every earlier one.
        for (int style = 0; style < 6; style++) {
            tap(editor.styleTab, editor.stylePanel, style);
            editor.brushOverlay.clearDrawing();
            stroke(100);
            for (Bitmap other : looks) {
                assertFalse(other.sameAs(editor.brushOverlay.drawing));
            }
            // copy is needed because clearDrawing and the next stroke reuse the same drawing
            // bitmap.
            looks.add(editor.brushOverlay.drawing.copy(Bitmap.Config.ARGB_8888, false));
        }
    }
}

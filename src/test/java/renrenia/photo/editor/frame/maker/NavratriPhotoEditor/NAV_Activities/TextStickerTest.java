/*
 * Runs the text tool started by the editor's text button and hands its result back to the editor,
 * then checks the sticker added for the typed text, the chosen colour and the chosen background.
 * Done with no text must keep the tool open, set no sticker and show a toast.
 * TextStickerDrawable's fitTextToBounds must shrink the font for longer text and, once at its
 * minimum size, cut the text off with an ellipsis.
 */
package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import unnamed.BrushColorHelper;
import unnamed.TextStickerDrawable;

/** The text sticker, and how its text is fitted to the background. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickerTest {
    NAV_Activity_ImageEditor editor;

    NAV_Activity_TextSticker openTextTool() throws Exception {
        editor = FeatherTest.openEditor(EditorTest.halves());
        editor.findViewById(R.id.layText).performClick();
        // The intent is peeked, not taken, so it is still queued when the result is delivered to
        // the editor.
        NAV_Activity_TextSticker tool = Robolectric.buildActivity(NAV_Activity_TextSticker.class,
                shadowOf(editor).peekNextStartedActivityForResult().intent).setup().get();
        // Runs work posted during setup so the colour grid and the background list have their item
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return tool;
    }

    @Test
    public void typedTextComesBackAsATextSticker() throws Exception {
        NAV_Activity_TextSticker tool = openTextTool();
        tool.textField.setText("Hello");
        tool.fontSpinner.setSelection(3);
        GridView colors = tool.findViewById(R.id.gv_Text_Colors);
        // Grid position 3 must give R.color.b_color_4, the colour checked below.
        colors.performItemClick(colors.getChildAt(3), 3, 3);
        RecyclerView backgrounds = tool.findViewById(R.id.rv_Text_Bg);
        // Background position 2 must give nav_textbg_2.
        backgrounds.findViewHolderForAdapterPosition(2).itemView.performClick();
        tool.findViewById(R.id.ll_Done).performClick();
        assertTrue(tool.isFinishing());
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, shadowOf(tool).getResultCode(), null);

        TextStickerDrawable sticker = (TextStickerDrawable) editor.stickerView.getCurrentSticker();
        assertEquals("Hello", sticker.getText());
        assertEquals(editor.getResources().getColor(R.color.b_color_4), sticker.textPaint.getColor());
        assertSame(editor.getResources().getDrawable(R.drawable.nav_textbg_2).getConstantState(), sticker.getDrawable().getConstantState());
    }

    @Test
    public void emptyTextAddsNothingAndSaysSo() throws Exception {
        NAV_Activity_TextSticker tool = openTextTool();
        // Cleared first, so a null afterwards proves that Done with empty text set no sticker.
        BrushColorHelper.textSticker = null;
        tool.findViewById(R.id.ll_Done).performClick();
        assertFalse(tool.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tool).getResultCode());
        assertNull(BrushColorHelper.textSticker);
        assertEquals("Type some text first", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longTextShrinksThenIsCutWithAnEllipsis() throws Exception {
        NAV_Activity_TextSticker tool = openTextTool();
        String words = "many words ";
        // Four repeats make 44 characters; a size strictly between the minimum and maximum shows
        // the font shrank without hitting its floor, and the text stays whole.
        TextStickerDrawable some = new TextStickerDrawable(tool).setText(words.repeat(4)).fitTextToBounds();
        assertTrue(some.textPaint.getTextSize() < some.maxTextSize);
        assertTrue(some.textPaint.getTextSize() > some.minTextSize);
        assertEquals(words.repeat(4), some.getText());

        // Two hundred repeats make 2200 characters, too many even at the minimum size, so the text
        // is cut and ends in U+2026.
        TextStickerDrawable lots = new TextStickerDrawable(tool).setText(words.repeat(200)).fitTextToBounds();
        assertEquals(lots.minTextSize, lots.textPaint.getTextSize(), 0);
        assertTrue(lots.getText().endsWith("\u2026"));
    }
}

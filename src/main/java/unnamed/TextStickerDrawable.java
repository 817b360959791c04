/*
 * A sticker that draws a background drawable and a block of text over it, both under the sticker's
 * matrix. Its size is the drawable's intrinsic size, and drawBounds and textBounds are reset to
 * that full rectangle whenever the drawable is set. The setters change text, paint and alignment,
 * but only fitTextToBounds turns them into the StaticLayout that draw renders. Fitting shrinks the
 * text until it fits textBounds and, if it still overflows at the minimum size, cuts the text with
 * an ellipsis.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

public class TextStickerDrawable extends Sticker {
    public float spacingMultiplier = 1f;
    public float spacingAdd = 0f;
    public float minTextSize;
    public float maxTextSize;
    public final TextPaint textPaint;
    public final Rect textBounds;
    public Layout.Alignment alignment;
    public String text;
    public final Context context;
    public final Rect drawBounds;
    public Drawable drawable;
    /**
     * draw needs this layout, and only fitTextToBounds assigns it, after passing its early
     * returns.
     */
    public StaticLayout layout;
    public TextStickerDrawable(final Context context){
        this(context, null);
    }
    public TextStickerDrawable(final Context context, final Drawable drawable){
        this.context = context;
        this.drawable = drawable;
        // A null drawable falls back to the default sticker background. It must be set before the
        // bounds below, because getWidth and getHeight read its intrinsic size.
        if(drawable == null){
            this.drawable = ContextCompat.getDrawable(context, R.drawable.nav_vector_stickerbg);
        }
        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        drawBounds = new Rect(0, 0, getWidth(), getHeight());
        textBounds = new Rect(0, 0, getWidth(), getHeight());

        minTextSize = dpToPx(6);
        maxTextSize = dpToPx(32);
        alignment = Layout.Alignment.ALIGN_CENTER;
        textPaint.setTextSize(maxTextSize);
    }
    public TextStickerDrawable setDrawable(Drawable drawable) {
        this.drawable = drawable;
        drawBounds.set(0, 0, getWidth(), getHeight());
        textBounds.set(0, 0, getWidth(), getHeight());
        return this;
    }
    public TextStickerDrawable setTypeface(Typeface typeface){
        textPaint.setTypeface(typeface);
        return this;
    }
    public TextStickerDrawable setTextColor(final int color){
        textPaint.setColor(color);
        return this;
    }
    public TextStickerDrawable setAlignment(final Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }
    public TextStickerDrawable setText(final String text){
        this.text = text;
        return this;
    }
    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }
    @Override
    public void draw(Canvas canvas) {
        Matrix matrix = getMatrix();
        canvas.save();
        canvas.concat(matrix);
        if (drawable != null) {
            drawable.setBounds(drawBounds);
            drawable.draw(canvas);
        }
        canvas.restore();
        canvas.save();
        canvas.concat(matrix);
        // When textBounds spans the full width, the text is centred vertically on the sticker; a
        // height of 200 with a layout height of 60 translates by 70. Otherwise the text is centred
        // inside textBounds, offset by its left and top edges.
        if (textBounds.width() == getWidth()) {
            canvas.translate(0, (getHeight() / 2) - (layout.getHeight() / 2));
        } else {
            canvas.translate(textBounds.left, textBounds.top + (textBounds.height() / 2) - layout.getHeight() / 2);
        }
        layout.draw(canvas);
        canvas.restore();
    }
    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }
    public String getText() {
        return text;
    }
    public int measureTextHeight(final CharSequence text, final int width, final float textSize) {
        textPaint.setTextSize(textSize);
        StaticLayout layout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, spacingMultiplier, spacingAdd, true);
        return layout.getHeight();
    }
    public final float dpToPx(final float size) {
        return size * context.getResources().getDisplayMetrics().scaledDensity;
    }
    public TextStickerDrawable fitTextToBounds() {
        int textHeight = textBounds.height();
        int textWidth = textBounds.width();
        final CharSequence text = getText();
        if (text == null || text.length() <= 0 || textHeight <= 0 || textWidth <= 0) {
            return this;
        }
        float textSize = maxTextSize;
        if (textSize <= 0) {
            return this;
        }

        int availableHeight = textHeight;
        int availableWidth = textWidth;
        int requiredHeight = measureTextHeight(text, availableWidth, textSize);
        // Shrink the text size in steps until it fits or the minimum is reached
        while (requiredHeight > availableHeight && textSize > minTextSize) {
            // The size drops in 2 px steps, clamped so the last step lands exactly on minTextSize.
            // With a max of 84 and a min of 15.75, sizes go 84, 82, ..., 16, then 15.75.
            textSize = Math.max(textSize - 2, minTextSize);
            requiredHeight = measureTextHeight(text, availableWidth, textSize);
        }

        // Still too tall at the minimum size: cut the text and append an ellipsis
        if (textSize == minTextSize && requiredHeight > availableHeight) {
            // The == check holds because Math.max returns minTextSize itself. Copying the paint
            // keeps this trial size off textPaint.
            TextPaint paint = new TextPaint(textPaint);
            paint.setTextSize(textSize);
            StaticLayout layout = new StaticLayout(text, paint, availableWidth, Layout.Alignment.ALIGN_NORMAL, spacingMultiplier, spacingAdd, false);
            if (layout.getLineCount() > 0) {
                // getLineForVertical finds the line at the bottom edge, which does not fully fit,
                // so the line above it is the last whole line. If that index is -1, nothing is
                // cut.
                int lastLine = layout.getLineForVertical(availableHeight) - 1;
                if (lastLine >= 0) {
                    int start = layout.getLineStart(lastLine);
                    int end = layout.getLineEnd(lastLine);
                    float lineWidth = layout.getLineWidth(lastLine);
                    float ellipseWidth = paint.measureText("\u2026");
                    // Each pass moves end back one character and remeasures the last line up to
                    // one past the new end, until the line plus the ellipsis fits. The text kept
                    // is everything before end.
                    while (availableWidth < lineWidth + ellipseWidth) {
                        lineWidth = paint.measureText(text.subSequence(start, --end + 1).toString());
                    }
                    setText(text.subSequence(0, end) + "\u2026");
                }
            }
        }
        textPaint.setTextSize(textSize);
        // this.text is used rather than the local text, so a shortened string with its ellipsis is
        // what gets laid out, at the final size and the chosen alignment.
        layout = new StaticLayout(this.text, textPaint, textBounds.width(), alignment, spacingMultiplier, spacingAdd, true);
        return this;
    }
}

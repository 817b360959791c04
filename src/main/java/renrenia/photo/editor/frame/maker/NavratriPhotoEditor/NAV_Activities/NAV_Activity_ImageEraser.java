package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;

import unnamed.DialogDismissRunnable;
import unnamed.EraserActionClickListener;
import unnamed.EraserApplyClickListener;
import unnamed.EraserBrushSeekListener;
import unnamed.EraserClickListener;
import unnamed.EraserHardnessSeekListener;
import unnamed.EraserModeClickListener;
import unnamed.EraserOpacitySeekListener;
import unnamed.EraserResetClickListener;
import unnamed.EraserSeekBarTouchListener;
import unnamed.EraserSizeSeekListener;
import unnamed.FeatherLaunchCallback;
import unnamed.InterstitialAdManager;

/**
 * The eraser: erases the background of the photo at the path in extra "image". In manual mode a
 * stroke erases under the brush; in colour mode a tap erases every pixel whose colour is within
 * the threshold of the tapped one; in auto mode a tap erases the connected region of such pixels
 * around it. The opacity bars set how strongly it erases. Done writes the cut-out as a PNG and
 * opens the feather screen on it.
 */
public class NAV_Activity_ImageEraser extends Activity implements View.OnTouchListener {
    public static final int MODE_MANUAL = 1;
    public static final int MODE_COLOR = 3;
    public static final int MODE_AUTO = 4;
    /**
     * How far above the finger the manual brush sits per offset level past the first, in pixels.
     */
    public static final int OFFSET_STEP = 10;

    /** Brush diameter in screen pixels. */
    public float brushSize = 40;
    public int brushLevel = 1;
    /** Erase strength, 255 erasing fully. */
    public int opacityLevel = 255;
    public SeekBar opacitySeekBar;
    public SeekBar secondOpacitySeekBar;
    public int mode = MODE_MANUAL;
    /** Largest difference in any colour channel that still counts as the same colour. */
    public int threshold = 30;
    public boolean hasTouchPoint;
    /** The last tap of colour or auto mode, in picture pixels. */
    public int touchX;
    public int touchY;
    public boolean redrawPending;
    /** The photo as opened; it is never erased. */
    public Bitmap sourceBitmap;
    /** The photo as erased so far, shown on screen. */
    public Bitmap resultBitmap;
    /** The erased photo before the last stroke or tap, so that step can be redone or undone. */
    public Bitmap lastStepBitmap;
    public ImageView imageView;
    public ImageView brushPreview;
    public View manualPanel;
    public View thresholdPanel;
    public final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The manual stroke so far, in picture pixels. */
    public final Path stroke = new Path();
    public InterstitialAdManager eraserInterstitial;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nav_image_eraser_activity);
        eraserInterstitial = NAV_MainActivity.loadInterstitial(this);

        sourceBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("image"))
                .copy(Bitmap.Config.ARGB_8888, false);
        imageView = findViewById(R.id.iv_Eraser_Image);
        brushPreview = findViewById(R.id.iv_Brush_Preview);
        manualPanel = findViewById(R.id.ll_Manual_Panel);
        thresholdPanel = findViewById(R.id.ll_Threshold_Panel);
        opacitySeekBar = findViewById(R.id.sb_Opacity);
        secondOpacitySeekBar = findViewById(R.id.sb_Opacity2);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        reset();
        applyOpacity();

        imageView.setOnTouchListener(this);
        ((SeekBar) findViewById(R.id.sb_Size)).setOnSeekBarChangeListener(new EraserSizeSeekListener(this));
        ((SeekBar) findViewById(R.id.sb_Offset)).setOnSeekBarChangeListener(new EraserBrushSeekListener(this));
        ((SeekBar) findViewById(R.id.sb_Threshold)).setOnSeekBarChangeListener(new EraserSeekBarTouchListener(this));
        opacitySeekBar.setOnSeekBarChangeListener(new EraserOpacitySeekListener(this));
        secondOpacitySeekBar.setOnSeekBarChangeListener(new EraserHardnessSeekListener(this));
        findViewById(R.id.ll_Back).setOnClickListener(new EraserClickListener(this));
        findViewById(R.id.ll_Undo).setOnClickListener(new EraserActionClickListener(this));
        findViewById(R.id.ll_Reset).setOnClickListener(new EraserResetClickListener(this));
        findViewById(R.id.ll_Done).setOnClickListener(new EraserApplyClickListener(this));
        findViewById(R.id.ll_Manual).setOnClickListener(new EraserModeClickListener(this, MODE_MANUAL));
        findViewById(R.id.ll_Color).setOnClickListener(new EraserModeClickListener(this, MODE_COLOR));
        findViewById(R.id.ll_Auto).setOnClickListener(new EraserModeClickListener(this, MODE_AUTO));
    }

    public void setMode(int mode) {
        this.mode = mode;
        hasTouchPoint = false;
        manualPanel.setVisibility(mode == MODE_MANUAL ? View.VISIBLE : View.GONE);
        thresholdPanel.setVisibility(mode == MODE_MANUAL ? View.GONE : View.VISIBLE);
    }

    /** The brush's stroke width follows brushSize, scaled from the screen to the picture. */
    public void updateBrush() {
        erasePaint.setStrokeWidth(toPicture().mapRadius(brushSize));
    }

    /** Shows the brush: a circle of the given diameter with an outline of the given width. */
    public void refreshBrush(int size, int outlineWidth) {
        Bitmap preview = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(outlineWidth);
        outline.setColor(Color.RED);
        new Canvas(preview).drawCircle(size / 2f, size / 2f, (size - outlineWidth) / 2f, outline);
        brushPreview.setImageBitmap(preview);
    }

    public void applyOpacity() {
        erasePaint.setAlpha(opacityLevel);
    }

    /** The picture pixel under a point of the image view. */
    public Matrix toPicture() {
        Matrix inverse = new Matrix();
        imageView.getImageMatrix().invert(inverse);
        return inverse;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float offset = mode == MODE_MANUAL ? (brushLevel - 1) * OFFSET_STEP : 0;
        float[] point = {event.getX(), event.getY() - offset};
        toPicture().mapPoints(point);
        int action = event.getActionMasked();
        if (mode == MODE_MANUAL) {
            if (action == MotionEvent.ACTION_DOWN) {
                updateBrush();
                startStep();
                stroke.reset();
                stroke.moveTo(point[0], point[1]);
            }
            // The whole stroke is drawn once over the picture as it was before it, so each pixel
            // is erased once at the bar's strength, however many events the stroke has.
            stroke.lineTo(point[0], point[1]);
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(lastStepBitmap, 0, 0, null);
            canvas.drawPath(stroke, erasePaint);
            imageView.invalidate();
        } else if (action == MotionEvent.ACTION_DOWN && point[0] >= 0 && point[1] >= 0
                && point[0] < sourceBitmap.getWidth() && point[1] < sourceBitmap.getHeight()) {
            touchX = (int) point[0];
            touchY = (int) point[1];
            hasTouchPoint = true;
            startStep();
            if (mode == MODE_COLOR) {
                eraseColor(sourceBitmap, sourceBitmap.getPixel(touchX, touchY), 0);
            } else {
                redrawPending = true;
                reapplyErase(this);
            }
        }
        return true;
    }

    public void startStep() {
        lastStepBitmap = resultBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * Redoes the last step: from the picture as it was before it, every pixel whose colour in
     * bitmap is within the threshold of color turns into replacement (0: transparent), as far as
     * the erase strength goes.
     */
    public void eraseColor(Bitmap bitmap, int color, int replacement) {
        int[] colors = pixels(bitmap);
        int[] result = pixels(lastStepBitmap);
        for (int i = 0; i < colors.length; i++) {
            if (isNear(colors[i], color)) {
                result[i] = blend(result[i], replacement);
            }
        }
        showResult(result);
    }

    /**
     * Redoes the last auto step: from the picture as it was before it, erases the pixels
     * connected to the touch point whose colour is within the threshold of the touched one.
     */
    public static void reapplyErase(NAV_Activity_ImageEraser eraser) {
        int width = eraser.sourceBitmap.getWidth();
        int[] colors = eraser.pixels(eraser.sourceBitmap);
        int[] result = eraser.pixels(eraser.lastStepBitmap);
        boolean[] seen = new boolean[colors.length];
        int start = eraser.touchY * width + eraser.touchX;
        int color = colors[start];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        queue.add(start);
        seen[start] = true;
        while (!queue.isEmpty()) {
            int i = queue.poll();
            result[i] = eraser.blend(result[i], 0);
            int x = i % width;
            int[] neighbours = {x > 0 ? i - 1 : -1, x < width - 1 ? i + 1 : -1, i - width, i + width};
            for (int n : neighbours) {
                if (n >= 0 && n < colors.length && !seen[n] && eraser.isNear(colors[n], color)) {
                    seen[n] = true;
                    queue.add(n);
                }
            }
        }
        eraser.showResult(result);
        eraser.redrawPending = false;
    }

    public int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    public void showResult(int[] pixels) {
        resultBitmap.setPixels(pixels, 0, resultBitmap.getWidth(), 0, 0, resultBitmap.getWidth(), resultBitmap.getHeight());
        imageView.invalidate();
    }

    public boolean isNear(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) <= threshold
                && Math.abs(Color.green(a) - Color.green(b)) <= threshold
                && Math.abs(Color.blue(a) - Color.blue(b)) <= threshold;
    }

    /**
     * Moves each channel of pixel towards replacement by the erase strength. A transparent
     * replacement has no colour: erasing to it lowers alpha only and keeps the pixel's colour.
     */
    public int blend(int pixel, int replacement) {
        int[] from = {Color.alpha(pixel), Color.red(pixel), Color.green(pixel), Color.blue(pixel)};
        int[] to = {Color.alpha(replacement), Color.red(replacement), Color.green(replacement), Color.blue(replacement)};
        for (int c = 0; c < (to[0] == 0 ? 1 : 4); c++) {
            from[c] += (to[c] - from[c]) * opacityLevel / 255;
        }
        return Color.argb(from[0], from[1], from[2], from[3]);
    }

    /** Brings the photo back as it was opened. */
    public void reset() {
        resultBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        lastStepBitmap = null;
        hasTouchPoint = false;
        imageView.setImageBitmap(resultBitmap);
    }

    /** Writes the cut-out and opens the feather screen on it. */
    public void apply() {
        EraserCallback callback = new EraserCallback();
        callback.file = new File(getCacheDir(), "eraser_cutout.png");
        callback.run();
    }

    /** Undo: takes back the last stroke or tap. */
    public void undo() {
        if (lastStepBitmap != null) {
            resultBitmap = lastStepBitmap;
            lastStepBitmap = null;
            hasTouchPoint = false;
            imageView.setImageBitmap(resultBitmap);
        }
    }

    /**
     * Writes the cut-out to file as a PNG, then opens the feather screen on it: after the
     * interstitial when one is loaded, at once otherwise.
     */
    public class EraserCallback implements Runnable {
        public final NAV_Activity_ImageEraser eraser = NAV_Activity_ImageEraser.this;
        public File file;

        @Override
        public void run() {
            try (FileOutputStream out = new FileOutputStream(file)) {
                resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new IllegalStateException("cannot write " + file, e);
            }
            progressDialog = NAV_MainActivity.openAfterAd(eraser, eraserInterstitial,
                    new FeatherLaunchCallback(this), new DialogDismissRunnable(this));
        }
    }
}

package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import unnamed.BlurUtils;
import unnamed.FeatherAdClickListener;
import unnamed.FeatherBackClickListener;
import unnamed.FeatherSeekBarListener;
import unnamed.InterstitialAdManager;

/**
 * The feather screen: softens the edges of the cut-out whose file Uri is the intent data; next
 * opens the editor on featheredBitmap.
 */
public class NAV_Activity_ImageFeather extends Activity {
    /** What the editor opens on: the picture as opened, then as feathered by the bar. */
    public static Bitmap featheredBitmap;
    public int featherLevel = 1;
    public ImageView featherPreview;
    public Bitmap sourceBitmap;
    public InterstitialAdManager featherInterstitial;
    public ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nav_image_feather_activity);
        featherInterstitial = NAV_MainActivity.loadInterstitial(this);

        sourceBitmap = BitmapFactory.decodeFile(getIntent().getData().getPath())
                .copy(Bitmap.Config.ARGB_8888, false);
        featheredBitmap = sourceBitmap;
        featherPreview = findViewById(R.id.iv_Feather_Preview);
        featherPreview.setImageBitmap(sourceBitmap);
        ((SeekBar) findViewById(R.id.sb_Feather)).setOnSeekBarChangeListener(new FeatherSeekBarListener(this));
        findViewById(R.id.ll_Back).setOnClickListener(new FeatherBackClickListener(this));
        findViewById(R.id.ll_Next).setOnClickListener(new FeatherAdClickListener(this));
    }

    /**
     * Softens the edges: each pixel keeps at most the average alpha of the square of side
     * 2 * radius + 1 around it, so pixels near transparent ones fade, the more the larger the
     * radius, and pixels farther than radius from any stay as they are. Radius 0 changes nothing.
     */
    public Bitmap applyFeather(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] alpha = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            alpha[i] = Color.alpha(pixels[i]);
        }
        int[] soft = BlurUtils.average(alpha, width, height, radius);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (Math.min(alpha[i], soft[i]) << 24) | (pixels[i] & 0xFFFFFF);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public void showLoadingDialog() {
        loadingDialog = ProgressDialog.show(this, null, "Loading ad...");
    }
}

/*
 * An Android editing screen that takes the picture left in
 * NAV_Activity_ImageFeather.featheredBitmap and lets the user change it with effects, color
 * adjustments, backgrounds, stickers, text, a brush, a vignette and scattered decoration bitmaps,
 * then saves the composed layout as a PNG. onCreate loads an ad and calls setupViews, which binds
 * the views, fills the brush lists and adapters, and attaches listener objects built with this
 * activity. Child screens for the background, crop, sticker and text steps hand their results back
 * through static fields of BrushColorHelper, which onActivityResult reads. The tint, brightness
 * and temperature adjustments write into one shared matrix field, so their settings build on each
 * other, and every adjustment draws from sourceBitmap. Saving runs EditorCallback, which hides the
 * vignette paint and locks stickers while it writes captureLayout's drawing cache to external
 * storage.
 */
package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_CreateSticker.NAV_Custom_StickerView;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Utils.NAV_HorizontalListView;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Utils.NAV_Vignette;
import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import unnamed.AdRequest;
import unnamed.AssetCatalog;
import unnamed.BackgroundAdapter;
import unnamed.BrushColorAdapter;
import unnamed.BrushColorHelper;
import unnamed.BrushOverlayView;
import unnamed.BrushStyleAdapter;
import unnamed.DrawableSticker;
import unnamed.EditorBaseActivity;
import unnamed.EffectAdapter;
import unnamed.EffectItem;
import unnamed.EffectPreviewView;
import unnamed.ImageEditorAltFilterSeekListener;
import unnamed.ImageEditorApplyClickListener;
import unnamed.ImageEditorBlurSeekListener;
import unnamed.ImageEditorBrightnessTabClickListener;
import unnamed.ImageEditorBrushSizeItemClickListener;
import unnamed.ImageEditorBrushTabClickListener;
import unnamed.ImageEditorClearBackgroundClickListener;
import unnamed.ImageEditorClearClickListener;
import unnamed.ImageEditorColorItemClickListener;
import unnamed.ImageEditorColorPickerClickListener;
import unnamed.ImageEditorContrastTabClickListener;
import unnamed.ImageEditorEffectItemClickListener;
import unnamed.ImageEditorEraserTabClickListener;
import unnamed.ImageEditorFeatherSeekListener;
import unnamed.ImageEditorFilterSeekListener;
import unnamed.ImageEditorFilterSeekListener2;
import unnamed.ImageEditorIntensitySeekListener;
import unnamed.ImageEditorLoadClickListener;
import unnamed.ImageEditorSaturationTabClickListener;
import unnamed.ImageEditorTextColorClickListener;
import unnamed.ImageEditorTextTabClickListener;
import unnamed.ImageEditorToggleClickListener;
import unnamed.ImageEditorToolItemClickListener;
import unnamed.ImageEditorVignetteSeekListener;
import unnamed.ImageListAdapter;
import unnamed.ImageUris;
import unnamed.InterstitialAdManager;
import unnamed.MediaScanListener;
import unnamed.RgbColor;
import unnamed.SizeAdapter;
import unnamed.StickerMenuAdapter;
import unnamed.TextStickerDrawable;
import unnamed.TouchOverlayView;
import unnamed.VignetteScale;
import unnamed.BackClickListener;
import unnamed.CanvasPanelClickListener;
import unnamed.CanvasToggleClickListener;
import unnamed.DefaultPanelClickListener;
import unnamed.EditorActionClickListener;
import unnamed.EditorStickerListener;
import unnamed.FilterApplyClickListener;
import unnamed.PanelToggleClickListener;
import unnamed.ResetPanelsClickListener;
import unnamed.SaveImageClickListener;
import unnamed.SecondaryToolbarToggleListener;
import unnamed.TemperatureTabClickListener;
import unnamed.TextStickerClickListener;
import unnamed.ToolbarToggleListener;

/**
 * Serves as the listener for five lists and dialogs: the art list (onItemSelected), the effect
 * list, the color picker dialog, the background list and the sticker menu. The background and
 * sticker callbacks only forward an index to selectBackground or selectSticker, which open child
 * screens whose results arrive later in onActivityResult.
 */
public class NAV_Activity_ImageEditor extends EditorBaseActivity
        implements ImageListAdapter.ImageSelectListener,
        EffectAdapter.EffectSelectListener,
        ColorPickerDialogListener,
        BackgroundAdapter.BackgroundSelectListener,
        StickerMenuAdapter.OnStickerSelectListener {

    /**
     * The context passed to GPUImage, the effect adapter and the horizontal layout managers; it is
     * simply this activity.
     */
    public Activity activity = this;

    public RecyclerView filterRecycler;
    public BackgroundAdapter backgroundAdapter;
    public EffectAdapter effectAdapter;
    public ImageListAdapter magicAdapter;
    public TextView seekLabel;
    public ScrollView panel1;
    public LinearLayout panel2;
    public LinearLayout stickerPanel;
    public LinearLayout panel3;
    public LinearLayout closePanel;
    public LinearLayout hdrPanel;
    public LinearLayout vignettePanel;
    public LinearLayout brushPanel;
    public ImageView brushImage;
    public ImageView magicImage;
    /**
     * The latest capture of magicBrushContainer, made by captureMagicBrush when an art item from 1
     * to 8 is chosen, and shown in magicImage.
     */
    public Bitmap snapshot;
    public FrameLayout magicBrushContainer;
    /**
     * Null until the first art selection. onItemSelected builds a new one for each selection, and
     * loadDecorations attaches it to magicBrushContainer.
     */
    public TouchOverlayView touchOverlay;
    public Random random;
    /**
     * The four decoration bitmaps are static and are replaced on every loadDecorations call,
     * scaled to 70, 45, 60 and 40 pixels square for slots 1 to 4.
     */
    public static Bitmap decorBitmap2;
    /**
     * decorBitmap2 drawn through rotationMatrix; decorBitmap2 itself stays unrotated.
     */
    public Bitmap rotatedDecor;
    public static Bitmap decorBitmap4;
    public static Bitmap decorBitmap1;
    public static Bitmap decorBitmap3;
    /**
     * Rotation angles in degrees, filled by the instance initializer; loadDecorations picks
     * entries at random indexes from 0 to 12.
     */
    public Integer[] rotationSteps;
    public RelativeLayout bottomLayout;
    public RecyclerView magicRecycler;
    public ImageView backgroundView;
    /**
     * Null after a solid color is picked in onColorSelected; otherwise the bitmap behind
     * backgroundView.
     */
    public Bitmap backgroundBitmap = null;
    public StickerMenuAdapter stickerAdapter;
    public RecyclerView stickerRecycler;
    public RecyclerView backgroundRecycler;
    public InterstitialAdManager interstitialAd;
    public RelativeLayout imageContainer;
    /**
     * Decoration type last chosen in the art list, the first type until one is chosen; item 0
     * reloads its decorations.
     */
    public int currentMode = 1;
    /**
     * A non-negative random id made for each art selection; see onItemSelected for how the sign is
     * dropped.
     */
    public int historyId;
    public RelativeLayout captureLayout;
    public FrameLayout mainImageContainer;
    /**
     * Starts as the feathered input picture; later replaced by captures of mainImageContainer when
     * the brush panel or art list is closed.
     */
    public static Bitmap currentBitmap;
    /**
     * thumbItems is rebuilt by initSizeItems and then by initEraserItems, so the size and eraser
     * adapters each hold their own list even though both came from this field.
     */
    public ArrayList<Integer> thumbItems, styleItems,colorItems;
    public BrushColorAdapter colorAdapter;
    public SizeAdapter eraserAdapter;
    public SizeAdapter sizeAdapter;
    public BrushStyleAdapter styleAdapter;
    /**
     * An identity 4x5 color matrix. Entries 0, 6 and 12 scale red, green and blue, and entries 4,
     * 9 and 14 add to them. tintBitmap, adjustBrightness and adjustTemperature all write into it,
     * so a change made by one stays in effect for the next.
     */
    public float[] colorMatrix = new float[]{
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0
    };
    public SeekBar brightSeek, contrastSeek, saturationSeek, temperatureSeek;
    public NAV_HorizontalListView eraserPanel;
    public NAV_HorizontalListView colorPanel;
    public NAV_HorizontalListView sizePanel;
    public NAV_HorizontalListView stylePanel;
    /**
     * The camera and gallery results are written to this file, and openCropper passes its path on.
     */
    public File tempFile;
    public SeekBar blurSeek;
    public TextView eraserTab;
    public TextView colorTab;
    public TextView sizeTab;
    public TextView clearTab;
    public TextView styleTab;
    public EffectPreviewView effectPreview;
    public BrushOverlayView brushOverlay;
    public SeekBar vignetteSeek;
    /**
     * The unfiltered input for every effect and color adjustment, so effects replace each other
     * instead of stacking.
     */
    public Bitmap sourceBitmap;
    /**
     * Output of the most recent effect; it begins as the same bitmap object as sourceBitmap.
     */
    public Bitmap filterBitmap;
    public NAV_Custom_StickerView stickerView;
    /**
     * onItemSelected appends historyId here for art items 1, 2 and 4 to 8.
     */
    public ArrayList<Integer> history = new ArrayList<>();
    /**
     * Only ever post-rotated in this class, never reset, so angles pile up across art selections
     * and decoration loads.
     */
    public Matrix rotationMatrix = new Matrix();
    public NAV_Vignette vignetteView;

    /**
     * Must run after setContentView, because it looks up every view by id. initBrushColors appends
     * 37 entries to the static BrushColorHelper.colors list on each call, and the brush panel
     * setups come before the listeners that use their adapters.
     */
    public final void setupViews() {
        this.initBrushColors();
        // The temporary photo goes to the external storage root when it is mounted, and to the
        // app's private files directory otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            this.tempFile = new File(Environment.getExternalStorageDirectory(),
                    "temp_photo.jpg");
        } else {
            this.tempFile = new File(getFilesDir(), "temp_photo.jpg");
        }

        // The vignette starts with full paint alpha; EditorCallback sets it to 0 while saving and
        // back to 255 afterwards.
        vignetteView = (NAV_Vignette) findViewById(R.id.iv_ImageView_Vignette);
        vignetteView.setDisplayType(VignetteScale.Type.FIT_IF_BIGGER);
        vignetteView.setPaintAlpha(255.0f);


        // vignetteSeek2 is declared near the end of the class.
        vignetteSeek = (SeekBar) findViewById(R.id.seekBar_Vignette1);
        vignetteSeek2 = (SeekBar) findViewById(R.id.seekBar_Vignette2);

        magicBrushContainer = (FrameLayout) findViewById(R.id.fl_Magic_Brush_Container);
        brushImage = (ImageView) findViewById(R.id.brush_image);
        magicImage = (ImageView) findViewById(R.id.magic_image);
        seekLabel = (TextView) findViewById(R.id.textSeek);

        panel1 = (ScrollView) findViewById(R.id.lay1);
        panel2 = (LinearLayout) findViewById(R.id.lay2);
        stickerPanel = (LinearLayout) findViewById(R.id.laysticker);

        panel3 = (LinearLayout) findViewById(R.id.lay3);
        closePanel = (LinearLayout) findViewById(R.id.layClose);
        hdrPanel = (LinearLayout) findViewById(R.id.layHDR);
        vignettePanel = (LinearLayout) findViewById(R.id.ll_Vignette_Panel);
        brushPanel = (LinearLayout) findViewById(R.id.layBrushDraw);

        bottomLayout = (RelativeLayout) findViewById(R.id.bottomLay);
        imageContainer = (RelativeLayout) findViewById(R.id.relImage);
        captureLayout = (RelativeLayout) findViewById(R.id.layCapture);
        backgroundView = (ImageView) findViewById(R.id.imgBg);

        backgroundRecycler = (RecyclerView) findViewById(R.id.recyclerViewBG);
        stickerRecycler = (RecyclerView) findViewById(R.id.recyclerviewSticker);
        filterRecycler = (RecyclerView) findViewById(R.id.recyclerViewFilter);
        magicRecycler = (RecyclerView) findViewById(R.id.recyclerViewMagic);
        blurSeek = (SeekBar) findViewById(R.id.seekBlur);
        mainImageContainer = (FrameLayout) findViewById(R.id.fl_Main_Image_Containrs2);

        brightSeek = (SeekBar) findViewById(R.id.seek_Bright);
        contrastSeek = (SeekBar) findViewById(R.id.seek_Contrast);
        saturationSeek = (SeekBar) findViewById(R.id.seek_Saturation);
        temperatureSeek = (SeekBar) findViewById(R.id.seek_Temprature);

        styleTab = (TextView) findViewById(R.id.tv_B_Style);
        colorTab = (TextView) findViewById(R.id.tv_B_Color);
        sizeTab = (TextView) findViewById(R.id.tv_B_Size);
        eraserTab = (TextView) findViewById(R.id.tv_B_Eraser);
        clearTab = (TextView) findViewById(R.id.tv_B_Clear);

        stylePanel = (NAV_HorizontalListView) findViewById(R.id.ll_B_Style_Panel);
        colorPanel = (NAV_HorizontalListView) findViewById(R.id.ll_B_Coler_Panel);
        sizePanel = (NAV_HorizontalListView) findViewById(R.id.ll_B_Size_Panel);
        eraserPanel = (NAV_HorizontalListView) findViewById(R.id.ll_B_Eraser_Panel);

        // Style is the first brush tab shown: its list is visible and its label is in the accent
        // color, while the other three lists are hidden and their labels are white.
        stylePanel.setVisibility(View.VISIBLE);
        colorPanel.setVisibility(View.GONE);
        sizePanel.setVisibility(View.GONE);
        eraserPanel.setVisibility(View.GONE);

        styleTab.setTextColor(getResources().getColor(R.color.colorAccent));
        colorTab.setTextColor(Color.WHITE);
        sizeTab.setTextColor(Color.WHITE);
        eraserTab.setTextColor(Color.WHITE);

        this.setupStylePanel();
        this.setupColorPanel();
        this.setupSizePanel();
        this.setupEraserPanel();

        this.brushOverlay = new BrushOverlayView(this);
        // The default background is the bitmap at index 6 of the list that
        // AssetCatalog.loadAssetBitmaps returns for these arguments.
        this.backgroundBitmap = AssetCatalog.loadAssetBitmaps(this, "BG", "NAV_background").get(6);



        BitmapDrawable textBg = new BitmapDrawable(this.getResources(), backgroundBitmap);
        backgroundView.setBackground(textBg);

        // Clears imageContainer so the effect preview is its only child.
        this.imageContainer.removeAllViews();

        effectPreview = new EffectPreviewView(this, null);
        this.imageContainer.addView(effectPreview);
        // filterBitmap, sourceBitmap and currentBitmap all point to the same bitmap here, until an
        // effect or a capture replaces one of them.
        this.filterBitmap = NAV_Activity_ImageFeather.featheredBitmap;
        this.sourceBitmap = this.filterBitmap;
        currentBitmap = this.filterBitmap;
        BitmapDrawable drawable = new BitmapDrawable(this.getResources(), filterBitmap);
        effectPreview.initialize(getApplicationContext(), drawable);
        // The label starts on Saturation; the adjustment tabs attached below handle later changes.
        seekLabel.setText("Saturation");
        // The background and sticker lists scroll vertically; the effect and art lists below
        // scroll horizontally.
        backgroundRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        this.backgroundAdapter = new BackgroundAdapter(this, AssetCatalog.getBackgroundItems());
        backgroundRecycler.setAdapter(this.backgroundAdapter);
        stickerRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL,false));
        this.stickerAdapter = new StickerMenuAdapter(this, AssetCatalog.getStickerItems());
        stickerRecycler.setAdapter(this.stickerAdapter);
        filterRecycler.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        this.effectAdapter = new EffectAdapter(this.activity, AssetCatalog.getEffectItems(this.activity));
        filterRecycler.setAdapter(this.effectAdapter);
        magicRecycler.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        this.magicAdapter = new ImageListAdapter(this, AssetCatalog.getArtItems());
        magicRecycler.setAdapter(this.magicAdapter);
        // The sticker surface gets a white background and starts unlocked. EditorCallback locks it
        // only while a save is being captured.
        this.stickerView = (NAV_Custom_StickerView) findViewById(R.id.stickerView);
        this.stickerView.setBackgroundColor(Color.WHITE);
        this.stickerView.setLocked(false);
        this.stickerView.setConstrained(true);
        this.stickerView.setStickerListener(new EditorStickerListener(this));

        styleTab.setOnClickListener(new ImageEditorTextColorClickListener(this));
        colorTab.setOnClickListener(new ImageEditorBrushTabClickListener(this));
        clearTab.setOnClickListener(new ImageEditorClearClickListener(this));
        sizeTab.setOnClickListener(new ImageEditorTextTabClickListener(this));
        eraserTab.setOnClickListener(new ImageEditorEraserTabClickListener(this));

        findViewById(R.id.laySaturation).setOnClickListener(new ImageEditorSaturationTabClickListener(this));
        findViewById(R.id.layContrast).setOnClickListener(new ImageEditorContrastTabClickListener(this));
        findViewById(R.id.layBrightness).setOnClickListener(new ImageEditorBrightnessTabClickListener(this));
        findViewById(R.id.layTemprature).setOnClickListener(new TemperatureTabClickListener(this));


        findViewById(R.id.layClose).setOnClickListener(new ResetPanelsClickListener(this));
        findViewById(R.id.layVignette).setOnClickListener(new CanvasToggleClickListener(this));
        findViewById(R.id.layBrush).setOnClickListener(new CanvasPanelClickListener(this));
        findViewById(R.id.layArt).setOnClickListener(new EditorActionClickListener(this));
        findViewById(R.id.layFilter).setOnClickListener(new PanelToggleClickListener(this));
        findViewById(R.id.layHdrview).setOnClickListener(new ToolbarToggleListener(this));
        findViewById(R.id.layBack).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.layBg).setOnClickListener(new DefaultPanelClickListener(this));
        findViewById(R.id.layFlip).setOnClickListener(new FilterApplyClickListener(this));
        findViewById(R.id.laySticker).setOnClickListener(new SecondaryToolbarToggleListener(this));
        findViewById(R.id.layText).setOnClickListener(new TextStickerClickListener(this));
        findViewById(R.id.laySave).setOnClickListener(new SaveImageClickListener(this));
        findViewById(R.id.laySaveImg).setOnClickListener(new ImageEditorLoadClickListener(this));


        findViewById(R.id.layNone).setOnClickListener(new ImageEditorClearBackgroundClickListener(this));

        findViewById(R.id.layColor).setOnClickListener(new ImageEditorColorPickerClickListener(this));
        findViewById(R.id.layGallery).setOnClickListener(new ImageEditorToggleClickListener(this));

        findViewById(R.id.layCamera).setOnClickListener(new ImageEditorApplyClickListener(this));

        // Each seek bar gets its own listener object, built with this activity.
        blurSeek.setOnSeekBarChangeListener(new ImageEditorBlurSeekListener(this));
        vignetteSeek.setOnSeekBarChangeListener(new ImageEditorVignetteSeekListener(this));
        vignetteSeek2.setOnSeekBarChangeListener(new ImageEditorFeatherSeekListener(this));

        brightSeek.setOnSeekBarChangeListener(new ImageEditorFilterSeekListener(this));
        contrastSeek.setOnSeekBarChangeListener(new ImageEditorAltFilterSeekListener(this));
        saturationSeek.setOnSeekBarChangeListener(new ImageEditorFilterSeekListener2(this));
        temperatureSeek.setOnSeekBarChangeListener(new ImageEditorIntensitySeekListener(this));

    }

    /**
     * Switches the art list. If it is showing, the list and bottom bar are hidden and touch on the
     * overlay is turned off. Otherwise the list is shown and every other bottom panel is hidden.
     * In both cases the brush area is captured into currentBitmap and the vignette is hidden.
     */
    public final void toggleBottomPanel() {
        if (magicRecycler.getVisibility() == View.VISIBLE) {
            bottomLayout.setVisibility(View.GONE);
            magicRecycler.setVisibility(View.GONE);
            if (touchOverlay != null) {
                touchOverlay.setIs_touch("false");
            }
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            magicRecycler.setVisibility(View.VISIBLE);
            filterRecycler.setVisibility(View.GONE);
            stickerRecycler.setVisibility(View.GONE);
            panel3.setVisibility(View.GONE);
            hdrPanel.setVisibility(View.GONE);
            brushPanel.setVisibility(View.GONE);
            vignettePanel.setVisibility(View.GONE);
        }

        // The capture comes before removeView, so whatever brushOverlay has drawn is kept in the
        // bitmap. Removing a view that is not a child leaves the container unchanged.
        if (mainImageContainer != null) {
            currentBitmap = captureView(mainImageContainer);
            brushImage.setImageBitmap(currentBitmap);
            mainImageContainer.removeView(brushOverlay);
        }
        vignetteView.setVisibility(View.GONE);

    }

    /**
     * Enables the drawing cache only long enough to copy it. The copy is needed because disabling
     * the cache discards the cached bitmap.
     */
    public final Bitmap captureMagicBrush() {
        magicBrushContainer.setDrawingCacheEnabled(true);
        Bitmap snapshot = Bitmap.createBitmap(magicBrushContainer.getDrawingCache());
        // Bitmap.setConfig exists from API 19, so older devices keep whatever config the cache
        // had.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            snapshot.setConfig(Bitmap.Config.ARGB_8888);
        }
        magicBrushContainer.setDrawingCacheEnabled(false);
        return snapshot;
    }

    /**
     * Called from onCreate before setupViews. It builds the ad manager with the ad unit id from
     * string resources and starts loading one request.
     */
    public final void loadInterstitialAd() {
        this.interstitialAd = new InterstitialAdManager(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        this.interstitialAd.loadAd(adRequest);
    }

    /**
     * Starts a camera capture with request code 3, asking the camera app to write its output to a
     * FileProvider URI. If no camera app can handle the intent, the exception is swallowed and
     * nothing happens.
     */
    public final void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // With storage mounted, the capture target is tempFile, which onActivityResult case 3
            // later hands to the cropper.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                File storageFile = tempFile;
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(getApplicationContext(),
                                getApplicationContext().getPackageName() + ".my.package.name.provider",
                                storageFile));
            } else {
                // Without mounted storage, the target file path comes from resolving
                // ImageUris.TEMP_URI through getPathFromUri.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(getApplicationContext(),
                                getApplicationContext().getPackageName() + ".my.package.name.provider",
                                new File(getPathFromUri(ImageUris.TEMP_URI))));
            }
            startActivityForResult(cameraIntent, 3);
        } catch (ActivityNotFoundException ex) {
        }
    }

    /**
     * Opens any image picker with request code 2; onActivityResult copies the chosen image into
     * tempFile and then opens the cropper.
     */
    public final void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        startActivityForResult(galleryIntent, 2);
    }

    /**
     * Builds the 15-item color list before creating the adapter that receives it.
     */
    public final void setupColorPanel() {
        initColorItems();
        colorAdapter = new BrushColorAdapter(this, colorItems);
        colorPanel.setAdapter(colorAdapter);
        colorPanel.setOnItemClickListener(new ImageEditorColorItemClickListener(this));
    }

    /**
     * The eraser list reuses the six size thumbnails, but gets a new list from initEraserItems.
     */
    public final void setupEraserPanel() {
        initEraserItems();
        eraserAdapter=new SizeAdapter(this,thumbItems);
        eraserPanel.setAdapter(eraserAdapter);
        eraserPanel.setOnItemClickListener(new ImageEditorEffectItemClickListener(this));
    }

    public final void setupSizePanel() {
        initSizeItems();
        sizeAdapter=new SizeAdapter(this,thumbItems);
        sizePanel.setAdapter(sizeAdapter);
        sizePanel.setOnItemClickListener(new ImageEditorBrushSizeItemClickListener(this));
    }

    public final void setupStylePanel() {
        initStyleItems();
        styleAdapter=new BrushStyleAdapter(this,styleItems);
        stylePanel.setAdapter(styleAdapter);
        stylePanel.setOnItemClickListener(new ImageEditorToolItemClickListener(this));
    }


    /**
     * Fills BrushColorHelper.colors, which tintBitmap indexes by color position. Entries are
     * appended and not cleared here, so each setupViews call adds 37 more. Example: entry 0 is
     * (161, 183, 255), which tintBitmap turns into channel scales of about 0.63, 0.72 and 1.0.
     */
    public void initBrushColors() {
        BrushColorHelper.colors.add(new RgbColor(161, 183, 255));
        BrushColorHelper.colors.add(new RgbColor(166, 187, 255));
        BrushColorHelper.colors.add(new RgbColor(171, 191, 255));
        BrushColorHelper.colors.add(new RgbColor(176, 195, 255));
        BrushColorHelper.colors.add(new RgbColor(181, 199,255));
        BrushColorHelper.colors.add(new RgbColor(186, 203, 255));
        BrushColorHelper.colors.add(new RgbColor(191, 207, 255));
        BrushColorHelper.colors.add(new RgbColor(196, 210, 255));
        BrushColorHelper.colors.add(new RgbColor(201, 214, 255));
        BrushColorHelper.colors.add(new RgbColor(206, 217, 255));
        BrushColorHelper.colors.add(new RgbColor(211,221,255));
        BrushColorHelper.colors.add(new RgbColor(216, 224, 255));
        BrushColorHelper.colors.add(new RgbColor(221, 228,255));
        BrushColorHelper.colors.add(new RgbColor(227, 232, 255));
        BrushColorHelper.colors.add(new RgbColor(236, 238,255));
        BrushColorHelper.colors.add(new RgbColor(241, 241, 255));
        BrushColorHelper.colors.add(new RgbColor(247,245,255));
        BrushColorHelper.colors.add(new RgbColor(254, 250,255));
        // Index 18 is (255, 255, 255), so tinting with it scales every channel by 1 and leaves the
        // colors unchanged.
        BrushColorHelper.colors.add(new RgbColor(255, 255, 255));
        BrushColorHelper.colors.add(new RgbColor(255, 248,248));
        BrushColorHelper.colors.add(new RgbColor(255, 244, 242));
        BrushColorHelper.colors.add(new RgbColor(255, 243, 234));
        BrushColorHelper.colors.add(new RgbColor(255, 240, 228));
        BrushColorHelper.colors.add(new RgbColor(255,235,220));
        BrushColorHelper.colors.add(new RgbColor(255, 232, 213));
        BrushColorHelper.colors.add(new RgbColor(255, 231,204));
        BrushColorHelper.colors.add(new RgbColor(255, 223,194));
        BrushColorHelper.colors.add(new RgbColor(255, 219,186));
        BrushColorHelper.colors.add(new RgbColor(255,215,177));
        BrushColorHelper.colors.add(new RgbColor(255, 209, 163));
        BrushColorHelper.colors.add(new RgbColor(255, 204,153));
        BrushColorHelper.colors.add(new RgbColor(255, 199, 143));
        BrushColorHelper.colors.add(new RgbColor(255, 193, 132));
        BrushColorHelper.colors.add(new RgbColor(255, 187, 120));
        BrushColorHelper.colors.add(new RgbColor(255, 177,101));
        BrushColorHelper.colors.add(new RgbColor(255, 169, 87));
        BrushColorHelper.colors.add(new RgbColor(255, 161, 72));
    }

    /**
     * Passes the temp file path through the static BrushColorHelper.imagePath, not the intent;
     * request code 4 returns the crop through BrushColorHelper.croppedBitmap.
     */
    public final void openCropper() {
        BrushColorHelper.imagePath = this.tempFile.getPath();
        startActivityForResult(new Intent(getApplicationContext(), NAV_Activity_ImageCrop.class), 4);
    }

    /**
     * Required by ColorPickerDialogListener; closing the dialog changes nothing.
     */
    @Override
    public void onDialogDismissed(int dialogId) {
    }

    @Override
    public void onStickerSelected(int position) {
        this.selectSticker(position);
    }

    @Override
    public void onBackgroundSelected(int position) {
        this.selectBackground(position);
    }

    /**
     * Each selection resets the static touch position and makes a new historyId. Items 1 to 8
     * flatten the current drawing into magicImage and then load that decoration type. Item 0
     * clears magicImage and reloads the current type. Any other id only resets the touch position
     * and historyId.
     */
    @Override
    public void onItemSelected(final int id) {
        TouchOverlayView.touchX = 0;
        TouchOverlayView.touchY = 0;
        // nextInt can return any int value, negative ones included.
        historyId = new Random().nextInt();
        // x - 2x equals -x, so -7 becomes 7. Integer.MIN_VALUE stays negative, because doubling it
        // overflows to 0.
        if (historyId < 0) {
            historyId = historyId - historyId * 2;
        }

        switch (id) {
            // Clears the flattened image and swaps in a fresh overlay, but does not record history
            // or change currentMode.
            case 0:
                if (touchOverlay != null) {
                    touchOverlay.setIs_touch("false");
                }
                TouchOverlayView.touchY = 0;
                magicImage.setImageBitmap(null);
                magicBrushContainer.invalidate();
                magicBrushContainer.removeView(touchOverlay);
                System.gc();
                touchOverlay = new TouchOverlayView(NAV_Activity_ImageEditor.this);
                // A fresh overlay must exist before loadDecorations, because that method adds
                // touchOverlay to the container.
                loadDecorations(this.currentMode);
                break;

            // Items 2 and 4 to 8 repeat this sequence with their own id; case 3 below differs as
            // noted there.
            case 1:
                TouchOverlayView.touchY = 0;
                this.history.add(historyId);
                // The container is captured while the old overlay is still attached, so what was
                // drawn on it stays in the snapshot shown in magicImage.
                snapshot = captureMagicBrush();
                magicImage.setImageBitmap(snapshot);
                magicBrushContainer.invalidate();
                // The old overlay has to be detached before a new one is added, or the strokes
                // would be drawn twice over the snapshot.
                magicBrushContainer.removeView(touchOverlay);
                // Rotates by rotationIndex as a number of degrees, that is the index value itself
                // and not a rotationSteps entry.
                rotationMatrix.postRotate(this.rotationIndex);
                touchOverlay = new TouchOverlayView(NAV_Activity_ImageEditor.this);
                // Loads decorations of the chosen type. The currentMode assignment after it makes
                // item 0 reload this same type later.
                loadDecorations(id);
                currentMode = id;
                break;
            case 2:

                TouchOverlayView.touchY = 0;
                this.history.add(this.historyId);
                this.snapshot = captureMagicBrush();
                magicImage.setImageBitmap(snapshot);
                magicBrushContainer.invalidate();
                magicBrushContainer.removeView(touchOverlay);
                rotationMatrix.postRotate(rotationIndex);
                touchOverlay = new TouchOverlayView(NAV_Activity_ImageEditor.this);
                loadDecorations(id);

                currentMode = id;
                break;
            // This branch neither appends historyId to history nor rotates rotationMatrix before
            // loading.
            case 3:

                TouchOverlayView.touchY = 0;
                snapshot = captureMagicBrush();
                magicImage.setImageBitmap(snapshot);
                magicBrushContainer.invalidate();
                magicBrushContainer.removeView(touchOverlay);
                touchOverlay = new TouchOverlayView(NAV_Activity_ImageEditor.this);
                loadDecorations(id);


                currentMode = id;
                break;

            case 4:

                TouchOverlayView.touchY = 0;
                this.history.add(historyId);
                this.snapshot = captureMagicBrush();
                magicImage.setImageBitmap(snapshot);
                magicBrushContainer.invalidate();
                magicBrushContainer.removeView(touchOverlay);
                rotationMatrix.postRotate(rotationIndex);
                touchOverlay = new TouchOverlayView(NAV_Activity_ImageEditor.this);
                loadDecorations(id);

                currentMode = id;
                break;

            case 5:

                TouchOverlayView.touchY = 0;
                this.history.add(historyId);
                this.snapshot = captureMagicBrush();
                magicImage.setImageBitmap(snapshot);
                magicBrushContainer.invalidate();
                magicBrushContainer.removeView(touchOverlay);
                rotationMatrix.postRotate(rotationIndex);
                touchOverlay = new TouchOverlayView(NAV_Activity_ImageEditor.this);
                loadDecorations(id);

                currentMode = id;
                break;

            case 6:
                TouchOverlayView.touchY = 0;
                this.history.add(historyId);
                this.snapshot = captureMagicBrush();
                magicImage.setImageBitmap(snapshot);
                magicBrushContainer.invalidate();
                magicBrushContainer.removeView(touchOverlay);
                rotationMatrix.postRotate(rotationIndex);
                touchOverlay = new TouchOverlayView(NAV_Activity_ImageEditor.this);
                loadDecorations(id);

                currentMode = id;
                break;

            case 7:

                TouchOverlayView.touchY = 0;
                this.history.add(historyId);
                this.snapshot = captureMagicBrush();
                magicImage.setImageBitmap(snapshot);
                magicBrushContainer.invalidate();
                magicBrushContainer.removeView(touchOverlay);
                rotationMatrix.postRotate(rotationIndex);
                touchOverlay = new TouchOverlayView(NAV_Activity_ImageEditor.this);
                loadDecorations(id);

                currentMode = id;
                break;

            case 8:

                TouchOverlayView.touchY = 0;
                this.history.add(historyId);
                this.snapshot = captureMagicBrush();
                magicImage.setImageBitmap(snapshot);
                magicBrushContainer.invalidate();
                magicBrushContainer.removeView(touchOverlay);
                rotationMatrix.postRotate(rotationIndex);
                touchOverlay = new TouchOverlayView(NAV_Activity_ImageEditor.this);
                loadDecorations(id);
                currentMode = id;
                break;

        }
    }

    /**
     * Builds a new GPUImage from sourceBitmap each time, so choosing an effect replaces the
     * previous one. The result goes both to filterBitmap and to the preview.
     */
    @Override
    public void onEffectSelected(int position) {
        GPUImage filterProcessor = new GPUImage(this.activity);
        filterProcessor.setImage(this.sourceBitmap);
        // The position must match the list the effect adapter was given in setupViews, since the
        // list is fetched again here.
        EffectItem selectedEffect = AssetCatalog.getEffectItems(this.activity).get(position);
        filterProcessor.setFilter(selectedEffect.getFilter());
        this.filterBitmap = filterProcessor.getBitmapWithFilterApplied();
        effectPreview.setImageBitmap(this.filterBitmap);
    }

    /**
     * Tints sourceBitmap by the color at colorIndex, dividing each channel by 255. Example: (255,
     * 204, 153) gives scales of 1.0, 0.8 and 0.6. An index outside BrushColorHelper.colors throws.
     */
    public final Bitmap tintBitmap(int colorIndex) {
        int red = BrushColorHelper.colors.get(colorIndex).red();
        int green = BrushColorHelper.colors.get(colorIndex).green();
        int blue = BrushColorHelper.colors.get(colorIndex).blue();
        ColorMatrix colorMatrix = new ColorMatrix();
        // The tint factors are also kept in the shared matrix used by the other adjustments
        float[] tintMatrix = new float[]{
                this.colorMatrix[0] = red / 255.0f, 0, 0, 0, 0,
                0, this.colorMatrix[6] = green / 255.0f, 0, 0, 0,
                0, 0, this.colorMatrix[12] = blue / 255.0f, 0, 0,
                0, 0, 0, 1, 0
        };
        // The tint matrix has zero offsets, so brightness offsets held in the shared field do not
        // affect this result.
        colorMatrix.set(tintMatrix);
        // The output matches the source in size and config, and the filter is applied as the
        // source is drawn at the origin.
        Bitmap tintedBitmap = Bitmap.createBitmap(this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight(), this.sourceBitmap.getConfig());
        Canvas canvas = new Canvas(tintedBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(this.sourceBitmap, 0, 0, paint);
        return tintedBitmap;
    }

    /**
     * Passes the chosen background asset path through the static BrushColorHelper.selectedPath and
     * opens the background screen with request code 1.
     */
    public final void selectBackground(int index) {
        BrushColorHelper.selectedPath = AssetCatalog.getBackgroundItems().get(index).getPath();
        Log.e("#BG_PATHff", BrushColorHelper.selectedPath);
        startActivityForResult(new Intent(getApplicationContext(), NAV_Activity_ImageBg.class), 1);
    }

    /**
     * Same hand-off as selectBackground, but for the sticker screen with request code 5.
     */
    public final void selectSticker(int index) {
        BrushColorHelper.selectedPath = AssetCatalog.getStickerItems().get(index).getPath();
        Log.e("#BG_PATH", BrushColorHelper.selectedPath);
        startActivityForResult(new Intent(getApplicationContext(), NAV_Activity_Stickers.class), 5);
    }

    /**
     * Adds brightness minus 255 to each color channel, using the shared matrix, so any tint or
     * temperature scales set earlier still apply.
     */
    public final Bitmap adjustBrightness(int brightness) {
        // Example: 255 gives an offset of 0 and no change, 300 gives +45, and 100 gives -155,
        // which darkens the picture.
        float value = (float) (brightness - 255);
        colorMatrix[4] = value;
        colorMatrix[9] = value;
        colorMatrix[14] = value;
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        Bitmap brightBitmap = Bitmap.createBitmap(this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight(), this.sourceBitmap.getConfig());
        Canvas canvas = new Canvas(brightBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(filter);
        canvas.drawBitmap(this.sourceBitmap, 0, 0, paint);
        return brightBitmap;
    }

    /**
     * Sets only the red scale to temperature / 255. It overrides the red value of any earlier
     * tint, while green, blue and brightness offsets stay as they were.
     */
    public final Bitmap adjustTemperature(int temperature) {
        // Example: 255 keeps red at 1.0, and 200 scales red to about 0.78.
        float value = temperature / 255.0f;
        colorMatrix[0] = value;
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        Bitmap tempBitmap = Bitmap.createBitmap(this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight(), this.sourceBitmap.getConfig());
        Canvas canvas = new Canvas(tempBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(filter);
        canvas.drawBitmap(this.sourceBitmap, 0, 0, paint);
        return tempBitmap;
    }

    /**
     * Cancelled or failed results change nothing. Results come back through static fields of
     * BrushColorHelper, not the Intent, and a null field means there is nothing to apply. Request
     * codes are 1 for the background picker, 2 gallery, 3 camera, 4 cropper, 5 sticker picker and
     * 6 text sticker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap tempBitmap;
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case 1:

                tempBitmap = BrushColorHelper.croppedBitmap;
                if (tempBitmap != null) {
                    this.backgroundBitmap = tempBitmap;
                    BitmapDrawable textBg = new BitmapDrawable(this.getResources(), backgroundBitmap);
                    this.backgroundView.setBackground(textBg);
                    // A bitmap background can be blurred, so the blur bar restarts at 0 and is
                    // enabled. onColorSelected disables it for solid colors.
                    blurSeek.setProgress(0);
                    blurSeek.setEnabled(true);
                }
                break;

            case 2:
                // The picked image is copied byte for byte into tempFile. Any failure is
                // swallowed, and then the cropper never opens.
                try (InputStream galleryStream = getContentResolver().openInputStream(data.getData());
                     FileOutputStream tempFileStream = new FileOutputStream(this.tempFile)) {
                    copyStream(galleryStream, tempFileStream);
                    // The explicit close writes the file completely before the cropper reads it;
                    // closing again at the end of the try block has no further effect.
                    tempFileStream.close();
                    openCropper();
                } catch (Exception e) {
                }
                break;

            case 3:
                // The camera wrote straight into its output file, so the cropper can start right
                // away.
                openCropper();
                break;

            case 4:

                // A crop becomes the background exactly as a background-screen result does, with
                // the blur bar reset and enabled.
                tempBitmap = BrushColorHelper.croppedBitmap;
                if (tempBitmap != null) {
                    this.backgroundBitmap = tempBitmap;
                    BitmapDrawable drawable = new BitmapDrawable(this.getResources(), this.backgroundBitmap);
                    this.backgroundView.setBackground(drawable);
                    blurSeek.setProgress(0);
                    blurSeek.setEnabled(true);
                }
                break;

            case 5:

                // A sticker arrives as a bitmap and is wrapped as a drawable sticker on the
                // sticker surface.
                tempBitmap = BrushColorHelper.croppedBitmap;
                if (tempBitmap != null) {
                    BitmapDrawable stickerDrawable = new BitmapDrawable(this.getResources(), tempBitmap);
                    this.stickerView.addSticker(new DrawableSticker(stickerDrawable));
                }
                break;

            case 6:

                // A text sticker arrives ready-made in BrushColorHelper.textSticker and is added
                // as is.
                TextStickerDrawable textSticker = BrushColorHelper.textSticker;
                if (textSticker != null) {
                    this.stickerView.addSticker(textSticker);
                }
                break;
        }
    }

    /**
     * Back first closes the first visible panel, checked in this order; the screen itself is left
     * only when none of them is visible.
     */
    @Override
    public void onBackPressed() {
        // The close bar marks the secondary toolbar, and closing it brings back the main tool row
        // in panel1.
        if (closePanel.getVisibility() == View.VISIBLE) {
            bottomLayout.setVisibility(View.GONE);
            panel3.setVisibility(View.GONE);
            closePanel.setVisibility(View.GONE);
            panel1.setVisibility(View.VISIBLE);
            panel2.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
        } else if (stickerRecycler.getVisibility() == View.VISIBLE) {
            bottomLayout.setVisibility(View.GONE);
            stickerRecycler.setVisibility(View.GONE);

        } else if (filterRecycler.getVisibility() == View.VISIBLE) {
            bottomLayout.setVisibility(View.GONE);
            filterRecycler.setVisibility(View.GONE);

        } else if (hdrPanel.getVisibility() == View.VISIBLE) {
            bottomLayout.setVisibility(View.GONE);
            hdrPanel.setVisibility(View.GONE);
        } else if (magicRecycler.getVisibility() == View.VISIBLE) {
            bottomLayout.setVisibility(View.GONE);
            magicRecycler.setVisibility(View.GONE);
            if (touchOverlay != null) {
                touchOverlay.setIs_touch("false");
            }
        } else if (brushPanel.getVisibility() == View.VISIBLE) {
            bottomLayout.setVisibility(View.GONE);
            brushPanel.setVisibility(View.GONE);

            // Closing the brush panel flattens the strokes into currentBitmap, just as
            // toggleBottomPanel does.
            if (mainImageContainer != null) {
                currentBitmap = captureView(mainImageContainer);
                brushImage.setImageBitmap(currentBitmap);
                mainImageContainer.removeView(brushOverlay);
            }

        } else if (vignettePanel.getVisibility() == View.VISIBLE) {
            bottomLayout.setVisibility(View.GONE);
            vignettePanel.setVisibility(View.GONE);
            vignetteView.setVisibility(View.GONE);

        } else {
            // Reached only when no panel is open.
            super.onBackPressed();
        }
    }

    /**
     * requestWindowFeature has to come before setContentView, or Android throws. setupViews has to
     * come after it, because it looks up views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the title bar and the status bar for the whole screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.nav_edit_image_activity);
        loadInterstitialAd();
        // All view fields are assigned in here, so no listener or callback may touch them before
        // this call.
        this.setupViews();

    }

    /**
     * Loads the four drawables for type 1 to 8; any other type keeps the bitmaps from the previous
     * load. It then scales and rotates them and attaches touchOverlay, which must be a new view
     * with no parent, or addView throws.
     */
    public void loadDecorations(int decorationType) {
        switch (decorationType) {
            case 1:
                decorBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_hrt2);
                decorBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_hrt1);
                decorBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_hrt3);
                decorBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_hrt4);
                break;
            case 2:
                decorBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_bub2);
                decorBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_bub1);
                decorBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_bub3);
                decorBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_bub4);
                break;
            case 3:
                decorBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_star1);
                decorBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_star2);
                decorBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_star3);
                decorBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_star4);
                break;
            case 4:
                decorBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_sun1);
                decorBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_sun2);
                decorBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_sun3);
                decorBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_sun4);
                break;
            case 5:
                decorBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_frz1);
                decorBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_frz2);
                decorBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_frz3);
                decorBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_frz4);
                break;
            case 6:
                decorBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_mppl1);
                decorBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_mppl2);
                decorBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_mppl3);
                decorBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_mppl4);
                break;
            case 7:
                decorBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_butfy1);
                decorBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_butfy2);
                decorBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_butfy3);
                decorBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_butfy4);
                break;
            case 8:
                decorBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_cupck1);
                decorBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_cupck2);
                decorBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_cupck3);
                decorBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.nav_cupck4);
                break;
        }
        // The fixed pixel sizes give the four slots different scales no matter how big the source
        // drawables are.
        decorBitmap1 = Bitmap.createScaledBitmap(decorBitmap1, 70, 70, true);
        decorBitmap2 = Bitmap.createScaledBitmap(decorBitmap2, 45, 45, true);
        decorBitmap3 = Bitmap.createScaledBitmap(decorBitmap3, 60, 60, true);
        decorBitmap4 = Bitmap.createScaledBitmap(decorBitmap4, 40, 40, true);
        // decorBitmap1 uses the matrix as it stands on entry, before this call adds any rotation.
        decorBitmap1 = Bitmap.createBitmap(decorBitmap1, 0, 0, decorBitmap1.getWidth(), decorBitmap1.getHeight(), rotationMatrix, true);
        // Example, with an identity matrix on entry: index 3 picks 90, and 180 + 90 gives 270
        // degrees for rotatedDecor and decorBitmap3.
        this.rotationIndex = randomInRange(0, 12);
        int rotationAngle = rotationSteps[rotationIndex];
        rotationMatrix.postRotate(180);
        rotationMatrix.postRotate(rotationAngle);
        // Both this bitmap and decorBitmap3 on the next line use the same matrix state, so they
        // share one angle.
        rotatedDecor = Bitmap.createBitmap(decorBitmap2, 0, 0, decorBitmap2.getWidth(), decorBitmap2.getHeight(), rotationMatrix, true);
        decorBitmap3 = Bitmap.createBitmap(decorBitmap3, 0, 0, decorBitmap3.getWidth(), decorBitmap3.getHeight(), rotationMatrix, true);
        // A second random step is added only for decorBitmap4. Continuing the example, index 5
        // adds 180, giving 450, which is 90 degrees.
        int secondRotationAngle = rotationSteps[randomInRange(0, 12)];
        rotationMatrix.postRotate(secondRotationAngle);
        decorBitmap4 = Bitmap.createBitmap(decorBitmap4, 0, 0, decorBitmap4.getWidth(), decorBitmap4.getHeight(), rotationMatrix, true);
        // The index value is added as degrees, so the example ends at 453, and the next load
        // rotates decorBitmap1 by 93 degrees.
        rotationMatrix.postRotate(this.rotationIndex);
        // Adding the overlay last puts it above the flattened snapshot in magicBrushContainer.
        magicBrushContainer.addView(touchOverlay);
    }

    /**
     * Returns a random int from min to max, both included, using a new Random each call. Example:
     * (0, 12) calls nextInt(13) and gives 0 to 12. If max is less than min, the bound is 0 or less
     * and nextInt throws.
     */
    public static int randomInRange(int min, int max) {
        return new Random().nextInt((max - min) + 1) + min;
    }


    /**
     * The index from the latest loadDecorations call, also used directly as a number of degrees by
     * loadDecorations and onItemSelected.
     */
    public int rotationIndex = 0;

    {
        // The instance initializer runs before any lifecycle method, so rotationSteps is already
        // filled when loadDecorations first reads it.
        rotationSteps = new Integer[]{0, 30, 60, 90, 150, 180, 210, 240, 270, 300, 330, 360, 150, 180, 200};
        random = new Random();
    }

    // Static forwarders to the instance operations
    public static Bitmap captureViewOf(NAV_Activity_ImageEditor editor, View view) {
        return editor.captureView(view);
    }

    public static void openGalleryOf(NAV_Activity_ImageEditor editor) {
        editor.openGallery();
    }

    public static void openCameraOf(NAV_Activity_ImageEditor editor) {
        editor.openCamera();
    }

    public static void toggleBottomPanelOf(NAV_Activity_ImageEditor editor) {
        editor.toggleBottomPanel();
    }

    public static Bitmap adjustTemperatureOf(NAV_Activity_ImageEditor editor, int temperature) {
        return editor.adjustTemperature(temperature);
    }

    public static Bitmap tintBitmapOf(NAV_Activity_ImageEditor editor, int colorIndex) {
        return editor.tintBitmap(colorIndex);
    }

    public static Bitmap adjustBrightnessOf(NAV_Activity_ImageEditor editor, int brightness) {
        return editor.adjustBrightness(brightness);
    }

    public static Bitmap adjustSaturationOf(NAV_Activity_ImageEditor editor, float saturation) {
        return editor.adjustSaturation(saturation);
    }

    /**
     * Copies a view's drawing cache the same way captureMagicBrush does. For a view with no size,
     * the cache can be null, and then Bitmap.createBitmap throws.
     */
    public final Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap capture = Bitmap.createBitmap(view.getDrawingCache());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            capture.setConfig(Bitmap.Config.ARGB_8888);
        }
        view.setDrawingCacheEnabled(false);
        return capture;
    }

    /**
     * Reads the _data column for a content URI and returns null only when the query gives no
     * cursor.
     */
    public String getPathFromUri(Uri uri) {
        String[] projection = {"_data"};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        // Throws IllegalArgumentException if the provider has no _data column.
        int columnIndex = cursor.getColumnIndexOrThrow("_data");
        // The result of moveToFirst is not checked, so an empty cursor makes getString throw.
        cursor.moveToFirst();
        String path = cursor.getString(columnIndex);
        cursor.close();
        return path;
    }

    /**
     * A solid color replaces any background bitmap. The blur bar is reset and disabled, since
     * there is no bitmap to blur.
     */
    @Override
    public void onColorSelected(int dialogId, int color) {
        backgroundBitmap = null;
        backgroundView.setBackgroundColor(color);
        blurSeek.setProgress(0);
        blurSeek.setEnabled(false);
    }

    /**
     * Copies until read returns -1, in 1 KB chunks; 2,500 bytes take writes of 1,024, 1,024 and
     * 452. The caller opens and closes both streams.
     */
    public void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Mirrors the bitmap left to right, keeping its size.
     */
    public Bitmap flipHorizontal(Bitmap src) {
        Matrix matrix = new Matrix();
        // Scaling x by -1 mirrors around the left edge; createBitmap shifts the result back into
        // the positive range.
        matrix.preScale(-1.0f, 1.0f);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Uses its own matrix, not the shared one, so tint, brightness and temperature settings do not
     * affect it. A value of 0 gives grayscale and 1 leaves the colors unchanged.
     */
    public final Bitmap adjustSaturation(float saturation) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(saturation);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        Bitmap filteredBitmap = Bitmap.createBitmap(this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight(), this.sourceBitmap.getConfig());
        Canvas canvas = new Canvas(filteredBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(filter);
        canvas.drawBitmap(this.sourceBitmap, 0, 0, paint);
        return filteredBitmap;
    }

    /**
     * Fifteen entries of the same drawable; BrushColorAdapter receives the list in
     * setupColorPanel.
     */
    public final void initColorItems() {
        this.colorItems = new ArrayList<Integer>();
        colorItems.add(R.drawable.nav_white);
        colorItems.add(R.drawable.nav_white);
        colorItems.add(R.drawable.nav_white);
        colorItems.add(R.drawable.nav_white);
        colorItems.add(R.drawable.nav_white);
        colorItems.add(R.drawable.nav_white);
        colorItems.add(R.drawable.nav_white);
        colorItems.add(R.drawable.nav_white);
        colorItems.add(R.drawable.nav_white);
        colorItems.add(R.drawable.nav_white);
        colorItems.add(R.drawable.nav_white);
        colorItems.add(R.drawable.nav_white);
        colorItems.add(R.drawable.nav_white);
        colorItems.add(R.drawable.nav_white);
        colorItems.add(R.drawable.nav_white);
    }

    /**
     * The same six thumbnails as initSizeItems, from 6 down to 1, in a new list.
     */
    public final void initEraserItems() {
        this.thumbItems = new ArrayList<Integer>();
        thumbItems.add(R.drawable.nav_bthumb6);
        thumbItems.add(R.drawable.nav_bthumb5);
        thumbItems.add(R.drawable.nav_bthumb4);
        thumbItems.add(R.drawable.nav_bthumb3);
        thumbItems.add(R.drawable.nav_bthumb2);
        thumbItems.add(R.drawable.nav_bthumb1);
    }

    public final void initSizeItems() {
        this.thumbItems = new ArrayList<Integer>();
        thumbItems.add(R.drawable.nav_bthumb6);
        thumbItems.add(R.drawable.nav_bthumb5);
        thumbItems.add(R.drawable.nav_bthumb4);
        thumbItems.add(R.drawable.nav_bthumb3);
        thumbItems.add(R.drawable.nav_bthumb2);
        thumbItems.add(R.drawable.nav_bthumb1);
    }

    /**
     * Six style thumbnails in ascending order for the style panel.
     */
    public final void initStyleItems() {
        this.styleItems = new ArrayList<Integer>();
        styleItems.add(R.drawable.nav_bshadow1);
        styleItems.add(R.drawable.nav_bshadow2);
        styleItems.add(R.drawable.nav_bshadow3);
        styleItems.add(R.drawable.nav_bshadow4);
        styleItems.add(R.drawable.nav_bshadow5);
        styleItems.add(R.drawable.nav_bshadow6);
    }

    public SeekBar vignetteSeek2;

    /**
     * Saves the composed captureLayout as a PNG in the background. The first and last steps run on
     * the UI thread and change the screen; only the file write runs on a worker thread.
     */
    public class EditorCallback extends AsyncTask<File, String, File> {
        /**
         * Created in onPreExecute and dismissed in onPostExecute, so it blocks input for the whole
         * save.
         */
        public ProgressDialog progressDialog;

        public EditorCallback() {
        }

        /**
         * Hides the vignette paint and locks the stickers before the layout is drawn into its
         * cache, so the saved picture is captured in that state.
         */
        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(NAV_Activity_ImageEditor.this);
            progressDialog.setTitle("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            vignetteView.setPaintAlpha(0.0f);
            stickerView.setLocked(true);
            // The cache is built here on the UI thread; doInBackground only reads the bitmap that
            // results.
            captureLayout.buildDrawingCache();
        }

        /**
         * The files argument is not read; the target is always a timestamped PNG in a folder named
         * after the app on external storage.
         */
        @Override
        public File doInBackground(File... files) {
            Bitmap capturedBitmap = captureLayout.getDrawingCache();
            String fullName = Environment.getExternalStorageDirectory().toString()
                    + File.separator
                    + getResources().getString(R.string.app_name)
                    + File.separator;
            // The name uses the yyyyMMdd_HHmmss pattern, so two saves within the same second get
            // the same name, and the second write replaces the first.
            File capturedFile = new File(fullName, new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
            File dir = new File(fullName);
            // mkdir creates only the last folder level. If it fails, the FileOutputStream below
            // throws and the task returns null.
            if (!dir.exists()) {
                dir.mkdir();
            }
            try (FileOutputStream fileOutputStream = new FileOutputStream(capturedFile)) {
                // PNG compression is lossless and ignores the quality value of 100.
                capturedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } catch (Exception e) {
                // Nothing was saved: no path is stored and no file is returned.
                return null;
            }
            // The saved path is stored in the static BrushColorHelper.imagePath before the share
            // screen opens.
            BrushColorHelper.imagePath = capturedFile.getAbsolutePath();
            return capturedFile;
        }

        /**
         * Restores the vignette paint and unlocks the stickers whether or not the save worked;
         * only a saved file is scanned and shared.
         */
        @Override
        public void onPostExecute(File capturedFile) {
            progressDialog.dismiss();
            // This also ends the drawing cache that onPreExecute built.
            captureLayout.setDrawingCacheEnabled(false);
            stickerView.setLocked(false);
            vignetteView.setPaintAlpha(255f);
            if (capturedFile == null) {
                Toast.makeText(NAV_Activity_ImageEditor.this, "Could not save the picture", Toast.LENGTH_SHORT).show();
                return;
            }
            // The media scan lets other apps find the new file; the share screen opens right after
            // the scan starts, without waiting for it.
            MediaScannerConnection.scanFile(NAV_Activity_ImageEditor.this, new String[]{capturedFile.toString()}, null, new MediaScanListener(this));
            startActivity(new Intent(getApplicationContext(), NAV_Activity_ShareImage.class));
        }
    }
}

package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.io.File;

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.InterstitialAdManager;
import unnamed.MainActivityAdFailureListener;
import unnamed.MainAlbumClickListener;
import unnamed.MainCameraClickListener;
import unnamed.MainDismissDialogRunnable;
import unnamed.MainEraseAdListener;
import unnamed.MainEraserAdListener;
import unnamed.MainGalleryClickListener;
import unnamed.MainNativeAdFailedListener;
import unnamed.MainNativeAdLoadedListener;
import unnamed.MainRefreshAdRunnable;
import unnamed.NativeAd;

/**
 * Home: a photo from the gallery or the camera opens the eraser on it, and my album opens the
 * saved pictures. When an interstitial is loaded it is shown first and the screen opens once it
 * closes; otherwise the screen opens at once. Below the buttons is the native ad slot.
 */
public class NAV_MainActivity extends Activity {
    public static final int REQUEST_GALLERY = 1;
    public static final int REQUEST_CAMERA = 2;
    public static final int REQUEST_STORAGE = 3;
    /** How long the loading dialog shows before the interstitial. */
    public static final long AD_DELAY_MS = 3000;

    public InterstitialAdManager interstitialAd;
    public NativeAd.Loader nativeAdLoader;
    public NativeAd currentNativeAd;
    public ProgressDialog loadingDialog;
    public File capturedImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nav_main_activity);
        // From Android 6 the storage permissions that the manifest declares are granted only when
        // asked for at run time.
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : storage) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, storage, REQUEST_STORAGE);
                break;
            }
        }

        interstitialAd = loadInterstitial(this);
        nativeAdLoader = new NativeAd.Loader(this, getString(R.string.native_advanced))
                .forNativeAd(new MainNativeAdLoadedListener(this))
                .withAdListener(new MainNativeAdFailedListener(this))
                .withFailureCallback(new MainActivityAdFailureListener(this));
        nativeAdLoader.loadAd(new AdRequest.AdRequestBuilder().build());

        findViewById(R.id.ll_Gallery).setOnClickListener(new MainGalleryClickListener(this));
        findViewById(R.id.ll_Camera).setOnClickListener(new MainCameraClickListener(this));
        findViewById(R.id.ll_MyAlbum).setOnClickListener(new MainAlbumClickListener(this));
    }

    /** An interstitial for the activity, asked to load its ad. */
    public static InterstitialAdManager loadInterstitial(Activity activity) {
        InterstitialAdManager interstitialAd = new InterstitialAdManager(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_full_screen));
        interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());
        return interstitialAd;
    }

    /** Without a camera app nothing happens. */
    public void openCamera() {
        capturedImage = new File(Environment.getExternalStorageDirectory(), "captured_photo.jpg");
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                getPackageName() + ".my.package.name.provider", capturedImage));
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(capture, REQUEST_CAMERA);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** A cancelled pick or capture opens nothing. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            openAfterAd(new MainEraserAdListener(this, data), new MainDismissDialogRunnable(this));
        } else if (requestCode == REQUEST_CAMERA) {
            openAfterAd(new MainEraseAdListener(this), new MainRefreshAdRunnable(this));
        }
    }

    /**
     * The opener's onAdClosed() starts the screen: when the ad closes if one is loaded, or at once.
     * Either way it also asks for the next interstitial.
     */
    public void openAfterAd(AdListener opener, Runnable showAd) {
        loadingDialog = openAfterAd(this, interstitialAd, opener, showAd);
    }

    /**
     * When the interstitial is loaded: shows a loading dialog, posts showAd (which closes the
     * dialog and shows the ad) and lets the opener hear when the ad closes; returns the dialog.
     * Otherwise runs the opener at once and returns null.
     */
    public static ProgressDialog openAfterAd(Activity activity, InterstitialAdManager interstitialAd,
                                             AdListener opener, Runnable showAd) {
        if (!interstitialAd.isLoaded()) {
            opener.onAdClosed();
            return null;
        }
        ProgressDialog dialog = ProgressDialog.show(activity, null, "Loading ad...");
        new Handler().postDelayed(showAd, AD_DELAY_MS);
        interstitialAd.setAdListener(opener);
        return dialog;
    }

    /** The file path of a media store Uri, or null when the store has no such row. */
    public String getPathFromUri(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        }
    }

    public static NativeAd getCurrentNativeAd(NAV_MainActivity activity) {
        return activity.currentNativeAd;
    }

    public static void setCurrentNativeAd(NAV_MainActivity activity, NativeAd nativeAd) {
        activity.currentNativeAd = nativeAd;
    }

    public static void populateNativeAdView(NAV_MainActivity activity, NativeAd nativeAd, UnifiedNativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        headline.setText(nativeAd.headline);
        adView.setHeadlineView(headline);
    }
}

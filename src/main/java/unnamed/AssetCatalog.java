/*
 * Builds the lists behind the editor's pickers: background and sticker categories, fonts, art and
 * text-background drawable ids, bitmaps decoded from an asset folder, and image filters paired
 * with thumbnails. Each method makes a new ArrayList on every call and fills it in a fixed order.
 * List position is therefore the order the caller sees, and no state is shared between calls. Only
 * loadAssetBitmaps and getEffectItems need an Activity, which they use to reach assets and
 * resources. Both decode images on each call rather than caching them.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

// Groups the static factory methods that build the editor's item lists.
public class AssetCatalog {

    // Eleven background categories with their labels.
    public static ArrayList<LabeledIcon> getBackgroundItems() {
        // Each LabeledIcon takes the drawable id first and the label second. The order of the adds
        // is the list order, so position 0 is always the "BG" entry. The "King" and "Ride" entries
        // reuse the same drawables as two entries in getStickerItems.
        ArrayList<LabeledIcon> items = new ArrayList<>();
        items.add(new LabeledIcon(R.drawable.nav_stappwise, "BG"));
        items.add(new LabeledIcon(R.drawable.nav_stnature, "Green"));
        items.add(new LabeledIcon(R.drawable.nav_stgarden, "Natural"));
        items.add(new LabeledIcon(R.drawable.nav_stwater, "Sea"));
        items.add(new LabeledIcon(R.drawable.nav_stgirl_friend, "Beauty"));
        items.add(new LabeledIcon(R.drawable.nav_stlove, "LoveU"));
        items.add(new LabeledIcon(R.drawable.nav_sthorse, "Ride"));
        items.add(new LabeledIcon(R.drawable.nav_stmiss_you, "Missme"));
        items.add(new LabeledIcon(R.drawable.nav_stnight, "Moon"));
        items.add(new LabeledIcon(R.drawable.nav_stanimal, "King"));
        items.add(new LabeledIcon(R.drawable.nav_stsunset, "Sun"));
        return items;
    }

    // Twenty-three named font entries with their asset file names.
    public static ArrayList<FontEntry> getFontItems() {
        // Positions run 0 to 22 in the order added. The file names mix .ttf and .otf extensions;
        // for example, "Great Vibes" uses ffont7.otf. A caller must therefore use the name exactly
        // as stored rather than rebuild it from the position.
        ArrayList<FontEntry> fonts = new ArrayList<>();
        fonts.add(new FontEntry("Akadora", "ffont1.ttf"));
        fonts.add(new FontEntry("Atelas", "ffont2.ttf"));
        fonts.add(new FontEntry("Beatles", "ffont3.ttf"));
        fonts.add(new FontEntry("Blkchry", "ffont4.ttf"));
        fonts.add(new FontEntry("Corbel", "ffont5.ttf"));
        fonts.add(new FontEntry("Damion", "ffont6.ttf"));
        fonts.add(new FontEntry("Great Vibes", "ffont7.otf"));
        fonts.add(new FontEntry("Greenpil", "ffont8.otf"));
        fonts.add(new FontEntry("Grinched", "ffont9.ttf"));
        fonts.add(new FontEntry("Indie Flower", "ffont10.ttf"));
        fonts.add(new FontEntry("Libertango", "ffont11.ttf"));
        fonts.add(new FontEntry("Lobster", "ffont12.ttf"));
        fonts.add(new FontEntry("Niconne", "ffont13.ttf"));
        fonts.add(new FontEntry("Parry Hotter", "ffont14.ttf"));
        fonts.add(new FontEntry("Playball", "ffont15.ttf"));
        fonts.add(new FontEntry("Strato", "ffont16.ttf"));     // note: no ffont19.ttf
        fonts.add(new FontEntry("Satisfy", "ffont17.ttf"));
        fonts.add(new FontEntry("Laine", "ffont18.otf"));
        fonts.add(new FontEntry("Binz", "ffont20.ttf"));
        fonts.add(new FontEntry("Blunt", "ffont21.ttf"));
        fonts.add(new FontEntry("Jester", "ffont22.ttf"));
        fonts.add(new FontEntry("Waltograph", "ffont23.ttf"));
        fonts.add(new FontEntry("Windsong", "ffont24.ttf"));
        return fonts;
    }

    // Art drawables, starting with the empty choice.
    public static ArrayList<Integer> getArtItems() {
        // There are nine ids in all. The numbered drawables are not in numeric order: position 1
        // is nav_art4 and nav_art1 sits at position 7. A drawable's number does not give its
        // index, and reordering these adds changes what each index shows.
        ArrayList<Integer> art = new ArrayList<>();
        art.add(R.drawable.nav_none);
        art.add(R.drawable.nav_art4);
        art.add(R.drawable.nav_art6);
        art.add(R.drawable.nav_art7);
        art.add(R.drawable.nav_art8);
        art.add(R.drawable.nav_art3);
        art.add(R.drawable.nav_art5);
        art.add(R.drawable.nav_art1);
        art.add(R.drawable.nav_art2);
        return art;
    }

    // Sticker categories with their labels (bundled drawables).
    public static ArrayList<LabeledIcon> getStickerItems() {
        // There are twelve entries; position 0 is the general "Sticker" entry and the categories
        // follow in display order.
        ArrayList<LabeledIcon> stickers = new ArrayList<>();
        stickers.add(new LabeledIcon(R.drawable.nav_sticker, "Sticker"));
        stickers.add(new LabeledIcon(R.drawable.nav_stanimal, "King"));
        stickers.add(new LabeledIcon(R.drawable.nav_sthorse, "Ride"));
        stickers.add(new LabeledIcon(R.drawable.nav_stbike, "Bike"));
        stickers.add(new LabeledIcon(R.drawable.nav_stcar, "Motor"));
        stickers.add(new LabeledIcon(R.drawable.nav_stbirthday, "Cake"));
        stickers.add(new LabeledIcon(R.drawable.nav_stguitar, "Music"));
        stickers.add(new LabeledIcon(R.drawable.nav_stplane, "AirPlane"));
        stickers.add(new LabeledIcon(R.drawable.nav_stpeacock, "Bird"));
        stickers.add(new LabeledIcon(R.drawable.nav_stfire, "FireWall"));
        stickers.add(new LabeledIcon(R.drawable.nav_sttattoo, "Style"));
        stickers.add(new LabeledIcon(R.drawable.nav_ststatus, "Story"));
        return stickers;
    }

    // Set of 21 drawables for the text tool background.
    public static ArrayList<Integer> getTextBackgrounds() {
        // The loop and switch together put nav_textbg_i at index i, so index 5 holds nav_textbg_5
        // and the last index, 20, holds nav_textbg_20.
        ArrayList<Integer> bg_list = new ArrayList<>();
        // The switch has no default, so raising the bound alone adds nothing; a new background
        // needs both a larger bound and a matching case.
        for (int i = 0; i < 21; i++) {
            switch (i) {
                case 0:
                    bg_list.add(R.drawable.nav_textbg_0);
                    break;
                case 1:
                    bg_list.add(R.drawable.nav_textbg_1);
                    break;
                case 2:
                    bg_list.add(R.drawable.nav_textbg_2);
                    break;
                case 3:
                    bg_list.add(R.drawable.nav_textbg_3);
                    break;
                case 4:
                    bg_list.add(R.drawable.nav_textbg_4);
                    break;
                case 5:
                    bg_list.add(R.drawable.nav_textbg_5);
                    break;
                case 6:
                    bg_list.add(R.drawable.nav_textbg_6);
                    break;
                case 7:
                    bg_list.add(R.drawable.nav_textbg_7);
                    break;
                case 8:
                    bg_list.add(R.drawable.nav_textbg_8);
                    break;
                case 9:
                    bg_list.add(R.drawable.nav_textbg_9);
                    break;
                case 10:
                    bg_list.add(R.drawable.nav_textbg_10);
                    break;
                case 11:
                    bg_list.add(R.drawable.nav_textbg_11);
                    break;
                case 12:
                    bg_list.add(R.drawable.nav_textbg_12);
                    break;
                case 13:
                    bg_list.add(R.drawable.nav_textbg_13);
                    break;
                case 14:
                    bg_list.add(R.drawable.nav_textbg_14);
                    break;
                case 15:
                    bg_list.add(R.drawable.nav_textbg_15);
                    break;
                case 16:
                    bg_list.add(R.drawable.nav_textbg_16);
                    break;
                case 17:
                    bg_list.add(R.drawable.nav_textbg_17);
                    break;
                case 18:
                    bg_list.add(R.drawable.nav_textbg_18);
                    break;
                case 19:
                    bg_list.add(R.drawable.nav_textbg_19);
                    break;
                case 20:
                    bg_list.add(R.drawable.nav_textbg_20);
                    break;
            }
        }
        return bg_list;
    }

    // Batch loader: decodes assets whose filename starts with the given prefix from
    // the given asset folder
    public static ArrayList<Bitmap> loadAssetBitmaps(Activity activity, String filter, String basePath) {
        // Bitmaps are added in the order AssetManager.list returns the names. Only names that
        // begin with filter are kept, and the match is case-sensitive.
        ArrayList<Bitmap> list = new ArrayList<>();
        try {
            // AssetManager.list gives bare entry names inside basePath, without the folder, which
            // is why the open call below rebuilds the full path.
            String[] files = activity.getAssets().list(basePath);
            for (int i = 0; i < files.length; i++) {
                String fName = files[i];
                if (fName.startsWith(filter)) {
                    // The asset path joins basePath and the name with File.separator.
                    // Try-with-resources closes each stream right after its decode, even when
                    // decoding throws.
                    try (InputStream stream = activity.getAssets().open(basePath + File.separator + fName)) {
                        // BitmapFactory.decodeStream returns null for data it cannot decode, and
                        // that null is added as it is, so callers can receive null entries.
                        list.add(BitmapFactory.decodeStream(stream));
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Any exception, whether from listing or from opening a single file, ends the whole loop
        // and is swallowed, so the method returns whatever was decoded before it. For example, if
        // the third matching file fails to open, the list holds the first two bitmaps; if the
        // folder cannot be listed, the list is empty.
        return list;
    }

    // 15 effect / filter items, with thumbnail drawable for each.
    public static ArrayList<EffectItem> getEffectItems(Activity activity) {
        // Each EffectItem pairs an id, a filter object and a thumbnail drawable, and the id always
        // equals the item's position, 0 through 14.
        ArrayList<EffectItem> arr = new ArrayList<>();
        // Items 0 to 5 use filter classes that take the activity in their constructors; item 2 is
        // BrannanFilter.
        arr.add(new EffectItem(0, new ActivityEffect0(activity), R.drawable.nav_effect_0));
        arr.add(new EffectItem(1, new ActivityEffect1(activity), R.drawable.nav_effect_1));
        arr.add(new EffectItem(2, new BrannanFilter(activity), R.drawable.nav_effect_2));
        arr.add(new EffectItem(3, new ActivityEffect3(activity), R.drawable.nav_effect_3));
        arr.add(new EffectItem(4, new ActivityEffect4(activity), R.drawable.nav_effect_4));
        arr.add(new EffectItem(5, new ActivityEffect5(activity), R.drawable.nav_effect_5));
        // Items 6 to 14 each get a new lookup filter built from one decoded resource. Effect n uses
        // nav_filter_(n-5), so 6 uses nav_filter_1 and 14 uses nav_filter_9. All nine bitmaps are
        // decoded on every call.
        GPUImageTwoInputFilter img6 = new GPUImageLookupFilter();
        img6.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.nav_filter_1));
        arr.add(new EffectItem(6, img6, R.drawable.nav_effect_6));
        GPUImageTwoInputFilter img7 = new GPUImageLookupFilter();
        img7.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.nav_filter_2));
        arr.add(new EffectItem(7, img7, R.drawable.nav_effect_7));
        GPUImageTwoInputFilter img8 = new GPUImageLookupFilter();
        img8.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.nav_filter_3));
        arr.add(new EffectItem(8, img8, R.drawable.nav_effect_8));
        GPUImageTwoInputFilter img9 = new GPUImageLookupFilter();
        img9.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.nav_filter_4));
        arr.add(new EffectItem(9, img9, R.drawable.nav_effect_9));
        GPUImageTwoInputFilter img10 = new GPUImageLookupFilter();
        img10.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.nav_filter_5));
        arr.add(new EffectItem(10, img10, R.drawable.nav_effect_10));
        GPUImageTwoInputFilter img11 = new GPUImageLookupFilter();
        img11.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.nav_filter_6));
        arr.add(new EffectItem(11, img11, R.drawable.nav_effect_11));
        GPUImageTwoInputFilter img12 = new GPUImageLookupFilter();
        img12.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.nav_filter_7));
        arr.add(new EffectItem(12, img12, R.drawable.nav_effect_12));
        GPUImageTwoInputFilter img13 = new GPUImageLookupFilter();
        img13.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.nav_filter_8));
        arr.add(new EffectItem(13, img13, R.drawable.nav_effect_13));
        GPUImageTwoInputFilter img14 = new GPUImageLookupFilter();
        img14.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.nav_filter_9));
        arr.add(new EffectItem(14, img14, R.drawable.nav_effect_14));
        return arr;
    }

}

/*
 * Checks the editor's effect list without any GPU rendering. It opens the editor on a test picture
 * through the app's own screen sequence and taps the filter button. It then binds every adapter
 * position by hand and compares each item's thumbnail and filter against the app's resources. The
 * first six positions must carry fixed filter classes, the other nine lookup filters built on a
 * drawable, and the Brannan filter's five textures are compared one by one.
 */
package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import unnamed.ActivityEffect0;
import unnamed.ActivityEffect1;
import unnamed.ActivityEffect3;
import unnamed.ActivityEffect4;
import unnamed.ActivityEffect5;
import unnamed.BrannanFilter;
import unnamed.EffectAdapter;

/**
 * The effects, up to the GPU pass (Robolectric has no OpenGL ES): the list's thumbnails and the
 * filter each item hands over.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectTest {
    NAV_Activity_ImageEditor editor;

    /**
     * Decodes the drawable afresh and compares pixels with sameAs, so the check holds even when
     * the bitmap under test is a different object from the resource.
     */
    boolean sameImage(int drawable, android.graphics.Bitmap bitmap) {
        return BitmapFactory.decodeResource(editor.getResources(), drawable).sameAs(bitmap);
    }

    @Test
    public void effectListShowsEachThumbnailAndFilterInOrder() throws Exception {
        editor = FeatherTest.openEditor(EditorTest.halves());
        // The list must be visible after the tap before its adapter is inspected.
        editor.findViewById(R.id.layFilter).performClick();
        assertEquals(View.VISIBLE, editor.filterRecycler.getVisibility());
        EffectAdapter adapter = editor.effectAdapter;
        assertEquals(15, adapter.getItemCount());
        int[] filters = {R.drawable.nav_filter_1, R.drawable.nav_filter_2, R.drawable.nav_filter_3, R.drawable.nav_filter_4,
                R.drawable.nav_filter_5, R.drawable.nav_filter_6, R.drawable.nav_filter_7, R.drawable.nav_filter_8, R.drawable.nav_filter_9};
        Class<?>[] first = {ActivityEffect0.class, ActivityEffect1.class, BrannanFilter.class, ActivityEffect3.class,
                ActivityEffect4.class, ActivityEffect5.class};
        for (int i = 0; i < 15; i++) {
            // A fresh holder is bound by hand for each position because layout would only create
            // holders for the items that fit on screen.
            EffectAdapter.EffectHolder holder = adapter.createViewHolder(editor.filterRecycler, 0);
            adapter.bindViewHolder(holder, i);
            // Looks the thumbnail up by reflection on the generated R.drawable class, so position
            // i must have a drawable named nav_effect_i, from nav_effect_0 to nav_effect_14; a
            // missing one throws NoSuchFieldException and fails the test.
            int thumbnail = R.drawable.class.getField("nav_effect_" + i).getInt(null);
            // Drawables loaded from one resource share a constant state, so assertSame checks that
            // the holder shows that very resource.
            assertSame(editor.getResources().getDrawable(thumbnail).getConstantState(), holder.imageView.getDrawable().getConstantState());
            GPUImageFilter filter = adapter.effects.get(i).getFilter();
            if (i < 6) {
                assertSame(first[i], filter.getClass());
            } else {
                // Positions 6 to 14 map to nav_filter_1 to nav_filter_9; for example position 6
                // uses filters[0], nav_filter_1. The cast fails with ClassCastException if such a
                // position hands over any other filter type.
                assertTrue(sameImage(filters[i - 6], ((GPUImageLookupFilter) filter).getBitmap()));
            }
        }
        // Position 2 is the Brannan filter, as the first array also requires.
        BrannanFilter brannan = (BrannanFilter) adapter.effects.get(2).getFilter();
        int[] textures = {R.drawable.nav_brannan_process, R.drawable.nav_brannan_blowout, R.drawable.nav_brannan_contrast,
                R.drawable.nav_brannan_luma, R.drawable.nav_brannan_screen};
        assertEquals(5, brannan.textures.length);
        for (int i = 0; i < 5; i++) {
            assertTrue(sameImage(textures[i], brannan.textures[i]));
        }
    }
}

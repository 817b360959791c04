package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;

/**
 * Effect 3 of the effect list: the picture inverted.
 */
public class ActivityEffect3 extends GPUImageColorInvertFilter {

    public ActivityEffect3(Context context) {
        super();
    }
}

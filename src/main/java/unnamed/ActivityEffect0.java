package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

/**
 * Effect 0 of the effect list: the picture sepia.
 */
public class ActivityEffect0 extends GPUImageSepiaToneFilter {

    public ActivityEffect0(Context context) {
        super();
    }
}

package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;

/**
 * Effect 1 of the effect list: the picture grey.
 */
public class ActivityEffect1 extends GPUImageGrayscaleFilter {

    public ActivityEffect1(Context context) {
        super();
    }
}

package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;

/**
 * Effect 4 of the effect list: the picture sketch.
 */
public class ActivityEffect4 extends GPUImageSketchFilter {

    public ActivityEffect4(Context context) {
        super();
    }
}

package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;

/**
 * Effect 5 of the effect list: the picture embossed.
 */
public class ActivityEffect5 extends GPUImageEmbossFilter {

    public ActivityEffect5(Context context) {
        super();
    }
}

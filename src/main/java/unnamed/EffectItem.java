package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * An entry of the effect list: its position, the filter it applies and its thumbnail drawable.
 */
public class EffectItem {
    public final int id;
    public final GPUImageFilter filter;
    public final int thumbnail;

    public EffectItem(int id, GPUImageFilter filter, int thumbnail) {
        this.id = id;
        this.filter = filter;
        this.thumbnail = thumbnail;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }
}

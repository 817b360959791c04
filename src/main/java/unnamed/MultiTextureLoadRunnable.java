/*
 * Uploads each filter bitmap that has no texture yet, storing the ids in textureIds by slot. It
 * runs on the GL thread, because the filter queues it with runOnDraw.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

public class MultiTextureLoadRunnable implements Runnable {
    public final MultiTextureFilter filter;

    public MultiTextureLoadRunnable(MultiTextureFilter filter) {
        this.filter = filter;
    }

    @Override
    public void run() {
        for (int i = 0; i < filter.textures.length; i++) {
            if (filter.textures[i] != null && filter.textureIds[i] == OpenGlUtils.NO_TEXTURE) {
                filter.textureIds[i] = OpenGlUtils.loadTexture(filter.textures[i], OpenGlUtils.NO_TEXTURE, false);
            }
        }
    }
}

package unnamed;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * A filter whose fragment shader reads the image and a number of further textures, held in
 * textures in the order inputImageTexture2, 3, ... of the shader.
 */
public class MultiTextureFilter extends GPUImageFilter {
    public final String fragmentShader;
    public final Bitmap[] textures;

    public MultiTextureFilter(String fragmentShader, int textureCount) {
        super(NO_FILTER_VERTEX_SHADER, fragmentShader);
        this.fragmentShader = fragmentShader;
        this.textures = new Bitmap[textureCount];
    }
}

/*
 * Adds extra sampler textures to a GPUImageFilter. onInit finds each sampler's uniform, and
 * onInitialized queues the upload of the bitmaps. Each draw binds them, and onDestroy deletes
 * them. Bitmaps must be put in textures before the queued upload runs; a slot left null keeps
 * NO_TEXTURE.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

/**
 * A filter whose fragment shader reads the image and a number of further textures: textures holds
 * their bitmaps, bound in order as inputImageTexture2, 3, ... of the shader, on texture units 3,
 * 4, ...
 */
public class MultiTextureFilter extends GPUImageFilter {
    public final Bitmap[] textures;
    public final int[] textureIds;
    public final int[] textureUniforms;

    public MultiTextureFilter(String fragmentShader, int textureCount) {
        super(NO_FILTER_VERTEX_SHADER, fragmentShader);
        this.textures = new Bitmap[textureCount];
        this.textureIds = new int[textureCount];
        this.textureUniforms = new int[textureCount];
        // NO_TEXTURE marks a slot not yet uploaded; the load runnable only uploads slots that
        // still hold it.
        Arrays.fill(textureIds, OpenGlUtils.NO_TEXTURE);
    }

    @Override
    public void onInit() {
        super.onInit();
        for (int i = 0; i < textures.length; i++) {
            // Slot 0 maps to inputImageTexture2, because inputImageTexture is the image the base
            // filter binds.
            textureUniforms[i] = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture" + (i + 2));
        }
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        runOnDraw(new MultiTextureLoadRunnable(this));
    }

    @Override
    protected void onDrawArraysPre() {
        for (int i = 0; i < textures.length; i++) {
            // Units start at 3; e.g. with two textures, slot 1 binds on GL_TEXTURE4 and its
            // sampler uniform is set to 4.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[i]);
            GLES20.glUniform1i(textureUniforms[i], 3 + i);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
        // Resetting the ids lets a later init upload the bitmaps again.
        Arrays.fill(textureIds, OpenGlUtils.NO_TEXTURE);
    }
}

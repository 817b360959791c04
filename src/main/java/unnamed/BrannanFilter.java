/*
 * Brannan-style image filter made of a GLSL fragment shader and the five lookup bitmaps it
 * samples, both handed to MultiTextureFilter. Each pixel passes through a chain of per-channel
 * curve lookups: process, blowout, contrast, luma and screen. A saturation matrix follows the
 * first lookup, and a centre-weighted blend follows the second. The luma step weights red, green
 * and blue by 0.3, 0.59 and 0.11, looks up that brightness, and averages the result 50/50 with the
 * colour. Alpha is always written as 1.0.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

public class BrannanFilter extends MultiTextureFilter {
    public BrannanFilter(Context context) {
        // Every curve lookup samples its texture at y = 0.5 with a channel value as x, so each
        // texture acts as a one-row curve; a red of 0.25 takes the red found a quarter of the way
        // across. In the blowout step, tc maps coordinates 0..1 to -1..1 and d is the squared
        // distance from the centre. smoothstep gives 0 at the centre, so mix keeps the blowout
        // sample there, and gives 1 once d >= 1, where the unblown colour is kept. At (0.75, 0.5):
        // d = 0.25, value = 0.156, so the blowout sample gets about 84% weight.
        super("precision lowp float;\n" +
                        " varying highp vec2 textureCoordinate;\n" +
                        " \n" +
                        " uniform sampler2D inputImageTexture;\n" +
                        " uniform sampler2D inputImageTexture2;  //process\n" +
                        " uniform sampler2D inputImageTexture3;  //blowout\n" +
                        " uniform sampler2D inputImageTexture4;  //contrast\n" +
                        " uniform sampler2D inputImageTexture5;  //luma\n" +
                        " uniform sampler2D inputImageTexture6;  //screen\n" +
                        " \n" +
                        " mat3 saturateMatrix = mat3(\n" +
                        "                            1.105150,\n" +
                        "                            -0.044850,\n" +
                        "                            -0.046000,\n" +
                        "                            -0.088050,\n" +
                        "                            1.061950,\n" +
                        "                            -0.089200,\n" +
                        "                            -0.017100,\n" +
                        "                            -0.017100,\n" +
                        "                            1.132900);\n" +
                        " \n" +
                        " vec3 luma = vec3(.3, .59, .11);\n" +
                        " \n" +
                        " void main()\n" +
                        " {\n" +
                        "     \n" +
                        "     vec3 texel = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                        "     \n" +
                        "     vec2 lookup;\n" +
                        "     lookup.y = 0.5;\n" +
                        "     lookup.x = texel.r;\n" +
                        "     texel.r = texture2D(inputImageTexture2, lookup).r;\n" +
                        "     lookup.x = texel.g;\n" +
                        "     texel.g = texture2D(inputImageTexture2, lookup).g;\n" +
                        "     lookup.x = texel.b;\n" +
                        "     texel.b = texture2D(inputImageTexture2, lookup).b;\n" +
                        "     \n" +
                        "     texel = saturateMatrix * texel;\n" +
                        "     \n" +
                        "     \n" +
                        "     vec2 tc = (2.0 * textureCoordinate) - 1.0;\n" +
                        "     float d = dot(tc, tc);\n" +
                        "     vec3 sampled;\n" +
                        "     lookup.y = 0.5;\n" +
                        "     lookup.x = texel.r;\n" +
                        "     sampled.r = texture2D(inputImageTexture3, lookup).r;\n" +
                        "     lookup.x = texel.g;\n" +
                        "     sampled.g = texture2D(inputImageTexture3, lookup).g;\n" +
                        "     lookup.x = texel.b;\n" +
                        "     sampled.b = texture2D(inputImageTexture3, lookup).b;\n" +
                        "     float value = smoothstep(0.0, 1.0, d);\n" +
                        "     texel = mix(sampled, texel, value);\n" +
                        "     \n" +
                        "     lookup.x = texel.r;\n" +
                        "     texel.r = texture2D(inputImageTexture4, lookup).r;\n" +
                        "     lookup.x = texel.g;\n" +
                        "     texel.g = texture2D(inputImageTexture4, lookup).g;\n" +
                        "     lookup.x = texel.b;\n" +
                        "     texel.b = texture2D(inputImageTexture4, lookup).b;\n" +
                        "     \n" +
                        "     \n" +
                        "     lookup.x = dot(texel, luma);\n" +
                        "     texel = mix(texture2D(inputImageTexture5, lookup).rgb, texel, .5);\n" +
                        "\n" +
                        "     lookup.x = texel.r;\n" +
                        "     texel.r = texture2D(inputImageTexture6, lookup).r;\n" +
                        "     lookup.x = texel.g;\n" +
                        "     texel.g = texture2D(inputImageTexture6, lookup).g;\n" +
                        "     lookup.x = texel.b;\n" +
                        "     texel.b = texture2D(inputImageTexture6, lookup).b;\n" +
                        "     \n" +
                        "     gl_FragColor = vec4(texel, 1.0);\n" +
                        " }", 5);
        // Five bitmaps fill textures[0] through textures[4], matching the count 5 passed to super.
        // They are decoded in the same order as the shader's process, blowout, contrast, luma and
        // screen samplers.
        textures[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.nav_brannan_process);
        textures[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.nav_brannan_blowout);
        textures[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.nav_brannan_contrast);
        textures[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.nav_brannan_luma);
        textures[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.nav_brannan_screen);
    }
}

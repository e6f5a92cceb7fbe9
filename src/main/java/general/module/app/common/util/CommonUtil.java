/*
 * Device and account helpers: isPro reads a stored flag, the two getMaxTextureSize variants probe
 * the GPU through EGL, and scaleBitmap resizes a bitmap. Each probe opens its own EGL display
 * connection and terminates it before returning. Each returns 0 when the display cannot be opened
 * or no value could be read.
 */
package general.module.app.common.util;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import javax.microedition.khronos.egl.EGL10;

/**
 * 公共工具: 会员状态, GL最大纹理尺寸, 图片缩放
 */
public class CommonUtil {

    /**
     * 是否已购买会员; 本应用没有购买流程, 未保存购买标记时为未购买
     */
    public static boolean isPro() {
        return PreferenceUtil.getBoolean("isPro", false);
    }

    /**
     * EGL14读取GL_MAX_TEXTURE_SIZE, 读取不到时返回0
     */
    public static int getMaxTextureSize() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        // value first receives the EGL major and minor versions, then the number of matching
        // configs.
        int[] value = new int[2];
        if (display == null || display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, value, 0, value, 1)) {
            return 0;
        }
        EGLConfig[] configs = new EGLConfig[1];
        int[] configAttribs = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
        int max = 0;
        if (EGL14.eglChooseConfig(display, configAttribs, 0, configs, 0, 1, value, 0) && value[0] > 0) {
            // glGetIntegerv needs a current context, and a context needs a surface before it can
            // be made current, so a 1x1 pbuffer is created only for that purpose.
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0],
                    new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
            if (EGL14.eglMakeCurrent(display, surface, surface, context)) {
                int[] size = new int[1];
                GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, size, 0);
                max = size[0];
                // The context is released before it and the surface are destroyed.
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            }
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, context);
        }
        EGL14.eglTerminate(display);
        return max;
    }

    /**
     * EGL10读取各配置的最大pbuffer宽度, 读取不到时返回0
     */
    public static int getMaxTextureSizeLegacy() {
        EGL10 egl = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();
        javax.microedition.khronos.egl.EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        int[] value = new int[2];
        if (display == null || display == EGL10.EGL_NO_DISPLAY || !egl.eglInitialize(display, value)) {
            return 0;
        }
        // A null array makes eglGetConfigs put only the config count into value[0], and the second
        // call then fills an array of that size. With zero configs the loop is skipped and 0 is
        // returned.
        egl.eglGetConfigs(display, null, 0, value);
        javax.microedition.khronos.egl.EGLConfig[] configs = new javax.microedition.khronos.egl.EGLConfig[value[0]];
        egl.eglGetConfigs(display, configs, value[0], value);
        int max = 0;
        for (javax.microedition.khronos.egl.EGLConfig config : configs) {
            egl.eglGetConfigAttrib(display, config, EGL10.EGL_MAX_PBUFFER_WIDTH, value);
            // The result is the largest EGL_MAX_PBUFFER_WIDTH over all configs, not the
            // GL_MAX_TEXTURE_SIZE value the EGL14 variant reads.
            max = Math.max(max, value[0]);
        }
        egl.eglTerminate(display);
        return max;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // Passing true smooths the result with bilinear filtering; width and height must be
        // positive or createScaledBitmap throws.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}

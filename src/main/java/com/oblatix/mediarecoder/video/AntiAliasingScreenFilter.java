/*
 * Draws the frame through the base image filter, then builds mipmaps for the first framebuffer
 * texture and switches its minification to trilinear filtering, so scaled-down sampling of that
 * texture is smoothed.
 */
package com.oblatix.mediarecoder.video;

import android.content.Context;
import android.opengl.GLES20;

import com.oblatix.mediarecoder.video.effect.effectfilter.BaseImageFilter;

public class AntiAliasingScreenFilter extends BaseImageFilter {
    public AntiAliasingScreenFilter(Context context) {
        super(context);
    }

    @Override
    public void onDrawFrame() {
        super.onDrawFrame();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mFrameBufferTextures[0]);
        GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);// 生成图像放大缩小的纹理贴图
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);
    }
}

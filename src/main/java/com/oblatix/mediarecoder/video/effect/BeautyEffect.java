/*
 * Renders camera frames through a chain of GL filter passes and returns the resulting texture.
 * draw first runs an OES pass on the input texture. When beauty is enabled, it then runs the
 * whitening, smoothing and ruddy stages and a NormalFilter built from png and glsl assets. Each
 * beauty stage is created inside draw when its intensity is positive and released when it is not.
 * onBeauty and onFilter only store settings, apart from pushing levels to stages that already
 * exist; draw acts on them. initSize and createEffectTexture apply the size only to the stages
 * that exist when they are called.
 */
package com.oblatix.mediarecoder.video.effect;

import android.content.Context;

import com.oblatix.mediarecoder.video.GlUtil;
import com.oblatix.mediarecoder.video.effect.effectfilter.OESFilter;
import com.oblatix.mediarecoder.video.effect.effectfilter.RuddyFilter;
import com.oblatix.mediarecoder.video.effect.effectfilter.SmoothnessFilter;
import com.oblatix.mediarecoder.video.effect.effectfilter.WhitenessFilter;
import com.oblatix.mediarecoder.video.effect.effectfilter.normalfilter.NormalFilter;

import java.nio.FloatBuffer;
import java.util.Locale;

public class BeautyEffect extends Effect implements IBeautify {
    private Context mContext;
    private OESFilter oesFilter;
    private SmoothnessFilter mSmoothnessFilter;
    private WhitenessFilter whitenessFilter;
    private RuddyFilter mRuddyFilter;
    /**
     * Texture id produced by the most recent draw, returned by getEffectedTextureId; it stays 0
     * until draw runs.
     */
    private int outputTexture;
    private boolean enable;
    /**
     * Read only while enable is true, and only onBeauty sets enable, so it is non-null whenever
     * draw reads it.
     */
    private BeautyParams beautyParams;

    /**
     * Filter built during one draw and promoted on the next, so the current normalFilter still
     * draws the frame in which the replacement is built.
     */
    private NormalFilter newNormalFilter;
    private NormalFilter normalFilter;
    /**
     * When set, the next enabled draw releases normalFilter and promotes newNormalFilter, which is
     * null when the request was for no filter.
     */
    private boolean delayReleaseFilter;
    /**
     * Requested type and last handled type both start as FILTER_NULL, so no NormalFilter is built
     * until onFilter asks for a different type.
     */
    private FilterType newFilterType = FilterType.FILTER_NULL;
    private FilterType lastFilterType = FilterType.FILTER_NULL;
    private float intensity;
    /**
     * Full-screen quad vertices and texture coordinates, shared by every pass in the chain.
     */
    private FloatBuffer mVertexBuffer;
    private FloatBuffer mTextureBuffer;

    public BeautyEffect(Context context) {
        super();
        mContext = context;
        String vertexShader =
                "attribute vec4 aPosition;                                  \n" +
                        "attribute vec4 aTextureCoord;                              \n" +
                        "varying vec2 textureCoordinate;                            \n" +
                        "void main() {                                              \n" +
                        "    gl_Position = aPosition;                               \n" +
                        "    textureCoordinate = aTextureCoord.xy;                  \n" +
                        "}                                                          \n";
        String fragmentShader = "precision mediump float;                                   \n" +
                "varying vec2 textureCoordinate;                            \n" +
                "uniform sampler2D inputTexture;                                \n" +
                "void main() {                                              \n" +
                "    gl_FragColor = texture2D(inputTexture, textureCoordinate); \n" +
                "}                                                          \n";
        // Hands a plain 2D texture-sampling shader pair to the base Effect.
        setShader(vertexShader, fragmentShader);
        // The OES pass exists for the object's whole life; every other stage is created on demand
        // in draw.
        oesFilter = new OESFilter(mContext);

        mVertexBuffer = GlUtil.createFloatBuffer(GlUtil.CubeVertices);
        mTextureBuffer = GlUtil.createFloatBuffer(GlUtil.TextureVertices);
    }

    @Override
    public void createEffectTexture() {
        // Allocates framebuffers at mWidth by mHeight for the OES pass and for stages that already
        // exist. Stages created later in draw allocate their own.
        oesFilter.initFrameBuffer(mWidth, mHeight);
        if (null != whitenessFilter) {
            whitenessFilter.initFrameBuffer(mWidth, mHeight);
        }
        if (null != mSmoothnessFilter) {
            mSmoothnessFilter.initFrameBuffer(mWidth, mHeight);
        }
        if (null != mRuddyFilter) {
            mRuddyFilter.initFrameBuffer(mWidth, mHeight);
        }

        if (null != normalFilter) {
            normalFilter.initFrameBuffer(mWidth, mHeight);
        }
    }

    @Override
    public int draw(float[] transformMatrix) {
        oesFilter.setTransformMatrix(transformMatrix);

        // The OES output starts the chain. If enable is false, this texture is returned unchanged.
        int currentTexture = oesFilter.drawFrameBuffer(mTextureId, mVertexBuffer, mTextureBuffer);

        if (enable) {

            {//美颜部分
                // Stages run in the order whitening, smoothing, ruddy, and each reads the texture
                // produced by the one before it. An intensity of zero or below skips a stage.
                if (beautyParams.whitenessIntensity > 0) {
                    if (null == whitenessFilter) {
                        whitenessFilter = new WhitenessFilter(mContext);
                        whitenessFilter.onInputSizeChanged(mWidth, mHeight);
                        whitenessFilter.initFrameBuffer(mWidth, mHeight);
                        // The level comes from the current params because onBeauty can only update
                        // stages that already exist.
                        whitenessFilter.setWhitenessLevel(beautyParams.whitenessIntensity);
                        // 新建的滤镜先绘制一次，本帧不使用结果
                        whitenessFilter.drawFrameBuffer(currentTexture, mVertexBuffer, mTextureBuffer);
                    } else {
                        currentTexture = whitenessFilter.drawFrameBuffer(currentTexture, mVertexBuffer, mTextureBuffer);
                    }
                } else {
                    if (null != whitenessFilter) {
                        whitenessFilter.release();
                        // Releasing and nulling the stage means a later positive intensity
                        // rebuilds it from scratch.
                        whitenessFilter = null;
                    }
                }

                if (beautyParams.smoothnessIntensity > 0) {
                    if (null == mSmoothnessFilter) {
                        mSmoothnessFilter = new SmoothnessFilter(mContext);
                        mSmoothnessFilter.onInputSizeChanged(mWidth, mHeight);
                        mSmoothnessFilter.initFrameBuffer(mWidth, mHeight);
                        mSmoothnessFilter.setSmoothnessLevel(beautyParams.smoothnessIntensity);
                        mSmoothnessFilter.drawFrameBuffer(currentTexture, mVertexBuffer, mTextureBuffer);
                    } else {
                        currentTexture = mSmoothnessFilter.drawFrameBuffer(currentTexture, mVertexBuffer, mTextureBuffer);
                    }
                } else {
                    if (null != mSmoothnessFilter) {
                        mSmoothnessFilter.release();
                        mSmoothnessFilter = null;
                    }
                }

                if (beautyParams.ruddyIntensity > 0) {
                    if (null == mRuddyFilter) {
                        mRuddyFilter = new RuddyFilter(mContext);
                        mRuddyFilter.onInputSizeChanged(mWidth, mHeight);
                        mRuddyFilter.initFrameBuffer(mWidth, mHeight);
                        mRuddyFilter.setRuddyLevel(beautyParams.ruddyIntensity);
                        mRuddyFilter.drawFrameBuffer(currentTexture, mVertexBuffer, mTextureBuffer);
                    } else {
                        currentTexture = mRuddyFilter.drawFrameBuffer(currentTexture, mVertexBuffer, mTextureBuffer);
                    }
                } else {
                    if (null != mRuddyFilter) {
                        mRuddyFilter.release();
                        mRuddyFilter = null;
                    }
                }
            }

            // 换用上一帧准备好的滤镜
            if (this.delayReleaseFilter) {
                // The whole filter section, including this swap, runs only while beauty is
                // enabled, so a pending filter request waits until enable is true.
                this.delayReleaseFilter = false;
                if (normalFilter != null)
                    normalFilter.release();
                // If the last request was FILTER_NULL, newNormalFilter is null here, so the swap
                // removes the filter.
                normalFilter = newNormalFilter;
                newNormalFilter = null;
            }

            if (null != normalFilter) {
                // Intensity is applied on every frame, so a new intensity from onFilter takes
                // effect without rebuilding the filter.
                normalFilter.setIntensity(intensity);
                currentTexture = normalFilter.drawFrameBuffer(currentTexture, mVertexBuffer, mTextureBuffer);
            }

            // Example: after onFilter(FILTER_3, 0.8), frame N formats value 3 as "03" and loads
            // "effectfilter/normalfilter/6000003_image_1.png" and the matching ".glsl". The old
            // filter still draws frame N. On frame N+1 the old filter is released and the new one
            // draws at 0.8.
            if (newFilterType != lastFilterType) {
                delayReleaseFilter = true;
                // For a null or FILTER_NULL request, nothing is built, and the delayed swap clears
                // the filter on the next frame.
                if (newFilterType == null || newFilterType == FilterType.FILTER_NULL) {

                } else {
                    newNormalFilter = new NormalFilter(mContext,
                            String.format(Locale.CHINA, "effectfilter/normalfilter/60000%02d_image_1.png", newFilterType.getValue()),
                            String.format(Locale.CHINA, "effectfilter/normalfilter/60000%02d.glsl", newFilterType.getValue()));
                    newNormalFilter.onInputSizeChanged(mWidth, mHeight);
                    newNormalFilter.initFrameBuffer(mWidth, mHeight);
                    // The warm-up pass runs at intensity 0; the stored intensity is applied before
                    // the filter's first used draw.
                    newNormalFilter.setIntensity(0);

                    // 以强度0预先绘制一次，结果不使用
                    newNormalFilter.drawFrameBuffer(currentTexture, mVertexBuffer, mTextureBuffer);
                }
                // Recording the handled type stops the same request from being rebuilt every
                // frame; a repeated onFilter with the same type changes only the intensity.
                lastFilterType = newFilterType;
            }
        }
        outputTexture = currentTexture;
        return currentTexture;
    }

    @Override
    public int getEffectedTextureId() {
        // Returns the texture from the last draw and does not render anything.
        return outputTexture;
    }

    @Override
    public void initSize() {
        super.initSize();
        // Pushes mWidth and mHeight to the OES pass and to each stage present now. Stages that
        // draw creates later receive the size when they are built.
        oesFilter.onInputSizeChanged(mWidth, mHeight);
        if (null != whitenessFilter) {
            whitenessFilter.onInputSizeChanged(mWidth, mHeight);
        }
        if (null != mSmoothnessFilter) {
            mSmoothnessFilter.onInputSizeChanged(mWidth, mHeight);
        }
        if (null != mRuddyFilter) {
            mRuddyFilter.onInputSizeChanged(mWidth, mHeight);
        }

        if (null != normalFilter) {
            normalFilter.onInputSizeChanged(mWidth, mHeight);
        }
    }

    @Override
    public void onBeauty(BeautyParams beautyParams) {
        this.beautyParams = beautyParams;
        // The object is kept by reference, so later edits to it change which stages draw runs.
        // Levels reach existing stages through this call; draw sets the level of a stage it creates.
        enable = beautyParams.enable;
        if (null != whitenessFilter) {
            whitenessFilter.setWhitenessLevel(beautyParams.whitenessIntensity);
        }
        if (null != mSmoothnessFilter) {
            mSmoothnessFilter.setSmoothnessLevel(beautyParams.smoothnessIntensity);
        }
        if (null != mRuddyFilter) {
            mRuddyFilter.setRuddyLevel(beautyParams.ruddyIntensity);
        }
    }

    @Override
    public void onFilter(FilterType filterType, float intensity) {
        // Only records the request. The next enabled draw compares it with lastFilterType and
        // builds the new filter.
        newFilterType = filterType;
        this.intensity = intensity;
    }

    @Override
    public void release() {
        // Also releases a pending newNormalFilter that has not yet been swapped in.
        super.release();
        if (null != oesFilter) {
            oesFilter.release();
        }
        if (null != whitenessFilter) {
            whitenessFilter.release();
        }
        if (null != mSmoothnessFilter) {
            mSmoothnessFilter.release();
        }
        if (null != mRuddyFilter) {
            mRuddyFilter.release();
        }
        if (null != normalFilter) {
            normalFilter.release();
        }
        if (null != newNormalFilter) {
            newNormalFilter.release();
        }
    }
}

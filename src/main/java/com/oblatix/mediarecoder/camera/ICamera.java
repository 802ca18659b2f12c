/*
 * Holds the state that camera implementations share, and the life-cycle steps that do not depend
 * on the camera API. That state is the candidate camera list with the one to open at index 0, the
 * current camera, the configuration, the life-cycle state, the preview callback with its interval,
 * the SurfaceTexture and a frame counter. setConfiguration derives the focus and facing flags that
 * list building and focus setup read later. openCamera fills the list lazily, and
 * reOrderCameraData rotates it for switching.
 */
package com.oblatix.mediarecoder.camera;

import android.graphics.SurfaceTexture;

import com.oblatix.mediarecoder.camera.exception.CameraHardwareException;
import com.oblatix.mediarecoder.camera.exception.CameraNotSupportException;
import com.oblatix.mediarecoder.configuration.CameraConfiguration;

import java.util.List;

public abstract class ICamera {
    protected List<CameraData> mCameraDataList;
    protected boolean isTouchMode = false;
    protected boolean isBackFirst;
    protected CameraData mCameraData;
    protected CameraListener mCameraListener;

    protected CameraConfiguration mConfiguration = CameraConfiguration.createDefault();
    protected CameraHolder.State mState = CameraHolder.State.INIT;
    protected CameraHolder.PreviewCallback mPreviewCb;
    /**
     * Every Nth frame goes to the preview callback, and 1 means every frame. The value must be
     * positive.
     */
    protected int mPreviewCallbackInterval = 1;
    protected SurfaceTexture mTexture;
    protected long mFrameNum = 0;
    /**
     * 获取所有可用摄像头的数据
     * @return 所有可用摄像头实体类
     */
    public abstract List<CameraData> getAllCamerasData(boolean isBackFirst);
    public abstract void initCameraParams();
    public abstract void setPreviewFormat();
    public abstract void setPreviewSize(int width, int height) throws CameraNotSupportException;
    public boolean isLandscape(){
        return mConfiguration.orientation != CameraConfiguration.Orientation.PORTRAIT;
    }
    public int getInitOrientation() {
        return 0;
    }
    public abstract void  setFocusPoint(int x, int y);
    /**
     * 摄像头列表为空时获取所有可用摄像头的数据
     * @throws CameraNotSupportException 不支持此模式
     */
    public void openCamera() throws CameraHardwareException,CameraNotSupportException {
        // The list is built once and reused until reset clears it, so order changes from
        // reOrderCameraData carry over to later openings.
        if (mCameraDataList == null || mCameraDataList.size() == 0) {
            mCameraDataList = getAllCamerasData(isBackFirst);
        }
    }


    /**
     * 获取保存的当前在使用的摄像头实体类
     * @return 当前摄像头实体类
     */
    public CameraData getCameraData() {
        return mCameraData;
    }

    /**
     * 切换摄像头
     * @return 是否切换成功
     */
    public abstract boolean switchCamera();
    public abstract void switchFocusMode();
    public abstract void changeFocusMode(boolean isTouchFocus);
    public abstract float cameraZoom(boolean isZoom);

    /**
     * 关闭可用摄像头
     */
    public void closeCamera() {
        // Camera2Impl's device callback treats INIT as closed.
        mState = CameraHolder.State.INIT;
    }

    public abstract boolean switchLight();

    public void reset() {
        mCameraDataList = null;
    }

    /**
     * Resets the texture, flags and configuration but keeps the camera list, which only reset
     * clears.
     */
    public void release() {
        mTexture = null;
        isTouchMode = false;
        isBackFirst = false;
        mConfiguration = CameraConfiguration.createDefault();
    }

    public CameraHolder.State getState() {
        return mState;
    }

    public abstract void startPreview() throws CameraHardwareException;

    public abstract void stopPreview();

    /**
     * Any focus mode other than AUTO asks for touch focus, and any facing other than FRONT puts
     * back cameras first. The flags take effect only when the list is next built and focus is next
     * set up.
     */
    public final void setConfiguration(CameraConfiguration configuration) {
        isTouchMode = configuration.focusMode != CameraConfiguration.FocusMode.AUTO;
        isBackFirst = configuration.facing != CameraConfiguration.Facing.FRONT;
        mConfiguration = configuration;
    }

    /**
     * Moves the first camera whose facing differs from the current one to index 0, so [back,
     * front] with back in use becomes [front, back]. It returns right after the change, so the
     * loop never continues over the modified list. With no current camera or no camera of another
     * facing it does nothing.
     */
    public void reOrderCameraData() {
        if (mCameraData != null && mCameraDataList != null) {
            for (CameraData cameraData : mCameraDataList) {
                if (cameraData.cameraFacing != mCameraData.cameraFacing) {
                    mCameraDataList.remove(cameraData);
                    mCameraDataList.add(0, cameraData);
                    return;
                }
            }
        }
    }

    public void setPreviewCallbackInterval(int previewCallbackInterval) {
        mPreviewCallbackInterval = previewCallbackInterval;
    }

    public void setPreviewCallback(CameraHolder.PreviewCallback previewCallback) {
        mPreviewCb = previewCallback;
    }

    public void setSurfaceTexture(SurfaceTexture texture) {
        this.mTexture = texture;
    }
}

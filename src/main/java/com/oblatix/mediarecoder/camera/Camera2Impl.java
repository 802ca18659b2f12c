/*
 * Drives one camera through the camera2 API to show a live preview and to hand YUV frames to a
 * callback as NV21 byte arrays. openCamera has the base class build the camera list and takes the
 * camera at its head. It reads that camera's characteristics and fills CameraData with preview
 * size, flash, orientation and focus, then asks CameraManager to open the device. The device
 * callback stores the device and calls createCaptureSession, which puts a preview Surface on the
 * shared SurfaceTexture next to an ImageReader. Once the session is configured, a repeating
 * preview request feeds both outputs. mState, shared with the base class, decides whether a device
 * that opens late is kept and whether switchCamera may run.
 */
package com.oblatix.mediarecoder.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import com.oblatix.mediarecoder.camera.exception.CameraHardwareException;
import com.oblatix.mediarecoder.camera.exception.CameraNotSupportException;
import com.oblatix.mediarecoder.configuration.CameraConfiguration;
import com.oblatix.mediarecoder.controller.EZMediaRecorder;
import com.oblatix.mediarecoder.utils.LogUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class Camera2Impl extends ICamera {
    private static final String TAG = "Camera2Impl";


    private CameraManager mCameraManager;

    private CameraDevice mCameraDevice;

    private CameraCharacteristics mCharacteristics;


    private ImageReader mImageReader;
    private CameraCaptureSession mCameraCaptureSession;

    private Surface mPreviewSurface;



    /**
     * One permit. openCamera takes it before asking for a device, and the first device state
     * callback after that gives it back.
     */
    private Semaphore mCameraLock = new Semaphore(1);

    /**
     * True only while this object holds the permit from a successful tryAcquire, so at most one
     * permit is given back per acquisition even if several device callbacks fire.
     */
    private boolean mCameraLockHeld;

    /**
     * Every device callback calls this. After a timed-out tryAcquire the flag is false and nothing
     * is released.
     */
    private void releaseCameraLock() {
        if (mCameraLockHeld) {
            mCameraLockHeld = false;
            mCameraLock.release();
        }
    }

    /**
     * Copies a YUV_420_888 image into the NV21 layout, and out must hold width*height*3/2 bytes.
     * Chroma is read through each plane's own row and pixel stride, so packed and planar chroma
     * layouts both work. Example: 640x480 gives 307200 luma bytes, then 240 rows of 320 V,U pairs
     * (153600 bytes), 460800 in total.
     */
    private static void copyToNV21(Image.Plane[] planes, int width, int height, byte[] out) {
        ByteBuffer y = planes[0].getBuffer();
        int yRowStride = planes[0].getRowStride();
        for (int row = 0; row < height; row++) {
            // Rows are positioned by row stride, which can exceed width, so any padding at the end
            // of a row is skipped and output rows stay tightly packed.
            y.position(row * yRowStride);
            y.get(out, row * width, width);
        }
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        int uRowStride = planes[1].getRowStride();
        int uPixelStride = planes[1].getPixelStride();
        int vRowStride = planes[2].getRowStride();
        int vPixelStride = planes[2].getPixelStride();
        int offset = width * height;
        // Chroma is subsampled by two in each direction, so each 2x2 block of luma has one V and
        // one U sample.
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                out[offset++] = v.get(row * vRowStride + col * vPixelStride);
                out[offset++] = u.get(row * uRowStride + col * uPixelStride);
            }
        }
    }

    /**
     * setPreviewSize chooses this before the device is opened, and createCaptureSession uses it
     * for both the texture buffer and the ImageReader.
     */
    private Size mPreviewSize;

    /**
     * Reallocated only when the frame size changes, so the preview callback receives the same
     * array on every call.
     */
    private byte[] mCameraDataNV21;

    public Camera2Impl(Context context) {
        mCameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * Builds the list the base class opens from, with the preferred camera at index 0. Front
     * cameras get facing code 1 and back cameras 2, and they are kept only if they list
     * SurfaceTexture output sizes. Cameras of any other facing get code 3 without that check, and
     * cameras with no facing are skipped. Each group is inserted at index 0, so the group inserted
     * last ends up first: with isBackFirst true and one of each, the order is back, front, other.
     * If the camera service throws, the front and back groups are never merged, so only
     * other-facing cameras seen so far are returned.
     */
    @Override
    public List<CameraData> getAllCamerasData(boolean isBackFirst) {
        List<CameraData> result = new ArrayList<>();
        List<CameraData> frontCameras= new ArrayList<>();
        List<CameraData> backCameras= new ArrayList<>();
        try {
            String[] cameraIds = mCameraManager.getCameraIdList();
            for (String id : cameraIds) {
                CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing == null) {
                    continue;
                }
                if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    if (cameraAvailable(characteristics)) {
                        frontCameras.add(new CameraData(id, 1));
                    }
                } else if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                    if (cameraAvailable(characteristics)) {
                        backCameras.add(new CameraData(id, 2));
                    }
                } else {
                    result.add(new CameraData(id, 3));
                }
            }
            // 优先的摄像头排在列表最前
            if (isBackFirst) {
                result.addAll(0, frontCameras);
                result.addAll(0, backCameras);
            } else {
                result.addAll(0, backCameras);
                result.addAll(0, frontCameras);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }


        return result;
    }

    /**
     * A camera counts as usable when it lists at least one SurfaceTexture output size, the same
     * list setPreviewSize later chooses from.
     */
    private boolean cameraAvailable(CameraCharacteristics characteristics) {
        if (characteristics == null) {
            return false;
        }
        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] sizes = map.getOutputSizes(SurfaceTexture.class);
        if (sizes == null || sizes.length <= 0) {
            return false;
        }
        return true;
    }

    /**
     * openCamera passes a null handler, so these events arrive on the Looper of the thread that
     * called it. Each event gives back the open permit first.
     */
    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {

        @Override
        public void onOpened(CameraDevice cameraDevice) {
            releaseCameraLock();
            // closeCamera sets INIT, so a device that opens after the camera was closed is shut
            // again instead of kept.
            if (mState == CameraHolder.State.INIT) {
                cameraDevice.close();
                return;
            }
            mCameraDevice = cameraDevice;
            // Frame counting restarts for each device, so the callback interval counts from this
            // device's first frame.
            mFrameNum = 0;
            createCaptureSession();
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            LogUtil.i(TAG, "onDisconnected ");
            releaseCameraLock();
            cameraDevice.close();

            EZMediaRecorder.collectCaptureAndEncodeError(20154);

            if (null != mImageReader) {
                mImageReader.close();
                mImageReader = null;
            }
            // Clearing the device and the current camera data means the next openCamera does a
            // full reopen instead of taking its early return.
            mCameraDevice = null;

            mCameraData = null;
        }

        @Override
        public void onError(CameraDevice cameraDevice, int error) {
            LogUtil.i(TAG, "onError " + error);
            // An error is handled exactly like a disconnect.
            onDisconnected(cameraDevice);

        }

    };

    /**
     * Needs both an opened device and a SurfaceTexture, and returns without creating a session if
     * either is missing. The session's outputs are the preview Surface plus, when a preview size
     * is known, the ImageReader surface; createPreviewRequest targets the same two surfaces.
     */
    private void createCaptureSession() {
        try {
            if (mCameraDevice  == null || mTexture == null) {
                return;
            }
            LogUtil.i(TAG, "createCaptureSession");

            mPreviewSurface = new Surface(mTexture);

            if (mPreviewSize != null) {
                LogUtil.i(TAG, "setDefaultBufferSize " + mPreviewSize.getWidth());
                // The texture buffer is set to the chosen size so the preview stream and the
                // ImageReader run at the same resolution.
                mTexture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
                // maxImages is 1, so each image must be closed before the next one can be
                // acquired; the listener closes every image it acquires.
                mImageReader = ImageReader.newInstance(mPreviewSize.getWidth(), mPreviewSize.getHeight(), ImageFormat.YUV_420_888, 1);
                mImageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                    @Override
                    public void onImageAvailable(ImageReader imageReader) {
                        Image image = imageReader.acquireNextImage();
                        if (image == null) {
                            return;
                        }
                        // With interval 3, frames 0, 3, 6 and so on reach the callback and the
                        // others are only counted. The interval must be positive because it is
                        // used as a modulus.
                        if (mPreviewCb != null && (mFrameNum % mPreviewCallbackInterval) == 0) {
                            Image.Plane[] planes = image.getPlanes();
                            if (mCameraDataNV21 == null || mCameraDataNV21.length != image.getWidth() * image.getHeight()/2*3) {
                                mCameraDataNV21 = new byte[image.getWidth() * image.getHeight()/2*3];
                            }
                            // Plane 0 fills the start of the array row by row, and the V and U
                            // samples are interleaved right after it, at offset width*height.
                            copyToNV21(planes, image.getWidth(), image.getHeight(), mCameraDataNV21);
                            // The next delivered frame of the same size overwrites this array, so
                            // the callback must copy any bytes it keeps past the call.
                            mPreviewCb.onPreviewFrame(mCameraDataNV21, mCameraDevice);
                        }
                        mFrameNum++;
                        image.close();
                    }
                }, null);
            }
            List<Surface> outputList = new ArrayList<Surface>();
            outputList.add(mPreviewSurface);
            if (mImageReader != null) {
                outputList.add(mImageReader.getSurface());
            }
            // Setup finishes asynchronously in mSessionStateCallback.
            mCameraDevice.createCaptureSession(outputList, mSessionStateCallback, null);

        } catch (CameraAccessException e) {
            LogUtil.e(TAG, "createCaptureSession " + e);
        }
    }
    /**
     * Stores the configured session so closeCamera can close it, then starts the repeating preview
     * request that streams into both surfaces.
     */
    private CameraCaptureSession.StateCallback mSessionStateCallback = new CameraCaptureSession.StateCallback() {

        @Override
        public void onConfigured(CameraCaptureSession session) {
            mCameraCaptureSession = session;
            try {
                CaptureRequest captureRequest = createPreviewRequest();
                if (captureRequest != null) {
                    // 显示预览
                    session.setRepeatingRequest(captureRequest,
                            null, null);
                } else {
                    LogUtil.e(TAG, "captureRequest is null");
                }
            } catch (CameraAccessException e) {
                LogUtil.e(TAG, "onConfigured " + e.toString());
            }
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
            // No session is stored here, so no preview runs for this device.
            LogUtil.e(TAG, "onConfigureFailed");

        }
    };

    /**
     * -1 means no autofocus mode is put on the request; setAutoFocusMode fills it in.
     */
    private int afMode = -1;
    /**
     * Returns null when the device or preview surface is missing, or when the builder cannot be
     * created.
     */
    private CaptureRequest createPreviewRequest() {
        if (mCameraDevice == null || mPreviewSurface == null) {
            return null;
        }
        try {
            CaptureRequest.Builder requestBuilder;

            requestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            requestBuilder.addTarget(mPreviewSurface);
            if (mImageReader != null) {
                requestBuilder.addTarget(mImageReader.getSurface());
            }
            // Picks the first advertised AE range that contains the configured fps. With fps 25
            // and ranges [15,15], [7,30], [30,30] it picks [7,30]. If no range contains it, the
            // template's default is left in place.
            Range<Integer>[] frameLimits = mCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            if (frameLimits != null) {
                for (Range<Integer> frameLimit : frameLimits) {
                    if (mConfiguration.fps >= frameLimit.getLower() && mConfiguration.fps <= frameLimit.getUpper()) {
                        requestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, frameLimit);
                        break;
                    }
                }
            }
            if (afMode != -1) {
                requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, afMode);
            }
            return requestBuilder.build();
        } catch (CameraAccessException e) {
            LogUtil.e(TAG, e.getMessage());
        }
        return null;
    }

    @Override
    public int getInitOrientation() {
        // Portrait gives 0 and any other orientation gives 90.
        return mConfiguration.orientation == CameraConfiguration.Orientation.PORTRAIT ? 0 : 90;
    }

    /**
     * Fills CameraData from mCharacteristics. openCamera calls this before requesting the device,
     * so the preview size exists when the session is created.
     */
    @Override
    public void initCameraParams() {
        boolean isLandscape = mConfiguration.orientation != CameraConfiguration.Orientation.PORTRAIT;
        // The larger configured side becomes setPreviewSize's width and the smaller its height, so
        // a 720x1280 configuration asks for 1280x720.
        int height = Math.max(mConfiguration.height, mConfiguration.width);
        int width  = Math.min(mConfiguration.height, mConfiguration.width);
        setPreviewFormat();
        setPreviewSize(height, width);
        mCameraData.hasLight = mCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        setOrientation(isLandscape);
        setFocusMode();
    }

    @Override
    public void setPreviewFormat() {

    }

    /**
     * Keeps only listed sizes with the requested aspect ratio, tested by cross-multiplying: for a
     * 1280x720 request, 1920x1080 passes since 1920*720 == 1080*1280. Among those it takes the
     * smallest that is at least as large on both sides, or the largest on devices whose brand
     * matches the string checked below. Failing that it takes the largest smaller one, and failing
     * that the first listed size whatever its ratio.
     */
    @Override
    public void setPreviewSize(int width, int height) {
        StreamConfigurationMap map = mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        Size[] sizes = map.getOutputSizes(SurfaceTexture.class);

        List<Size> bigEnough = new ArrayList<>();
        List<Size> smallerEnough = new ArrayList<>();
        for (Size size : sizes) {
            if (size.getWidth() * height == size.getHeight() * width) {
                if (size.getWidth() >= width && size.getHeight() >= height) {
                    bigEnough.add(size);
                } else {
                    smallerEnough.add(size);
                }
            }
        }
        if (bigEnough.size() > 0) {
            if (Build.BRAND.equalsIgnoreCase("meizu")) {
                mPreviewSize = Collections.max(bigEnough, new CompareSizesByArea());
            } else {
                mPreviewSize = Collections.min(bigEnough, new CompareSizesByArea());
            }
        } else if (smallerEnough.size() > 0){
            mPreviewSize = Collections.max(smallerEnough, new CompareSizesByArea());
        } else {
            mPreviewSize = sizes[0];
        }


        mCameraData.cameraWidth = mPreviewSize.getWidth();
        mCameraData.cameraHeight = mPreviewSize.getHeight();
        LogUtil.i(TAG, "initSize set width = " + mCameraData.cameraWidth);
        LogUtil.i(TAG, "initSize set height = " + mCameraData.cameraHeight);
    }

    /**
     * Stores the sensor orientation, less 90 degrees in landscape. A sensor at 90 gives 0, one at
     * 270 gives 180, and one at 0 gives -90.
     */
    private void setOrientation(boolean isLandscape) {
        if (mCameraData == null) {
            return;
        }
        int dir = mCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);

        if (isLandscape) {
            dir = dir - 90;
        }
        mCameraData.orientation = dir;
    }

    /**
     * Touch focus counts as supported when the camera allows at least one AF region. It is used
     * only when supported and requested by the configuration; otherwise a fixed autofocus mode is
     * chosen. In touch mode afMode is left unchanged here.
     */
    private void setFocusMode() {
        int maxRegionsAF = mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        mCameraData.supportTouchFocus = maxRegionsAF > 0;

        if (!mCameraData.supportTouchFocus) {
            setAutoFocusMode();

        } else if (!isTouchMode){
            mCameraData.touchFocusMode = false;
            setAutoFocusMode();
        } else {
            mCameraData.touchFocusMode = true;
        }
    }

    /**
     * Prefers continuous-picture autofocus, and otherwise takes the first mode the camera lists.
     */
    private void setAutoFocusMode() {
        afMode = -1;
        int[] modes = mCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        for (int mode : modes) {
            if (mode == CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE) {
                afMode = mode;
                break;
            }
        }
        if (afMode == -1) {
            afMode = modes[0];
        }
    }

    @Override
    public boolean isLandscape() {
        return false;
    }

    @Override
    public void setFocusPoint(int x, int y) {

    }

    /**
     * Works only while previewing. reOrderCameraData moves a camera of the other facing to the
     * list head, and openCamera closes the current device and opens that head. On failure it
     * reorders once more and tries to open and preview the head again, logs the first exception
     * after that retry, and returns false.
     */
    @Override
    public boolean switchCamera() {
        if (mState != CameraHolder.State.PREVIEW) {
            return false;
        }
        try {
            reOrderCameraData();
            openCamera();
            startPreview();
            return true;
        } catch (Exception e) {
            EZMediaRecorder.collectCaptureAndEncodeError(20201);
            reOrderCameraData();
            try {
                openCamera();
                startPreview();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void switchFocusMode() {

    }

    @Override
    public boolean switchLight() {
        return false;
    }

    @Override
    public void changeFocusMode(boolean isTouchFocus) {

    }

    @Override
    public float cameraZoom(boolean isZoom) {
        return 0;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void openCamera() throws CameraHardwareException, CameraNotSupportException {
        super.openCamera();
        startBackgroundThread();
        CameraData openCameraData = mCameraDataList.get(0);
        if (mCameraDevice != null && mCameraData == openCameraData) {
            return;
        }
        if (null != mCameraDevice) {
            closeCamera();
        }
        // closeCamera has just cleared mCameraData, so it is set again from the list head.
        mCameraData = mCameraDataList.get(0);
        LogUtil.i(TAG, "openCamera() called");
        try {
            if (!mCameraLock.tryAcquire(1000, TimeUnit.MILLISECONDS)) {
                LogUtil.i(TAG, "Time out waiting to lock camera opening.");
            } else {
                mCameraLockHeld = true;
            }
            mCharacteristics = mCameraManager.getCameraCharacteristics(mCameraData.cameraID);

            initCameraParams();

            mCameraManager.openCamera(mCameraData.cameraID, mStateCallback, null);
        } catch (CameraAccessException e) {
            LogUtil.e(TAG, "Cannot access the camera." + e.toString());
            mCameraData = null;
            throw new CameraHardwareException(e);
        } catch (InterruptedException e) {
            LogUtil.e(TAG, e.getMessage());
            mCameraData = null;
            throw new CameraHardwareException(e);
        }
        // onOpened treats INIT as closed, so the state must leave INIT before the asynchronous
        // device callback runs, even though the device is not open yet.
        mState = CameraHolder.State.OPENED;
        LogUtil.i(TAG, "openCamera() over");
    }

    @Override
    public void closeCamera() {
        LogUtil.i(TAG, "closeCamera() called");
        super.closeCamera();
        try {

            if (null != mCameraCaptureSession) {
                mCameraCaptureSession.close();
                mCameraCaptureSession = null;
            }
            if (null != mCameraDevice) {
                mCameraDevice.close();
                mCameraDevice = null;
            }
            if (null != mImageReader) {
                mImageReader.close();
                mImageReader = null;
            }
            mCharacteristics = null;

        } catch (RuntimeException e) {
            LogUtil.i(TAG, e.getMessage());
        }
        mCameraData = null;
        stopBackgroundThread();
    }

    @Override
    public void startPreview() {
        mState = CameraHolder.State.PREVIEW;
    }

    @Override
    public void stopPreview() {
        mState = CameraHolder.State.OPENED;
    }

    private void startBackgroundThread() {

    }

    private void stopBackgroundThread() {

    }
}

/*
 * Records a short video while the user holds the capture button, showing a text overlay of time,
 * user, building, address, company and status over the preview. A press starts recording into a
 * new timestamped mp4 file and starts a countdown timer that drives the progress bar and stops
 * recording at 15 seconds. Releasing the button, the timer finishing or a camera error also stop
 * it. When the clip arrives in onVideoTaken, clips under one second are deleted and longer ones
 * open in ExoPlayerActivity. If the player returns RESULT_OK, the saved path goes back to the
 * caller; any other result deletes the recorded file.
 */
package com.bit.elevator.modle.capture

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.bit.elevator.R
import com.bit.elevator.activity.ExoPlayerActivity
import com.bit.elevator.app.AppConfig
import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.bean.maintain.MaintainPhotoBean
import com.bit.elevator.databinding.ActivityWaterCaptureBinding
import com.bit.elevator.utils.FileUtils
import com.bit.elevator.utils.PermissionsUtils
import com.bit.elevator.utils.TextUtils
import com.bit.elevator.utils.TimeUtils
import com.bit.elevator.utils.ToastUtil
import com.bit.elevator.utils.app.AppUtil
import com.blankj.utilcode.util.SPUtils
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.controls.Preview
import java.io.File

class MaintainWaterVideoActivity : BaseBindingActivity<ActivityWaterCaptureBinding>() {

     /**
      * Overlay data read from the "maintain_photo" intent extra; it stays null when the intent has
      * no such extra.
      */
     var photoBean: MaintainPhotoBean? = null
     /**
      * Guards startRecording and stopRecording so repeated touch events neither start a second
      * recording nor stop twice.
      */
     var recording = false
     var countDownTimer: CountDownTimer? = null
     /**
      * The file the current or last clip is written to; it is kept across recreation so a rejected
      * clip can still be deleted.
      */
     var videoFile: File? = null
     /**
      * Set when the press begins and read in onVideoTaken to measure the clip length.
      */
     var recordStartTime: Long = 0

    /**
     * Upper limit of one recording; it is also used as the progress bar maximum.
     */
    private val maxDurationMillis: Long = 15000

    private lateinit var timeView: TextView
    private lateinit var userNameView: TextView
    private lateinit var buildingView: TextView
    private lateinit var addressView: TextView
    private lateinit var companyView: TextView
    private lateinit var statusView: TextView

    override fun inflateBinding(inflater: LayoutInflater): ActivityWaterCaptureBinding {
        return ActivityWaterCaptureBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.cameraView.setLifecycleOwner(this)

        val waterView = binding.waterView
        timeView = waterView.findViewById(R.id.tv_time)
        userNameView = waterView.findViewById(R.id.tv_user_name)
        buildingView = waterView.findViewById(R.id.tv_building)
        addressView = waterView.findViewById(R.id.tv_address)
        companyView = waterView.findViewById(R.id.tv_company)
        statusView = waterView.findViewById(R.id.tv_status)

        binding.cancelText.setOnClickListener {
            finish()
        }

        // Press and hold to record: DOWN starts, UP or CANCEL stops. Returning true for DOWN is
        // needed, or the view would not receive the matching UP.
        binding.captureText.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    startRecording()
                    true
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    stopRecording()
                    true
                }

                // A second finger is consumed so it does not end the gesture.
                MotionEvent.ACTION_POINTER_DOWN -> true
                else -> false
            }
        }

        binding.flashImage.setOnClickListener {
            toggleFlash()
        }

        binding.videoProgress.max = maxDurationMillis.toInt()

        // The camera is only configured after permission is granted, so setupCamera never runs
        // without it.
        PermissionsUtils.getInstance().requestCameraPermission(this) {
            setupCamera()
        }
    }

    override fun loadArguments(intent: Intent?) {
        super.loadArguments(intent)
        if (intent == null) {
            return
        }
        photoBean = AppUtil.getParcelableFromIntent(intent, "maintain_photo", MaintainPhotoBean::class.java)
    }

    private fun setupCamera() {
        // GL_SURFACE preview is set before VIDEO mode and before the listener, so the first
        // session already records video.
        binding.cameraView.setPreview(Preview.GL_SURFACE)
        binding.cameraView.mode = Mode.VIDEO
        binding.cameraView.addCameraListener(WaterCameraListener())

        photoBean?.let { bean ->
            timeView.text = getCurrentTime()
            userNameView.text = bean.userName
            buildingView.text = bean.buildingName
            addressView.text = bean.address
        }

        // The stored company name replaces the layout's text only when it is non-empty.
        val companyName = SPUtils.getInstance().getString("COMPANY_NAME", "")
        if (!TextUtils.isEmpty(companyName)) {
            companyView.text = companyName
        }

        // The status line stays in its layout visibility unless a non-empty status is present.
        photoBean?.maintainStatus?.let { status ->
            if (!TextUtils.isEmpty(status)) {
                statusView.visibility = View.VISIBLE
                statusView.text = status
            }
        }
    }

    private fun toggleFlash() {
        // Any flash mode other than OFF switches to OFF, so the button only alternates between OFF
        // and TORCH.
        if (binding.cameraView.flash == Flash.OFF) {
            binding.cameraView.flash = Flash.TORCH
            binding.flashImage.setImageResource(R.drawable.flash_on_24px)
        } else {
            binding.cameraView.flash = Flash.OFF
            binding.flashImage.setImageResource(R.drawable.flash_off_24px)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun startRecording() {
        if (recording) {
            return
        }
        // The start time is taken before the file is created, so onVideoTaken measures from the
        // press, not from when the camera starts writing.
        recordStartTime = System.currentTimeMillis()
        val file = createVideoFile()
        videoFile = file

        if (file == null) {
            ToastUtil.getInstance().showToast("创建视频文件失败，无法录制")
            return
        }

        binding.cameraView.takeVideo(file)
        recording = true

        // Ticks every 500 ms with the remaining time, so the bar counts down. For example, 5
        // seconds in, progress is about 10000 of 15000. onFinish stops the recording at the limit.
        countDownTimer = object : CountDownTimer(maxDurationMillis, 500) {
            override fun onTick(millisUntilFinished: Long) {
                if (binding.videoProgress.visibility == View.INVISIBLE) {
                    binding.videoProgress.visibility = View.VISIBLE
                }
                binding.videoProgress.progress = millisUntilFinished.toInt()
            }

            override fun onFinish() {
                stopRecording()
            }
        }.start()

        binding.captureText.text = "录制中..."
    }

    private fun stopRecording() {
        if (!recording) {
            return
        }
        // stopVideo only asks the camera to finish. The clip arrives later in onVideoTaken, which
        // resets the same state again.
        binding.cameraView.stopVideo()
        countDownTimer?.cancel()
        countDownTimer = null
        recording = false
        binding.videoProgress.visibility = View.INVISIBLE
        binding.captureText.text = "长按录制"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the camera and cancels the timer so no tick or onFinish touches views after
        // destruction.
        binding.cameraView.destroy()
        countDownTimer?.cancel()
        countDownTimer = null
        videoFile = null
        recordStartTime = 0
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val path = savedInstanceState.getString("video_path")
        if (!path.isNullOrEmpty()) {
            videoFile = File(path)
        }
    }

    /**
     * Only the path is saved, not the recording flag or the timer.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        videoFile?.let { file ->
            outState.putString("video_path", file.absolutePath)
        }
    }

    /**
     * Creates the video directory if needed and names the file by the current milliseconds, e.g.
     * video_1700000000000.mp4. The file itself is not created here.
     */
    private fun createVideoFile(): File {
        val timeStamp = System.currentTimeMillis()
        val storageDir = File(AppConfig.get().videoDir)
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        return File(storageDir, "video_$timeStamp.mp4")
    }

    private fun getCurrentTime(): String {
        // The trailing E adds the day-of-week name after the date and time.
        return TimeUtils.getTimeFormat(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss E")
    }

    private inner class WaterCameraListener : CameraListener() {
        /**
         * Stops a recording in progress, then shows the camera's message.
         */
        override fun onCameraError(exception: CameraException) {
            super.onCameraError(exception)
            stopRecording()
            ToastUtil.getInstance().showToast("相机错误: ${exception.message}")
        }

        override fun onVideoTaken(result: VideoResult) {
            super.onVideoTaken(result)

            val file = result.file

            countDownTimer?.cancel()
            countDownTimer = null
            recording = false
            binding.videoProgress.visibility = View.INVISIBLE
            binding.captureText.text = "长按录制"

            // A press of 600 ms gives a duration under 1000, so the clip is deleted and the player
            // never opens.
            val duration = System.currentTimeMillis() - recordStartTime

            recordStartTime = 0

            if (duration < 1000) {
                ToastUtil.getInstance().showToast("拍摄时长过短")
                // 删除无效文件
                if (file.exists()) {
                    FileUtils.deleteFile(file.absolutePath)
                }
                return
            }
            openPlayer(file.absolutePath)
        }
    }

    private fun openPlayer(videoPath: String) {
        // Skips launching when the activity is no longer usable, for example if the clip arrives
        // after the user left.
        if (AppUtil.isContextAlive(this)) {
            val intent = Intent(this, ExoPlayerActivity::class.java)
            intent.putExtra("key_type", 1)
            intent.putExtra("key_video_path", videoPath)
            resultLauncher.launch(intent)
        }
    }

    /**
     * Registered in a property initializer, so it runs during construction, before the activity is
     * started, as registerForActivityResult requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val intent = Intent()
            // A missing save_result is returned as an empty string, so callers still get RESULT_OK
            // with a non-null path.
            val path = data?.getStringExtra("save_result") ?: ""
            intent.putExtra("video_result", path)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // 删除不需要的视频文件
            val file = videoFile
            if (file != null && file.exists()) {
                FileUtils.deleteFile(file.absolutePath)
            }
            videoFile = null
        }
    }
}

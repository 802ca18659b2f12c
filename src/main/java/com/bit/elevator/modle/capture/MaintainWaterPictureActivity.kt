/*
 * Shows a captured photo under a watermark of capture time, user name, address, building, company
 * and optional maintenance status, then lets the user save the composed layout as a new image or
 * discard the photo. handleIntent stores the photo path and MaintainPhotoBean that fillViews later
 * reads, and fillViews leaves every field blank when no bean arrived. initView resizes the
 * watermark layout to a 3:4 frame, fills the texts and wires the two buttons. Saving snapshots the
 * layout into a bitmap, writes it through ImageUtil and returns the saved path as the "pic_path"
 * result; cancelling deletes the source photo before finishing.
 */
package com.bit.elevator.modle.capture

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.bean.maintain.MaintainPhotoBean
import com.bit.elevator.databinding.ActivityMaintainWaterPictureBinding
import com.bit.elevator.modle.capture.util.ImageUtil
import com.bit.elevator.utils.GlideUtils
import com.bit.elevator.utils.TextUtils
import com.bit.elevator.utils.TimeUtils
import com.bit.elevator.utils.ToastUtil
import com.bit.elevator.utils.app.AppUtil
import com.bit.elevator.utils.coroutine.CoroutineUtil
import com.blankj.utilcode.util.SPUtils

class MaintainWaterPictureActivity : BaseBindingActivity<ActivityMaintainWaterPictureBinding>() {

    private var maintainPhoto: MaintainPhotoBean? = null
    private var picPath = ""
    /**
     * Set once in fillViews and used both for the visible time stamp and as the saved file's name,
     * so the name matches the shown time; stays 0 if no bean was passed.
     */
    private var captureTime = 0L

    override fun inflateBinding(inflater: LayoutInflater) = ActivityMaintainWaterPictureBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun initView() {
        // Posting defers the resize until the layout has been measured; run directly, its width
        // could still be 0 and the height would be set to 0.
        binding.layout.post { adjustPhotoHeight() }
        fillViews()
        initListener()
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        if (intent == null) {
            return
        }
        maintainPhoto = AppUtil.getParcelableFromIntent(
            intent,
            "maintain_photo",
            MaintainPhotoBean::class.java
        )
        picPath = intent.getStringExtra("pic_path") ?: ""
    }

    /**
     * 根据宽度

     */
    private fun adjustPhotoHeight() {
        val width = binding.layout.width
        val layoutParams = binding.layout.layoutParams
        // Integer math, so a 1080 px wide layout becomes 1080 * 4 / 3 = 1440 px high.
        layoutParams.height = width * 4 / 3
        binding.layout.layoutParams = layoutParams
        binding.layout.requestLayout()
    }

    /**
     * 填充数据
     */
    private fun fillViews() {
        val maintainPhotoBean = maintainPhoto ?: return
        captureTime = getCurrentTime()
        binding.timeText.text = formatTime(captureTime)
        binding.userNameText.text = maintainPhotoBean.userName
        binding.addressText.text = maintainPhotoBean.address
        binding.buildingText.text = maintainPhotoBean.buildingName
        val companyName = SPUtils.getInstance().getString("COMPANY_NAME", "")
        // An empty stored company name leaves the view's existing text in place.
        if (!TextUtils.isEmpty(companyName)) {
            binding.companyText.text = companyName
        }
        if (!TextUtils.isEmpty(maintainPhotoBean.maintainStatus)) {
            binding.maintainStatusText.visibility = View.VISIBLE
            binding.maintainStatusText.text = maintainPhotoBean.maintainStatus
        } else {
            binding.maintainStatusText.visibility = View.GONE
        }
        // Loaded even when the bean is missing? No, the early return above skips this, so no photo
        // shows without a bean.
        GlideUtils.loadImage(this, picPath, binding.photoImage)
    }

    /**
     * 监听
     */
    private fun initListener() {
        binding.okButton.setOnClickListener {
            saveWaterPicture()
        }
        binding.cancelButton.setOnClickListener {
            confirmAndFinish()
        }
    }

    private fun saveWaterPicture() {
        // Blocks repeated taps while saving; both callbacks below re-enable the button and hide
        // the progress bar.
        binding.okButton.isEnabled = false
        binding.progressBar.visibility = View.VISIBLE
        val layout = binding.layout
        val captureBitmap = captureBitmap(layout)
        ImageUtil.saveImage(
            captureTime.toString(),
            captureBitmap,
            object : ImageUtil.ImageCallback {
                override fun onSuccess(s: String) {
                    binding.okButton.isEnabled = true
                    binding.progressBar.visibility = View.GONE
                    val intent = Intent()
                    // The caller receives the path reported by ImageUtil, not the original
                    // pic_path.
                    intent.putExtra("pic_path", s)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                override fun onError(error: String) {
                    binding.okButton.isEnabled = true
                    binding.progressBar.visibility = View.GONE
                    ToastUtil.getInstance().showToast(error)
                }

            })
        if (!captureBitmap.isRecycled) {
            captureBitmap.recycle()
        }
    }

    private fun confirmAndFinish() {
        // The file deletion is handed to launchIO as its first block and finish as its second.
        CoroutineUtil.launchIO(this, {
            ImageUtil.deleteFile(picPath)
        }, {
            finish()
        })
    }


    /**
     * 获取当前时间

     */
    private fun getCurrentTime(): Long {
        return System.currentTimeMillis()
    }

    fun formatTime(millis: Long): String {
        return TimeUtils.getTimeFormat(
            millis,
            "yyyy/MM/dd HH:mm:ss E"
        )
    }

    /**
     * 将水印布局截取为图片

     */
    fun captureBitmap(waterPhoto: RelativeLayout): Bitmap {
        // The drawing cache renders the layout, including the photo and all watermark texts, into
        // one bitmap.
        waterPhoto.isDrawingCacheEnabled = true
        waterPhoto.buildDrawingCache()
        val bitmap = waterPhoto.drawingCache
        // Crops the cache to the layout's current width and height before the cache is destroyed
        // and its bitmap recycled.
        val newBitmap = Bitmap.createBitmap(bitmap, 0, 0, waterPhoto.width, waterPhoto.height)
        waterPhoto.destroyDrawingCache()
        bitmap.recycle()
        return newBitmap
    }
}

package com.bit.elevator.utils.upload

import com.alibaba.sdk.android.oss.OSS
import com.bit.elevator.aliyun.OssController
import com.bit.elevator.aliyun.OssService
import com.bit.elevator.aliyun.UIDisplay
import com.bit.elevator.utils.TextUtils

object OssUtil {
    interface OssUtilCallback {
        fun onResult(result: String?)
    }

    fun processResult(callback: OssUtilCallback, result: String?) {
        if (!TextUtils.isEmpty(result)) {
            callback.onResult(result)
        } else {
            callback.onResult("")
        }
    }

    fun getOssPath(
        url: String,
        ossCallback: OssUtilCallback
    ) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            val uiDisplay = UIDisplay()
            val oss: OSS =
                OssController.getInstance().createOssClient()
            uiDisplay.setOnSignUrlCallBack { result ->
                processResult(
                    ossCallback,
                    result
                )
            }
            val service =
                OssService(oss, uiDisplay)
            service.signUrlAsync(url)
        } else {
            ossCallback.onResult(url)
        }
    }

    fun containsBucketName(path: String?): Boolean {
        // Returns true when the path contains any of the listed bucket names as a substring; a
        // null or empty path gives false.
        return if (path == null || path.isEmpty()) false else path.contains("bit-test") || path.contains(
            "bit-ev-img"
        ) || path.contains("bit-ev-file") || path.contains(
            "bit-ev-video"
        ) || path.contains("tiyixing")
    }
}

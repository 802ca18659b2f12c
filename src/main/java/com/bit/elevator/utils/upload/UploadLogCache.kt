/*
 * Appends upload diagnostics to a plain-text file named after the current date under the
 * configured upload log directory. A single lazily created instance is reached through
 * getInstance. Both log methods begin each entry with a row of asterisks so that entries can be
 * told apart. Each line goes through writeLog, which works out the file name again and appends to
 * it, so an entry written across midnight is split between two files.
 */
package com.bit.elevator.utils.upload

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.bit.elevator.app.AppConfig
import com.bit.elevator.utils.TimeUtils
import java.io.File

class UploadLogCache private constructor() {
    private fun writeLog(message: String) {
        appendToFile(AppConfig.get().PATH_UPLOAD_LOG!!, message)
    }

    fun logUploadFailure(
        logName: String,
        request: PutObjectRequest,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        writeLog("******")
        writeLog(logName)
        writeLog("time:" + System.currentTimeMillis())
        writeLog(request.uploadFilePath)
        writeLog(request.objectKey)
        writeLog(request.bucketName)
        if (clientException != null) {
            writeLog(
                clientException.message.toString()
            )
        }
        if (serviceException != null) {
            writeLog(
                serviceException.message.toString()
            )
        }
    }

    fun logUploadInfo(logName: String, filePath: String, oss: String, bucket: String) {
        writeLog("******")
        writeLog(logName)
        writeLog(filePath)
        writeLog("oss:$oss")
        writeLog("bucket:$bucket")
    }

    private fun appendToFile(dirPath: String, content: String) {
        var text = dirPath
        val file =
            File(text + "/" + TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd") + ".txt")
        if (!file.exists()) {
            file.createNewFile()
        }
        // The line separator comes before the content, so each file starts with an empty line and
        // has no trailing newline.
        text = System.lineSeparator() + content
        file.appendText(text)
    }

    companion object {
        private val sharedInstance by lazy { UploadLogCache() }

        fun getInstance(): UploadLogCache {
            return sharedInstance
        }
    }
}

/*
 * Saves bitmaps as images under the shared Pictures folder and tells the media scanner about them.
 * saveBitmap picks the route by API level: on Android 10 and later saveToMediaStore inserts a
 * pending MediaStore row, streams the compressed image into it and then clears the pending flag;
 * below that saveToExternalStorage writes a file directly and returns a FileProvider URI. Both
 * routes use generateFileName when no name is given and choose PNG or JPEG from the name's ending.
 * saveBitmapToFile writes PNG bytes to an explicit path and reports problems by toast.
 */
package com.bit.elevator.utils.pictureselector

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.bit.elevator.utils.ToastUtil

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PictureSaveUtil(val context: Context) {

    // 生成带时间戳的文件名
    fun generateFileName(): String {
        // The name is built as IMG_ plus the local time as yyyyMMdd_HHmmss plus .png, so it is
        // unique only to the second and two saves in the same second get the same name.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date()
        )
        return "IMG_$timeStamp.png"
    }

    // 通知媒体扫描器更新媒体库
    fun scanMediaUri(uri: Uri) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
        context.sendBroadcast(mediaScanIntent)
    }

    // 通知媒体扫描器更新媒体库
    fun scanMediaFile(file: File) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri = Uri.fromFile(file)
        mediaScanIntent.data = uri
        context.sendBroadcast(mediaScanIntent)
    }

    // 保存图片到指定目录
    fun saveBitmap(
        bitmap: Bitmap,
        subDir: String? = null,
        fileName: String? = null
    ): Uri? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToMediaStore(bitmap, subDir, fileName)
        } else {
            saveToExternalStorage(bitmap, subDir, fileName)
        }
    }

    // 保存到外部存储（Android 9及以下）
    fun saveToExternalStorage(
        bitmap: Bitmap,
        subDir: String?,
        fileName: String?
    ): Uri? {
        // When subDir is given, the folder is created here; the mkdirs result is ignored because
        // the check below covers it.
        val directory = if (subDir != null) {
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                subDir
            ).apply { mkdirs() }
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        }

        // Returns null when the folder neither exists nor can be created, before any file is
        // opened.
        if (!directory.exists() && !directory.mkdirs()) {
            return null
        }

        val name = fileName ?: generateFileName()
        val file = File(directory, name)

        return try {
            // The match is case sensitive: a.png is written as PNG, while a.PNG, a.jpg or a name
            // with no extension gets JPEG bytes at quality 100.
            val compressFormat = if (name.endsWith(".png")) {
                Bitmap.CompressFormat.PNG
            } else {
                Bitmap.CompressFormat.JPEG
            }

            // use closes the stream even if compress throws, and a false result from compress
            // becomes an IOException, so the catch returns null.
            val written = FileOutputStream(file).use { out ->
                bitmap.compress(compressFormat, 100, out)
            }
            if (!written) {
                throw IOException("Failed to write image")
            }
            // 通知媒体扫描器更新媒体库
            scanMediaFile(file)

            // 获取FileProvider URI
            FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                file
            )
        } catch (e: Exception) {
            // Any exception leads to null, including FileProvider rejecting a file outside its
            // configured paths; in that case the image file has already been written and stays on
            // disk.
            e.printStackTrace()
            null
        }
    }

    // 保存到MediaStore（Android 10及以上）
    fun saveToMediaStore(
        bitmap: Bitmap,
        subDir: String?,
        fileName: String?
    ): Uri? {
        val contentResolver = context.contentResolver
        val name = fileName ?: generateFileName()
        val relativePath = if (subDir != null) {
            "${Environment.DIRECTORY_PICTURES}/$subDir"
        } else {
            Environment.DIRECTORY_PICTURES
        }

        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, if (name.endsWith(".png")) "image/png" else "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // IS_PENDING set to 1 keeps the new row hidden from other apps until the bytes are
                // written and the flag is cleared below.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }

        // When insert returns null, no row exists, so there is nothing to delete.
        val uri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        ) ?: return null

        try {
            val compressFormat = if (name.endsWith(".png")) {
                Bitmap.CompressFormat.PNG
            } else {
                Bitmap.CompressFormat.JPEG
            }

            // A null stream counts as a failed write, and the placeholder row is then deleted.
            val written = contentResolver.openOutputStream(uri)?.use { out ->
                bitmap.compress(compressFormat, 100, out)
            } ?: false
            if (!written) {
                throw IOException("Failed to write image")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 失败时删除占位URI
            contentResolver.delete(uri, null, null)
            return null
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // clear() removes the name, type and path, so the update changes only IS_PENDING.
                contentValues.clear()
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                contentResolver.update(uri, contentValues, null, null)
            }
            // 通知媒体扫描器更新媒体库
            scanMediaUri(uri)
            return uri
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 失败时删除占位URI
        contentResolver.delete(uri, null, null)
        return null
    }

    /**
     * 将Bitmap保存到指定路径
     * @param bitmap  要保存的图片
     * @param filePath 目标文件的完整路径（如 "/storage/emulated/0/DCIM/Camera/test.png"）
     * @return true 表示成功，false 表示失败
     */
    fun saveBitmapToFile(bitmap: Bitmap, filePath: String? = null): Boolean {
        // Null and empty paths are rejected with a toast before the file system is touched.
        if (filePath.isNullOrEmpty()) {
            ToastUtil.getInstance().showToast("图片或目标路径为空")
            return false
        }
        return try {
            val file = File(filePath)
            // 创建父目录
            file.parentFile?.let { parentDir ->
                if (!parentDir.exists()) {
                    val mkdirs = parentDir.mkdirs()
                    if (!mkdirs) {
                        ToastUtil.getInstance().showToast("创建目录失败：${parentDir.absolutePath}")
                        return false // 创建目录失败
                    }
                }
            }

            // 写入图片文件
            FileOutputStream(file).use { outputStream ->
                val compressSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
                // The compress result is returned as the method's result, and the file may exist
                // even when it is false.
                compressSuccess
            }
        } catch (e: IOException) {
            // Only IOException is caught; other exceptions, such as a SecurityException, reach the
            // caller.
            ToastUtil.getInstance().showToast("保存图片失败：${e.message}")
            false // 发生IO异常
        }
    }
}

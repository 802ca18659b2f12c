/*
 * Lists every file under the upload-log folder and shares the one the user taps. initView builds
 * the adapter and wires both the row click and the share icon to shareFile. It then fills the list
 * once with the absolute paths collected by getDataList. shareFile turns a path into a
 * FileProvider content URI and opens the system chooser.
 */
package com.bit.elevator.modle.personcenter.setup

import android.content.Intent
import android.view.LayoutInflater
import androidx.core.content.FileProvider
import com.bit.elevator.R
import com.bit.elevator.app.AppConfig
import com.bit.elevator.app.ElevatorApplication
import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.databinding.ActivityAppLogBinding
import com.bit.elevator.modle.personcenter.setup.adapter.AppLogAdapter
import com.bit.elevator.utils.ToastUtil
import java.io.File

class AppLogActivity : BaseBindingActivity<ActivityAppLogBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ActivityAppLogBinding {
        return ActivityAppLogBinding.inflate(inflater)
    }
    override fun initView() {
        binding.titleBar.apply {
            setTvTitleText("日志")
            setLeftOnClickListener {
                finish()
            }
        }
        adapter = AppLogAdapter()
        adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            shareFile(baseQuickAdapter.getItem(position) as String)
        }
        adapter.addOnItemChildClickListener(R.id.iv_file_share) { baseQuickAdapter, _, position ->
            shareFile(baseQuickAdapter.getItem(position) as String)
        }
        binding.recyclerView.adapter = adapter
        getDataList()
    }
    /**
     * Declared after initView but assigned there before any use; reading it earlier would throw.
     */
    lateinit var adapter: AppLogAdapter

    private fun getDataList() {
        val folderPath = AppConfig.get().PATH_UPLOAD_LOG
        val folder = File(folderPath)
        val fileNameList = mutableListOf<String>()
        if (folder.exists() && folder.isDirectory) {
            // walk also descends into subfolders, so logs in nested directories are listed too; a
            // missing folder gives an empty list.
            folder.walk().forEach { file ->
                if (file.isFile) {
                    val fileName = file.absolutePath
                    fileNameList.add(fileName)
                }
            }
        }
        adapter.submitList(fileNameList)
    }

    private fun shareFile(filePath: String) {
        val file = File(filePath)
        // The file may have been deleted since the list was built, so it is checked again before
        // sharing.
        if (!file.exists() || !file.isFile) {
            ToastUtil.getInstance().showToast("文件不存在")
            return
        }

        // The authority must match the FileProvider declared for this package, and the file must
        // lie under a path that provider exposes, or this call throws.
        val fileUri = FileProvider.getUriForFile(
            this,
            ElevatorApplication.getInstance().packageName + ".fileprovider",
            file
        )
        val shareIntent = android.content.Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_STREAM, fileUri)
            // Lets the receiving app read the content URI without holding storage permission
            // itself.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(Intent.createChooser(shareIntent, "Share Log File"))
    }

}

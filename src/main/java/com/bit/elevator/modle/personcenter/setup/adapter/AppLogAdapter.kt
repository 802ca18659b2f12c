/*
 * Shows a list of file paths as plain file names, one row per path, each row inflated from the log
 * list item layout.
 */
package com.bit.elevator.modle.personcenter.setup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bit.elevator.databinding.ItemAppLogListBinding
import com.chad.library.adapter4.BaseQuickAdapter
import java.io.File

/**
 * 日志列表adapter
 */
class AppLogAdapter : BaseQuickAdapter<String, AppLogAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        // A null item returns early without touching the row, so a recycled row keeps whatever
        // name it showed before.
        val bean = item ?: return
        val file = File(bean)
        // Only the last path segment is shown: for "/data/logs/app.log" the row reads "app.log".
        holder.binding.fileNameText.text = file.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches row views
     * itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemAppLogListBinding = ItemAppLogListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}

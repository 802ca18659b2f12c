/*
 * RecyclerView adapter for year-check file attachments, with an optional trailing add tile. Files
 * live in list, filled through setList. When showCameraType is on and fewer than selectMax files
 * are held, one extra position follows the last file; it is typed TYPE_ADD, and a tap on it calls
 * OnAddFileListener. File tiles show the file name and a cover chosen by extension, with real
 * thumbnails for jpg and png. Delete either removes the tile and notifies here, or, with
 * deleteNeedConfirm set, only hands the position and list to the delete listener. The setters for
 * selectMax, showCameraType and the add icon do not notify, so their effect appears on the next
 * notify, such as setList.
 */
package com.bit.elevator.modle.work.yearcheck.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.yearcheck.YearCheckFileBean;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckStrUtils;
import com.bit.elevator.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class UploadFileAdapter extends RecyclerView.Adapter<UploadFileAdapter.ViewHolder> {
    //单类型布局
    public static final int TYPE_ITEM = 2;
    //加号布局
    public static final int TYPE_ADD = 1;
    // 是否显示相机or视频图标
    public boolean showCameraType = true;
    /**
     * Only stored and returned through setTitle and getTitle.
     */
    public String title;
    //数据列表（数量达到 selectMax 时不显示添加图标）
    public final List<YearCheckFileBean> list = new ArrayList<>();
    //最大选择数量
    public int selectMax = 9;
    //展示添加照片的图标
    public int addPictureId = R.drawable.icon_upload;
    /**
     * When true, onDeleteClick leaves the list untouched and only calls the delete listener.
     */
    public boolean deleteNeedConfirm = false;

    public final LayoutInflater inflater;
    /**
     * Row clicks are wired only if this is set before the row is bound.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Called without a null check, so the constructor must receive a listener when the add tile
     * can appear.
     */
    public final OnAddFileListener addFileListener;
    public OnDeleteClickListener deleteClickListener;

    public UploadFileAdapter(Context context, OnAddFileListener mOnAddFileListener) {
        inflater = LayoutInflater.from(context);
        addFileListener = mOnAddFileListener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three files give four positions (0 to 2 files, 3 the add tile), and
        // nine files give nine with no add tile. With showCameraType off, the count is exactly
        // list.size().
        if (showCameraType) {
            if (list != null) {
                if (list.size() < selectMax) {
                    return list.size() + 1;
                } else {
                    return list.size();
                }
            } else {
                return 0;
            }
        } else {
            return list != null ? list.size() : 0;
        }
    }

    private boolean isAddItem(int position) {
        // The add tile always sits right after the last file; when the list is full, no position
        // reaches list.size().
        return position == list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showCameraType && isAddItem(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_ITEM;
        }
    }

    private void onAddClick(View view) {
        addFileListener.onAddFile();
    }

    public final void onDeleteClick(UploadFileAdapter.ViewHolder viewHolder, View view) {
        // Reads the position at click time because removals shift tiles after bind. NO_POSITION is
        // checked only in the direct-delete branch.
        int position = viewHolder.getAdapterPosition();
        if (deleteNeedConfirm) {
            if (deleteClickListener != null) {
                // The listener gets the live list, and the adapter changes nothing itself.
                deleteClickListener.onDeleteClick(position, view, list);
            }
        } else {
            if (position != RecyclerView.NO_POSITION) {
                // With selectMax 9 and nine files, deleting index 4 leaves eight, removes that
                // tile, inserts the add tile at 8, and rebinds from 4 on.
                list.remove(position);
                notifyItemRemoved(position);
                // The add tile returns once the count drops below selectMax.
                if (showCameraType && list.size() == selectMax - 1) {
                    notifyItemInserted(list.size());
                }
                // Rebinds the items after the removed one.
                notifyItemRangeChanged(position, list.size());
                if (deleteClickListener != null) {
                    // Called after removal, so the list passed in is already shorter.
                    deleteClickListener.onDeleteClick(position, view, list);
                }
            }
        }
    }

    public final void onItemClick(UploadFileAdapter.ViewHolder viewHolder, View view) {
        int adapterPosition = viewHolder.getAdapterPosition();
        // Only reachable through the listener set at bind time, which is set only when
        // itemClickListener was non-null.
        itemClickListener.onItemClick(adapterPosition, view);
    }

    @Override
    public void onBindViewHolder(@NonNull UploadFileAdapter.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // INVISIBLE keeps the delete and name views' space, so the add tile matches the size
            // of file tiles.
            holder.cover.setImageResource(addPictureId);
            holder.cover.setOnClickListener(view -> onAddClick(view));
            holder.deleteButton.setVisibility(View.INVISIBLE);
            holder.nameView.setVisibility(View.INVISIBLE);
        } else {
            if (showCameraType) {
                holder.deleteButton.setVisibility(View.VISIBLE);
            } else {
                // Without the add tile, files show no delete button, and GONE removes its space.
                holder.deleteButton.setVisibility(View.GONE);
            }
            // Set again on each bind because holders are reused across positions.
            holder.deleteButton.setOnClickListener(view -> onDeleteClick(holder, view));

            YearCheckFileBean fileBean = list.get(position);
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameView.setText(fileBean.getFileName());

            String ext;
            String localPath = fileBean.getLocalPath();
            String url = fileBean.getUrl();
            // A local path, when present, wins over url for both the extension and the image
            // source.
            if (localPath != null) {
                ext = YearCheckStrUtils.getFileExtension(localPath);
            } else {
                ext = YearCheckStrUtils.getFileExtension(url);
            }

            // Only jpg and png get thumbnails. pdf and mp4 get fixed icons, and any other
            // extension gets the generic file icon.
            if (ext.equalsIgnoreCase("jpg") || ext.equalsIgnoreCase("png")) {
                if (localPath == null) {
                    GlideUtils.loadImage(url, holder.cover);
                } else {
                    // Local images load with centerCrop, a gray placeholder and full disk caching;
                    // remote ones go through GlideUtils.
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.color.gray_f6)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);

                    Glide.with(holder.itemView.getContext())
                            .load(localPath)
                            .apply(options)
                            .into(holder.cover);
                }
            } else if (ext.equalsIgnoreCase("pdf")) {
                holder.cover.setImageResource(R.drawable.ic_pdf);
            } else if (ext.equalsIgnoreCase("mp4")) {
                holder.cover.setImageResource(R.drawable.video_file);
            } else {
                holder.cover.setImageResource(R.drawable.file_copy);
            }

            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(view -> onItemClick(holder, view));
            }
        }
    }

    @NonNull
    @Override
    public UploadFileAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the view to RecyclerView.
        View view = inflater.inflate(R.layout.item_year_check_upload_file, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public ImageView deleteButton;
        public TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_upload_cover);
            deleteButton = itemView.findViewById(R.id.iv_delete);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<YearCheckFileBean> list) {
        // Copies the caller's entries into the adapter's own final list, so later edits to the
        // caller's list are not seen here; null or empty input just clears.
        this.list.clear();
        if (list != null && !list.isEmpty()) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<YearCheckFileBean> getList() {
        // Returns the internal list itself; changes made through it need a notify to show.
        return list;
    }

    public void setSelectMax(int selectMax) {
        // No notify here, so the add tile's presence updates only on the next redraw.
        this.selectMax = selectMax;
    }

    public void setAddPictureID(int addPictureID) {
        this.addPictureId = addPictureID;
    }

    public void setShowCameraType(boolean showCameraType) {
        this.showCameraType = showCameraType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.deleteClickListener = listener;
    }

    public void setDeleteNeedConfirm(boolean v) {
        this.deleteNeedConfirm = v;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position, View v);
    }

    public interface OnDeleteClickListener {
        public void onDeleteClick(int position, View v, List<YearCheckFileBean> list);
    }

    public interface OnAddFileListener {
        public void onAddFile();
    }

    public void setTitle(String v) {
        this.title = v;
    }

    public String getTitle() {
        return title;
    }
}

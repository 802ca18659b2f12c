/*
 * Shows chosen media as a grid of tiles. While showCameraType is on and fewer than selectMax items
 * are held, an extra add tile follows the last picture. The adapter keeps its own copy of the list
 * from setList; deletions edit that copy in place and hand it to the delete listener. Taps on the
 * add tile go to addPicClickListener, and taps on pictures report their current adapter position.
 * Images load through Glide: paths holding the bucket name are fetched as OSS objects, and
 * non-image files show one frame plus a play icon.
 */
package com.bit.elevator.modle.personcenter.feedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.utils.FileUtils;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.upload.OssUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    public final Context context;
    public final onAddPicClickListener addPicClickListener;
    public final List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Default cap of 9; FeedBackActivity lowers it to 1.
     */
    public int selectMax = 9;
    // 选择状态监听
    public OnItemClickListener onItemClickListener;
    //删除监听
    public OnDeleteClickListener onDeleteClickListener;
    public boolean showCameraType = true;
    /**
     * Drawable for the add tile, replaced through setAddPictureID.
     */
    public int addPictureId = R.drawable.camera;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.addPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setShowCameraType(boolean type) {
        this.showCameraType = type;
    }

    public void setAddPictureID(int vector) {
        this.addPictureId = vector;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add tile only while below the cap. For example, with selectMax 9
        // and 3 pictures the count is 4, and with 9 pictures it is 9; with showCameraType off it
        // is just the picture count.
        if (showCameraType) {
            if (mediaList.size() < selectMax) {
                return mediaList.size() + 1;
            } else {
                return mediaList.size();
            }
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile can only sit at index mediaList.size(), which getItemCount includes only
        // while under the cap.
        if (showCameraType && isCameraPosition(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<LocalMedia> list) {
        // Copies into its own list, so later changes to the caller's list are not seen until
        // setList is called again; a null or empty list leaves no pictures.
        mediaList.clear();
        if (list != null && !list.isEmpty()) {
            mediaList.addAll(list);
        }
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.gv_filter_image, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.ivImage.setImageResource(addPictureId);
            viewHolder.ivImage.setOnClickListener(this::onCameraClick);
            // Clearing the tag makes any pending remote lookup for this reused holder fail its
            // path check.
            viewHolder.itemView.setTag(null);
            viewHolder.ivDelete.setVisibility(View.INVISIBLE);
            viewHolder.ivPlayer.setVisibility(View.GONE);
            return;
        }
        // The delete icon follows showCameraType: shown in edit mode and removed from the layout
        // otherwise.
        if (showCameraType) {
            viewHolder.ivDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivDelete.setVisibility(View.GONE);
        }
        //删除图片
        viewHolder.ivDelete.setOnClickListener(v -> onDeleteClick(viewHolder, v));
        String path = mediaList.get(position).getPath();
        // The tag records which item this holder shows, so the asynchronous lookup below can
        // confirm it before loading.
        viewHolder.itemView.setTag(path);
        OssUtil ossUtil = OssUtil.INSTANCE;
        boolean isOss = ossUtil.containsBucketName(path);
        if (FileUtils.isImageFile(path)) {
            if (isOss) {
                GlideUtils.loadImage(path, viewHolder.ivImage);
            } else {
                loadImage(context, path, viewHolder.ivImage);
            }
            viewHolder.ivPlayer.setVisibility(View.GONE);
        } else {
            if (isOss) {
                ossUtil.getOssPath(path, url -> {
                            // The holder may have been rebound to another item by the time the URL
                            // arrives; loading only when the tag still matches keeps a stale
                            // picture out of a reused tile.
                            if (path.equals(viewHolder.itemView.getTag())) {
                                loadRemoteImage(viewHolder, url);
                            }
                        }
                );
            } else {
                loadImageWithoutCache(context, path, viewHolder.ivImage);

            }
            viewHolder.ivPlayer.setVisibility(View.VISIBLE);
        }
        if (onItemClickListener != null) {
            // Attached only when a listener was set before binding; rows bound earlier keep no
            // click handler.
            viewHolder.itemView.setOnClickListener(v -> onItemClick(viewHolder, v));
        }
    }

    public final void loadRemoteImage(@NonNull ViewHolder viewHolder, String url) {
        loadImageWithoutCache(context, url, viewHolder.ivImage);
    }

    public final void loadImage(Context context, String path, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.gray_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(path)
                .apply(options)
                .into(imageView);
    }

    public final void loadImageWithoutCache(Context context, String path, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.gray_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .frame(0);
        // asBitmap with frame(0) decodes a single still at time 0, which gives video files a
        // thumbnail.
        Glide.with(context)
                .asBitmap()
                .load(path)
                .apply(options)
                .into(imageView);
    }

    public final boolean isCameraPosition(int position) {
        // The add tile sits right after the last picture; with two pictures it is at index 2.
        return position == mediaList.size();
    }


    public final void onCameraClick(View v) {
        addPicClickListener.onAddPicClick();
    }

    public final void onDeleteClick(ViewHolder viewHolder, View v) {
        int index = viewHolder.getAdapterPosition();
        // 位置可能为-1，需要判断
        if (index != RecyclerView.NO_POSITION) {
            mediaList.remove(index);
            notifyItemRemoved(index);
            // Rebinds the tiles from the removed index onward so that their positions stay
            // current.
            notifyItemRangeChanged(index, mediaList.size());
            if (onDeleteClickListener != null) {
                // The listener receives the adapter's live list, not a copy.
                onDeleteClickListener.onDelete(index, v, mediaList);
            }
        }
    }

    public final void onItemClick(ViewHolder viewHolder, View v) {
        // Read at tap time rather than captured at bind time, so it reflects removals made since
        // then.
        int index = viewHolder.getAdapterPosition();
        onItemClickListener.onItemClick(index, v);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;
        public ImageView ivDelete;
        public ImageView ivPlayer;

        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.fiv);
            ivDelete = view.findViewById(R.id.iv_del);
            ivPlayer = view.findViewById(R.id.iv_player);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnDeleteClickListener {
        void onDelete(int position, View v, List<LocalMedia> mediaList);
    }
}

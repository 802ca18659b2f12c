/*
 * Shows a read-only summary of one maintenance record passed in as a serialized
 * MaintainDetailsBean. It lists the check items counted as abnormal, the maintenance content text,
 * and a horizontal row of signature images that open full size when tapped. Everything is built
 * once in init from the intent extra. Without the extra, only the title and back button are set
 * up.
 */
package com.bit.elevator.modle.work.maintain;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.MultiItemTypeAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.commonView.CustomListView;
import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.modle.work.bean.MaintainDetailsBean;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.ShowPictureUtils;
import com.bit.elevator.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

/***
 * 保养建议
 */
public class MaintainSuggestInfoActivity extends BaseActivity {
    @BindView(R.id.titlebarview)
    TitleBarView titlebarview;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.errorListView)
    CustomListView errorListView;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.rv_sign)
    CustomRecyclerView rvSign;
    /**
     * Read from the "maintain_bean" extra; when it is null, the content views keep their layout
     * defaults.
     */
    private MaintainDetailsBean maintainDetails;

    @Override
    protected void handleIntent(Intent intent) {
        maintainDetails = (MaintainDetailsBean) intent.getSerializableExtra("maintain_bean");
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_maintain_suggest_info;
    }

    @Override
    protected void init() {
        titlebarview.setTvTitleText("维修建议");
        titlebarview.setLeftOnClickListener(v -> finish());

        List<MaintainDetailsBean.CheckItem> list = new ArrayList<>();

        if (maintainDetails != null) {
            //统计异常项
            for (int i = 0; i < maintainDetails.getCheckItems().size(); i++) {
                MaintainDetailsBean.CheckItem temp = maintainDetails.getCheckItems().get(i);
                // Status 0 or 2 is left out; any other status is added to the abnormal list, e.g.
                // items with 1 or 3 are kept.
                if (temp.getCheckStatus() == 0 || temp.getCheckStatus() == 2) {

                } else {
                    list.add(temp);
                }
            }

            // The heading and list appear only when at least one abnormal item was found;
            // otherwise both are hidden.
            if (list.size() > 0) {
                //有异常时，显示异常列表，否则隐藏
                errorListView.setAdapter(new CommonLvAdapter<MaintainDetailsBean.CheckItem>(mActivity, R.layout.work_item_maintenance_error_check_item_2, list) {
                    @Override
                    protected void convert(ViewHolderLv holder, MaintainDetailsBean.CheckItem data, int position) {
                        holder.setText(R.id.tv_error_name, data.getItemName());
                        holder.setText(R.id.tv_error_status, data.getCheckResult());
                    }
                });
                tvError.setVisibility(View.VISIBLE);
                errorListView.setVisibility(View.VISIBLE);
            } else {
                tvError.setVisibility(View.GONE);
                errorListView.setVisibility(View.GONE);
            }

            tvSuggest.setText(maintainDetails.getMaintenanceContent());

            // When there are no signatures, the recycler gets no adapter and is left as the layout
            // defines it.
            List<String> signList = maintainDetails.getEmpAutograph();
            if (signList != null && signList.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvSign.setLayoutManager(layoutManager);
                // Each signature path fills one fixed-size image cell in a horizontal row.
                CommonRvAdapter rvAdapter = new CommonRvAdapter<String>(mActivity, R.layout.layout_imageview_60dp, signList) {
                    @Override
                    public void convert(ViewHolderRv holderRv, String imagePath, int position) {
                        ImageView ivContent = holderRv.getView(R.id.image_view);
                        GlideUtils.loadSavePicture(imagePath, ivContent);
                    }
                };
                rvSign.setAdapter(rvAdapter);
                // A tap opens the tapped signature, looked up by position in the same list that
                // backs the adapter.
                rvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        //展示图片
                        ShowPictureUtils.showPicture(mActivity, signList.get(position));
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Long presses are not consumed.
                        return false;
                    }
                });
            }

        }
    }
}

/*
 * Shows the self-check and recheck conclusions of a yearly inspection record passed in through the
 * intent. The record is read in handleIntent and then used by init, so handleIntent must run
 * first. For each section, the text content is shown and its signature image URLs are collected
 * into a horizontal image row; tapping an image opens it with ShowPictureUtils. The recheck
 * section is hidden when it has no images.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.MultiItemTypeAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.ShowPictureUtils;
import com.bit.elevator.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class SelfcheckResultActivity extends BaseActivity {
    @BindView(R.id.titlebarview)
    TitleBarView titlebarview;
    @BindView(R.id.tv_self_checking)
    TextView tvSelfChecking;
    @BindView(R.id.recycler_view_self)
    RecyclerView recyclerViewSelf;
    @BindView(R.id.ll_self_checking)
    LinearLayout llSelfChecking;
    @BindView(R.id.tv_recheck)
    TextView tvRecheck;
    @BindView(R.id.recycler_view_recheck)
    RecyclerView recyclerViewRecheck;
    @BindView(R.id.ll_recheck)
    LinearLayout llRecheck;

    /**
     * Set from the intent extra. init dereferences it without a null check, so the launching
     * screen must supply the extra.
     */
    private YearCheckDetailsBean detailEntity;


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_selfcheck_result;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // The extra key must match the one used by the screen that starts this activity; a missing
        // extra leaves the record null.
        detailEntity=(YearCheckDetailsBean)intent.getSerializableExtra("yearly_check_detail_entity");
    }

    @Override
    protected void init() {
        titlebarview.setTvTitleText("自检结论");
        titlebarview.setLeftOnClickListener(view -> {
            finish();
        });
        // Each RecyclerView needs its own layout manager instance, because one manager cannot be
        // attached to two lists.
        LinearLayoutManager linearLayoutManager1=new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager linearLayoutManager2=new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewSelf.setLayoutManager(linearLayoutManager1);
        recyclerViewRecheck.setLayoutManager(linearLayoutManager2);


        tvSelfChecking.setText(detailEntity.getMaintenanceContent());
        List<String> imgList=new ArrayList<>();
        // The inspector signature goes first and the employee signatures follow, so list order is
        // the left-to-right order of the images in the row.
        if(!TextUtils.isEmpty(detailEntity.getInspectorAutograph())){
            imgList.add(detailEntity.getInspectorAutograph());
        }
        // A null or empty employee list adds nothing. For example, one inspector signature plus
        // two employee signatures gives three images.
        if(detailEntity.getEmpAutograph()!=null&&detailEntity.getEmpAutograph().size()>0){
            imgList.addAll(detailEntity.getEmpAutograph());
        }

        // The self-check row always gets an adapter, even when its list is empty, so this section
        // is never hidden.
        CommonRvAdapter<String> commonRvAdapter=new CommonRvAdapter<String>(mActivity,R.layout.layout_imageview_60dp,imgList) {
            @Override
            public void convert(ViewHolderRv holder, String imgUrl, int position) {
                ImageView imageView = holder.getView(R.id.image_view);
                GlideUtils.loadSavePicture(imgUrl,imageView);
            }
        };
        commonRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Click positions index into the same list the adapter displays, so the lookup
                // returns the URL of the tapped image.
                ShowPictureUtils.showPicture(mActivity,imgList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        recyclerViewSelf.setAdapter(commonRvAdapter);


        tvRecheck.setText(detailEntity.getReinspectionContent());
        List<String> reckeckImgList=new ArrayList<>();
        if(!TextUtils.isEmpty(detailEntity.getReinspectorAutograph())){
            reckeckImgList.add(detailEntity.getReinspectorAutograph());
        }
        if(detailEntity.getReinspectEmpAutograph()!=null&&detailEntity.getReinspectEmpAutograph().size()>0){
            reckeckImgList.addAll(detailEntity.getReinspectEmpAutograph());
        }

        // Only the images decide visibility. Recheck text with no signatures still hides the whole
        // recheck section.
        if(reckeckImgList.size()>0){
            CommonRvAdapter<String> commonRvAdapter1=new CommonRvAdapter<String>(mActivity,R.layout.layout_imageview_60dp,reckeckImgList) {
                @Override
                public void convert(ViewHolderRv holder, String imgUrl, int position) {
                    ImageView imageView = holder.getView(R.id.image_view);
                    GlideUtils.loadSavePicture(imgUrl,imageView);
                }
            };
            commonRvAdapter1.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    ShowPictureUtils.showPicture(mActivity,reckeckImgList.get(position));
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            recyclerViewRecheck.setAdapter(commonRvAdapter1);
            llRecheck.setVisibility(View.VISIBLE);
        }else{
            llRecheck.setVisibility(View.GONE);
        }
    }
}

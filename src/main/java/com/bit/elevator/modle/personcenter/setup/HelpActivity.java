/*
 * Loads beginner help data from the server and shows it twice: as a four-column grid of category
 * names and as an expandable list whose groups are all expanded. Tapping a child item opens its
 * guide in the web view screen, titled by the file name and loading the file path. helpList starts
 * empty and is replaced by the response data on success. The child-click handler indexes into it
 * by group and child position, so it must match the data the expandable adapter was built from.
 */
package com.bit.elevator.modle.personcenter.setup;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.activity.WebViewActivity;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.personcenter.HelpDataBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityHelpBinding;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

//新手帮助界面
public class HelpActivity extends BaseBindingActivity<ActivityHelpBinding> {

    public ArrayList<HelpDataBean> helpList;
    public Context context;

    @NotNull
    @Override
    public ActivityHelpBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityHelpBinding.inflate(inflater);
    }

    /**
     * 返回按钮点击事件处理方法
     *
     * @param v 被点击的视图
     */
    private void onBackClick(View v) {

        finish();
    }

    @Override
    public void initViews() {
        context = this;
        helpList = new ArrayList<>();
        binding.titleBarView.setTvTitleText("新手帮助");
        binding.titleBarView.setLeftOnClickListener(v -> {
            onBackClick(v);
        });
        //初始化RecyclerView
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        // Four spans laid out vertically, so the category names fill rows of four.
        binding.rlType.setLayoutManager(staggeredGridLayoutManager); // 设置布局管理器
        binding.rlType.setItemAnimator(new DefaultItemAnimator());// 设置 item 动画
        initViewListener();
        //获取帮助相关数据
        getHelpData();
    }

    private void initViewListener() {
        // Registered before the data arrives; until then the list has no adapter set here, so no
        // child can be clicked.
        binding.exListview.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            openWorkGuide(parent, v, groupPosition, childPosition, id);
            return false;
        });
    }

    /**
     * Reads the child's guide entry from helpList by group and child position and passes its file
     * name as Title and its file path as Url; returns false, so the click is not reported as
     * handled.
     */
    public final boolean openWorkGuide(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("Title", helpList.get(groupPosition).getWorkGuideList().get(childPosition).getFileName());
        intent.putExtra("Url", helpList.get(groupPosition).getWorkGuideList().get(childPosition).getFilePath());
        startActivity(intent);
        return false;
    }

    private void setRlTpyeData(final ArrayList<HelpDataBean> list) {
        // Each cell uses layout_textview and shows the bean's name in tv_text.
        binding.rlType.setAdapter(new CommonRvAdapter<HelpDataBean>(context, R.layout.layout_textview, list) {
            @Override
            public void convert(ViewHolderRv holder, HelpDataBean item, int position) {
                TextView textView = holder.getView(R.id.tv_text);
                textView.setText(list.get(position).getName());
            }
        });
    }

    private void getHelpData() {
        String url = ConfigApi.getInstance().guideTypeNewComerList;
        // Posts with no parameters; on success both views are rebuilt from one copy of the data,
        // otherwise the server message is shown as a toast.
        HttpRequest.getInstance().post(this, url, null, new HttpResponse<ApiListRes<HelpDataBean>>() {
            @Override
            public void onSuccess(ApiListRes<HelpDataBean> result) {
                if (result.isSuccess() && result.getData() != null) {
                    helpList = new ArrayList<>(result.getData());
                    setRlTpyeData(helpList);
                    setExListviewData(helpList);
                } else {
                    ToastUtil.Companion.getInstance().showToast(result.getMessage());
                }
            }

            @Override
            public void onError(String errorMessage) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Builds a new adapter on each call, then expands every group by index.
     */
    private void setExListviewData(ArrayList<HelpDataBean> list) {
        HelpExpandableAdapter helpExpandableAdapter = new HelpExpandableAdapter(context, list);
        binding.exListview.setAdapter(helpExpandableAdapter);
        //展开所有列表
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                binding.exListview.expandGroup(i);
            }
            // Returning true consumes group clicks, so expanded groups cannot be collapsed by
            // tapping their headers.
            binding.exListview.setOnGroupClickListener((parent, v, groupPosition, id) -> {
                return true;
            });
        }
    }
}

/*
 * Lets a maintainer write a free-text proposal for one maintenance record, shows the check items
 * flagged abnormal, and either lists the part-replacement proposals tied to the record or lets the
 * user open the part center. The proposal text is written to the locally cached
 * MaintainCheckingBean on every edit and on save. Each save also marks the module at
 * checkItemPosition complete when the text is non-empty. On each resume the maintenance details
 * are fetched again. If the attendance status has moved past 1 and differs from the status the
 * caller passed in, ActivityManager.finishAllTmp() is called after one second; this activity
 * registered itself with addActivityTmp in init. Otherwise the replacement proposals decide
 * whether the part list is shown or the replace-part frame becomes clickable.
 */
package com.bit.elevator.modle.work.maintain;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.commonView.CustomListView;
import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.modle.work.bean.MaintainCheckingBean;
import com.bit.elevator.modle.work.bean.MaintainDetailsBean;
import com.bit.elevator.modle.work.maintain.utils.MaintainDetailsCacheUtil;
import com.bit.elevator.modle.work.maintain.utils.MaintainStrUtil;
import com.bit.elevator.modle.work.partcenter.PartCenterActivity;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 盖章建议
 */
public class MaintainSuggestActivity extends BaseActivity implements View.OnTouchListener {
    @BindView(R.id.titlebarview)
    TitleBarView titlebarview;
    @BindView(R.id.errorListView)
    CustomListView errorListView;
    @BindView(R.id.et_stamp_proposal)
    EditText etStampProposal;
    @BindView(R.id.tv_input_tips)
    TextView tvInputTips;
    @BindView(R.id.fl_replace_part)
    FrameLayout flReplacePart;
    @BindView(R.id.lv_change_part)
    CustomListView lvChangePart;
    /**
     * Key for the cached checking bean, for the cached detail, and the id sent with the details
     * request.
     */
    private String maintenanceId;
    /**
     * Index into the cached bean's module list whose completed flag follows whether the proposal
     * is empty; stays -1 when the extra is absent.
     */
    private int checkItemPosition = -1;
    private String orderId;
    /**
     * Attendance status the caller last saw, compared with the fetched status in
     * getMaintainDetails; -1 when the extra is absent.
     */
    private int lastStatus;

    @Override
    protected void handleIntent(Intent intent) {
        maintenanceId = intent.getStringExtra("com.bit.elevator.work_elevator_id");
        checkItemPosition = intent.getIntExtra("check_item_position", -1);
        orderId = intent.getStringExtra("part_order_id");
        lastStatus = intent.getIntExtra("maintain_last_status", -1);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_maintain_suggest;
    }

    @Override
    protected void init() {
        // Registered so that ActivityManager.finishAllTmp() can close this screen when the order
        // status changes.
        ActivityManager.addActivityTmp(this);
        titlebarview.setTvTitleText(getResources().getString(R.string.maintenance_proposal));
        titlebarview.setRightText(getResources().getString(R.string.save));
        titlebarview.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A proposal that is blank after trimming is rejected with a toast and the page stays
        // open. Otherwise the trimmed text is cached, replacing the untrimmed text the watcher
        // stored, and the page closes.
        titlebarview.setRightOnClickListener(v -> {
            String proposal = etStampProposal.getText().toString().trim();
            //判断有没有内容
            if (TextUtils.isEmpty(proposal)) {
                ToastUtils.showToast("请您提出宝贵的建议！");
                return;
            }
            //保存缓存
            saveCache(proposal);
            //关闭当前页面
            finish();
        });

        // The frame starts unclickable, so onViewClicked ignores taps until getMaintainDetails
        // finds no replacement proposals.
        flReplacePart.setClickable(false);
        etStampProposal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Text over 200 characters only raises a toast, and the counter and cache keep their
            // previous values. For example, when a 201st character is typed after 200, the counter
            // still reads "200/200" and the cache holds the 200-character text. Up to 200
            // characters, every edit updates the counter and calls saveCache.
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();

                if (length > 200) {
                    ToastUtils.showToast("文字不能超过200！");
                    return;
                }

                String counterText = length + "/200";
                tvInputTips.setText(counterText);
                saveCache(s.toString());
            }
        });
        // Lets the multi-line field scroll its own text instead of the surrounding page; see
        // onTouch.
        etStampProposal.setOnTouchListener(this);

        // The cached proposal is restored. Because the watcher is already attached, setText
        // triggers afterTextChanged, which saves the same text back through saveCache.
        // setSelection places the cursor after the last character.
        MaintainCheckingBean maintainCheckingBean = MaintainDetailsCacheUtil.getInstance(mActivity).getCheckingByKey(maintenanceId);
        // With no cached checking bean, neither the proposal nor the abnormal list is restored.
        if (maintainCheckingBean != null) {
            if (!TextUtils.isEmpty(maintainCheckingBean.getProposal())) {
                etStampProposal.setText(maintainCheckingBean.getProposal());
                etStampProposal.setSelection(maintainCheckingBean.getProposal().length());
                String counterText = maintainCheckingBean.getProposal().length() + "/200";
                tvInputTips.setText(counterText);
            }
            //初始化异常列表
            initErrorCheckItem(maintainCheckingBean);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the part center, so the replacement
        // proposal list reflects any new order.
        getMaintainDetails();
    }

    /**
     * Reads the cached bean again, stores the proposal, and sets the completed flag of the module
     * at checkItemPosition: true for non-empty text, false for empty text. It then writes the bean
     * back. Nothing is saved when no bean is cached. checkItemPosition must be a valid index into
     * getModules().
     */
    private void saveCache(String proposal) {
        MaintainCheckingBean maintainCheckingBean = MaintainDetailsCacheUtil.getInstance(mActivity).getCheckingByKey(maintenanceId);
        if (maintainCheckingBean != null) {
            maintainCheckingBean.setProposal(proposal);

            if (!TextUtils.isEmpty(proposal)) {
                maintainCheckingBean.getModules().get(checkItemPosition).setCompleted(true);
            } else {
                maintainCheckingBean.getModules().get(checkItemPosition).setCompleted(false);
            }
            MaintainDetailsCacheUtil.getInstance(mActivity).saveChecking(maintenanceId, maintainCheckingBean);
        }
    }

    /**
     * Gathers, across all modules, the check items whose checked operation has status 1. Null or
     * empty modules are skipped. Inside one module, a null item or a null checked operation ends
     * the scan of that module's remaining items.
     */
    private void initErrorCheckItem(MaintainCheckingBean maintainCheckingBean) {
        List<MaintainCheckingBean.Module.CheckItem> errorCheckItem = new ArrayList<>();

        List<MaintainCheckingBean.Module> modules = maintainCheckingBean.getModules();
        if (modules == null || modules.size() == 0) {
            return;
        }
        for (int i = 0; i < modules.size(); i++) {
            MaintainCheckingBean.Module module = modules.get(i);
            if (module == null) {
                continue;
            }

            List<MaintainCheckingBean.Module.CheckItem> checkItems = module.getCheckItems();
            if (checkItems == null || checkItems.size() == 0) {
                continue;
            }
            for (int j = 0; j < checkItems.size(); j++) {
                MaintainCheckingBean.Module.CheckItem item = checkItems.get(j);
                if (item == null) {
                    break;
                }

                MaintainCheckingBean.Module.CheckItem.Operation operation = item.getOperationChecked();
                if (operation == null) {
                    break;
                }
                if (1 == (operation.getOperationStatus())) {
                    errorCheckItem.add(item);
                }
            }
        }

        // With no matching items no adapter is set, so the list stays as the layout defines it.
        if (errorCheckItem.size() > 0) {
            initErrorListView(errorCheckItem);
        }
    }

    /**
     * Every item passed in has a non-null checked operation, so the status text can be read
     * without a null check.
     */
    private void initErrorListView(List<MaintainCheckingBean.Module.CheckItem> list) {
        errorListView.setAdapter(new CommonLvAdapter<MaintainCheckingBean.Module.CheckItem>(this, R.layout.work_item_maintenance_error_check_item, list) {
            @Override
            protected void convert(ViewHolderLv holder, MaintainCheckingBean.Module.CheckItem data, int position) {
                holder.setText(R.id.tv_error_name, data.getCheckTitle());
                holder.setText(R.id.tv_error_status, data.getOperationChecked().getOperationName());
            }
        });
    }

    /**
     * Taps are ignored while the frame is unclickable. Otherwise the part center opens with key 13
     * and this screen's order id.
     */
    @OnClick({R.id.fl_replace_part})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_replace_part:
                if (!flReplacePart.isClickable()) {
                    return;
                }
                //跳到换件商城
                Intent intent = new Intent(this, PartCenterActivity.class);
                intent.putExtra("part_center_key", 13);
                intent.putExtra("part_order_id", orderId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Requests details for maintenanceId with the "detail" argument. On success the response is
     * checked against lastStatus and then cached. On failure or an empty body, the cached detail
     * is used instead. Returns early if neither is available.
     */
    private void getMaintainDetails() {
        //网络请求获取保养详情
        ApiRequest.getInstance().maintenanceDetails(new DefineCallback<MaintainDetailsBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<MaintainDetailsBean, HttpEntity> response) {
                MaintainDetailsBean maintainDetailsBean;
                if (response.isSucceed() && response.succeed() != null) {
                    maintainDetailsBean = response.succeed();
                    // Example: lastStatus 1 and fetched status 2 give a toast and finishAllTmp
                    // after 1000 ms, and no views are updated. Fetched status 2 with lastStatus 2
                    // continues normally. Status 0 or 1 always continues.
                    if (maintainDetailsBean.getAttendanceStatus() > 1) {
                        if (lastStatus != maintainDetailsBean.getAttendanceStatus()) {
                            ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                            new Handler().postDelayed(() -> {
                                ActivityManager.finishAllTmp();
                            }, 1000L);
                            return;
                        }
                    }

                    MaintainDetailsBean finalMaintainDetailsBean = maintainDetailsBean;
                    // Writes the detail to the cache on a new background thread, so the UI
                    // callback does not wait for it.
                    new Thread(() -> MaintainDetailsCacheUtil.saveDetail(maintenanceId, finalMaintainDetailsBean)).start();
                } else {
                    maintainDetailsBean = MaintainDetailsCacheUtil.getDetailById(maintenanceId);
                }
                if (maintainDetailsBean == null) {
                    return;
                }

                // When proposals exist, the frame stays unclickable and the proposals are listed.
                // When the list is empty or null, the frame becomes clickable and opens the part
                // center.
                List<MaintainDetailsBean.ReplacePropose> replaceProposeList = maintainDetailsBean.getReplaceProposeList();
                if (replaceProposeList != null && replaceProposeList.size() > 0) {
                    flReplacePart.setClickable(false);
                    //设置顾客建议实体数据
                    setPartDataView(maintainDetailsBean);
                } else {
                    flReplacePart.setClickable(true);
                }
            }
        }, maintenanceId, "detail");
    }

    /**
     * Builds the proposal list. Each row hides its title and shows the other-discount line only
     * when that amount is positive. It sets the approval status text and the total count and
     * price, and fills a nested recycler with the proposal's parts.
     */
    private void setPartDataView(MaintainDetailsBean maintainDetailsBean) {
        if (maintainDetailsBean != null) {
            List<MaintainDetailsBean.ReplacePropose> replacePropose = maintainDetailsBean.getReplaceProposeList();
            if (replacePropose != null && replacePropose.size() > 0) {
                CommonLvAdapter<MaintainDetailsBean.ReplacePropose> commonLvAdapter = new CommonLvAdapter<MaintainDetailsBean.ReplacePropose>(mActivity, R.layout.maintain_part_list_item, replacePropose) {
                    @Override
                    protected void convert(ViewHolderLv holder, MaintainDetailsBean.ReplacePropose replacePropose, int position) {
                        holder.getView(R.id.rl_title).setVisibility(View.GONE);

                        TextView tvStatus = holder.getView(R.id.tv_status);
                        LinearLayout llOtherFreeMoney = holder.getView(R.id.ll_other_free_money);
                        if (replacePropose.getOtherPreferentialPrice() > 0) {
                            holder.setText(R.id.tv_other_free_money, "-¥" + MoneyUtils.getDivisionAmount(replacePropose.getOtherPreferentialPrice()));
                            llOtherFreeMoney.setVisibility(View.VISIBLE);
                        } else {
                            llOtherFreeMoney.setVisibility(View.GONE);
                        }
                        MaintainStrUtil.setApproveStatusText(mActivity, replacePropose.getProposeStatus(), tvStatus);

                        holder.setText(R.id.tv_all_num, "共" + replacePropose.getTotalNum() + "件");
                        holder.setText(R.id.tv_all_money, "总价：¥" + MoneyUtils.getDivisionAmount(replacePropose.getTotalPrice()));


                        //建议的零件列表
                        List<MaintainDetailsBean.ReplacePropose.Part> partGoodList = replacePropose.getItems();
                        if (partGoodList != null && partGoodList.size() > 0) {
                            CustomRecyclerView rvGood = holder.getView(R.id.rv_good);
                            // The nested recycler sits inside a list row, so nested scrolling is
                            // turned off and the outer list does the scrolling.
                            rvGood.setNestedScrollingEnabled(false);
                            rvGood.setLayoutManager(new LinearLayoutManager(mActivity));
                            rvGood.setAdapter(new CommonRvAdapter<MaintainDetailsBean.ReplacePropose.Part>(mActivity, R.layout.item_parts_good, partGoodList) {
                                @Override
                                public void convert(ViewHolderRv holderRv, MaintainDetailsBean.ReplacePropose.Part part, int position) {
                                    View viewLine = holderRv.getView(R.id.view_line);
                                    // The divider is hidden under the last part only, e.g. with
                                    // three parts, position 2 has no line.
                                    if (partGoodList.size() - 1 == position) {
                                        viewLine.setVisibility(View.GONE);
                                    } else {
                                        viewLine.setVisibility(View.VISIBLE);
                                    }

                                    TextView tvFreeStr = holderRv.getView(R.id.tv_free_str);
                                    TextView tvMoney = holderRv.getView(R.id.tv_money);
                                    tvMoney.setText("¥" + MoneyUtils.getDivisionAmount(part.getPreferentialPrice()));
                                    // Type 1 shows the price struck through in grey and reveals
                                    // tv_free_str. Other types show it plain in black with the
                                    // label hidden.
                                    if (part.getPreferentialType() == 1) {
                                        tvMoney.setPaintFlags(tvMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        tvMoney.setTextColor(getResources().getColor(R.color.gray_99));
                                        tvFreeStr.setVisibility(View.VISIBLE);
                                    } else {
                                        // Clears a strike-through left on a recycled row.
                                        tvMoney.setPaintFlags(tvMoney.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                                        tvMoney.setTextColor(getResources().getColor(R.color.black_33));
                                        tvFreeStr.setVisibility(View.GONE);
                                    }

                                    holderRv.setText(R.id.tv_parts_name, part.getUnitName());
                                    holderRv.setText(R.id.tv_num, "x" + part.getNumber());

                                    ImageView ivIcon = holderRv.getView(R.id.iv_icon);
                                    String url = part.getThumbnail();
                                    // An image load is requested only when the part has a
                                    // thumbnail url.
                                    if (!TextUtils.isEmpty(url)) {
                                        GlideUtils.loadSaveIconImage(url, ivIcon);
                                    }
                                }

                            });
                        }
                    }
                };
                lvChangePart.setAdapter(commonLvAdapter);
                lvChangePart.setVisibility(View.VISIBLE);
            } else {
                lvChangePart.setVisibility(View.GONE);
            }
        }
    }

    /**
     * While the proposal field can scroll, the parent is asked not to intercept, so vertical drags
     * move the text rather than the page. ACTION_UP gives interception back. Returning false
     * leaves normal EditText handling (focus, cursor) in place.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == R.id.et_stamp_proposal) {
            if (canVerticalScroll(etStampProposal)) {
                //触摸view时,让父view不拦截事件
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    //松开触摸消除当前时间拦截,让父view拦截事件
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * Compares the laid-out text height with the visible height between the compound paddings.
     * Example: layout 500 and visible 300 give a difference of 200, so scrollY 0 returns true (0 <
     * 199). Layout 100 and visible 300 give -200, so scrollY 0 returns false. An exact zero
     * difference returns false directly.
     */
    private boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        //滚动范围
        int scrollRange = editText.getLayout().getHeight();
        //控件可视高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //滚动条移动总高度
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}

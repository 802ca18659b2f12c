/*
 * Shows one repair order's details. parseIntent reads the order id, the last known status and a
 * view-only flag. initViews sets up the title bar and two horizontal image rows. Every onResume
 * fetches the detail from the server, falls back to a locally saved copy when the response has no
 * usable data, and closes the screen instead if the status no longer matches lastStatus.
 * setDataView passes the bean to one setter per section, and the status decides which sections and
 * buttons stay visible. An EventBus subscription keeps lastStatus in step with status changes
 * posted for the same order, so those changes do not close the screen on the next fetch.
 */
package com.bit.elevator.modle.work.repair;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.MultiItemTypeAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.activity.ExoPlayerActivity;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityRepairOrderFinishBinding;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.modle.personcenter.mydownload.WebViewDownloadActivity;
import com.bit.elevator.modle.work.bean.repair.RepairDetailBean;
import com.bit.elevator.modle.work.maintain.AttendanceRecordActivity;
import com.bit.elevator.modle.work.renewalpart.RenewalPartDetailsActivity;
import com.bit.elevator.modle.work.repair.event.RepairListEvent;
import com.bit.elevator.modle.work.repair.event.RepairStatusEvent;
import com.bit.elevator.modle.work.repair.util.RepairOrderUtil;
import com.bit.elevator.modle.work.repair.util.RepairStrUtil;
import com.bit.elevator.modle.work.repair.util.RepairUtil;
import com.bit.elevator.modle.work.sign.SignaturePropertyActivity;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.FileUtils;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairOrderFinishActivity extends BaseBindingActivity<ActivityRepairOrderFinishBinding> {

    /**
     * Pattern that setTimeView uses for the sign-in and completion times, down to the second.
     */
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Media row data, videos first and then images. setMediaInfo replaces this reference on each
     * load, and the click listener reads it, so it always indexes the same list the adapter was
     * last given.
     */
    public List<String> mediaPaths = new ArrayList<>();
    /**
     * 电子签名图片
     */
    public List<String> signList = new ArrayList<>();
    /**
     * Both rows share one item layout; only imageAdapter tells videos from images.
     */
    public CommonRvAdapter<String> imageAdapter, signAdapter;
    /**
     * 维修id
     */
    public String repairId;
    //报修详情
    public RepairDetailBean repairDetail;

    /**
     * Supplies the report title, the handler names, the source and type texts, the report URL and
     * the map-opening step used below.
     */
    public RepairOrderUtil repairOrderUtil;

    /**
     * 上一次的工单状态，与查询到的状态不一致时提示并关闭界面
     */
    public int lastStatus;

    /**
     * 是否仅查看
     */
    public boolean onlyVisible;

    /**
     * Builds the view binding that every mBinding reference in this class uses.
     */
    @NonNull
    @Override
    public ActivityRepairOrderFinishBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityRepairOrderFinishBinding.inflate(inflater);
    }

    @Override
    public void parseIntent(Intent intent) {
        // With no intent, repairId stays null and onResume never fetches, so the screen stays
        // empty.
        if (intent == null) {
            return;
        }
        repairId = intent.getStringExtra("repair_id");
        // -1 is the "no expected status" marker that fetchRepairDetail checks before comparing.
        lastStatus = intent.getIntExtra("repair_last_status", -1);
        onlyVisible = intent.getBooleanExtra("is_only_visi", false);
    }

    @Override
    public void initViews() {
        repairOrderUtil = new RepairOrderUtil();
        // Registered here and unregistered in onDestroy, so updateEvent receives events for the
        // whole life of the screen.
        EventBus.getDefault().register(this);
        mBinding.titleBarView.setTvTitleText("维修详情");
        mBinding.titleBarView.setRightTextAndIcon("日志", R.drawable.icon_order_log);
        mBinding.titleBarView.setLeftOnClickListener(this::onBackClick);
        mBinding.titleBarView.setRightOnClickListener(this::onLogClick);
        //媒体资料  图片或视频
        LinearLayoutManager linearLayoutManagerImage = new LinearLayoutManager(this);
        linearLayoutManagerImage.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManagerImage);
        // Image paths are loaded into the cell. Any other path gets a gray placeholder with the
        // play icon shown, since no frame is loaded for videos.
        imageAdapter = new CommonRvAdapter<String>(this, R.layout.work_item_repair_img, mediaPaths) {
            @Override
            public void convert(ViewHolderRv holder, final String item, int position) {
                ImageView imageView = holder.getView(R.id.iv_picture);
                ImageView player = holder.getView(R.id.iv_player);
                if (FileUtils.isImageFile(item)) {
                    GlideUtils.loadImage(item, imageView);
                    player.setVisibility(View.GONE);
                } else {
                    imageView.setImageResource(R.color.gray_cc);
                    player.setVisibility(View.VISIBLE);
                }
            }
        };
        mBinding.recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // The position indexes the current mediaPaths field. Images open in a preview
                // dialog and everything else is handed to the video player by path.
                final String path = mediaPaths.get(position);
                if (FileUtils.isImageFile(path)) {
                    DialogUtil.Companion.getInstance().showImagePreview(getContext(), mediaPaths.get(position));
                } else {
                    Intent intent = new Intent(getContext(), ExoPlayerActivity.class);
                    intent.putExtra("key_video_path", path);
                    startActivity(intent);
                }
            }
        });

        //签名
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerviewSign.setLayoutManager(linearLayoutManager);
        // Signature entries are always treated as images, with no video check.
        signAdapter = new CommonRvAdapter<String>(this, R.layout.work_item_repair_img, signList) {
            @Override
            public void convert(ViewHolderRv holder, final String item, int position) {
                ImageView imageView = holder.getView(R.id.iv_picture);
                GlideUtils.loadImage(item, imageView);
            }


        };
        // A tap previews the signature at that position from the current signList.
        signAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                DialogUtil.Companion.getInstance().showImagePreview(getContext(), signList.get(position));
            }
        });
        mBinding.recyclerviewSign.setAdapter(signAdapter);
    }

    /**
     * 查询详情
     */
    private void fetchRepairDetail(String id) {
        // The "{id}" placeholder in the configured detail address is replaced by the order id, so
        // id "42" yields the same address ending in "42".
        String url = ConfigApi.getInstance().declareDetail.replace("{id}", id);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<RepairDetailBean>>() {

            @Override
            public void onSuccess(ApiRes<RepairDetailBean> response) {
                // Only a success flag together with a non-null body counts as fresh data. Anything
                // else goes to the saved-copy branch below.
                if (response.isSuccess() && response.getData() != null) {
                    repairDetail = response.getData();
                    // 状态已变化：提示、刷新列表后关闭界面
                    if (lastStatus != -1 && lastStatus != repairDetail.getStatus()) {
                        ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string.order_status_change));
                        EventBus.getDefault().post(new RepairListEvent(true));
                        // The close goes through ActivityManager after a one-second delay rather
                        // than through a direct finish().
                        new Handler().postDelayed(ActivityManager::finishCurrentActivity, 1000);
                        return;
                    }
                    setDataView(repairDetail);
                    // Saved after display and keyed by repairId, so a later failed fetch can still
                    // show this copy.
                    RepairUtil.getInstance().saveRepairDetail(repairId, repairDetail);
                } else {
                    // Falls back to the copy saved by an earlier successful fetch of the same id.
                    // If there is none, the screen keeps whatever it already shows.
                    repairDetail = RepairUtil.getInstance().loadRepairDetail(repairId);
                    if (repairDetail != null) {
                        setDataView(repairDetail);
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the screen after returning from the signature, part
        // detail and other screens started here.
        if (!TextUtils.isEmpty(repairId)) {
            fetchRepairDetail(repairId);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super so no event arrives while the activity is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 设置界面展示
     */
    private void setDataView(RepairDetailBean repairDetail) {
        if (repairDetail == null) {
            return;
        }
        // Order matters. setResultInfo sets the completion row's visibility, and
        // setStatusBasedView runs later so that status 10 can hide that row again. setMediaInfo
        // reads the row visibilities it has just set.
        setElevatorInfo(repairDetail);
        setRepairInfo(repairDetail);
        setTerminalInfo(repairDetail);
        setFaultInfo(repairDetail);
        setResultInfo(repairDetail);
        setStatusBasedView(repairDetail);
        setMediaInfo(repairDetail);
        //零部件
        setPartDataView(repairDetail);
        // The report title is built from the elevator name, the same way getRepairReport builds
        // it.
        mBinding.tvReportName.setText(repairOrderUtil.buildReportTitle(repairDetail.getElevatorName()));

    }

    /**
     * 设置默认界面
     */
    private void setDefaultView(RepairDetailBean repairDetail) {
        // Default for statuses other than 8 and 10: close info hidden, result sections shown. The
        // bottom actions appear only when behalfCode is 1 and the screen is not view-only. For
        // example, behalfCode 1 with onlyVisible false shows them, and any other code hides them.
        mBinding.llCloseInfo.setVisibility(View.GONE);
        setResultSectionsVisibility(View.VISIBLE);
        boolean createCaoZuo = repairDetail.getBehalfCode() == 1 && !onlyVisible;
        mBinding.flLayoutBottom.setVisibility(createCaoZuo ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置电梯信息
     */
    private void setElevatorInfo(RepairDetailBean repairDetail) {
        // Copies the elevator identity fields straight into their text views without formatting.
        mBinding.tvName.setText(repairDetail.getElevatorName());
        mBinding.tvRegisterNum.setText(repairDetail.getRegisterCode());
        mBinding.hotlineNumText.setText(repairDetail.getNineSixThreeSerialNumber());
        mBinding.tvDeviceCode.setText(repairDetail.getDeviceNumber());
        mBinding.tvElevatorType.setText(repairDetail.getTypeName());

        mBinding.tvHousesName.setText(repairDetail.getCommunityName());
        mBinding.tvHouseBuilding.setText(repairDetail.getBuildName());
        // The five parts are joined with no separator, in the order province, city, area,
        // community, building.
        String address = String.format("%s%s%s%s%s", repairDetail.getProvince(), repairDetail.getCity(),
                repairDetail.getArea(), repairDetail.getCommunityName(), repairDetail.getBuildName());
        mBinding.tvAddress.setText(address);
        // repairOrderUtil joins the names of every assigned handler into this one text.
        mBinding.tvMaintenancePersonnel.setText(repairOrderUtil.joinDealUserNames(repairDetail.getDealWithUsers()));
    }

    /**
     * 设置基础信息
     */
    private void setRepairInfo(RepairDetailBean repairDetail) {
        // The source code is turned into display text by repairOrderUtil, and the fault time is
        // shown to the minute.
        mBinding.tvRepairSource.setText(repairOrderUtil.getSourceName(repairDetail.getSource()));
        mBinding.tvFaultDate.setText(TimeUtils.formatTime(repairDetail.getFaultDate(), "yyyy-MM-dd HH:mm"));
        // Source 4 has no caller, so the caller row is hidden. Every other source shows it.
        if (repairDetail.getSource() == 4) {
            mBinding.llCallerInfo.setVisibility(View.GONE);
        } else {
            mBinding.llCallerInfo.setVisibility(View.VISIBLE);
            // Shown as "caller/phone". The phone icon is attached only when a number exists, which
            // matches clickCallPhone refusing empty numbers.
            String info = repairDetail.getCaller() + "/" + repairDetail.getCallerPhone();
            mBinding.tvCallerInfo.setText(info);
            if (TextUtils.isEmpty(repairDetail.getCallerPhone())) {
                mBinding.tvCallerInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                mBinding.tvCallerInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_call_phone, 0);
            }
        }

        // repairOrderUtil writes the repair type text into the view itself.
        repairOrderUtil.setRepairTypeText(this, repairDetail.getRepairType(), mBinding.tvRepairType);
    }

    /*故障信息*/
    private void setFaultInfo(RepairDetailBean repairDetail) {
        // Shown as "是" or "否" for whether anyone was trapped.
        mBinding.tvTrappedPeople.setText(repairDetail.isTrappedPerson() ? "是" : "否");

        List<String> symptomStrList = repairDetail.getSymptomStr();
        // Null or empty clears the text. Otherwise the symptoms are joined with a full-width
        // semicolon, so ["a","b"] becomes "a；b".
        if (symptomStrList == null || symptomStrList.isEmpty()) {
            mBinding.tvFaultEvent.setText("");
        } else {
            mBinding.tvFaultEvent.setText(String.join("；", symptomStrList));
        }
    }

    /**
     * 设置终端信息
     */
    private void setTerminalInfo(RepairDetailBean repairDetail) {
        // Only the first terminal item is shown here. The full list opens through
        // clickTerminalRecord.
        List<RepairDetailBean.ElevatorDeclareItemsBean> terminalList = repairDetail.getElevatorDeclareItems();
        if (terminalList == null || terminalList.isEmpty()) {
            mBinding.llTerminalInfoLayout.setVisibility(View.GONE);
            return;
        }
        mBinding.llTerminalInfoLayout.setVisibility(View.VISIBLE);
        RepairDetailBean.ElevatorDeclareItemsBean terminalFront = terminalList.get(0);
        mBinding.tvFaultName.setText(terminalFront.getCauseFailure());
        mBinding.tvFaultCode.setText(terminalFront.getFaultCode());
        // The terminal fault time is shown to the minute.
        mBinding.tvFaultHappenTime.setText(TimeUtils.formatTime(terminalFront.getCreateTime(), "yyyy-MM-dd HH:mm"));
    }

    /*成果信息*/
    private void setResultInfo(RepairDetailBean repairDetail) {
        // Handling description and result remark are copied as given. Visibility is left to the
        // status-based setters.
        mBinding.tvFaultSolve.setText(repairDetail.getDealWithDescription());
        mBinding.tvResultRemark.setText(repairDetail.getResultRemark());
        // Each time row is hidden when its timestamp is 0 or negative, so unsigned or unfinished
        // orders show no empty rows.
        setTimeView(mBinding.llSignInTime, mBinding.signInTimeText, repairDetail.getBeginRepairTime());
        setTimeView(mBinding.llCompleteTime, mBinding.completeTimeText, repairDetail.getEndRepairTime());
        // Close details are filled for every status, but only status 10 makes their section
        // visible.
        setCloseInfo(repairDetail);
    }

    /**
     * 设置其它需要隐藏的内容
     */
    private void setResultSectionsVisibility(int visibility) {
        // The fault event, handling and remark sections always share one visibility. Default and
        // result views show them and the close view hides them.
        mBinding.llFaultEvent.setVisibility(visibility);
        mBinding.llFaultSolve.setVisibility(visibility);
        mBinding.llResultRemark.setVisibility(visibility);
    }

    /**
     * 关闭维修后  显示关闭的内容
     */
    private void setCloseInfo(RepairDetailBean repairDetail) {
        // Only overwritten when a reason exists. Otherwise the view keeps its previous text.
        if (!TextUtils.isEmpty(repairDetail.getCancelReason())) {
            mBinding.tvCloseReason.setText(repairDetail.getCancelReason());
        }
        // A cancel time of 0 or less leaves the close time text untouched.
        if (repairDetail.getCancelTime() > 0) {
            mBinding.tvCloseTime.setText(TimeUtils.formatDateTime(repairDetail.getCancelTime()));
        }
    }

    /**
     * 不同维修状态 界面
     */
    private void setStatusBasedView(RepairDetailBean repairDetail) {
        int status = repairDetail.getStatus();
        // The status text comes from RepairEnums and is also used for the check below.
        String statusStr = RepairEnums.maintenanceLevelText(status);
        mBinding.tvRepairStatus.setText(statusStr);
        mBinding.tvOrderNumber.setText(repairDetail.getDeclareNum());
        // 8 shows the result layout, 10 shows the close layout, and every other status takes the
        // default layout.
        switch (status) {
            case 8:
                showResultView();
                break;
            case 10://关闭维修 原因-时间
                showCloseView();
                break;
            default: //默认显示
                setDefaultView(repairDetail);
                break;
        }
        // Runs after the switch and hides the report section for any status whose text is "已关闭",
        // whatever branch ran.
        if ("已关闭".equals(statusStr)) {
            mBinding.llReportLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示维修结果，隐藏底部按钮和关闭信息
     */
    public final void showResultView() {
        // Also makes the content area visible. The other two layouts leave it as it is.
        mBinding.contentLayout.setVisibility(View.VISIBLE);
        mBinding.flLayoutBottom.setVisibility(View.GONE);
        mBinding.llCloseInfo.setVisibility(View.GONE);
        setResultSectionsVisibility(View.VISIBLE);
    }

    /**
     * 关闭维修，显示关闭信息，关闭内容隐藏
     */
    public final void showCloseView() {
        // Hides the completion row that setResultInfo may have shown, and leaves the bottom bar's
        // visibility as it was.
        mBinding.llCompleteTime.setVisibility(View.GONE);
        mBinding.llCloseInfo.setVisibility(View.VISIBLE);
        setResultSectionsVisibility(View.GONE);
    }

    /**
     * Shows the formatted time and its row for a positive timestamp, for example a completion
     * time. Otherwise only the row is hidden and the old text stays.
     */
    public final void setTimeView(ViewGroup viewGroup, TextView textView, long time) {
        if (time > 0) {
            textView.setText(TimeUtils.formatTime(time, DATE_TIME_PATTERN));
            viewGroup.setVisibility(View.VISIBLE);
        } else {
            viewGroup.setVisibility(View.GONE);
        }
    }

    /**
     * 电梯媒体资料
     */
    private void setMediaInfo(final RepairDetailBean repairDetail) {
        // Videos are added before images, so they lead the horizontal row.
        final List<String> paths = new ArrayList<>();
        if (repairDetail.getVideos() != null) {
            paths.addAll(repairDetail.getVideos());
        }
        if (repairDetail.getImages() != null) {
            paths.addAll(repairDetail.getImages());
        }
        // The field is reassigned rather than filled, so the click listener must read mediaPaths
        // at click time, which it does.
        mediaPaths = paths;
        bindMediaGrid(mBinding.llImageList, imageAdapter, paths);
        // Takes the bean's list as given, even null. bindMediaGrid hides the row in that case, so
        // no click can reach it.
        signList = repairDetail.getEmployeeSign();
        bindMediaGrid(mBinding.llMySign, signAdapter, signList);
        // The combined media and signature block is hidden only when both inner rows are hidden.
        boolean hideAll = mBinding.llImageList.getVisibility() != View.VISIBLE && mBinding.llMySign.getVisibility() != View.VISIBLE;
        mBinding.llImageAndSign.setVisibility(hideAll ? View.GONE : View.VISIBLE);
    }

    /**
     * Binds a non-empty list to the adapter and shows its container.
     */
    public final void bindMediaGrid(ViewGroup layout, CommonRvAdapter<String> adapter, List<String> list) {
        // On null or empty, only the container hides. The adapter keeps its earlier data.
        if (list == null || list.isEmpty()) {
            layout.setVisibility(View.GONE);
            return;
        }
        adapter.setData(list);
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * 零部件
     */
    private void setPartDataView(RepairDetailBean repairDetailBean) {
        // Null detail leaves the part list as it is.
        if (repairDetailBean == null) return;
        List<RepairDetailBean.UnitReplaceVOBean> unitReplaceVOBeans = repairDetailBean.getReplaceProposeList();
        // With no replacement proposals, the part list is hidden and no adapter is set.
        if (unitReplaceVOBeans == null || unitReplaceVOBeans.isEmpty()) {
            mBinding.lvChangePart.setVisibility(View.GONE);
            return;
        }
        // One list row per replacement proposal. Each row nests a vertical RecyclerView of that
        // proposal's parts.
        mBinding.lvChangePart.setAdapter(new CommonLvAdapter<RepairDetailBean.UnitReplaceVOBean>(this, R.layout.maintain_part_list_item, unitReplaceVOBeans) {
            @Override
            public void convert(ViewHolderLv viewHolder, final RepairDetailBean.UnitReplaceVOBean unitReplaceVOBean, final int position) {
                TextView tvStatus = (TextView) viewHolder.findView(R.id.tv_status);
                // RepairStrUtil sets the status text and style for the proposal's status code.
                RepairStrUtil.setCaseStatusView(RepairOrderFinishActivity.this.getContext(), unitReplaceVOBean.getProposeStatus(), tvStatus);

                LinearLayout mLlOtherFreeMoney = (LinearLayout) viewHolder.findView(R.id.ll_other_free_money);
                // The extra discount row is shown only for a positive amount, with a minus sign,
                // as in "-¥" plus the formatted value.
                if (unitReplaceVOBean.getOtherPreferentialPrice() > 0) {
                    viewHolder.setItemText(R.id.tv_other_free_money, "-¥" + MoneyUtils.formatMoney(unitReplaceVOBean.getOtherPreferentialPrice()));
                    mLlOtherFreeMoney.setVisibility(View.VISIBLE);
                } else {
                    mLlOtherFreeMoney.setVisibility(View.GONE);
                }
                // Total count and total price come from the proposal itself, not from summing its
                // items.
                viewHolder.setItemText(R.id.tv_all_num, "共" + unitReplaceVOBean.getTotalNum() + "件");
                viewHolder.setItemText(R.id.tv_all_money, "总价：¥" + MoneyUtils.formatMoney(unitReplaceVOBean.getTotalPrice()));

                final List<RepairDetailBean.UnitReplaceVOBean.ItemsBean> list = unitReplaceVOBean.getItems();
                // The nested part list is built only when the proposal has items.
                if (list != null && !list.isEmpty()) {
                    CustomRecyclerView mGoodList = (CustomRecyclerView) viewHolder.findView(R.id.rv_good);
                    // Nested scrolling is turned off so the inner list does not scroll on its own
                    // inside the outer one.
                    mGoodList.setNestedScrollingEnabled(false);
                    // Inner lists use the default vertical LinearLayoutManager.
                    mGoodList.setLayoutManager(new LinearLayoutManager(RepairOrderFinishActivity.this.getContext()));
                    final MultiItemTypeAdapter<RepairDetailBean.UnitReplaceVOBean.ItemsBean> adapter = new CommonRvAdapter<RepairDetailBean.UnitReplaceVOBean.ItemsBean>(RepairOrderFinishActivity.this.getContext(), R.layout.item_parts_good, list) {
                        @Override
                        public void convert(ViewHolderRv holder, RepairDetailBean.UnitReplaceVOBean.ItemsBean itemsBean, int position) {
                            View viewLine = holder.getView(R.id.view_line);
                            // The divider is hidden under the last part only. With three parts,
                            // position 2 has none.
                            if (list.size() - 1 == position) {
                                viewLine.setVisibility(View.GONE);
                            } else {
                                viewLine.setVisibility(View.VISIBLE);
                            }
                            TextView tvFreeStr = holder.getView(R.id.tv_free_str);
                            TextView tvMoney = holder.getView(R.id.tv_money);
                            // Shows the preferential price for the part.
                            tvMoney.setText("¥" + MoneyUtils.formatMoney(itemsBean.getPreferentialPrice()));
                            // Type 1 strikes the price through in gray and shows the free label.
                            // The else branch resets strike-through and color because recycled views
                            // keep the paint state of the earlier item.
                            if (itemsBean.getPreferentialType() == 1) {
                                tvMoney.setPaintFlags(tvMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                tvMoney.setTextColor(RepairOrderFinishActivity.this.getResources().getColor(R.color.gray_99));
                                tvFreeStr.setVisibility(View.VISIBLE);
                            } else {
                                tvMoney.setPaintFlags(tvMoney.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                                tvMoney.setTextColor(RepairOrderFinishActivity.this.getResources().getColor(R.color.black_33));
                                tvFreeStr.setVisibility(View.GONE);
                            }
                            // Part name and quantity, shown as "x" plus the number, for example
                            // "x2".
                            holder.setViewText(R.id.tv_parts_name, itemsBean.getUnitName());
                            holder.setViewText(R.id.tv_num, "x" + itemsBean.getNumber());
                            ImageView ivPic = (ImageView) holder.getView(R.id.iv_icon);
                            // The thumbnail is loaded only when one exists. Otherwise the icon
                            // keeps whatever it already shows.
                            if (!TextUtils.isEmpty(itemsBean.getThumbnail())) {
                                GlideUtils.loadImage(itemsBean.getThumbnail(), ivPic);
                            }
                        }
                    };
                    mGoodList.setAdapter(adapter);
                    // Item taps use the outer row's position, not itemPosition.
                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int itemPosition) {
                            return false;
                        }

                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int itemPosition) {
                            // 点击任一零件都打开所在更换单的详情
                            Intent intent = new Intent(RepairOrderFinishActivity.this.getContext(), RenewalPartDetailsActivity.class);
                            // The proposal id, not the part, selects the detail page.
                            intent.putExtra("id", unitReplaceVOBeans.get(position).getId());
                            // The view-only flag is passed on as part_status_type 2. Otherwise the
                            // extra is left out.
                            if (onlyVisible) {
                                intent.putExtra("part_status_type", 2);
                            }
                            startActivity(intent);
                        }
                    });
                }
                // Tapping anywhere on the proposal row opens the same detail page as tapping one
                // of its parts.
                LinearLayout mLlAllOnclick = (LinearLayout) viewHolder.findView(R.id.ll_all_onclick);
                mLlAllOnclick.setOnClickListener(v -> openPartDetails(unitReplaceVOBeans, position, v));
            }

            // Same intent as the part tap: the proposal id, plus part_status_type 2 when
            // view-only.
            private void openPartDetails(List<RepairDetailBean.UnitReplaceVOBean> unitReplaceVOBeans, int position, View v) {
                Intent intent = new Intent(RepairOrderFinishActivity.this.getContext(), RenewalPartDetailsActivity.class);
                intent.putExtra("id", unitReplaceVOBeans.get(position).getId());
                if (onlyVisible) {
                    intent.putExtra("part_status_type", 2);
                }
                startActivity(intent);
            }
        });
        // Shown only after the adapter is set, so the list never appears without content.
        mBinding.lvChangePart.setVisibility(View.VISIBLE);
    }

    public void showHideFaultInfo(View view) {
        // Toggles the fault section. The arrow points down when collapsed and up when expanded.
        boolean isVisible = mBinding.llFaultInfoShow.getVisibility() == View.VISIBLE;
        mBinding.llFaultInfoShow.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        mBinding.ivFaultInfoShow.setImageResource(isVisible ? R.drawable.ic_more_down : R.drawable.ic_more_up);
    }

    public void showHideTerminalInfo(View view) {
        // Same toggle for the terminal section, with its own arrow.
        boolean isVisible = mBinding.llTerminalInfoShow.getVisibility() == View.VISIBLE;
        mBinding.llTerminalInfoShow.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        mBinding.ivTerminalInfoShow.setImageResource(isVisible ? R.drawable.ic_more_down : R.drawable.ic_more_up);
    }

    public void elevatorAddress(View view) {
        // repairOrderUtil asks for permission and opens the map. Results come back through
        // resultLauncher, whose handler does nothing.
        repairOrderUtil.openSignMapWithPermission(this, repairDetail, resultLauncher);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onLogClick(View view) {
        // No-op until a detail has loaded. The log is keyed by the detail's own id, not by
        // repairId.
        if (repairDetail != null) {
            Intent intent = new Intent(this, AttendanceRecordActivity.class);
            intent.putExtra("id", repairDetail.getId());
            startActivity(intent);
        }
    }

    public void getRepairReport(View view) {
        // Reads repairDetail for the title, so it relies on a detail having been loaded. The page
        // address is built from repairId.
        Intent intent = new Intent(this, WebViewDownloadActivity.class);
        intent.putExtra("title", repairOrderUtil.buildReportTitle(repairDetail.getElevatorName()));
        intent.putExtra("url", repairOrderUtil.buildSignatureUrl(repairId));
        intent.putExtra("orderId", repairId);
        startActivity(intent);
    }

    /**
     * 业主签名
     */
    public void buttonPropertySignature(View v) {
        // Order type 4 is sent along with the id and elevator name. onResume refetches after
        // return so a new signature shows up.
        Intent intent = new Intent(this, SignaturePropertyActivity.class);
        intent.putExtra("order_type", 4);
        intent.putExtra("order_id", repairId);
        intent.putExtra("elevator_name", repairDetail.getElevatorName());
        startActivity(intent);
    }


    /**
     * 查看维修事件记录
     */
    public void clickFaultRecord(View v) {
        // Does nothing unless the detail has declare items. The record screen then loads them by
        // repairId.
        if (repairDetail == null || repairDetail.getDeclareItems() == null || repairDetail.getDeclareItems().isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, RepairDeclareRecordActivity.class);
        intent.putExtra("repair_id", repairId);
        startActivity(intent);
    }

    /**
     * 查看终端记录
     */
    public void clickTerminalRecord(View v) {
        // Opens only when terminal items exist. The time range starts at the order's creation.
        if (repairDetail == null || repairDetail.getElevatorDeclareItems() == null || repairDetail.getElevatorDeclareItems().isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, TerminalRecordActivity.class);
        intent.putExtra("elevatorDeclareId", repairDetail.getElevatorDeclareId());
        intent.putExtra("elevator_declare_start_time", repairDetail.getCreateTime());
        // The range ends at the repair end time when one is set, and otherwise at the cancel time.
        // For example, endRepairTime 0 and cancelTime 1700000000000 sends the latter.
        if (repairDetail.getEndRepairTime() > 0) {
            intent.putExtra("elevator_declare_time", repairDetail.getEndRepairTime());
        } else {
            intent.putExtra("elevator_declare_time", repairDetail.getCancelTime());
        }
        startActivity(intent);
    }

    public void clickCallPhone(View v) {
        // Needs a loaded detail with a non-empty phone number. Otherwise it only toasts "号码有误".
        if (repairDetail != null && !TextUtils.isEmpty(repairDetail.getCallerPhone())) {
            String callerPhone = repairDetail.getCallerPhone();
            // The number is confirmed in a two-button dialog, and only the "呼叫" button dials.
            DialogUtil.Companion.getInstance().showTwoButtonPopup(this, "", callerPhone, "取消", "呼叫", () -> {
                dialPhone(callerPhone);
            });
        } else {
            ToastUtil.Companion.getInstance().showToast("号码有误");
        }
    }

    private void dialPhone(String callerPhone) {
        if (!TextUtils.isEmpty(callerPhone)) {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call-phone
            // permission is used.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callerPhone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtil.Companion.getInstance().showToast("号码有误");
        }
    }

    /**
     * Delivered on the main thread. Only successful events for this order's id are taken.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(RepairStatusEvent event) {
        if (event != null && event.isSuccess() && !TextUtils.isEmpty(event.getId()) && event.getId().equals(repairId)) {
            // Taking the new status here means the next fetch sees a match and displays the order
            // instead of closing. For example, status 3 becomes 8, and the server then also
            // reports 8.
            lastStatus = event.getStatus();
        }
    }

    /**
     * Empty handler: results from the map flow are ignored.
     */
    public static void onActivityResult(ActivityResult result) {
    }

    /**
     * Registered in a field initializer, so it runs during construction, before the activity
     * starts, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> onActivityResult(result));
}

/*
 * Drives the screen where a worker closes out a repair order. It fetches the order and shows its
 * elevator, fault, terminal and parts sections. It collects the trapped choice, fault symptoms,
 * handling result, remark, captured photos or videos, and per-worker signatures. Signatures and
 * captured media are kept in a RepairCacheBean draft saved per repair id through RepairUtil;
 * onResume loads the draft before requesting the order so setDataView can reconcile it. Submitting
 * validates the form, uploads media and signature files with results reported through a Handler,
 * then posts the completion request and deletes the draft on success. Child screens report back
 * through ActivityResultLaunchers held in fields.
 */
package com.bit.elevator.modle.work.repair;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.activity.ExoPlayerActivity;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.aliyun.UploadPicturesUtils;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.LocationBean;
import com.bit.elevator.bean.maintain.MaintainOrderCheckingBean;
import com.bit.elevator.bean.maintain.MaintainOrderCheckingBean.WorkerSignature;
import com.bit.elevator.bean.maintain.MaintainPhotoBean;
import com.bit.elevator.beanpar.SubmitRepairOrderPar;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivitySubmitRepairOrderBinding;
import com.bit.elevator.lib.flowlayout.FlowLayout;
import com.bit.elevator.lib.flowlayout.TagAdapter;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.manager.FullyGridLayoutManager;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.map.MapUtils;
import com.bit.elevator.modle.VideoChatUtil;
import com.bit.elevator.modle.capture.MaintainWaterPictureActivity;
import com.bit.elevator.modle.capture.MaintainWaterVideoActivity;
import com.bit.elevator.modle.personcenter.feedback.GridImageAdapter;
import com.bit.elevator.modle.work.activity.LeaveReasonActivity;
import com.bit.elevator.modle.work.activity.SubmitSuccessActivity;
import com.bit.elevator.modle.work.bean.FaultDetailsBean;
import com.bit.elevator.modle.work.bean.repair.RepairCacheBean;
import com.bit.elevator.modle.work.bean.repair.RepairDetailBean;
import com.bit.elevator.modle.work.maintain.AttendanceRecordActivity;
import com.bit.elevator.modle.work.maintain.SignatureSingleActivity;
import com.bit.elevator.modle.work.maintain.adapter.MaintainSignatureAdapter;
import com.bit.elevator.modle.work.maintain.utils.MaintainOrderDetailUtil;
import com.bit.elevator.modle.work.partcenter.PartCenterActivity;
import com.bit.elevator.modle.work.repair.event.RepairListEvent;
import com.bit.elevator.modle.work.repair.util.RepairOrderUtil;
import com.bit.elevator.modle.work.repair.util.RepairStrUtil;
import com.bit.elevator.modle.work.repair.util.RepairUtil;
import com.bit.elevator.modle.work.sign.SignatureActivity;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.FileUtils;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.LocationUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.pictureselector.PictureSelectUtil;
import com.bit.elevator.view.dialog.ReuseSignaturePopup;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class RepairOrderSubmitActivity extends BaseBindingActivity<ActivitySubmitRepairOrderBinding> {
    /**
     * Draft for this order, created and saved in onResume when none exists. Its signUser,
     * signLocalPath and signOssPath lists are parallel: index i of each refers to the same worker,
     * so every add or remove touches all three at the same index.
     */
    private RepairCacheBean cache;
    private String repairId;
    /**
     * Local photos and videos shown in the grid, in capture order; after every add or delete it is
     * copied into the draft and saved.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private AMapLocationClient locationClient;
    /**
     * Latest successful fix from continuous location updates; it stays null until one arrives, and
     * validateAndSubmit refuses to continue while it is null.
     */
    private AMapLocation location;
    private RepairDetailBean repairDetail;
    /**
     * Remote OSS object names generated for mediaList during uploadMedia, in the same order;
     * submitRepair sorts them into images and videos.
     */
    private final List<String> imagePaths = new ArrayList<>();
    /**
     * Copy of the draft's signature OSS paths taken at upload time and sent as the employee
     * signatures.
     */
    private final List<String> signOssPaths = new ArrayList<>();
    /**
     * Status the caller last saw, or -1 when the extra is missing; loadRepairDetail closes the
     * page when the server's status differs from it.
     */
    private int lastStatus;
    private GridImageAdapter imageAdapter;
    private final GridImageAdapter.onAddPicClickListener addPicListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            showCaptureOptions();
        }
    };

    /**
     * Selected fault symptoms shown as tags and submitted as their ids.
     */
    private final List<FaultDetailsBean> faultDetails = new ArrayList<>();
    private TagAdapter<FaultDetailsBean> faultAdapter;
    private MaintainSignatureAdapter signatureAdapter;
    /**
     * 0 until the worker chooses, 1 after tapping the trapped option, 2 after tapping the
     * untrapped option; submission requires a non-zero value.
     */
    private int trappedState = 0;
    /**
     * Worker whose signature row was last tapped; the signature result and stored-file handlers
     * find the row to update by this user id.
     */
    private MaintainOrderCheckingBean.WorkerSignature currentSignature;
    private RepairOrderUtil orderUtil;

    /**
     * Reads the order id and the last seen status; without the status extra lastStatus becomes -1.
     */
    @Override
    public void readIntentExtras(Intent intent) {
        if (intent == null) {
            return;
        }

        repairId = getIntent().getStringExtra("repair_id");
        lastStatus = intent.getIntExtra("repair_last_status", -1);
    }

    @Override
    @NotNull
    public ActivitySubmitRepairOrderBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivitySubmitRepairOrderBinding.inflate(inflater);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initView() {
        orderUtil = new RepairOrderUtil();
        binding.titleBarView.setTvTitleText("维修详情");
        binding.titleBarView.setRightTextAndIcon("日志",R.drawable.icon_order_log);
        binding.titleBarView.setLeftOnClickListener(this::closePage);
        binding.titleBarView.setRightOnClickListener(this::openAttendanceRecord);

        // Each tag reads device/category/name. Delete removes by the position captured when the
        // tag was built, then redraws every tag so positions match faultDetails again.
        faultAdapter = new TagAdapter<FaultDetailsBean>(faultDetails) {
            @Override
            public View getView(FlowLayout parent, int position, FaultDetailsBean openitem) {
                LayoutInflater mInflater = LayoutInflater.from(getContext());
                @SuppressLint("InflateParams") View view = mInflater.inflate(R.layout.flow_layout_trapped_people, parent, false);
                TextView tv_name = view.findViewById(R.id.tv_name);
                TextView tv_delete = view.findViewById(R.id.tv_delete);
                tv_name.setText(openitem.getDeviceName() + "/" + openitem.getCategoryName() + "/" + openitem.getName());
                tv_delete.setOnClickListener(v -> removeItem(position, v));
                return view;
            }

            private void removeItem(int position, View view) {
                faultDetails.remove(position);
                faultAdapter.notifyDataChanged();
            }
        };
        binding.tagFlowLayoutCaseDetail.setAdapter(faultAdapter);

        // Only afterTextChanged does work: it shows the current length against 200, e.g. 37
        // characters shows 37/200.
        binding.etResultRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                binding.tvResultRemarkCount.setText(length + "/200");
            }
        });

        initImageGrid();

        // Location tracking starts only in the permission callback; until a fix arrives,
        // submitting shows the location toast.
        PermissionsUtils.getInstance().requestLocationPermission(this, this::initLocation);
    }

    /**
     * Four-column grid with scrolling turned off and at most three items; the add tile opens the
     * photo/video chooser through addPicListener.
     */
    private void initImageGrid() {
        // 加载图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        manager.setScrollEnabled(false);
        binding.rvMedia.setLayoutManager(manager);
        imageAdapter = new GridImageAdapter(getContext(), addPicListener);
        imageAdapter.setList(mediaList);
        imageAdapter.setSelectMax(3);
        binding.rvMedia.setAdapter(imageAdapter);

        // Tapping an item previews it; on delete the adapter hands back its list, which
        // onMediaDelete adopts and saves.
        imageAdapter.setOnItemClickListener((position, v) -> onMediaItemClick(position, v));

        imageAdapter.setOnDeleteClickListener((position, view, list) -> onMediaDelete(position, view, list));
    }

    /**
     * Requires repairDetail to be loaded. Elevator type 3 is sent as 2, other types unchanged;
     * current selections travel as JSON under select, and the returned array replaces the list in
     * onFaultSelected.
     */
    public void tvAddCaseDetail(View view) {
        Intent intent = new Intent(this, RepairCaseDetailActivity.class);
        intent.putExtra("type", repairDetail.getElevatorType() == 3 ? 2 : repairDetail.getElevatorType());
        if (!faultDetails.isEmpty()) {
            intent.putExtra("select", new Gson().toJson(faultDetails));
        }

        caseDetailLauncher.launch(intent);
    }

    /**
     * The chosen handling result is written into tvFaultSolve, whose text is both checked by
     * validation and sent as the description.
     */
    public void clickFaultSolve(View view) {
        orderUtil.showFaultReasonDialog(this, (position, name) -> onFaultSolveSelected(position, name));
    }

    /**
     * Records the choice and moves the highlight between the two option views;
     * selectPersonUntrapped does the reverse.
     */
    public void selectPersonTrapped(View view) {
        trappedState = 1;
        orderUtil.setSelectedStyle(this,true, binding.tvSelectTrapped);
        orderUtil.setSelectedStyle(this,false, binding.tvSelectUntrapped);
    }

    public void selectPersonUntrapped(View view) {
        trappedState = 2;
        orderUtil.setSelectedStyle(this,false, binding.tvSelectTrapped);
        orderUtil.setSelectedStyle(this,true, binding.tvSelectUntrapped);
    }

    /**
     * Each showHide method reads the current visibility, flips it, and shows the down arrow when
     * collapsed and the up arrow when expanded.
     */
    public void showHideElevatorInfo(View view) {
        boolean visible = binding.llElevatorInfoShow.getVisibility() == View.VISIBLE;
        binding.llElevatorInfoShow.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.ivElevatorInfo.setImageResource(visible ? R.drawable.ic_more_down : R.drawable.ic_more_up);
    }

    public void showHideFaultInfo(View view) {
        boolean visible = binding.llFaultInfoShow.getVisibility() == View.VISIBLE;
        binding.llFaultInfoShow.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.ivFaultInfo.setImageResource(visible ? R.drawable.ic_more_down : R.drawable.ic_more_up);
    }

    public void showHideTerminalInfo(View view) {
        boolean visible = binding.llTerminalInfoShow.getVisibility() == View.VISIBLE;
        binding.llTerminalInfoShow.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.ivTerminalInfo.setImageResource(visible ? R.drawable.ic_more_down : R.drawable.ic_more_up);
    }

    /**
     * Does nothing unless the loaded order has declaration items.
     */
    public void goDeclareRecord(View view) {
        if (repairDetail == null || repairDetail.getDeclareItems() == null
                || repairDetail.getDeclareItems().isEmpty()) {
            return;
        }
        Intent intent = new Intent(getContext(), RepairDeclareRecordActivity.class);
        intent.putExtra("repair_id", repairId);
        startActivity(intent);
    }

    /**
     * Passes the order creation time as the start; the end is endRepairTime when above 0,
     * otherwise the cancel time.
     */
    public void goTerminalRecord(View view) {
        if (repairDetail == null || repairDetail.getElevatorDeclareItems() == null
                || repairDetail.getElevatorDeclareItems().isEmpty()) {
            return;
        }
        Intent intent = new Intent(getContext(), TerminalRecordActivity.class);
        intent.putExtra("elevator_declare_start_time", repairDetail.getCreateTime());
        if (repairDetail.getEndRepairTime() > 0) {
            intent.putExtra("elevator_declare_time", repairDetail.getEndRepairTime());
        } else {
            intent.putExtra("elevator_declare_time", repairDetail.getCancelTime());
        }
        intent.putExtra("elevatorDeclareId", repairDetail.getElevatorDeclareId());
        startActivity(intent);
    }

    public void goSignMapActivity(View view) {
        orderUtil.openSignMapWithPermission(this, repairDetail, signMapLauncher);
    }

    /**
     * Requires repairDetail; the elevator id is passed as both the second and fourth arguments.
     */
    public void buttonTvVideo(View view) {
        VideoChatUtil.getInstance().requestPermissionsAndJoin(getContext(), repairDetail.getElevatorId(), repairDetail.getCommunityId(),
                repairDetail.getElevatorId(), null, repairDetail.getId());
    }

    /**
     * The leave-reason result is handled in onLeaveReasonResult, which closes this page on
     * RESULT_OK.
     */
    public void buttonTvPause(View view) {
        if (repairDetail != null) {
            Intent intent = new Intent(getContext(), LeaveReasonActivity.class);
            intent.putExtra("leave_reason_id", repairId);
            intent.putExtra("leave_reason_type", 1);
            leaveReasonLauncher.launch(intent);
        }
    }

    public void buttonTvSubmit(View view) {
        validateAndSubmit();
    }

    /**
     * If creating the client throws, the exception is caught with no action and location stays
     * null, so validation keeps stopping at the location check.
     */
    private void initLocation() {
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
            MapUtils.startContinuousLocationWithPermission(getContext(), locationClient,
                    this::onLocationUpdated);
        } catch (Exception exception) {
        }
    }

    /**
     * Called only after an order has loaded. It fills every section, then builds the signature
     * rows and merges the draft's signatures into them; it reads cache, which onResume sets before
     * requesting the order.
     */
    private void setDataView(RepairDetailBean repairDetail) {
        if (repairDetail == null) {
            return;
        }

        binding.tvElevatorName.setText(repairDetail.getElevatorName());
        binding.tvCommunityName.setText(repairDetail.getCommunityName());
        binding.tvBuildName.setText(repairDetail.getBuildName());
        binding.tvRegisterCode.setText(repairDetail.getRegisterCode());
        binding.tvSerialNumber.setText(repairDetail.getNineSixThreeSerialNumber());
        binding.tvDeviceNumber.setText(repairDetail.getDeviceNumber());
        binding.tvElevatorType.setText(repairDetail.getTypeName());

        // Parts are joined with no separator, in province, city, area, community, building order.
        String address = repairDetail.getProvince() + repairDetail.getCity() + repairDetail.getArea() +
                repairDetail.getCommunityName() + repairDetail.getBuildName();
        binding.tvElevatorAddress.setText(address);
        binding.tvDeclareNum.setText(repairDetail.getDeclareNum());
        //处理人
        binding.tvDealUsers.setText(orderUtil.joinDealUserNames(repairDetail.getDealWithUsers()));

        orderUtil.setRepairTypeText(this, repairDetail.getRepairType(), binding.tvRepairType);
        binding.tvRepairSource.setText(orderUtil.getSourceName(repairDetail.getSource()));
        binding.tvFaultDate.setText(TimeUtils.formatTime(repairDetail.getFaultDate(), "yyyy-MM-dd HH:mm"));

        // Source 4 hides the caller row; otherwise the row shows caller/phone with a call icon
        // only when a phone number exists.
        if (repairDetail.getSource() == 4) {
            binding.llCallerInfo.setVisibility(View.GONE);
        } else {
            binding.llCallerInfo.setVisibility(View.VISIBLE);
            String caller = repairDetail.getCaller() + "/" + repairDetail.getCallerPhone();
            binding.tvCaller.setText(caller);
            if (TextUtils.isEmpty(repairDetail.getCallerPhone())) {
                binding.tvCaller.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                binding.tvCaller.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_call_phone, 0);
            }
        }

        // Only the first terminal declaration item is displayed, and the link to the full record
        // appears only when at least one exists.
        if (repairDetail.getElevatorDeclareItems() != null && !repairDetail.getElevatorDeclareItems().isEmpty()) {
            binding.tvGoTerminalRecord.setVisibility(View.VISIBLE);
            RepairDetailBean.ElevatorDeclareItemsBean declare = repairDetail.getElevatorDeclareItems().get(0);
            binding.tvCauseFailure.setText(declare.getCauseFailure());
            binding.tvFaultCode.setText(declare.getFaultCode());
            binding.tvTerminalTime.setText(TimeUtils.formatTime(declare.getCreateTime(), "yyyy-MM-dd HH:mm"));
        } else {
            binding.tvGoTerminalRecord.setVisibility(View.GONE);
        }

        setPartDataView(repairDetail);

        // Reuses the order's signature rows if present; otherwise it creates one row per deal user
        // and stores the list on the order, so later handlers edit this same list.
        List<WorkerSignature> workerSignature = this.repairDetail.getDealWithUsersSignature();
        if (workerSignature == null) {
            workerSignature = new ArrayList<>();
            this.repairDetail.setDealWithUsersSignature(workerSignature);
            for (int i = 0; repairDetail.getDealWithUsers() != null && i < repairDetail.getDealWithUsers().size(); i++) {
                RepairDetailBean.DealWithUsersBean dealUser = repairDetail.getDealWithUsers().get(i);
                WorkerSignature sign = new WorkerSignature();
                sign.setUserId(dealUser.getUserId());
                sign.setUserName(dealUser.getUserName());
                sign.setPositionName(dealUser.getPositionName());
                sign.setPrimaryFlag(dealUser.isPrimaryFlag());
                workerSignature.add(sign);
            }
        }

        // Copies cached signatures onto rows by case-insensitive user id. The loop runs backwards
        // so removing an entry for a user no longer on the order does not shift indices still to
        // visit: cached [A, B] with B gone removes index 1 first, then still checks A at 0. The
        // draft is saved only if something was removed.
        boolean update = false;
        if (cache.getSignUser() != null && !cache.getSignUser().isEmpty()) {
            for (int i = cache.getSignUser().size() - 1; i >= 0; i--) {
                boolean isHas = false;
                for (WorkerSignature worker : workerSignature) {
                    if (worker.getUserId().equalsIgnoreCase(cache.getSignUser().get(i))) {
                        worker.setPictureUrl(cache.getSignLocalPath().get(i));
                        worker.setOssPicUrl(cache.getSignOssPath().get(i));
                        isHas = true;
                        break;
                    }
                }
                if (!isHas) {
                    update = true;
                    cache.getSignUser().remove(i);
                    cache.getSignLocalPath().remove(i);
                    cache.getSignOssPath().remove(i);
                }
            }
            if (update) {
                RepairUtil.getInstance().saveRepairing(repairId, cache);
            }
        }

        // The adapter and click listener are created on the first call only; later calls just
        // submit the list again.
        if (repairDetail.getDealWithUsers() != null && !repairDetail.getDealWithUsers().isEmpty()) {
            if (signatureAdapter == null) {
                binding.rvUserSignature.setVisibility(View.VISIBLE);
                signatureAdapter = new MaintainSignatureAdapter();
                signatureAdapter.setOnItemClickListener((adapter, view, position) -> {
                    onDealUserItemClick(adapter, view, position);
                });
                binding.rvUserSignature.setAdapter(signatureAdapter);
            }

            signatureAdapter.submitList(workerSignature);
        } else {
            binding.rvUserSignature.setVisibility(View.GONE);
        }
    }

    /**
     * One list row per replacement proposal, each with a nested list of its part items; the whole
     * list is hidden when there are no proposals.
     */
    private void setPartDataView(RepairDetailBean repairDetailBean) {
        if (repairDetailBean == null) {
            return;
        }
        List<RepairDetailBean.UnitReplaceVOBean> unitReplaceVOS = repairDetailBean.getReplaceProposeList();
        if (unitReplaceVOS != null && !unitReplaceVOS.isEmpty()) {
            binding.lvChangePart.setAdapter(new CommonLvAdapter<RepairDetailBean.UnitReplaceVOBean>(getContext(),
                    R.layout.maintain_part_list_item, unitReplaceVOS) {
                @Override
                public void convert(ViewHolderLv helper, RepairDetailBean.UnitReplaceVOBean item,
                        int position) {
                    RelativeLayout rl_title = helper.getView(R.id.rl_title);
                    rl_title.setVisibility(android.view.View.GONE);
                    TextView tv_status = helper.getView(R.id.tv_status);
                    RepairStrUtil.setCaseStatusView(getContext(), item.getProposeStatus(), tv_status);

                    // 优惠金额
                    LinearLayout ll_other_free_money = helper.getView(R.id.ll_other_free_money);
                    // The extra discount row shows only for a positive amount, e.g. 5 shows -¥
                    // followed by the formatted 5.
                    if (item.getOtherPreferentialPrice() > 0) {
                        helper.setText(R.id.tv_other_free_money, "-¥" + MoneyUtils.formatMoney(item.getOtherPreferentialPrice()));
                        ll_other_free_money.setVisibility(View.VISIBLE);
                    } else {
                        ll_other_free_money.setVisibility(View.GONE);
                    }

                    // 共多少件
                    helper.setText(R.id.tv_all_num, "共" + item.getTotalNum() + "件");
                    //总共
                    helper.setText(R.id.tv_all_money, "总价：¥" + MoneyUtils.formatMoney(item.getTotalPrice()));

                    List<RepairDetailBean.UnitReplaceVOBean.ItemsBean> items = item.getItems();
                    // A proposal without items still gets its status and totals, but returns
                    // before the nested list is bound.
                    if (items == null || items.isEmpty()) {
                        return;
                    }
                    CustomRecyclerView rv_good = helper.getView(R.id.rv_good);
                    rv_good.setNestedScrollingEnabled(false);
                    rv_good.setLayoutManager(new LinearLayoutManager(getContext()));
                    CommonRvAdapter partsRvAdapter = new CommonRvAdapter<RepairDetailBean.UnitReplaceVOBean.ItemsBean>(getContext(), R.layout.item_parts_good, items) {
                        @Override
                        public void convert(ViewHolderRv viewHolderRv, RepairDetailBean.UnitReplaceVOBean.ItemsBean itemsBean1, int position) {
                            android.view.View view_line = viewHolderRv.getView(R.id.view_line);
                            // Hides the divider under the last item only.
                            if (items.size() - 1 == position) {
                                view_line.setVisibility(android.view.View.GONE);
                            } else {
                                view_line.setVisibility(android.view.View.VISIBLE);
                            }

                            TextView tv_free_str = viewHolderRv.getView(R.id.tv_free_str);
                            TextView tv_money = viewHolderRv.getView(R.id.tv_money);
                            tv_money.setText("¥" + MoneyUtils.formatMoney(itemsBean1.getPreferentialPrice()));
                            // Type 1 shows the price struck through in grey with the free label;
                            // other types clear the strike flag with AND NOT, because rows are
                            // reused and would otherwise keep the flag from an earlier item.
                            if (itemsBean1.getPreferentialType() == 1) {
                                tv_money.setPaintFlags(tv_money.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                tv_money.setTextColor(getResources().getColor(R.color.gray_99));
                                tv_free_str.setVisibility(android.view.View.VISIBLE);
                            } else {
                                tv_money.setPaintFlags(tv_money.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                                tv_money.setTextColor(getResources().getColor(R.color.black_33));
                                tv_free_str.setVisibility(android.view.View.GONE);
                            }

                            viewHolderRv.setText(R.id.tv_parts_name, itemsBean1.getUnitName());

                            viewHolderRv.setText(R.id.tv_num, "x" + itemsBean1.getNumber());

                            ImageView iv_icon = viewHolderRv.getView(R.id.iv_icon);
                            // The thumbnail is loaded only when a URL is present, so the icon
                            // keeps its existing image otherwise.
                            if (!TextUtils.isEmpty(itemsBean1.getThumbnail())) {
                                GlideUtils.displayImage(itemsBean1.getThumbnail(), iv_icon);
                            }
                        }
                    };
                    rv_good.setAdapter(partsRvAdapter);
                }
            });
            binding.lvChangePart.setVisibility(View.VISIBLE);
        } else {
            binding.lvChangePart.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the video call button only when the response is a success and its data parses as
     * boolean true; a failed response, missing data or a request error hides it.
     */
    private void loadElevatorFlag() {
        if (this.repairDetail == null) {
            binding.tvButtonVideo.setVisibility(View.GONE);
            return;
        }

        String url = ConfigApi.getInstance().elevatorNeteaseVideo;
        url = url.replace("{elevatorId}", this.repairDetail.getElevatorId());
        HttpRequest.getInstance().get(this, url,
                new HttpResponse<String>() {
                    @Override
                    public void onSuccess(String res) {
                        boolean support = false;
                        if (res != null) {
                            boolean success = NetworkUtil.getInstance().isSuccess(res);
                            if (success) {
                                JsonElement data = NetworkUtil.getInstance().getData(res);
                                if (data != null) {
                                    support = data.getAsBoolean();
                                }
                            }
                        }
                        binding.tvButtonVideo.setVisibility(support ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(String message) {
                        binding.tvButtonVideo.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * Ignores null fixes and fixes with a non-zero error code, so the last good fix stays in
     * place.
     */
    private void onLocationUpdated(AMapLocation value) {
        if (value == null || value.getErrorCode() != 0) {
            return;
        }

        location = value;
    }

    /**
     * Launchers are registered in field initializers, which run during construction and so satisfy
     * the AndroidX rule that registration happen before the activity starts.
     */
    private final ActivityResultLauncher<Intent> leaveReasonLauncher =
            registerForActivityResult(new ActivityResultContracts.
                    StartActivityForResult(), this::onLeaveReasonResult);

    /**
     * Receives upload messages from UploadPicturesUtils; built with no explicit Looper, so it uses
     * the looper of the thread that constructs the activity.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(this::handleMessage);

    private void closePage(View view) {
        finish();
    }

    /**
     * Requires repairDetail; opens the log screen with the order id from the loaded detail.
     */
    private void openAttendanceRecord(View view) {
        Intent intent = new Intent(getContext(), AttendanceRecordActivity.class);
        intent.putExtra("id", repairDetail.getId());
        startActivity(intent);
    }

    private void onLeaveReasonResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            finish();
        }
    }

    /**
     * Every message first closes the loading indicator. what 0 carries text to toast; what 1
     * starts submitRepair; any other value is consumed with no action.
     */
    private boolean handleMessage(Message msg) {
        dismissLoading();
        // 0：提示上传消息；1：上传完成，提交工单
        switch (msg.what) {
            case 0:
                String content = (String) msg.obj;
                ToastUtil.Companion.getInstance().showToast(content);
                break;

            case 1:
                submitRepair();
                break;
        }
        return true;
    }

    private final ActivityResultLauncher<Intent> caseDetailLauncher =
            registerForActivityResult(new ActivityResultContracts.
                    StartActivityForResult(), this::onFaultSelected);

    /**
     * A missing intent or array leaves the current selection untouched; otherwise the returned
     * array fully replaces it.
     */
    private void onFaultSelected(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() == null) {
                return;
            }
            FaultDetailsBean[] faults = (FaultDetailsBean[]) result.getData().
                    getSerializableExtra("result");
            if (faults == null) {
                return;
            }

            faultDetails.clear();
            faultDetails.addAll(Arrays.asList(faults));
            faultAdapter.notifyDataChanged();
        }
    }

    private final ActivityResultLauncher<Intent> pictureLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    this::onPictureResult);

    /**
     * Appends the path returned under pic_path, saves the media list into the draft, then
     * refreshes the grid.
     */
    private void onPictureResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String path = result.getData().getStringExtra("pic_path");
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            mediaList.add(media);
            cache.setCameraLocalPath(mediaList);
            RepairUtil.getInstance().saveRepairing(repairId, cache);
            imageAdapter.setList(mediaList);
        }
    }

    private final ActivityResultLauncher<Intent> videoLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    this::onVideoResult);

    /**
     * Mirrors onPictureResult for the video path returned under video_result, marking the item
     * with a video MIME type.
     */
    private void onVideoResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            String path = data.getStringExtra("video_result");
            LocalMedia media = new LocalMedia();
            media.setMimeType("video/*");
            media.setPath(path);
            mediaList.add(media);
            cache.setCameraLocalPath(mediaList);
            RepairUtil.getInstance().saveRepairing(repairId, cache);
            imageAdapter.setList(mediaList);
        }
    }

    /**
     * Position 0 opens the camera through the picture selector, whose result reaches
     * capturePhotoWithLocation via RepairPictureResultCallback; position 1 goes through the video
     * permission request.
     */
    private void onPhotoMenuSelected(int position, String data) {
        if (position == 0) {//拍照
            PictureSelectUtil.checkPermissionAndOpenCamera(this,
                    new RepairPictureResultCallback(this));
        } else if (position == 1) { //拍视频
            requestVideoCapture();
        }
    }

    private void showCaptureOptions() {
        String[] types = new String[]{"拍照", "拍视频"};
        DialogUtil.Companion.getInstance().showSelectPopup(this,
                "", types, (position, data) -> onPhotoMenuSelected(position, data));
    }

    /**
     * Builds watermark data from the user name and the building name followed by the elevator
     * name. The address comes from saved location info if any; otherwise a one-shot fix is
     * requested, saved, and used, so the next capture can skip the lookup.
     */
    void capturePhotoWithLocation(String path) {
        String buildingName = repairDetail.getBuildName() + repairDetail.getElevatorName();
        LocationBean locationInfo = LocationUtils.getLocationInfo();
        String userName = UserManager.getInstance().getUserInfo().getUserName();
        MaintainPhotoBean bean = new MaintainPhotoBean();
        bean.setUserName(userName);
        bean.setBuildingName(buildingName);

        if (locationInfo != null) {
            bean.setAddress(locationInfo.getAddress());
            launchPictureCapture(bean, path);
        } else {
            try {
                if (locationClient == null) {
                    locationClient = new AMapLocationClient(this);
                }
                MapUtils.startSingleLocationWithPermission(this, locationClient,
                        location -> onPhotoLocationReady(bean, path, location));
            } catch (Exception exception) {
                ToastUtil.Companion.getInstance().showToast("获取定位信息失败");
            }
        }
    }

    private final ActivityResultLauncher<Intent> signatureLauncher =
            registerForActivityResult(new ActivityResultContracts.
                            StartActivityForResult(),
                    this::onSignatureResult);

    /**
     * Applies the returned image to the tapped worker, then rebuilds the three draft lists from
     * every row that has a picture, in row order. Signing counts as complete at two or more such
     * rows: three workers with two signed give signCount 2 and a complete draft.
     */
    private void onSignatureResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() == null) {
                return;
            }

            String imgPath = result.getData().getStringExtra("signaturePath");
            if (TextUtils.isEmpty(imgPath)) {
                return;
            }

            cache.getSignLocalPath().clear();
            cache.getSignOssPath().clear();
            cache.getSignUser().clear();

            int signCount = 0;
            for (int i = 0; i < repairDetail.getDealWithUsersSignature().size(); i++) {
                WorkerSignature worker = repairDetail.getDealWithUsersSignature().get(i);
                if (worker.getUserId().equalsIgnoreCase(currentSignature.getUserId())) {
                    worker.setPictureUrl(imgPath);
                    // The OSS path is fixed now from the local path; uploadMedia later uploads the
                    // local file under exactly this name.
                    worker.setOssPicUrl(MaintainOrderDetailUtil.getInstance().ossUrlFor(imgPath));
                }

                if (worker.getPictureUrl() != null && !worker.getPictureUrl().isEmpty()) {
                    ++signCount;
                    cache.getSignUser().add(worker.getUserId());
                    cache.getSignLocalPath().add(worker.getPictureUrl());
                    cache.getSignOssPath().add(worker.getOssPicUrl());
                }
            }

            cache.setSignComplete(signCount >= 2);
            RepairUtil.getInstance().saveRepairing(repairId, cache);

            refreshSignatureView();
        }
    }

    private void launchPictureCapture(MaintainPhotoBean bean, String path) {
        Intent intent = new Intent(this, MaintainWaterPictureActivity.class);
        intent.putExtra("maintain_photo", bean);
        intent.putExtra("pic_path", path);
        pictureLauncher.launch(intent);
    }

    /**
     * Saves the one-shot fix as the shared location info and stamps its address on the watermark
     * before launching the picture screen.
     */
    private void onPhotoLocationReady(MaintainPhotoBean bean, String path, AMapLocation location) {
        LocationBean locationBean = new LocationBean();
        locationBean.setProvince(location.getProvince());
        locationBean.setCity(location.getCity());
        locationBean.setDistrict(location.getDistrict());
        locationBean.setAddress(location.getAddress());
        locationBean.setLongitude(location.getLongitude());
        locationBean.setLatitude(location.getLatitude());
        LocationUtils.saveLocationInfo(locationBean);

        bean.setAddress(location.getAddress());
        launchPictureCapture(bean, path);
    }

    /**
     * Same as onPhotoLocationReady, but puts the watermark data on the prepared video intent.
     */
    private void onVideoLocationReady(MaintainPhotoBean bean, Intent intent, AMapLocation location) {
        LocationBean locationBean = new LocationBean();
        locationBean.setProvince(location.getProvince());
        locationBean.setCity(location.getCity());
        locationBean.setDistrict(location.getDistrict());
        locationBean.setAddress(location.getAddress());
        locationBean.setLongitude(location.getLongitude());
        locationBean.setLatitude(location.getLatitude());
        LocationUtils.saveLocationInfo(locationBean);

        bean.setAddress(location.getAddress());
        intent.putExtra("maintain_photo", bean);
        videoLauncher.launch(intent);
    }

    /**
     * The sign-in map screen's result is not used.
     */
    private final ActivityResultLauncher<Intent> signMapLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    RepairOrderSubmitActivity::ignoreResult);

    private static void ignoreResult(ActivityResult result) {
    }

    /**
     * Recording starts only in the video permission callback.
     */
    private void requestVideoCapture() {
        PermissionsUtils.getInstance().requestVideoPermission(getContext(), this::launchVideoCapture);
    }

    /**
     * Mirrors capturePhotoWithLocation for video: a saved address launches at once, otherwise a
     * one-shot fix fills it in first.
     */
    private void launchVideoCapture() {
        String buildingName = repairDetail.getBuildName() + repairDetail.getElevatorName();
        LocationBean locationInfo = LocationUtils.getLocationInfo();
        String userName = UserManager.getInstance().getUserInfo().getUserName();
        Intent intent = new Intent(this, MaintainWaterVideoActivity.class);
        MaintainPhotoBean bean = new MaintainPhotoBean();
        bean.setUserName(userName);
        bean.setBuildingName(buildingName);

        if (locationInfo != null) {
            bean.setAddress(locationInfo.getAddress());
            intent.putExtra("maintain_photo", bean);
            videoLauncher.launch(intent);
        } else {
            try {
                if (locationClient == null) {
                    locationClient = new AMapLocationClient(this);
                }
                MapUtils.startSingleLocationWithPermission(this, locationClient, location -> onVideoLocationReady(bean, intent, location));
            } catch (Exception exception) {
                ToastUtil.Companion.getInstance().showToast("获取定位信息失败");
            }
        }
    }

    /**
     * Checks stop at the first failure with a toast, in this order: location fix, trapped choice,
     * at least one symptom, a handling result, a draft with two or more signatures. Passing starts
     * the upload; submitRepair runs only when the handler later receives message 1.
     */
    private void validateAndSubmit() {
        if (location == null) {
            ToastUtil.Companion.getInstance().showToast("无法定位，请检查定位权限");
            return;
        }

        if (trappedState == 0) {
            ToastUtil.Companion.getInstance().showToast("请选择困人情况");
            return;
        }

        if (faultDetails.isEmpty()) {
            ToastUtil.Companion.getInstance().showToast("请添加故障现象");
            return;
        }

        if (TextUtils.isEmpty(binding.tvFaultSolve.getText().toString())) {
            ToastUtil.Companion.getInstance().showToast("请选择处理结果");
            return;
        }

        // cache is null only when repairId was empty in onResume.
        if (cache != null) {
            if (!cache.isSignComplete()) {
                ToastUtil.Companion.getInstance().showToast("至少需要2名维修人员签名！");
                return;
            }

            uploadMedia();
        } else {
            ToastUtil.Companion.getInstance().showToast("请填写急修信息");
        }
    }

    /**
     * Runs after uploads finish, so imagePaths and signOssPaths hold the remote names from
     * uploadMedia.
     */
    private void submitRepair() {
        //区分文件类型
        List<String> imagesFile = new ArrayList<>();
        List<String> videosFile = new ArrayList<>();

        // Sorting uses FileUtils.isImage on the generated remote names, whose suffix comes from
        // the local file; anything it rejects is sent as a video.
        if (imagePaths != null && !imagePaths.isEmpty()) {
            for (String item : imagePaths) {
                if (FileUtils.isImage(item)) {
                    imagesFile.add(item);
                } else {
                    videosFile.add(item);
                }
            }
        }

        SubmitRepairOrderPar par = new SubmitRepairOrderPar();
        par.setId(repairId);
        par.setProvince(location.getProvince());
        par.setCity(location.getCity());
        par.setDistrict(location.getDistrict());
        // Sent as [longitude, latitude].
        par.setLocation(new Double[]{location.getLongitude(), location.getLatitude()});

        par.setImages(imagesFile);
        par.setVideos(videosFile);

        par.setEmployeeSign(signOssPaths);

        String dealWith = binding.tvFaultSolve.getText().toString();
        // Any result text containing 其他 is sent as just 其他.
        if (dealWith.contains("其他")) {
            par.setDealWithDescription("其他");
        } else {
            par.setDealWithDescription(dealWith);
        }

        String remark = binding.etResultRemark.getText().toString();
        if (!TextUtils.isEmpty(remark)) {
            par.setResultRemark(remark);
        }

        // 1 becomes true and 2 false; validation has already ruled out 0.
        if (trappedState > 0) {
            par.setTrappedPerson(trappedState == 1);
        }

        if (!faultDetails.isEmpty()) {
            List<String> ids = new ArrayList<>();
            for (FaultDetailsBean item : faultDetails) {
                ids.add(item.getId());
            }
            par.setSymptomIds(ids);
        }

        String url = ConfigApi.getInstance().declareEndRepair;
        HttpRequest.getInstance().post(this, url, par,
                new HttpResponse<ApiRes<RepairDetailBean>>() {
                    @Override
                    public void onSuccess(ApiRes<RepairDetailBean> res) {
                        // On success the draft is deleted so reopening starts fresh, list screens
                        // get a refresh event, lastStatus takes the returned status, and the
                        // success page replaces this one.
                        if (res.isSuccess()) {
                            RepairUtil.getInstance().removeRepairing(repairId);
                            if (res.getData() != null) {
                                lastStatus = res.getData().getStatus();
                            }
                            EventBus.getDefault().post(new RepairListEvent(true));
                            ToastUtil.Companion.getInstance().showToast("提交成功");

                            Intent intent = new Intent(getContext(), SubmitSuccessActivity.class);
                            intent.putExtra("type", "repair_id");
                            intent.putExtra("repair_id", repairId);
                            startActivity(intent);
                            finish();
                        } else {
                            // Code 6030004 follows the same path as a status mismatch on load:
                            // toast, refresh event, then the current activity finishes after 1000
                            // ms. Code 6040007 shows the server message in a dialog whose callback
                            // finishes the page.
                            if (res.getCode() == 6030004) {
                                ToastUtil.Companion.getInstance().showToast(getResources()
                                        .getString(R.string.order_status_change));
                                EventBus.getDefault().post(new RepairListEvent(true));
                                new Handler().postDelayed(ActivityManager::finishCurrentActivity, 1000);
                            } else if (res.getCode() == 6040007) {
                                showMessageAndFinish(res.getMessage());
                                EventBus.getDefault().post(new RepairListEvent(true));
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

    /**
     * Sends the first two deal users to the joint signing screen; with one user the second name
     * and id are empty strings, and with none only the signature type is sent.
     */
    public void layoutAutograph(View v) {
        //选择处理人联合签名
        Intent intent = new Intent(this, SignatureActivity.class);
        if (repairDetail != null && repairDetail.getDealWithUsers() != null &&
                !repairDetail.getDealWithUsers().isEmpty()) {
            String name1 = repairDetail.getDealWithUsers().get(0).getUserName();
            String id1 = repairDetail.getDealWithUsers().get(0).getUserId();
            String name2 = "";
            String id2 = "";
            if (repairDetail.getDealWithUsers().size() > 1) {
                name2 = repairDetail.getDealWithUsers().get(1).getUserName();
                id2 = repairDetail.getDealWithUsers().get(1).getUserId();
            }
            intent.putExtra("First_Name", name1);
            intent.putExtra("First_Id", id1);
            intent.putExtra("Second_Name", name2);
            intent.putExtra("Second_Id", id2);
            intent.putExtra("group_members_number", repairDetail.getDealWithUsers().size());
            intent.putExtra("repair_id", repairId);
        }
        intent.putExtra("signature_type", 1004);
        startActivity(intent);
    }

    /**
     * Opens the part center only when an order is loaded and it has no unit replacement yet.
     */
    public void layoutParts(View v){
        if(!TextUtils.isEmpty(repairId) && repairDetail != null){
            if(repairDetail.getUnitReplaceVO() == null){
                Intent intent = new Intent(this, PartCenterActivity.class);
                intent.putExtra("part_center_key",14);
                intent.putExtra("part_order_id",repairId);
                startActivity(intent);
            }
        }
    }

    /**
     * Builds two index-aligned lists, local files and remote names: media first, each with a newly
     * generated OSS name, then signature files with the OSS paths fixed at signing. Two media
     * items and two signatures give four entries in each list, with imagePaths holding the first
     * two names. imagePaths and signOssPaths are cleared first so a repeat attempt does not append
     * to the previous one.
     */
    private void uploadMedia() {
        List<String> fileSet = new ArrayList<>();
        List<String> RemoteSet = new ArrayList<>();

        imagePaths.clear();
        showLoading("上传图片中");
        for (int i = 0; i < mediaList.size(); i++) {
            fileSet.add(mediaList.get(i).getPath());
            // 生成阿里云OSS文件路径
            String name = OssController.getInstance().generateFileName(FileUtils.getSuffix(mediaList
                            .get(i).getPath()),
                    "tiyixing");
            imagePaths.add(name);
            RemoteSet.add(name);
        }

        signOssPaths.clear();
        signOssPaths.addAll(cache.getSignOssPath());
        fileSet.addAll(cache.getSignLocalPath());
        RemoteSet.addAll(cache.getSignOssPath());

        UploadPicturesUtils.getInstance().uploadFiles(fileSet, RemoteSet, handler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop location updates and release the client so it does not keep reporting or holding
        // resources after the page is gone.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    /**
     * The draft is read back from storage on every resume and must be set before loadRepairDetail,
     * because setDataView reads it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(repairId)) {
            cache = RepairUtil.getInstance().loadRepairing(repairId);
            if (cache == null) {
                cache = new RepairCacheBean();
                cache.setId(repairId);
                RepairUtil.getInstance().saveRepairing(repairId, cache);
            }
        }

        // The detail request runs only while no order has loaded, so after a failed request the
        // next resume tries again.
        if (!TextUtils.isEmpty(repairId) && repairDetail == null) {
            // 刷新数据
            loadRepairDetail(repairId);
        }
    }

    /**
     * Shows the signature rows after a signature change, creating the adapter only if setDataView
     * has not already done so.
     */
    private void refreshSignatureView() {
        List<WorkerSignature> workerSignature = repairDetail.getDealWithUsersSignature();
        if (workerSignature == null || workerSignature.isEmpty()) {
            binding.rvUserSignature.setVisibility(View.GONE);
        } else {
            binding.rvUserSignature.setVisibility(View.VISIBLE);
            if (signatureAdapter == null) {
                signatureAdapter = new MaintainSignatureAdapter();
                signatureAdapter.setOnItemClickListener((adapter, view, position) -> {
                    onSignatureItemClick(adapter, view, position);
                });
                binding.rvUserSignature.setAdapter(signatureAdapter);
            }
            signatureAdapter.submitList(workerSignature);
        }
    }

    /**
     * Uses the clicked position to take the row from the adapter; onDealUserItemClick below does
     * the same.
     */
    private void onSignatureItemClick(BaseQuickAdapter adapter, View view, int position) {
        WorkerSignature worker = signatureAdapter.getItem(position);
        handleSignatureRequest(worker);
    }

    private void onDealUserItemClick(BaseQuickAdapter adapter, View view, int position) {
        WorkerSignature worker = signatureAdapter.getItem(position);
        handleSignatureRequest(worker);
    }

    /**
     * Remembers the tapped worker. If a stored signature file exists for this user id, a popup
     * offers it: onRewrite applies that file and recounts exactly as onSignatureResult does, while
     * onReuse opens the signing screen. Without a stored file the signing screen opens directly.
     */
    private void handleSignatureRequest(WorkerSignature worker) {
        currentSignature = worker;
        if (new File(FileUtils.getSignaturePath(worker.getUserId())).exists()) {
            ReuseSignaturePopup popup = new ReuseSignaturePopup(this,
                    FileUtils.getSignaturePath(worker.getUserId()),
                    new ReuseSignaturePopup.OnSelectListener() {
                        @Override
                        public void onRewrite() {
                            String imgPath = FileUtils.getSignaturePath(worker.getUserId());
                            if (TextUtils.isEmpty(imgPath)) {
                                return;
                            }

                            cache.getSignLocalPath().clear();
                            cache.getSignOssPath().clear();
                            cache.getSignUser().clear();

                            int signCount = 0;
                            for (int i = 0; i < repairDetail.getDealWithUsersSignature().size(); i++) {
                                WorkerSignature worker = repairDetail.getDealWithUsersSignature().get(i);
                                if (worker.getUserId().equalsIgnoreCase(currentSignature.getUserId())) {
                                    worker.setPictureUrl(imgPath);
                                    worker.setOssPicUrl(MaintainOrderDetailUtil.getInstance().ossUrlFor(imgPath));
                                }

                                if (worker.getPictureUrl() != null && !worker.getPictureUrl().isEmpty()) {
                                    ++signCount;
                                    cache.getSignUser().add(worker.getUserId());
                                    cache.getSignLocalPath().add(worker.getPictureUrl());
                                    cache.getSignOssPath().add(worker.getOssPicUrl());
                                }
                            }

                            cache.setSignComplete(signCount >= 2);
                            RepairUtil.getInstance().saveRepairing(repairId, cache);

                            refreshSignatureView();
                        }

                        @Override
                        public void onReuse() {
                            launchSignature(worker);
                        }
                    });
            DialogUtil.Companion.getInstance().showCustomPopup(this, popup);
        } else {
            launchSignature(worker);
        }
    }

    /**
     * Passes the worker's current picture path, which is null or empty before the first signature.
     */
    private void launchSignature(WorkerSignature worker) {
        Intent intent = new Intent(this, SignatureSingleActivity.class);
        intent.putExtra("userId", worker.getUserId());
        intent.putExtra("userName", worker.getUserName());
        intent.putExtra("userPosition", worker.getPositionName());
        intent.putExtra("signatureUrl", worker.getPictureUrl());
        signatureLauncher.launch(intent);
    }

    private void showMessageAndFinish(String msg) {
        DialogUtil.Companion.getInstance().showMessageDialog(getContext(), "", msg, this::finish);
    }

    /**
     * Fetches the order; on success it stores a local copy, which later serves as the fallback
     * when the server answers unsuccessfully.
     */
    private void loadRepairDetail(String id) {
        String url = ConfigApi.getInstance().declareDetail;
        url = url.replace("{id}", id);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<RepairDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<RepairDetailBean> res) {
                // An unsuccessful or empty response falls back to the saved copy without the
                // status check; if no copy exists, nothing is shown.
                if (!res.isSuccess() || res.getData() == null) {
                    repairDetail = RepairUtil.getInstance().loadRepairDetail(repairId);
                    if (repairDetail != null) {
                        setDataView(repairDetail);
                    }
                } else {
                    repairDetail = res.getData();
                    RepairUtil.getInstance().saveRepairDetail(repairId, repairDetail);

                    // Any status change since the list screen closes the page after 1000 ms; with
                    // lastStatus -1 this happens for every status other than -1.
                    if (lastStatus != repairDetail.getStatus()) {
                        ToastUtil.Companion.getInstance().showToast(getResources().
                                getString(R.string.order_status_change));
                        EventBus.getDefault().post(new RepairListEvent(true));
                        new Handler().postDelayed(ActivityManager::finishCurrentActivity, 1000);
                        return;
                    } else {
                        setDataView(repairDetail);
                    }
                }

                // Reached by both branches except the status-change exit; if no order could be
                // loaded it just hides the video button.
                loadElevatorFlag();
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

    /**
     * Images open in a preview dialog; anything FileUtils.isImage rejects plays in the video
     * player.
     */
    private void onMediaItemClick(int position, View v) {
        LocalMedia media = mediaList.get(position);
        if (FileUtils.isImage(media.getPath())) {
            DialogUtil.Companion.getInstance().showImagePreview(getContext(), media.getPath());
        } else {
            Intent intent = new Intent(getContext(), ExoPlayerActivity.class);
            intent.putExtra("key_video_path", media.getPath());
            startActivity(intent);
        }
    }

    /**
     * Adopts the adapter's list after a deletion and saves it; with no draft, mediaList is left as
     * it was.
     */
    private void onMediaDelete(int position, View view, List<LocalMedia> list) {
        if (cache != null) {
            mediaList = list;
            cache.setCameraLocalPath(list);
            RepairUtil.getInstance().saveRepairing(repairId, cache);
        }
    }

    private void onFaultSolveSelected(int index, String name) {
        binding.tvFaultSolve.setText(name);
    }
}

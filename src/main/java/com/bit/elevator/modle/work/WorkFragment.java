/*
 * Builds a work dashboard with four parts: a grid of task counts, a grid of routine functions with
 * number badges, a fixed grid of tool shortcuts and an image banner. initViews registers the
 * fragment on EventBus, starts the banner request, fills and binds the adapters and wires their
 * click listeners. onResume and each successful CountNumEvent re-run three count requests, whose
 * callbacks write numbers into taskList and routineList and then notify the adapters. Banner image
 * URLs are signed through OSS before display; when the server reports failure, a copy cached in
 * the database is shown instead. routineList and routineAdapter are assigned in initViews, and the
 * count callbacks read them, so initViews must run before any of those requests return.
 */
package com.bit.elevator.modle.work;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.sdk.android.oss.OSS;
import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.elevator.R;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.aliyun.OssService;
import com.bit.elevator.aliyun.UIDisplay;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.bean.EnablingKeyBean;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.bean.TaskData;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.databinding.FragmentWorkBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.capture.Zxing.CaptureActivity;
import com.bit.elevator.modle.news.eventbus.CountNumEvent;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.modle.work.bean.BannerBean;
import com.bit.elevator.modle.work.bean.WorkHomeStatisticsBean;
import com.bit.elevator.modle.work.brandinformation.BrandInformationActivity;
import com.bit.elevator.modle.work.comfortable.ComfortableActivity;
import com.bit.elevator.modle.work.communitydocument.CommunityDocumentActivity;
import com.bit.elevator.modle.work.elevatorcontrol.ElevatorControlActivity;
import com.bit.elevator.modle.work.elevatordebug.ProjectDebugActivity;
import com.bit.elevator.modle.work.elevatorinfo.ProjectActivity;
import com.bit.elevator.modle.work.faultcode.FaultCodeDirectoryActivity;
import com.bit.elevator.modle.work.guide.WorkGuideTypeActivity;
import com.bit.elevator.modle.work.maintain.MaintainActivity;
import com.bit.elevator.modle.work.partcenter.PartCenterActivity;
import com.bit.elevator.modle.work.receipt.ReceiptManageActivity;
import com.bit.elevator.modle.work.receipt.RefundManageActivity;
import com.bit.elevator.modle.work.renewalpart.RenewalPartActivity;
import com.bit.elevator.modle.work.repair.RepairActivity;
import com.bit.elevator.modle.work.statistics.StatisticsActivity;
import com.bit.elevator.modle.work.statistics.WorkStatisticsActivity;
import com.bit.elevator.modle.work.utils.MainPageUtil;
import com.bit.elevator.modle.work.worktask.WorkTaskActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckActivity;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.TextUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 工作看板
 *
 */
public class WorkFragment extends BaseBindingFragment<FragmentWorkBinding> {

    /**
     * Binds routineList to routineGrid; the count callbacks change tips on list items in place and
     * then call notifyDataSetChanged on this adapter to redraw the badges.
     */
    public CommonLvAdapter<RoutineWork> routineAdapter;  // 常用功能列表
    /**
     * Null until initViews assigns it from MainPageUtil. Callbacks find entries either by display
     * name (repayment, inspection) or by fixed index 1 and 2 (maintenance, repair), so the order
     * MainPageUtil returns matters.
     */
    public List<RoutineWork> routineList;
    public CommonLvAdapter<TaskData> taskAdapter;
    /**
     * Holds one entry per string in R.array.tasks, each starting at count 0. applyTaskCounts
     * writes indexes 0 to 2 and onEnablingKeyLoaded writes index 3, so those writes assume the
     * array has at least four entries.
     */
    public final List<TaskData> taskList = new ArrayList<>();
    /**
     * Starts at the int default of 0 and is only set once the enabling key loads; a task tap made
     * before then sends 0 to WorkTaskActivity.
     */
    public int leader; // 非0代表组长，0代表非组长
    /**
     * Holds the URLs handed to the banner: cached raw URLs on the fallback path, or the OSS-signed
     * URLs once signing completes.
     */
    public final List<String> bannerUrls = new ArrayList<>(); // Banner图片UrlList

    public static WorkFragment newInstance() {
        return new WorkFragment();
    }

    /**
     * The unused View parameter lets this serve as the title bar's click listener through a method
     * reference. openScanner is handed to PermissionsUtils as the action tied to the camera
     * permission request.
     */
    private void requestScanPermission(View v) {
        PermissionsUtils.getInstance().requestCameraPermission(getContext(), () -> openScanner());
    }

    private void openScanner() {
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        startActivity(intent);
    }

    /**
     * Runs setup in a fixed order: EventBus registration, banner request, title bar, then the
     * three grids. Click binding comes after the adapters exist, because the routine click handler
     * reads routineAdapter.
     */
    @Override
    public void initViews() {
        //注册eventBus
        EventBus.getDefault().register(this);

        // Only starts an asynchronous request here; the banner is configured later inside the
        // response or signing callback.
        getBannerUrl();

        getBinding().titleBar.setTvTitleText("工作");
        getBinding().titleBar.setLeftText("");
        getBinding().titleBar.setLayoutTitleBg(R.color.white);
        getBinding().titleBar.setTvTitleTextColor(R.color.black_33);
        getBinding().titleBar.setIvRightImage(R.drawable.ic_scan);
        getBinding().titleBar.setRightOnClickListener(this::requestScanPermission);

        // Each task name gets a count of 0 until loadHomeStatistics fills it in.
        List<String> taskName = Arrays.asList(getResources().getStringArray(R.array.tasks));
        for (int i = 0; i < taskName.size(); i++) {
            TaskData taskData = new TaskData(0, taskName.get(i));
            taskList.add(taskData);
        }
        taskAdapter = new CommonLvAdapter<TaskData>(getContext(), R.layout.work_item_task, taskList) {
            @Override
            public void convert(ViewHolderLv holder, TaskData taskData, int position) {
                TextView tvTaskNum = holder.getView(R.id.tv_task_num);

                View lineTask = holder.getView(R.id.view_line);
                // The first cell hides its divider so no line appears before the leading item.
                if (position == 0) {
                    lineTask.setVisibility(View.GONE);
                } else {
                    lineTask.setVisibility(View.VISIBLE);
                }

                // Index 2 is where applyTaskCounts writes the overtime count, so that cell's
                // number is drawn in red and the others in gray.
                if (position == 2) {
                    tvTaskNum.setTextColor(ContextCompat.getColor(WorkFragment.this.getContext(), R.color.red_text_common));
                } else {
                    tvTaskNum.setTextColor(ContextCompat.getColor(WorkFragment.this.getContext(), R.color.gray_66));
                }
                holder.setText(R.id.tv_task_num, String.valueOf(taskData.getNum()));
                holder.setText(R.id.tv_task_name, taskData.getName());
            }
        };

        getBinding().taskGrid.setAdapter(taskAdapter);
        // The grid position is sent as workType, so the order of R.array.tasks sets the values;
        // tapping the third cell sends workType 2, along with the current leader flag.
        getBinding().taskGrid.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getContext(), WorkTaskActivity.class);
            intent.putExtra("workType", position);
            intent.putExtra("leader", leader);
            startActivity(intent);
        });
        // 常用功能
        routineList = MainPageUtil.getInstance().getRoutineWorks(getContext());
        // Each routine cell shows a name and an icon, plus a badge driven by the item's tips
        // count.
        routineAdapter = new CommonLvAdapter<RoutineWork>(getContext(), R.layout.work_item_gridview, routineList) {
            @Override
            public void convert(ViewHolderLv holder, RoutineWork data, int position) {
                holder.setText(R.id.tv_name, data.getName());
                holder.setImageResource(R.id.iv_icon, data.getResId());

                TextView tvBadge = holder.getView(R.id.tv_badge);
                // The badge appears only for a positive count; 0, including the default used when
                // the server returns null, hides it.
                if (data.getTips() > 0) {
                    tvBadge.setVisibility(View.VISIBLE);
                    tvBadge.setText(String.valueOf(data.getTips()));
                } else {
                    tvBadge.setVisibility(View.GONE);
                }

            }
        };
        getBinding().routineGrid.setAdapter(routineAdapter);

        // 功能工具
        getBinding().toolsGrid.setAdapter(new CommonLvAdapter<Monitor>(getContext(), R.layout.work_item_gridview, Monitor.monitors) {
            // Tool cells are plain name and icon. bindMenuClicks maps positions 0 to 7 to
            // activities, so Monitor.monitors must keep that order.
            @Override
            public void convert(ViewHolderLv holder, Monitor monitor, int position) {
                holder.setText(R.id.tv_name, monitor.getName());
                holder.setImageResource(R.id.iv_icon, monitor.getResId());
            }
        });
        // Both click binders need the grids to have their adapters attached, so they run after
        // setAdapter.
        bindRoutineClicks();
        bindMenuClicks();

        MainPageUtil.getInstance().loadRoutineWorks(this, routineAdapter);
    }


    /**
     * 接口：获取合同回款数量
     */

    private void getRepaymentCount() {
        // Posts an empty parameter map. On a successful response it reads the data element as an
        // int and puts it as the badge on the first routine item named "合同回款".
        String api = ConfigApi.getInstance().rePaymentUnclearedNumber;
        HashMap<String, Object> hashMap = new HashMap<>();
        HttpRequest.getInstance().postString(this, api, hashMap, new HttpResponse<String>() {
            @Override
            public void onSuccess(String data) {
                if (!TextUtils.isEmpty(data)) {
                    if (NetworkUtil.getInstance().isSuccess(data)) {
                        JsonElement jsonElement = NetworkUtil.getInstance().getData(data);
                        int num = 0;
                        // A missing or JSON-null data value counts as 0, which hides the badge.
                        if (jsonElement != null && !jsonElement.isJsonNull()) {
                            num = jsonElement.getAsInt();
                        }
                        if (!routineList.isEmpty()) {
                            for (int i = 0; i < routineList.size(); i++) {
                                if (routineList.get(i).getName().equals("合同回款")) {
                                    routineList.get(i).setTips(num);
                                    routineAdapter.notifyDataSetChanged();
                                    // Stops at the first matching name, so a duplicate entry with
                                    // the same name is never updated. If no entry matches, nothing
                                    // changes.
                                    return;
                                }
                            }
                        }
                    }
                }
            }

            // A failed request leaves the badge at whatever value it last showed.
            @Override
            public void onError(String message) {

            }

            @Override
            public void onFinished() {
            }
        });
    }


    /**
     * 接口：获取年检数量
     */

    private void getYearCheckCount() {
        // Same flow as getRepaymentCount, but targets the item named "检验检测" and wraps the parsing
        // in a try.
        String api = ConfigApi.getInstance().examCountPlan;
        HashMap<String, Object> hashMap = new HashMap<>();
        HttpRequest.getInstance().postString(this, api, hashMap, new HttpResponse<String>() {
            @Override
            public void onSuccess(String data) {
                if (!TextUtils.isEmpty(data)) {
                    if (NetworkUtil.getInstance().isSuccess(data)) {
                        // Any exception while reading or applying the count is swallowed, leaving
                        // the previous badge value in place.
                        try {
                            JsonElement jsonElement = NetworkUtil.getInstance().getData(data);
                            int yearCheckNum = 0;
                            if (jsonElement != null && !jsonElement.isJsonNull()) {
                                yearCheckNum = jsonElement.getAsInt();
                            }
                            if (!routineList.isEmpty()) {
                                for (int i = 0; i < routineList.size(); i++) {
                                    if (routineList.get(i).getName().equals("检验检测")) {
                                        routineList.get(i).setTips(yearCheckNum);
                                        routineAdapter.notifyDataSetChanged();
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    public static void onBannerClick(int position) {

    }

    /**
     * Configures and starts the banner with the given list and reattaches its listeners; it is
     * called again every time the URL list changes. Any exception is printed, and the banner keeps
     * its earlier state.
     */
    public final void setupBanner(List<String> urls) {
        try {
            getBinding().banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            getBinding().banner.setImageLoader(new GlideImageLoader());
            getBinding().banner.setImages(urls);
            getBinding().banner.setBannerAnimation(Transformer.DepthPage);
            getBinding().banner.isAutoPlay(true);
            // Each slide stays for 4000 ms, i.e. 4 seconds, before auto-play moves to the next.
            getBinding().banner.setDelayTime(4000);
            getBinding().banner.setIndicatorGravity(BannerConfig.CENTER);
            getBinding().banner.start();
            initBannerListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindRoutineClicks() {
        // Dispatches by the tapped item's name rather than its position, so reordering routineList
        // does not change where a cell leads. Names not listed in the switch do nothing.
        getBinding().routineGrid.setOnItemClickListener((parent, view, position, id) -> {

            RoutineWork item = routineAdapter.getItem(position);
            Intent intent = new Intent();
            switch (item.getName()) {
                case "电梯管理":
                    intent.setClass(getContext(), ProjectActivity.class);
                    startActivity(intent);
                    break;
                case "日常保养":
                    intent.setClass(getContext(), MaintainActivity.class);
                    startActivity(intent);
                    break;
                case "维修管理":
                    intent.setClass(getContext(), RepairActivity.class);
                    startActivity(intent);
                    break;
                case "更换配件":
                    intent.setClass(getContext(), RenewalPartActivity.class);
                    startActivity(intent);
                    break;
                case "商城":
                    // The shop opens through ShopUtil, and the prepared Intent is left unused in
                    // this case.
                    ShopUtil.getInstance().openMiniProgramShop(getContext());
                    break;
                case "配件中心":
                    intent.setClass(getContext(), PartCenterActivity.class);
                    // Sends a fixed part_center_key of 12 and an empty part_order_id; what these
                    // values mean is decided by PartCenterActivity.
                    intent.putExtra("part_center_key", 12);
                    intent.putExtra("part_order_id", "");
                    startActivity(intent);
                    break;
                case "检验检测":
                    intent.setClass(getContext(), YearCheckActivity.class);
                    startActivity(intent);
                    break;
                case "合同回款":
                    intent.setClass(getContext(), RefundManageActivity.class);
                    startActivity(intent);
                    break;
                case "配件回款":
                    intent.setClass(getContext(), ReceiptManageActivity.class);
                    startActivity(intent);
                    break;
                case "数据统计":
                    intent.setClass(getContext(), StatisticsActivity.class);
                    startActivity(intent);
                    break;
            }
        });
    }

    public final void initBannerListeners() {
        getBinding().banner.setOnBannerListener(position -> onBannerClick(position));
        getBinding().banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /*
     * 获取 Banner 图片Url
     */
    private void getBannerUrl() {
        // publishStatus 1 and size 10 are both the request body and, together with the banner
        // cache key, the lookup key for the database cache.
        Map<String, Object> params = new HashMap<>();
        params.put("publishStatus", 1);
        params.put("size", 10);
        // The cache is read before the request is sent, so the failure branch can use it without
        // another lookup; it may be null when nothing was saved.
        NetworkDataCacheBean bannerDataCacheBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getBANNERKey(), params);
        String api = ConfigApi.getInstance().systemSlidePage;
        HttpRequest.getInstance().post(WorkFragment.this,
                api, params, new HttpResponse<ApiRes<BannerBean>>() {

                    @Override
                    public void onSuccess(ApiRes<BannerBean> data) {
                        // Only a successful response with at least one record changes the banner;
                        // a null payload returns early and leaves the current images in place.
                        if (data.isSuccess()) {
                            BannerBean bannerBean = data.getData();
                            if (bannerBean == null) {
                                return;
                            }

                            List<BannerBean.Banner> records = bannerBean.getRecords();
                            if (records != null && !records.isEmpty()) {
                                // bannerUrls is emptied now, but the raw URLs go only to
                                // listBannerOss; the display list is refilled later by addBanners
                                // with the signed versions.
                                bannerUrls.clear();
                                List<String> listBannerOss = new ArrayList<>();
                                for (BannerBean.Banner item : records) {
                                    // Records with an empty material URL are skipped, so the
                                    // banner can have fewer images than records.
                                    if (!TextUtils.isEmpty(item.getMaterialUrl())) {
                                        listBannerOss.add(item.getMaterialUrl());
                                    }
                                }

                                // 阿里云OSS签名防盗链，通过OSS签名方式，处理Url链接，加载图片
                                UIDisplay uiDisplay = new UIDisplay();
                                OSS ossClient = OssController.getInstance().createOssClient();
                                // Signing is asynchronous, and the banner is set up only when this
                                // callback delivers the signed list.
                                uiDisplay.setmOnSignListUrlCallBack(signBannerUrls -> {
                                    addBanners(signBannerUrls);
                                });
                                OssService ossService = new OssService(ossClient, uiDisplay);
                                ossService.signUrlsAsync(listBannerOss);

                                // The cache stores the unsigned payload JSON. The two numbers
                                // evaluate to 5,000 and 86,400,000, the second being one day in
                                // milliseconds; how they are applied is up to
                                // NetworkDataCacheBean.
                                String resultBannerData = new Gson().toJson(data.getData());
                                if (resultBannerData != null) {
                                    NetworkDataCacheBean cacheBean = new NetworkDataCacheBean(ConfigCache.getInstance().getBANNERKey(), params,
                                            resultBannerData,
                                            5 * 1000,
                                            24 * 60 * 60 * 1000
                                    );
                                    cacheBean.save();
                                }
                            }

                        } else {
                            // Runs only when the server answers but reports failure; onError does
                            // not use this fallback. Cached URLs are shown as they are, without
                            // OSS signing.
                            if (bannerDataCacheBean != null) {
                                try {
                                    Gson gson = new Gson();
                                    // A parse failure or a null result from the cached JSON is
                                    // caught and printed, so the banner stays unchanged.
                                    BannerBean bannerBean = gson.fromJson(bannerDataCacheBean.getJsonData(), BannerBean.class);
                                    List<BannerBean.Banner> records = bannerBean.getRecords();
                                    if (records != null && !records.isEmpty()) {
                                        bannerUrls.clear();
                                        for (BannerBean.Banner item : records) {
                                            if (!TextUtils.isEmpty(item.getMaterialUrl())) {
                                                bannerUrls.add(item.getMaterialUrl());
                                            }
                                        }
                                        setupBanner(bannerUrls);
                                    }
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                        }
                    }

                    /**
                     * 添加 Banner
                     * @param signUrlsBanner 签名OSS Url
                     */
                    private void addBanners(List<String> signUrlsBanner) {
                        // Appends rather than replaces; the list was cleared when the response
                        // arrived, so after a single request it holds exactly the signed URLs.
                        bannerUrls.addAll(signUrlsBanner);
                        setupBanner(bannerUrls);
                    }

                    // A transport error leaves any banner already shown and does not fall back to
                    // the cache.
                    @Override
                    public void onError(String message) {

                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }

    public final void bindMenuClicks() {
        getBinding().toolsGrid.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // Dispatches by position in Monitor.monitors; positions above 7 fall through the
            // switch and do nothing.
            switch (position) {
                case 0: // 电梯控制
                    intent.setClass(getContext(), ElevatorControlActivity.class);
                    startActivity(intent);
                    break;
                case 1: // 故障代码目录
                    intent.setClass(getContext(), FaultCodeDirectoryActivity.class);
                    startActivity(intent);
                    break;
                case 2: // 品牌资料
                    intent.setClass(getContext(), BrandInformationActivity.class);
                    startActivity(intent);
                    break;
                case 3:
                    intent.setClass(getContext(), ComfortableActivity.class);
                    startActivity(intent);
                    break;
                case 4: // 小区资料
                    intent.setClass(getContext(), CommunityDocumentActivity.class);
                    startActivity(intent);
                    break;
                case 5: // 工作统计
                    intent.setClass(getContext(), WorkStatisticsActivity.class);
                    startActivity(intent);
                    break;
                case 6: // 工作指南
                    intent.setClass(getContext(), WorkGuideTypeActivity.class);
                    startActivity(intent);
                    break;
                case 7: // 电梯调试
                    intent.setClass(getContext(), ProjectDebugActivity.class);
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * Writes today's unfinished, this week's finished and overtime counts into indexes 0 to 2. It
     * then requests the enabling key asynchronously and redraws at once, so index 3 updates only
     * when the key callback runs.
     */
    public final void applyTaskCounts(WorkHomeStatisticsBean workStatistics) {
        if (!taskList.isEmpty()) {
            taskList.get(0).setNum(workStatistics.getTodayUnfinishNum());
            taskList.get(1).setNum(workStatistics.getWeekFinishedNum());
            taskList.get(2).setNum(workStatistics.getOvertimeNum());
            // The backlog count at index 3 depends on the leader flag, which comes from the
            // enabling key, so it is filled in that callback.
            UserManager.getInstance().loadEnablingKey(this, enablingKeyBean ->
                    onEnablingKeyLoaded(workStatistics, enablingKeyBean));
            if (taskAdapter != null) {
                taskAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets the maintenance and repair badges by fixed index 1 and 2, not by name, so MainPageUtil
     * must place those entries there. Nothing happens when the list is empty.
     */
    public final void applyRoutineTips(WorkHomeStatisticsBean workStatistics) {
        if (!routineList.isEmpty()) {
            routineList.get(1).setTips(workStatistics.getMaintenNum());
            routineList.get(2).setTips(workStatistics.getRepairNum());
            if (routineAdapter != null) {
                routineAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A null key leaves both leader and index 3 unchanged. For a non-leader (LEADER 0), index 3
     * keeps its previous value, which is 0 unless an earlier leader response set it. For a LEADER
     * value of 2, leader becomes 2 and the backlog count is shown.
     */
    public final void onEnablingKeyLoaded(WorkHomeStatisticsBean workStatistics, EnablingKeyBean enablingKeyBean) {
        if (enablingKeyBean == null) {
            return;
        }
        leader = enablingKeyBean.getLEADER();
        if (leader != 0) {
            taskList.get(3).setNum(workStatistics.getBacklogNum());
        }
        if (taskAdapter != null) {
            taskAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 工作看板页面数据统计接口
     */
    private void loadHomeStatistics() {
        // Sends a GET with no parameters. On success with a non-null payload it updates the task
        // grid and then the routine badges from the same statistics object.
        String url = ConfigApi.getInstance().statisticsEmployeeTodo;
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<WorkHomeStatisticsBean>>() {
            @Override
            public void onSuccess(ApiRes<WorkHomeStatisticsBean> data) {
                if (data.isSuccess()) {
                    WorkHomeStatisticsBean workStatistics = data.getData();
                    if (workStatistics == null) {
                        return;
                    }
                    applyTaskCounts(workStatistics);
                    applyRoutineTips(workStatistics);
                }
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void onDestroy() {
        //注销eventBus
        EventBus.getDefault().unregister(this);
        // Unregistering balances the registration made in initViews; without it EventBus would
        // keep a reference to the destroyed fragment and could still deliver events to it.
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Every return to this fragment re-requests the statistics, inspection and repayment
        // counts, so the badges reflect changes made in other screens.
        super.onResume();
        loadHomeStatistics();
        getYearCheckCount();
        getRepaymentCount();
    }

    /**
     * 收到通知，更新工作台相关数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNewsEvent(CountNumEvent event) {
        // Events that report failure are ignored. ThreadMode.MAIN delivers the event on the main
        // thread, where the adapter updates from the refreshed counts are made.
        if (event.isSuccess()) {
            loadHomeStatistics();
            getYearCheckCount();
            getRepaymentCount();
        }
    }

    @NotNull
    @Override
    public FragmentWorkBinding inflateBinding(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // Inflates the layout without a parent ViewGroup, so the viewGroup argument is not used.
        return FragmentWorkBinding.inflate(layoutInflater);
    }
}

/*
 * Shows a tabbed task screen whose tabs and title depend on the "workType" extra, with a count
 * shown next to each tab title. handleIntent stores workType and leader; init sets the title and
 * search filters, builds the fragment list, attaches it to the pager and then builds the tab
 * strip. Each onResume refreshes the counts: for workType 3 it makes one statistics request,
 * otherwise it makes three list requests (maintenance, repair, annual check). Every callback
 * writes its own slot of titlesNum and calls navigatorAdapter.notifyDataSetChanged so the tab
 * labels are rebuilt. The list requests store non-empty successful results in a local cache keyed
 * by their request parameters, and read that cache back when a request fails.
 */
package com.bit.elevator.modle.work.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.base.BaseFragment;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.lib.indicator.MagicIndicator;
import com.bit.elevator.lib.indicator.ViewPagerHelper;
import com.bit.elevator.lib.indicator.buildings.UIUtil;
import com.bit.elevator.lib.indicator.buildings.commonnavigator.CommonNavigator;
import com.bit.elevator.lib.indicator.buildings.commonnavigator.abs.CommonNavigatorAdapter;
import com.bit.elevator.lib.indicator.buildings.commonnavigator.abs.IPagerIndicator;
import com.bit.elevator.lib.indicator.buildings.commonnavigator.abs.IPagerTitleView;
import com.bit.elevator.lib.indicator.buildings.commonnavigator.indicators.LinePagerIndicator;
import com.bit.elevator.lib.indicator.buildings.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.bit.elevator.lib.indicator.buildings.commonnavigator.titles.SimplePagerTitleView;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.bean.MaintainListBean;
import com.bit.elevator.modle.work.bean.repair.RepairListBean;
import com.bit.elevator.modle.work.bean.WorkHomeStatisticsBean;
import com.bit.elevator.modle.work.bean.YearCheckListBean;
import com.bit.elevator.modle.work.beanpar.MaintainListBeanPar;
import com.bit.elevator.modle.work.fragment.MaintainFragment;
import com.bit.elevator.modle.work.fragment.PartFragment;
import com.bit.elevator.modle.work.fragment.RepairFragment;
import com.bit.elevator.modle.work.fragment.YearCheckFragment;
import com.bit.elevator.modle.work.maintain.utils.MaintainListCacheUtil;
import com.bit.elevator.modle.work.repair.adapter.RepairPagerAdapter;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.view.TitleBarView;
import com.google.gson.Gson;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 维保/年检/维修工作任务
 */
public class WorkTasksActivity extends BaseActivity {

    /**
     * Filled in by WorkTasksActivity_ViewBinding, which assigns these package-visible fields
     * directly; they are null before binding and after unbind.
     */
    @BindView(R.id.titlebarview)
    TitleBarView mTitleBarView;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    //0:今日待做，1：本周完成，2：任务超期；3：待我处理
    private int workType;
    /**
     * Passed to the fragments only when workType is 3; a zero value also stops workHomeStatistics
     * from filling in any counts.
     */
    private int leader;

    //fragments
    private List<BaseFragment> fragments;
    /**
     * Tab labels loaded from a string array in initFragments; its size, not the fragment list,
     * sets how many tabs the indicator draws.
     */
    private List<String> titles;

    private CommonNavigatorAdapter navigatorAdapter;
    /**
     * Count for each tab by position: slot 0 is maintenance, 1 is repair and 2 is annual check, or
     * repair and parts for workType 3. A zero count leaves the label bare, while 12 turns the
     * label into label plus "(12)".
     */
    private Integer[] titlesNum = new Integer[]{0, 0, 0};
    private static final int PAGE_SIZE = 20;
    /**
     * Always 1 here, so every request asks for the first page; only each response's total is read,
     * but page and size are still part of the cache keys.
     */
    private static int PAGE_INDEX = 1;

    //超期任务
    private int overdue = 0;
    //进度状态
    private int finishedStatus = 0;

    @Override
    protected void handleIntent(Intent intent) {
        // A missing extra gives 0, which is the "today's tasks" mode.
        workType = intent.getIntExtra("workType", 0);
        leader = intent.getIntExtra("leader", 0);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_work_tasks;
    }

    @Override
    protected void init() {
        // A workType outside 0–3 matches no case, so the title is left unset and both search
        // filters stay 0.
        switch (workType) {
            case 0:
                mTitleBarView.setTvTitleText("今日待做");
                break;
            case 1:
                mTitleBarView.setTvTitleText("本周完成");
                // finishedStatus and overdue are only forwarded to the search screen; the list
                // requests set their own filters from workType.
                finishedStatus = 1;
                break;
            case 2:
                mTitleBarView.setTvTitleText("任务超期");
                overdue = 1;
                break;
            case 3:
                mTitleBarView.setTvTitleText("待我处理");
                break;
        }

        //左侧点击
        mTitleBarView.setLeftOnClickListener(v -> finish());

        // The search button only appears in the three task-list modes; mode 3 has no search.
        if (workType != 3) {
            mTitleBarView.setIvRightImage(R.drawable.ic_search_repair);
            mTitleBarView.setRightOnClickListener(view -> {
                Intent intent = new Intent(mActivity, com.bit.elevator.modle.work.worktask.WorkTaskSearchActivity.class);
                intent.putExtra("search_type", "search_worktasks");
                intent.putExtra("overdue", overdue);
                intent.putExtra("finishedStatus", finishedStatus);
                startActivity(intent);
            });
        }
        //加载fragment
        initFragments();
        RepairPagerAdapter pagerAdapter = new RepairPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Runs after the pager has its adapter so that ViewPagerHelper.bind links the tabs to a
        // populated pager.
        initIndicator();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so the counts are fetched again each time the screen comes back
        // to the front.
        if (workType != 3) {
            getMaintainList(PAGE_INDEX, PAGE_SIZE);
            getWaitRepairList(PAGE_INDEX, PAGE_SIZE);
            getYearCheckList(PAGE_INDEX, PAGE_SIZE);
        } else {
            workHomeStatistics();
        }
    }

    /**
     * Builds the fragments and titles as two parallel lists: three tabs (maintenance, repair,
     * annual check) for modes 0–2, and two tabs (repair and parts) for mode 3, which also receive
     * leader.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        if (workType != 3) {
            titles = Arrays.asList(getResources().getStringArray(R.array.tasks_work_1));
            fragments.add(MaintainFragment.newInstance(workType));
            fragments.add(RepairFragment.newInstance(workType));
            fragments.add(YearCheckFragment.newInstance(workType));
        } else {
            titles = Arrays.asList(getResources().getStringArray(R.array.tasks_work_2));
            fragments.add(RepairFragment.newInstance(workType, leader));
            fragments.add(PartFragment.newInstance(workType, leader));
        }

    }

    /**
     * Builds the tab strip from titles and titlesNum. It keeps the adapter in navigatorAdapter so
     * that the request callbacks can later force the labels to be recreated.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black_33));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.theme));
                colorTransitionPagerTitleView.setTextSize(15);
                // Read again each time the adapter is notified, so a new total shows up as soon as
                // a callback stores it.
                Integer num = titlesNum[index];
                if (num != 0) {
                    colorTransitionPagerTitleView.setText(titles.get(index) + "(" + num + ")");
                } else {
                    colorTransitionPagerTitleView.setText(titles.get(index));
                }
                // Tapping a title moves the pager to that title's index.
                colorTransitionPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY with the width below gives an underline of a fixed 30dp by 2dp
                // under the selected tab, whatever the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(getResources().getColor(R.color.theme));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 30));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                return linePagerIndicator;
            }
        };

        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider only contributes its intrinsic width of 15dp, which the container inserts as
        // a gap between neighbouring titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(WorkTasksActivity.this, 15);
            }
        });

        // Keeps the indicator's selection and scroll position in step with the pager's swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /*获取首页数据统计/待处理数量*/
    private void workHomeStatistics() {
        // Used only in mode 3. Slot 0 gets the count of unassigned repair declarations and slot 1
        // the count of part orders awaiting audit, matching the repair-then-parts order set in
        // initFragments. Non-leaders, a failed request or a null body leave the counts at 0, so
        // the labels show no number.
        ApiRequest.getInstance().workHomeStatistics(new DefineCallback<WorkHomeStatisticsBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<WorkHomeStatisticsBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    WorkHomeStatisticsBean bean = response.succeed();
                    //判断是否为组长、副组长
                    if (leader != 0) {
                        if (bean != null) {
                            titlesNum[0] = bean.getNoassignDeclareNum(); //待处理维修任务
                            titlesNum[1] = bean.getNoAuditUnitOrderNum();//配件领用待审核数量
                            navigatorAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * 查询维保信息
     */
    private void getMaintainList(int page, int size) {
        // Calendar.MONTH is zero-based, hence the +1 below; for example, March is reported as 2
        // and passed as 3.
        Calendar calendar = Calendar.getInstance();
        MaintainListBeanPar maintainListBeanPar = new MaintainListBeanPar();
        maintainListBeanPar.setPage(page);  //页码
        maintainListBeanPar.setSize(size);
        switch (workType) {
            case 0: {
                // For today's tasks, the plan time runs from the first to the last moment of the
                // current day, and only unfinished items are counted.
                long startTime = TimeUtils.getDayFisrtTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                long endTime = TimeUtils.getDayLastTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                maintainListBeanPar.setFinishedStatus(0);
                maintainListBeanPar.setStartPlanTime(startTime);
                maintainListBeanPar.setEndPlanTime(endTime);
            }
            break;
            case 1: {
                // For the week mode, offsets 0 and 6 give the first and last days of the current
                // week, and only finished items are counted.
                long startTime = TimeUtils.getWeekFisrtTime(calendar, 0);
                long endTime = TimeUtils.getWeekLastTime(calendar, 6);
                maintainListBeanPar.setFinishedStatus(1);
                maintainListBeanPar.setStartPlanTime(startTime);
                maintainListBeanPar.setEndPlanTime(endTime);
            }
            break;
            // The overdue mode sets no time range; it asks for unfinished items flagged as
            // overdue.
            case 2: {
                maintainListBeanPar.setFinishedStatus(0);
                maintainListBeanPar.setOverdue(1);
            }
            break;
        }
        // On success the total goes to slot 0, and the response is cached only when it has
        // records, under the Gson JSON of the parameter object, so the same mode and page reuse
        // one entry. On failure the total from that entry is shown if one exists; otherwise the
        // previous count stays.
        ApiRequest.getInstance().maintenanceMyList(maintainListBeanPar, new DefineCallback<MaintainListBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<MaintainListBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    if (response.succeed() != null) {
                        titlesNum[0] = response.succeed().getTotal();
                        navigatorAdapter.notifyDataSetChanged();
                        if (response.succeed().getRecords() != null && response.succeed().getRecords().size() > 0) {
                            MaintainListCacheUtil.getInstance(mActivity).saveList(new Gson().toJson(maintainListBeanPar), response.succeed());
                        }
                    }
                } else {
                    //网络失败读缓存
                    MaintainListBean maintainListBean = MaintainListCacheUtil.getInstance(mActivity).getListByParKey(new Gson().toJson(maintainListBeanPar));
                    if (maintainListBean != null) {
                        titlesNum[0] = maintainListBean.getTotal();
                        navigatorAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    /*维修信息分页列表（全部-我负责的）*/
    private void getWaitRepairList(int page, int size) {

        // Repair requests use a map rather than a bean, and they include the current user's id.
        final Map<String, Object> listParams = new HashMap<>();
        listParams.put("page", page);
        listParams.put("size", size);
        listParams.put("userId", UserManager.getInstance().getUserId());

        Calendar calendar = Calendar.getInstance();
        switch (workType) {
            case 0: {
                long startTime = TimeUtils.getDayFisrtTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                long endTime = TimeUtils.getDayLastTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                listParams.put("startTime", startTime);
                listParams.put("endTime", endTime);
                // type 1 is sent for the today and overdue modes, type 2 for the week mode.
                listParams.put("type", 1);
            }
            break;
            case 1: {
                long startTime = TimeUtils.getWeekFisrtTime(calendar, 0);
                long endTime = TimeUtils.getWeekLastTime(calendar, 6);
                listParams.put("startTime", startTime);
                listParams.put("endTime", endTime);
                listParams.put("type", 2);
            }
            break;
            case 2: {
                listParams.put("type", 1);
                listParams.put("overdue", 1);
            }
            break;
        }

        String urlKey = ConfigCache.getInstance().getRepairListKey();
        // The cache is read before the request is sent, with the same key and parameter map that a
        // successful response later saves under, so the fallback uses whatever was stored at that
        // moment.
        NetworkDataCacheBean maintainWaitCacheBean = NetworkDataCacheBean.getCacheFromDB(urlKey, listParams);
        ApiRequest.getInstance().repairList(JSON.toJSONString(listParams), new DefineCallback<RepairListBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<RepairListBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    // Unlike the maintenance request, a response with null records is ignored
                    // entirely, so its total is not shown either.
                    if (response.succeed() != null && response.succeed().getRecords() != null) {
                        titlesNum[1] = response.succeed().getTotal();
                        navigatorAdapter.notifyDataSetChanged();
                        List<RepairListBean.RecordsDTO> recordsList = response.succeed().getRecords();
                        if (recordsList != null && recordsList.size() > 0) {
                            String jsonStr = new Gson().toJson(response.succeed());
                            if (jsonStr != null) {
                                //缓存数据到本地，用于断网之后显示 (缓存时间一天)
                                NetworkDataCacheBean saveCacheBean = new NetworkDataCacheBean(
                                        ConfigCache.getInstance().getRepairListKey(),           //key
                                        listParams,                                                             //请求param
                                        jsonStr,                                                                //返回数据Json
                                        5000L,
                                        86400000L                                                               //1天
                                );
                                saveCacheBean.save();
                            }
                        }
                    }

                } else {
                    //网络缓存-数据提取
                    if (maintainWaitCacheBean != null) {
                        // Stored JSON that no longer parses into RepairListBean throws here; the
                        // error is only printed and slot 1 keeps its old value.
                        try {
                            RepairListBean repairListBean = new Gson().fromJson(maintainWaitCacheBean.getJsonData(), RepairListBean.class);
                            titlesNum[1] = repairListBean.getTotal();
                            navigatorAdapter.notifyDataSetChanged();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the annual-check count for slot 2. It follows the same request, cache-and-fallback
     * pattern as the repair list, but stores entries for 30 days.
     */
    private void getYearCheckList(int page, int size) {

        Calendar calendar = Calendar.getInstance();
        final Map<String, Object> yearCheckParams = new HashMap<>();
        switch (workType) {
            case 0: {
                long startTime = TimeUtils.getDayFisrtTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                long endTime = TimeUtils.getDayLastTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                yearCheckParams.put("finishedStatus", 0);
                yearCheckParams.put("startPlanTime", startTime);
                yearCheckParams.put("endPlanTime", endTime);
            }
            break;
            case 1: {
                long startTime = TimeUtils.getWeekFisrtTime(calendar, 0);
                long endTime = TimeUtils.getWeekLastTime(calendar, 6);
                yearCheckParams.put("finishedStatus", 1);
                yearCheckParams.put("startPlanTime", startTime);
                yearCheckParams.put("endPlanTime", endTime);
            }
            break;
            case 2: {
                yearCheckParams.put("overdue", 1);
                yearCheckParams.put("finishedStatus", 0);
            }
            break;

        }

        String urlKey = ConfigCache.getInstance().getYearCheckListKey();

        // These entries are added before the cache lookup, so the lookup key and the saved entry
        // include the user, page and size as well as the mode filters.
        yearCheckParams.put("userName", UserManager.getInstance().getUserId());
        yearCheckParams.put("page", page);
        yearCheckParams.put("size", size);
        NetworkDataCacheBean yearCheckCacheBean = NetworkDataCacheBean.getCacheFromDB(urlKey, yearCheckParams);

        ApiRequest.getInstance().getYearCheckList(JSON.toJSONString(yearCheckParams), new DefineCallback<YearCheckListBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<YearCheckListBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    if (response.succeed() != null) {
                        titlesNum[2] = response.succeed().getTotal();
                        navigatorAdapter.notifyDataSetChanged();

                        if (response.succeed().getRecords() != null && response.succeed().getRecords().size() > 0) {
                            String jsonStr = new Gson().toJson(response.succeed());
                            if (jsonStr != null) {
                                //缓存数据到本地，用于断网之后显示 (缓存保存30天)
                                NetworkDataCacheBean saveCacheBean = new NetworkDataCacheBean(
                                        urlKey,                           //key
                                        yearCheckParams,                                               //请求param
                                        jsonStr,                                                       //返回数据Json
                                        5000L,
                                        2592000000L                                                    //30天
                                );
                                saveCacheBean.save();
                            }
                        }
                    }
                } else {
                    //网络缓存-数据提取
                    if (yearCheckCacheBean != null) {
                        try {
                            // A parse failure of the stored JSON is caught below, leaving slot 2
                            // unchanged.
                            YearCheckListBean yearCheckListBean = new Gson().fromJson(yearCheckCacheBean.getJsonData(), YearCheckListBean.class);
                            titlesNum[2] = yearCheckListBean.getTotal();
                            navigatorAdapter.notifyDataSetChanged();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        });
    }

}

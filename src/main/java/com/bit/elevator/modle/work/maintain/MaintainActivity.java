/*
 * Shows a month calendar of the current user's maintenance orders, with the chosen day's orders
 * listed below under a sticky header of status counts. parseIntent picks the starting date, either
 * from a pushed timestamp extra or today. initViews copies that date into selectedCalendar and
 * scrolls the calendar there. Each onResume, month change or year-month pick runs loadMonthData.
 * It first wipes the view, then shows any cached response after a short delay, then requests the
 * month from the server. applyRecords turns a response into 31 per-day buckets in monthData.
 * updateSchemeDates colours the calendar days, and showDayRecords fills the list and recomputes
 * the counts the header reads.
 */
package com.bit.elevator.modle.work.maintain;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityMaintainBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.bean.MaintainListBean;
import com.bit.elevator.modle.work.beanpar.MaintainListBeanPar;
import com.bit.elevator.modle.work.maintain.adapter.MaintainAdapter;
import com.bit.elevator.modle.work.maintain.utils.MaintainListCacheUtil;
import com.bit.elevator.modle.work.sign.MultiSignaturePropertyActivity;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.constant.NetworkConstant;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.UISizeUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.blankj.utilcode.util.CacheUtils;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerGroupListener;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.io.File;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaintainActivity extends BaseBindingActivity<ActivityMaintainBinding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * Set once the window first gains focus, so the header is filled from initialCalendar a single
     * time.
     */
    public boolean initialized = false;
    /**
     * Built in parseIntent and dereferenced in initViews, so it must be set before initViews runs.
     * It is also the picker's starting value and decides the day kept when the same month is
     * picked again.
     */
    public java.util.Calendar initialCalendar;

    /**
     * Empty while loading, then one entry per day (31 entries, index day - 1) once applyRecords
     * rebuilds it. It is cleared at the start of every load.
     */
    public final List<MaintainListBean> monthData = new ArrayList<>();
    /**
     * Holds a 1-based month, unlike java.util.Calendar. It is final, so callers copy fields into
     * it rather than replacing it.
     */
    public final Calendar selectedCalendar = new Calendar();
    /**
     * Recomputed by every showDayRecords call and read by the sticky header view whenever it is
     * built.
     */
    public int overdueCount = 0, unfinishedCount = 0, finishedCount = 0;
    /**
     * Refreshed in onResume from the cached "orderId" entry, falling back to an empty string when
     * the entry is absent.
     */
    public static String currentOrderId ="";

    public MaintainAdapter adapter;

    @Override
    public void initViews() {
        binding=ActivityMaintainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
        selectedCalendar.setYear(initialCalendar.get(java.util.Calendar.YEAR));
        // Adds one because java.util.Calendar months start at 0 and this calendar's start at 1, so
        // January goes from 0 to 1.
        selectedCalendar.setMonth(initialCalendar.get(java.util.Calendar.MONTH) + 1);
        selectedCalendar.setDay(initialCalendar.get(java.util.Calendar.DAY_OF_MONTH));
        initRecycler();
        bindClickListeners();
        binding.calendarView.scrollToCalendar(selectedCalendar.getYear(), selectedCalendar.getMonth(), selectedCalendar.getDay());
    }

    @Override
    @NonNull
    public ActivityMaintainBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityMaintainBinding.inflate(inflater);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so orders changed on other screens show up
        // here.
        loadMonthData(selectedCalendar);
        CacheUtils instance = CacheUtils.getInstance(new File(AppConfig.get().cacheDir, NetworkConstant.TODO_ORDER));
        currentOrderId = instance.getString("orderId") == null ? "" : instance.getString("orderId");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !initialized) {
            showCurrentMonthHeader();
            initialized = true;
        }
    }

    /**
     * 初始化 RecyclerView（数据来自月数据中选中天）
     */
    private void initRecycler() {
        // getGroupView inflates a new header on each call and reads the counts as they stand then,
        // so it reflects the latest showDayRecords.
        PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder.init(new PowerGroupListener() {

            @Override
            public String getGroupName(int position) {
                return null;
            }

            @Override
            public View getGroupView(int position) {
                View view = getLayoutInflater().inflate(R.layout.maintain_status_item, null, false);
                TextView overdue = view.findViewById(R.id.tv_hint_status_overtime);
                TextView unfinished = view.findViewById(R.id.tv_hint_status_unfinished);
                TextView finished = view.findViewById(R.id.tv_hint_status_finish_or_close);
                overdue.setText("超期(" + overdueCount + ")");
                unfinished.setText("未完成(" + unfinishedCount + ")");
                finished.setText("已完成、已关闭(" + finishedCount + ")");
                return view;
            }
        }).setGroupHeight(UISizeUtil.dpToPx(55.0F)).build();

        binding.recyclerList.addItemDecoration(decoration);
        adapter = new MaintainAdapter(binding.recyclerList);
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.setHasFixedSize(true);
    }

    /**
     * 更新月份或年份显示
     * @param year 年
     * @param month 月
     */
    private void updateHeader(int year, int month) {
        // For example, month 3 becomes "3月". The year is shown separately as plain digits.
        String mouthDesc = month + "月";
        binding.tvMonth.setText(mouthDesc);
        binding.tvYear.setText(String.valueOf(year));
    }


    @Override
    public void parseIntent(Intent intent) {
        // Defaults to now. If the extra is missing, or any parse below throws, the current date is
        // kept.
        initialCalendar = java.util.Calendar.getInstance();
        String stime = intent.getStringExtra("maintain_jpush_time");
        try {
            if (!TextUtils.isEmpty(stime)) {
                // The extra is parsed as a long and split by TimeUtils into year, month and day
                // strings. One is taken off the month to match java.util.Calendar's 0-based
                // months.
                long parseLong = Long.parseLong(stime);
                initialCalendar.set(Integer.parseInt(TimeUtils.getYear(parseLong)), Integer.parseInt(TimeUtils.getMonth(parseLong)) - 1, Integer.parseInt(TimeUtils.getDay(parseLong)));
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * 加载某一个月的数据（通过接口）
     * 此方法会被使用于日历切换月份的回调
     */
    public final void loadMonthData(Calendar calendar) {
        //先清空内部的缓存
        monthData.clear();
        // Pushing the empty list clears the old month's marks and list at once. With no data,
        // showDayRecords falls through to its placeholder branch.
        updateSchemeDates(monthData);
        showDayRecords(monthData, calendar.getDay());
        Long starTime = TimeUtils.getMonthStartTime(calendar.getYear(), calendar.getMonth());
        Long endTime = TimeUtils.getMonthEndTime(calendar.getYear(), calendar.getMonth());
        // The requested month is captured so a late reply can be checked against the month shown
        // when it arrives.
        final int requestYear = calendar.getYear();
        final int requestMonth = calendar.getMonth();
        //加载网络数据
        MaintainListBeanPar layoutFileParams = new MaintainListBeanPar();
        layoutFileParams.setPage(1);
        // Asks for page 1 with room for 1000 orders, so one request covers the whole month.
        layoutFileParams.setSize(1000);
        layoutFileParams.setStartPlanTime(starTime);
        layoutFileParams.setEndPlanTime(endTime);
        List<String> userIds = new ArrayList<>();
        userIds.add(UserManager.getInstance().getUserId());
        layoutFileParams.setUserIds(userIds);
        // The cache key is the JSON of the request parameters, so the same user and month always
        // map to the same entry.
        MaintainListBean cached = MaintainListCacheUtil.getInstance(this).getListByParKey(new Gson().toJson(layoutFileParams));
        //先展示缓存数据
        if (cached != null) {
            // The cached bean is applied 50 ms later through a Handler on the calling thread. The
            // network request is sent meanwhile.
            new Handler().postDelayed(() -> applyCachedBean(cached), 50L);
        }
        HttpRequest.getInstance().post(this, ConfigApi.getInstance().maintenanceMyListPage, layoutFileParams, new HttpResponse<ApiRes<MaintainListBean>>() {
            @Override
            public void onSuccess(ApiRes<MaintainListBean> apiRes) {
                if (apiRes.isSuccess() && apiRes.getData() != null) {
                    List<MaintainListBean.Records> records = apiRes.getData().getRecords();
                    if (records == null || records.isEmpty()) {
                        // An empty reply clears the view only if the user is still on the
                        // requested month. The cache entry is removed either way.
                        if (requestYear == selectedCalendar.getYear() && requestMonth == selectedCalendar.getMonth()) {
                            monthData.clear();
                            updateSchemeDates(monthData);
                            showDayRecords(monthData, calendar.getDay());
                        }
                        //没有数据,移除相关key的缓存数据
                        MaintainListCacheUtil.getInstance(MaintainActivity.this).removeList(new Gson().toJson(layoutFileParams));
                    } else {
                        // applyRecords checks the month itself before rebuilding monthData. The
                        // response is then cached for the next visit to this month.
                        applyRecords(records);
                        //缓存该数据
                        MaintainListCacheUtil.getInstance(MaintainActivity.this).saveList(new Gson().toJson(layoutFileParams), apiRes.getData());
                    }
                } else {
                    // On failure the message is shown, and whatever cached or empty data is
                    // displayed stays.
                    ToastUtil.Companion.getInstance().showToast(apiRes.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.Companion.getInstance().showToast(error);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Fields are copied into the shared selectedCalendar, and the list is redrawn from the
        // month already loaded without a new request.
        selectedCalendar.setYear(calendar.getYear());
        selectedCalendar.setMonth(calendar.getMonth());
        selectedCalendar.setDay(calendar.getDay());
        //更新RecyclerView数据
        showDayRecords(monthData, selectedCalendar.getDay());
    }

    /**
     * 将日历绑定满数据
     * @param dateStr yyyy-M-d
     * @param type 类型
     */
    public final Calendar buildScheme(String dateStr, int type) {
        // An empty date string yields a bare Calendar with no date and no colour.
        Calendar cal = new Calendar();

        if (!TextUtils.isEmpty(dateStr)) {
            // Expects year-month-day with no leading zeros. Each part is parsed as an int, so any
            // other format throws.
            String[] parts = dateStr.split("-");
            cal.setYear(Integer.parseInt(parts[0]));
            cal.setMonth(Integer.parseInt(parts[1]));
            cal.setDay(Integer.parseInt(parts[2]));

            /*
             type
             3-超期
             1-已完成
             2-未完成
             */
            switch (type) {
                case 1:
                    cal.setSchemeColor(getResources().getColor(R.color.calendar_complete));
                    break;
                case 2:
                    cal.setSchemeColor(getResources().getColor(R.color.calendar_not_complete));
                    break;
                case 3:
                    cal.setSchemeColor(getResources().getColor(R.color.calendar_overdue));
                    break;
            }
        }

        return cal;
    }

    /**
     * 将日历组件设置为完成或是日程
     * @param mainList 数据
     */
    public final void updateSchemeDates(List<MaintainListBean> mainList) {
        // The map is keyed by each Calendar's string form, so a later entry for the same date
        // replaces an earlier one.
        Map<String, Calendar> schemeMap = new HashMap<>();
        for (int i = 0; i < mainList.size(); i++) {
            List<MaintainListBean.Records> records = mainList.get(i).getRecords();
            // An overdue unfinished order forces 3, which later Math.max calls keep. Otherwise any
            // unfinished order gives 2 and all-finished gives 1. For example, records finished,
            // unfinished and overdue-unfinished give 1, then 2, then 3.
            int type = 0;//0-没有数据 1-已完成  2-未完成  3-超期
            if (records == null || records.isEmpty()) {
                //没有数据
                type = 0;
            } else {
                //有数据
                for (MaintainListBean.Records record : records) {
                    // Skips records without an id, such as the empty placeholders showDayRecords
                    // inserts into a day's list.
                    if (TextUtils.isEmpty(record.getId())) {
                        continue;
                    }
                    if (record.getOverdue() == 1) {
                        //有状态为已超期的
                        if (record.getStatus() == 4 || record.getStatus() == 3 || record.getStatus() == 9) {
                            //已完成
                            type = Math.max(type, 1);
                        } else {
                            type = 3;
                        }
                    } else {
                        //状态正常
                        //判断是否存在完成状态
                        if (record.getStatus() == 4 || record.getStatus() == 3 || record.getStatus() == 9) {
                            //已完成
                            type = Math.max(type, 1);
                        } else {
                            type = Math.max(type, 2);
                        }
                    }
                }
            }

            // Strips leading zeros so the date matches buildScheme's format; "-03-05" becomes
            // "-3-5".
            String date = mainList.get(i).getCompleteStatus().getDate().replace("-0", "-");
            schemeMap.put(buildScheme(date, type).toString(), buildScheme(date, type));
        }
        // Replaces all scheme marks with this map. An empty list clears them.
        binding.calendarView.setSchemeDate(schemeMap);
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Clears the old marks before the new month loads.
        binding.calendarView.clearSchemeDate();
        // 设置头部文本
        updateHeader(year, month);
        selectedCalendar.setYear(year);
        selectedCalendar.setMonth(month);
        // After a swipe, day 1 becomes the selected day in the new month.
        selectedCalendar.setDay(1);
        //加载数据
        loadMonthData(selectedCalendar);
    }

    /**
     * 将日历绑定满数据（缓存数据）
     */
    public final void applyCachedBean(MaintainListBean cached) {
        List<MaintainListBean.Records> records = cached.getRecords();
        applyRecords(records);
    }

    public final void bindClickListeners() {
        binding.ivMaintainAdd.setOnClickListener(this::onSignatureClick);
        binding.ivMaintainSearch.setOnClickListener(this::onSearchClick);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.llDate.setOnClickListener(this::onPickDateClick);
    }

    public final void onSignatureClick(View v) {
        startActivity(new Intent(MaintainActivity.this, MultiSignaturePropertyActivity.class));
    }

    public final void onSearchClick(View v) {
        startActivity(new Intent(MaintainActivity.this, MaintainSearchActivity.class));
    }

    public final void onBackClick(View v) {
        finish();
    }

    public final void onPickDateClick(View v) {
        showYearMonthPicker();
    }


    public void showYearMonthPicker() {
        DialogUtil.Companion.getInstance().showTimePickerWithMode(this, this.initialCalendar,
                TimePickerPopup.Mode.YM, new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        // Converts the picked Date to a local date in the device's default time
                        // zone.
                        LocalDate localDate = date.toInstant()
                                .atZone(ZoneId.systemDefault())
                                .toLocalDate();
                        // Keeps the initial day if the user picks the initial month again;
                        // otherwise day 1 is used.
                        int day = 1;
                        if (initialCalendar.get(java.util.Calendar.YEAR) == localDate.getYear() && initialCalendar.get(java.util.Calendar.MONTH) + 1 == localDate.getMonthValue()) {
                            day = initialCalendar.get(java.util.Calendar.DAY_OF_MONTH);
                        }
                        MaintainActivity.this.selectedCalendar.setYear(localDate.getYear());
                        MaintainActivity.this.selectedCalendar.setMonth(localDate.getMonthValue());
                        MaintainActivity.this.selectedCalendar.setDay(day);

                        // Scrolls first, then sets the header and reloads the data for the picked
                        // month.
                        binding.calendarView.scrollToCalendar(MaintainActivity.this.selectedCalendar.getYear(), MaintainActivity.this.selectedCalendar.getMonth(), MaintainActivity.this.selectedCalendar.getDay());
                        //头部显示
                        updateHeader(MaintainActivity.this.selectedCalendar.getYear(), MaintainActivity.this.selectedCalendar.getMonth());
                        loadMonthData(MaintainActivity.this.selectedCalendar);
                    }


                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 显示当前月份到头部
     */
    public final void showCurrentMonthHeader() {
        // Adds one to convert java.util.Calendar's 0-based month to the displayed 1-based month.
        updateHeader(initialCalendar.get(java.util.Calendar.YEAR), initialCalendar.get(java.util.Calendar.MONTH) + 1);
    }

    /**
     * 将日历绑定满数据（网络数据）
     */
    public final void applyRecords(List<MaintainListBean.Records> records) {
        //将数据整合,填入到当前月份
        if (records != null && !records.isEmpty()) {

            // The first record's month decides whether the reply belongs to the shown month, and
            // only the month is compared, not the year. If it differs, monthData is left as is but
            // is still redrawn below.
            if (Integer.parseInt(TimeUtils.getMonth(records.get(0).getPlanExecuteTime())) == selectedCalendar.getMonth()) {
                monthData.clear();
                // Always makes 31 slots whatever the month length; slots past the month's end stay
                // empty. Every date uses the first record's year and month.
                for (int i = 1; i <= 31; i++) {
                    MaintainListBean mo = new MaintainListBean();
                    MaintainListBean.CompleteStatus info = new MaintainListBean.CompleteStatus();
                    mo.setCompleteStatus(info);
                    mo.setRecords(new ArrayList<>());
                    String dateStr = TimeUtils.getYear(records.get(0).getPlanExecuteTime()) + "-" + TimeUtils.getMonth(records.get(0).getPlanExecuteTime()) + "-" + i;
                    //去掉月份和日期的前导零
                    dateStr = dateStr.replace("-0", "-");
                    info.setDate(dateStr);
                    monthData.add(mo);
                }
                //填满数据
                //先处理未完成状态
                for (MaintainListBean.Records record : records) {
                    //根据时间日期将月份数据填满
                    if (record.getStatus() == 4 || record.getStatus() == 3) {
                        continue;
                    }
                    // The plan time's day picks the slot at index day - 1.
                    int day = Integer.parseInt(TimeUtils.getDay(record.getPlanExecuteTime()));
                    List<MaintainListBean.Records> monthRecord = monthData.get(day - 1).getRecords();
                    // Status 2 records are put at the front, so they end up in reverse input
                    // order. For example, A(status 1), B(2), C(4), D(2) gives [D, B, A] after this
                    // pass and [D, B, A, C] after the next.
                    if (record.getStatus() == 2) {
                        monthRecord.add(0, record);
                    } else {
                        monthRecord.add(record);
                    }
                    monthData.get(day - 1).getCompleteStatus().setUnCompletNum(monthData.get(day - 1).getCompleteStatus().getUnCompletNum() + 1);
                }
                //处理已完成和已关闭
                for (MaintainListBean.Records record : records) {
                    //根据时间日期将月份数据填满
                    if (record.getStatus() == 4 || record.getStatus() == 3) {
                        // The second pass appends statuses 3 and 4 after the rest and adds one to
                        // that day's completNum.
                        int day = Integer.parseInt(TimeUtils.getDay(record.getPlanExecuteTime()));
                        monthData.get(day - 1).getRecords().add(record);
                        monthData.get(day - 1).getCompleteStatus().setCompletNum(monthData.get(day - 1).getCompleteStatus().getCompletNum() + 1);
                    }
                }
            }

            //更新日历标记并展示选中日的数据
            updateSchemeDates(monthData);
            showDayRecords(monthData, selectedCalendar.getDay());
        }
    }

    /**
     * 展示某一天的数据
     * @param data  月份数据，每天一项
     * @param day   哪一天（日）
     */
    public final void showDayRecords(List<MaintainListBean> data, int day) {
        // The counts are reset on each call, so the header shows only the chosen day.
        overdueCount = 0;
        unfinishedCount = 0;
        finishedCount = 0;
        // A day out of range or null data falls back to day 1. With empty monthData, day 1 is past
        // size 0, so the else branch runs.
        if (day <= 0 || data == null || day > data.size()) {
            day = 1;
        }
        if (data != null && day <= data.size() && data.get(day - 1) != null) {
            List<MaintainListBean.Records> records = data.get(day - 1).getRecords();
            // An empty day gets a placeholder record marked empty and carrying no id. It is
            // inserted into the day's own list in monthData, so it stays there for later calls.
            if (records.isEmpty()) {
                MaintainListBean.Records r = new MaintainListBean.Records();
                r.setEmpty(true);
                records.add(r);
            }
            for (MaintainListBean.Records record : records) {
                if (TextUtils.isEmpty(record.getId())) {
                    continue;
                }
                // Overdue is counted on its own, and the record is also counted as finished or
                // unfinished. One overdue unfinished order therefore gives overdue 1 and
                // unfinished 1.
                if (record.getOverdue()!=0) {
                    overdueCount++;
                }
                if (record.getStatus()==3 || record.getStatus()==4||record.getStatus()==9) {
                    finishedCount++;
                }else {
                    unfinishedCount++;
                }
            }
            // Passes the same list object that monthData holds for that day.
            adapter.submitList(records);
        } else {
            // The adapter check guards calls made before initRecycler has created it.
            if (adapter != null) {
                List<MaintainListBean.Records> list = new ArrayList<>();
                MaintainListBean.Records records = new MaintainListBean.Records();
                // The placeholder's empty id makes the loop below skip it, so all three counts
                // stay 0.
                records.setId("");
                records.setEmpty(true);
                list.add(records);
                for (MaintainListBean.Records record : list) {
                    if (TextUtils.isEmpty(record.getId())) {
                        continue;
                    }
                    if (record.getOverdue()!=0) {
                        overdueCount++;
                    }
                    if (record.getStatus()==3 || record.getStatus()==4||record.getStatus()==9) {
                        finishedCount++;
                    }else {
                        unfinishedCount++;
                    }
                }
                adapter.submitList(list);
            }
        }
    }
}

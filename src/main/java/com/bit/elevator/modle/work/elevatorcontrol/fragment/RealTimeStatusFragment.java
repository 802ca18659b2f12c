/*
 * Shows the live state of one elevator or escalator, either as an animated status panel or, when
 * the host activity has video, as a live camera stream. Status events arrive over EventBus and are
 * filtered by terminal code. They are checked against a locally cached copy by timestamp and then
 * queued. A one-second Timer hands queued items to a Handler, which runs restructureData to
 * refresh the labels, arrows and counters. Static data on ElevatorControlDetailActivity (details,
 * fault record, realtime type, video info) must be set before init runs. The player is stopped on
 * stop or when hidden, and released on detach, on switching back to animation and before going
 * fullscreen.
 */
package com.bit.elevator.modle.work.elevatorcontrol.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bit.elevator.R;
import com.bit.elevator.app.ElevatorApplication;
import com.bit.elevator.base.BaseFragment;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.ElevatorDetailsBean;
import com.bit.elevator.modle.work.bean.ElevatorRealTimeStatusBean;
import com.bit.elevator.modle.work.bean.RealTimeBuildBean;
import com.bit.elevator.modle.work.elevatorcontrol.ElevatorControlDetailActivity;
import com.bit.elevator.modle.work.elevatorcontrol.VideoFullscreenActivity;
import com.bit.elevator.modle.work.eventbus.RealTimeStatusEvent;
import com.bit.elevator.utils.ToastUtils;
import com.ezvizuikit.open.EZUIError;
import com.ezvizuikit.open.EZUIKit;
import com.ezvizuikit.open.EZUIPlayer;
import com.google.gson.Gson;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealTimeStatusFragment extends BaseFragment {

    /**
     * Argument key under which newInstance stores the terminal code; init reads the same key back
     * and compares it with each event's terminal code.
     */
    public static final String ELEVATOR_ID = "ELEVATOR_ID";

    @BindView(R.id.iv_ele_up)
    ImageView iv_ele_up;

    @BindView(R.id.iv_ele_down)
    ImageView iv_ele_down;

    @BindView(R.id.iv_elevator)
    ImageView iv_elevator;

    @BindView(R.id.tv_floor)
    TextView tv_floor;

    @BindView(R.id.tv_terminal_system)
    TextView tv_terminal_system;

    @BindView(R.id.tv_run_time)
    TextView tv_run_time;

    @BindView(R.id.tv_run_times)
    TextView tv_run_times;

    @BindView(R.id.tv_run_distance)
    TextView tv_run_distance;

    @BindView(R.id.tv_run_speed)
    TextView tv_run_speed;

    @BindView(R.id.tv_open_times)
    TextView tv_open_times;

    @BindView(R.id.tv_people_in)
    TextView tv_people_in;

    @BindView(R.id.tv_connect_status)
    TextView tv_connect_status;

    @BindView(R.id.ll_run_distance)
    LinearLayout ll_run_distance;

    @BindView(R.id.ll_run_speed)
    LinearLayout ll_run_speed;

    @BindView(R.id.ll_open_times)
    LinearLayout ll_open_times;

    @BindView(R.id.ll_people_in)
    LinearLayout ll_people_in;

    @BindView(R.id.tv_fault_desc)
    TextView tv_fault_desc;

    @BindView(R.id.tv_show_mode)
    TextView tv_show_mode;

    @BindView(R.id.tv_switch_show_mode)
    TextView tv_switch_show_mode;

    /**
     * The animation panel and the player container are shown alternately; init, switchToVideo and
     * switchToAnim each leave exactly one of them visible.
     */
    @BindView(R.id.content_realtime_anim)
    RelativeLayout content_realtime_anim;

    @BindView(R.id.content_realtime_player)
    FrameLayout content_realtime_player;

    @BindView(R.id.realtime_player_ui)
    EZUIPlayer realtime_player_ui;

    @BindView(R.id.video_icon_fullscreen)
    ImageView video_icon_fullscreen;
    @BindView(R.id.video_text_resolution)
    TextView video_text_resolution;
    /**
     * Row holding the resolution and fullscreen controls; hidden while a stream is loading and
     * shown from onPrepared.
     */
    @BindView(R.id.video_seek_content)
    RelativeLayout video_seek_content;


    /**
     * Elevator details taken from ElevatorControlDetailActivity in init; restructureData reads its
     * type and control system name on every update, and if it is null those reads throw and that
     * update is dropped by the catch.
     */
    private ElevatorDetailsBean bean ;

    private String elevatorId;

    /**
     * Queue of accepted statuses, shared by the EventBus handler, which appends, and the timer
     * thread, which reads, so every access synchronizes on the list itself.
     */
    private LinkedList<ElevatorRealTimeStatusBean> realTimeStatusList = new LinkedList<>();
    /**
     * True until an event that reaches the timestamp check is accepted; it lets that event through
     * even when the cached status is newer, so a freshly opened screen shows data at once.
     */
    private boolean needInitRealTime = true;

    /**
     * Builds the fragment with the terminal code in its arguments; the same string is later
     * matched against RealTimeStatusEvent terminal codes.
     */
    public static RealTimeStatusFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString(ELEVATOR_ID, param1);
        RealTimeStatusFragment fragment = new RealTimeStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_realtimestatus;
    }

    @Override
    protected void init(View view) {
        EventBus.getDefault().register(this);
        // A missing argument gives an empty id, which no event with a non-empty terminal code can
        // match, so no status would ever be queued.
        elevatorId = getArguments().getString("ELEVATOR_ID","");
        // Delay 0 and period 1000 ms: the queue is polled once a second on the Timer's own
        // background thread.
        timer.schedule(task, 0, 1000);

        // 实时状态当前电梯的通信，故障等数据获取，拿到主界面来
        if ((ElevatorControlDetailActivity) this.getActivity() != null) {
            // bean is static state on the host activity, so that activity must have loaded the
            // details before this fragment is set up.
            bean = ElevatorControlDetailActivity.bean;
        }
        // 显示连接状态
        if(bean.getDeviceConnectStatus() == 1) {
            tv_connect_status.setText("已连接");
        }else {
            tv_connect_status.setText("未连接");
        }
        // 展示电梯故障
        // 当前电梯故障状态
        if (!TextUtils.isEmpty(ElevatorControlDetailActivity.records.getFaultDesc())) {
            String s = ElevatorControlDetailActivity.records.getFaultCode() + " " + ElevatorControlDetailActivity.records.getFaultDesc();
            tv_fault_desc.setText(s);
            tv_fault_desc.setBackgroundColor(Color.parseColor("#FE5C5C"));
        } else {
            tv_fault_desc.setText("运行正常");
            tv_fault_desc.setBackgroundColor(Color.parseColor("#60CCAE"));
        }

        // The screen always starts in animation mode, matching showMode's initial 0.
        tv_show_mode.setText("实时动画");
        content_realtime_anim.setVisibility(View.VISIBLE);
        content_realtime_player.setVisibility(View.GONE);

        // Without video the toggle is hidden, so showMode stays 0 and the player is never
        // prepared.
        if (ElevatorControlDetailActivity.haveVideo){
            tv_switch_show_mode.setOnClickListener(v -> {
                // Each click flips mode by reading showMode, which switchToVideo and switchToAnim
                // set.
                if (showMode==0){
                    switchToVideo();
                    tv_show_mode.setText("视频监控");
                    tv_switch_show_mode.setText("切换为实时动画");
                }else{
                    switchToAnim();
                    tv_show_mode.setText("实时动画");
                    tv_switch_show_mode.setText("切换为视频监控");
                }
            });
        } else{
            tv_switch_show_mode.setVisibility(View.GONE);
        }

        if (bean != null) {
            // Type 1 is drawn as an elevator with the floor label; type 2 as an escalator, whose
            // floor label is made invisible but keeps its space. Other types keep the layout's
            // default image.
            if (bean.getType() == 1) {
                iv_elevator.setImageResource(R.drawable.ic_yxjk_dt);
                tv_floor.setVisibility(View.VISIBLE);
            } else if (bean.getType() == 2) {
                iv_elevator.setImageResource(R.drawable.image_realtime_escalator);
                tv_floor.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(RealTimeStatusEvent event) {
        ElevatorRealTimeStatusBean bean1 = event.getRealTimeStatusBean();
        if (bean1 != null && bean1.getTerminalCode() != null && !TextUtils.isEmpty(bean1.getTerminalCode())){
            // 表示是你需要的实时信息
            if (elevatorId.equals(bean1.getTerminalCode())){
                //  数据结构缓存到本地
                Map<String, Object> param = new HashMap<>();
                // The cache key uses an empty parameter map, so there is one cached status for the
                // key rather than one per terminal; the comparison is against whatever status was
                // saved last.
                NetworkDataCacheBean networkDataCacheBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getRealTimeKey(), param);
                if (networkDataCacheBean != null) {
                    // msgAtOld 上一台数据的时间戳
                    String jsonData = networkDataCacheBean.getJsonData();
                    Gson gson = new Gson();
                    ElevatorRealTimeStatusBean cacheElevatorRealTimeStatusBean = gson.fromJson(jsonData, ElevatorRealTimeStatusBean .class);
                    // Both msgAt values must be numeric strings for Long.parseLong. Example:
                    // cached 1000 and new 999 drops the event unless needInitRealTime is still
                    // true; new 1001 is saved and queued.
                    long msgAtOld = Long.parseLong(cacheElevatorRealTimeStatusBean.getMsgAt());
                    long msgAtNew = Long.parseLong(bean1.getMsgAt());
                    if (msgAtNew > msgAtOld || needInitRealTime){
                        // 取最新数据 ，再 放入本地缓存
                        String json = new Gson().toJson(bean1);
                        if (json != null) {
                            // The accepted status replaces the cache entry before it is queued, so
                            // the next event is compared with it; the second number equals one day
                            // counted in milliseconds.
                            new NetworkDataCacheBean(ConfigCache.getInstance().getRealTimeKey(), param, json, 5 * 1000, 24 * 60 * 60 * 1000).save();
                        }
                        synchronized (realTimeStatusList) { realTimeStatusList.addLast(bean1); }
                        needInitRealTime = false;
                    }
                } else {
                    //  放入本地缓存
                    String json = new Gson().toJson(bean1);
                    if (json != null) {
                        new NetworkDataCacheBean(ConfigCache.getInstance().getRealTimeKey(), param, json, 5 * 1000, 24 * 60 * 60 * 1000).save();
                    }
                    synchronized (realTimeStatusList) { realTimeStatusList.addLast(bean1); }
                }
            }
        }
    }

    /**
     * Daemon timer, so its thread does not keep the process alive; onDestroy cancels it.
     */
    Timer timer = new Timer(true);

    // 利用Timer定时从队列读取数据
    TimerTask task = new TimerTask() {
        // Example: queue A, B, C gives A, B, C on the next three ticks, then C again every second,
        // because the last item is read but never removed.
        public void run() {
            synchronized (realTimeStatusList) {
            if (realTimeStatusList!=null && realTimeStatusList.size()>0){
                ElevatorRealTimeStatusBean bean;
                if (realTimeStatusList.size()==1){
                    bean = realTimeStatusList.getFirst();
                }else{
                    bean = realTimeStatusList.removeFirst();
                }
                // Message.obtain reuses pooled messages; handing the status to MyHandler moves
                // view work off the timer thread.
                Message message = Message.obtain();
                message.obj = bean;
                MyHandler.sendMessage(message);
            }
            }
        }
    };

    // Handler目的为刷新ui
    Handler MyHandler = new Handler() {
        // Created in a field initializer with no Looper argument, so it is bound to the Looper of
        // the thread that constructs the fragment; each message carries one queued status.
        public void handleMessage(Message msg) {
            ElevatorRealTimeStatusBean temp = (ElevatorRealTimeStatusBean) msg.obj;

            restructureData(temp);
        }
    };


    /**
     * Maps one status onto the views. Everything runs inside one try, so any exception (a null
     * code, a non-numeric total, a null bean) ends this update where it happened and leaves the
     * remaining views as they were.
     */
    private void restructureData(ElevatorRealTimeStatusBean temp) {
        try {
            String conectStatusStr = null;
            // realtimeType 1 reads the service status code "0" to "7"; any other code leaves the
            // label null, so the current text is kept.
            if (ElevatorControlDetailActivity.realtimeType ==1) {
                int index = -1;
                // Switching on a null string throws, which ends the whole update through the
                // catch.
                switch (temp.getElevatorServiceStatus()) {
                    //  0 停止服务
                    case "0":
                        index = 0;
                        break;
                    //  1 正常运行
                    case "1":
                        index = 1;
                        break;
                    //  2 检修
                    case "2":
                        index = 2;
                        break;
                    //  3 消防返回
                    case "3":
                        index = 3;
                        break;
                    //  4 消防员运行
                    case "4":
                        index = 4;
                        break;
                    //  5 应急电源运行
                    case "5":
                        index = 5;
                        break;
                    //  6 地震模式
                    case "6":
                        index = 6;
                        break;
                    //  7 未知
                    case "7":
                        index = 7;
                        break;
                }
                switch (index) {
                    //  0 停止服务
                    case 0:
                        conectStatusStr = "停止服务";
                        break;
                    //  1 正常运行
                    case 1:
                        conectStatusStr = "正常运行";
                        break;
                    //  2 检修
                    case 2:
                        conectStatusStr = "检修";
                        break;
                    //  3 消防返回
                    case 3:
                        conectStatusStr = "消防返回";
                        break;
                    //  4 消防员运行
                    case 4:
                        conectStatusStr = "消防员运行";
                        break;
                    //  5 应急电源运行
                    case 5:
                        conectStatusStr = "应急电源运行";
                        break;
                    //  6 地震模式
                    case 6:
                        conectStatusStr = "地震模式";
                        break;
                    //  7 未知
                    case 7:
                        conectStatusStr = "未知";
                        break;
                }
            }else{
                // 终端连接状态（0-正常，1-检修，2-故障，其他-终端断开）
                int index = -1;
                // Here any non-null code other than "0", "1" or "2" falls to the default and shows
                // as disconnected, so the label is always replaced.
                switch (temp.getStatus()) {
                    case "0":
                        index = 0;
                        break;
                    case "1":
                        index = 1;
                        break;
                    case "2":
                        index = 2;
                        break;
                }
                switch (index) {
                    //  0 正常
                    case 0:
                        conectStatusStr = "正常";
                        break;
                    //  1 检修
                    case 1:
                        conectStatusStr = "检修";
                        break;
                    //  2 故障
                    case 2:
                        conectStatusStr = "故障";
                        break;
                    default:
                        conectStatusStr ="终端断开";
                        break;
                }
            }

            if (conectStatusStr != null) {
                tv_connect_status.setText(conectStatusStr);
            }

            { // 当前电梯的控制系统
                // Taken from the details bean, not the status, so it is the same on every tick.
                tv_terminal_system.setText(bean.getControlSystemName());
            }

            { // 本层描述信息
                // 协议类型2直接显示楼层，无楼层时显示0
                if ("2".equals(temp.getProtocolType())) {
                    if (!TextUtils.isEmpty(temp.getFloor()) ){
                        tv_floor.setText(temp.getFloor());
                    }else{
                        tv_floor.setText("0");
                    }
                } else {
                    // Other protocols send a floor code that must be looked up; getRealRimeBuild
                    // writes the floor name from cache or when the server answers.
                    getRealRimeBuild(temp.getFloorCode());
                }
            }

            { // 箭头指引
                // 上 向上箭头
                //  绿色 ic_sszt_shang_01
                //  红色 ic_sszt_shang
                if (!TextUtils.isEmpty(temp.getRunDirection())) {
                    // An empty direction leaves both arrows unchanged. "1" uses the _01 drawables
                    // for both arrows, "2" the plain ones for both, and any other value pairs a
                    // plain up arrow with an _01 down arrow.
                    if ("1".equals(temp.getRunDirection())) {
                        iv_ele_up.setImageResource(R.drawable.ic_sszt_shang_01);
                        //  绿色 ic_sszt_xia_01
                        //  红色 ic_sszt_xia
                        iv_ele_down.setImageResource(R.drawable.ic_sszt_xia_01);
                    } else if ("2".equals(temp.getRunDirection())) {
                        //  绿色 ic_sszt_shang_01
                        //  红色 ic_sszt_shang
                        iv_ele_up.setImageResource(R.drawable.ic_sszt_shang);
                        //  绿色 ic_sszt_xia_01
                        //  红色 ic_sszt_xia
                        iv_ele_down.setImageResource(R.drawable.ic_sszt_xia);
                    } else {
                        //  绿色 ic_sszt_shang_01
                        //  红色 ic_sszt_shang
                        iv_ele_up.setImageResource(R.drawable.ic_sszt_shang);
                        //  绿色 ic_sszt_xia_01
                        //  红色 ic_sszt_xia
                        iv_ele_down.setImageResource(R.drawable.ic_sszt_xia_01);
                    }
                }
            }

            { // 累计运行时间 单位（分钟)
                String totalRunTime = temp.getTotalRunTime();
                if (!TextUtils.isEmpty(totalRunTime)) {
                    // Months count as 30 days and years as 12 such months, so a year is 518,400
                    // minutes. Example: 50000 minutes gives year 0, month 50000/43200 = 1, day
                    // (50000 % 43200)/1440 = 6800/1440 = 4, shown as 1月4天.
                    Long aLong = Long.parseLong(totalRunTime);
                    long year = aLong / 24 / 60 / 30 / 12;
                    long month = (aLong % (24 * 60 * 30 * 12)) / 24 / 60 / 30;
                    long day = ((aLong % (24 * 60 * 30 * 12)) % (24 * 60 * 30)) / 24 / 60;
                    StringBuffer sb = new StringBuffer();
                    if (year > 0) {
                        sb.append(String.valueOf(year));
                        sb.append("年");
                    }
                    if (month > 0) {
                        sb.append(String.valueOf(month));
                        sb.append("月");
                    }
                    if (day > 0) {
                        sb.append(String.valueOf(day));
                        sb.append("天");
                    }
                    tv_run_time.setText(sb);
                    // Below 1,440 minutes all three parts are 0, so the empty builder text is
                    // replaced by the less-than-a-day label.
                    if (year == 0 && month == 0 && day == 0) {
                        tv_run_time.setText("小于一天");
                    }
                }
            }


            // Protocol type 2 hides the distance row whatever the device type; otherwise type 1
            // shows it and type 2 hides it, and other types leave its visibility untouched.
            if ("2".equals(temp.getProtocolType())) {
                ll_run_distance.setVisibility(View.GONE);
            } else  if (bean.getType() == 1){
                { // 运行距离  米
                    ll_run_distance.setVisibility(View.VISIBLE);
                    // The metre suffix is only added to a non-empty value; an empty one keeps the
                    // previous text.
                    if (temp.getTotalRunDistance() != null && !TextUtils.isEmpty(temp.getTotalRunDistance())) {
                        StringBuffer stringBuffer = new StringBuffer(temp.getTotalRunDistance());
                        if (!TextUtils.isEmpty(stringBuffer)) {
                            tv_run_distance.setText(stringBuffer.append("米"));
                        }
                    }
                }
            }else if (bean.getType() == 2){
                ll_run_distance.setVisibility(View.GONE);
            }

            // Door count, speed and occupancy apply to type 1 only; type 2 hides their rows.
            if (bean.getType() == 1){
                ll_open_times.setVisibility(View.VISIBLE);
                { // 开门次数 （次）
                    String openDoorTimes = temp.getOpenDoorTimes();
                    if (openDoorTimes != null && !TextUtils.isEmpty(openDoorTimes)) {
                        tv_open_times.setText(openDoorTimes + "次");
                    }
                }
            }else if (bean.getType() == 2){
                ll_open_times.setVisibility(View.GONE);
            }

            { // 运行次数
                String totalRuns = temp.getTotalRuns();
                if (totalRuns != null && !TextUtils.isEmpty(totalRuns)) {
                    tv_run_times.setText(totalRuns + "次");
                }
            }

            if (bean.getType() == 1){
                ll_run_speed.setVisibility(View.VISIBLE);
                { // 运行速度 （m/s）
                    if (bean != null) {
                            String speed = temp.getSpeed();
                            if (speed != null && !TextUtils.isEmpty(speed)) {
                                tv_run_speed.setText(speed + "米/秒");
                            } else {
                                // Speed is the only counter shown as zero when missing; the run
                                // and door counts keep their previous text instead.
                                tv_run_speed.setText("0米/秒");
                            }
                    }
                }
            }else if (bean.getType() == 2){
                ll_run_speed.setVisibility(View.GONE);
            }

            if (bean.getType() == 1){
                // 有人无人在轿厢显示
                String peopleIn = temp.getPeopleIn();
                // Occupancy "0" and "1" show the row with a label; any other non-empty value hides
                // it, and an empty value leaves it as it was.
                if (peopleIn != null && !TextUtils.isEmpty(peopleIn)) {
                    if (peopleIn.equals("0")) {
                        ll_people_in.setVisibility(View.VISIBLE);
                        tv_people_in.setText("无人");
                    } else if (peopleIn.equals("1")) {
                        ll_people_in.setVisibility(View.VISIBLE);
                        tv_people_in.setText("有人");
                    } else {
                        ll_people_in.setVisibility(View.GONE);
                    }
                }
            }else if (bean.getType() == 2){
                ll_people_in.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     *  展示 实时楼层
     * @param bit_id_String 楼层标识，非楼层名称
     */
    private void getRealRimeBuild(String bit_id_String) {
        // 现在获取到的 楼层 为 id ,需要再根据id去获取楼层的name ，用buildid 拿到id和name的映射集合
        if (bit_id_String == null) return;
        // 获取到当前电梯实时运行状态
        if (bean != null) {
            //  数据结构缓存到本地
            Map<String, Object> param = new HashMap<>();
            // Floor maps are cached per building id; onDestroy deletes this same key.
            param.put("buildId", bean.getBuildId());
            NetworkDataCacheBean cacheFromDB = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getRealtimeBuildUrl(), param);

            // On a hit the map is scanned for the key equal to the floor code and its value, which
            // must be a String, becomes the floor text; a code with no entry leaves the previous
            // floor shown.
            if (cacheFromDB != null) {
                try {
                    String cacheDataStr = cacheFromDB.getJsonData();
                    Gson gson = new Gson();
                    RealTimeBuildBean realTimeBuildBean = gson.fromJson(cacheDataStr, RealTimeBuildBean.class);

                    if (realTimeBuildBean.getFloorMap() != null) {
                        Set<Map.Entry<String, Object>> entries = realTimeBuildBean.getFloorMap().entrySet();
                        Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, Object> next = iterator.next();
                            String key = next.getKey();
                            String value = (String) next.getValue();
                            if (key != null) {
                                if (bit_id_String.equals(key)) {
                                    tv_floor.setText(value);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //  无缓存，去服务器取最新， 再存入本地
                ApiRequest.getInstance().getRealRimeBuild(bean.getBuildId(), new DefineCallback<RealTimeBuildBean>(mActivity) {
                    @Override
                    public void onMyResponse(SimpleResponse<RealTimeBuildBean, HttpEntity> response) {
                        // The check is on the host Activity; once it is destroyed the response is
                        // ignored and nothing is cached.
                        if(mActivity.isDestroyed()){
                            return;
                        }
                        // On success the name is shown and the whole map is cached, so later ticks
                        // take the cached path. Until then every update that needs a lookup starts
                        // another request, since nothing is cached yet.
                        if (response.isSucceed() && response.succeed() != null) {
                            RealTimeBuildBean realTimeBuildBean = response.succeed();
                            if (realTimeBuildBean.getFloorMap() != null) {
                                Set<Map.Entry<String, Object>> entries = realTimeBuildBean.getFloorMap().entrySet();
                                Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, Object> next = iterator.next();
                                    String key = next.getKey();
                                    String value = (String) next.getValue();
                                    if (key != null) {
                                        if (bit_id_String.equals(key)) {

                                            tv_floor.setText(value);
                                        }
                                    }
                                }
                                // 存入本地缓存
                                {
                                    // The same param map, holding this building id, is reused for
                                    // the key so the saved entry matches the lookup above.
                                    String json = new Gson().toJson(response.succeed());
                                    if (json != null) {
                                        new NetworkDataCacheBean(ConfigCache.getInstance().getRealtimeBuildUrl(), param, json, 5 * 1000, 24 * 60 * 60 * 1000).save();
                                    }
                                }
                            }

                        } else {
                            // On failure nothing is sent here. The cache is still empty, so the
                            // next tick's status requests again.
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops new statuses from being queued; deleting the building's floor
        // map makes the next screen fetch it again; cancelling the timer ends the polling thread.
        EventBus.getDefault().unregister(this);
        // 在缓存里面把本次的层数缓存删除掉
        if (bean != null) {
            Map<String, Object> param = new HashMap<>();
            param.put("buildId", bean.getBuildId());
            NetworkDataCacheBean.deleteCache(ConfigCache.getInstance().getRealtimeBuildUrl(),param);
        }
        timer.cancel();
        super.onDestroy();
    }


    /* 播放器部分的代码 */
    private void prepareEZUIKit() {
        // Without video details the user is told and nothing is set up.
        if (ElevatorControlDetailActivity.videoBean ==null){
            ToastUtils.showToast("无视频信息");
            return;
        }
        // The library is given the app key and the access token from the video details each time a
        // stream is prepared.
        EZUIKit.initWithAppKey(ElevatorApplication.getInstance(),
                "YOUR_OBLATIX_APP_KEY");
        EZUIKit.setAccessToken(ElevatorControlDetailActivity.videoBean.getOblatixToken().getAccessToken());
        realtime_player_ui.setLoadingView(initProgressBar());
        // 1.7777778 is 16 divided by 9.
        realtime_player_ui.setRatio(1.7777778f);
        realtime_player_ui.setCallBack(new EZUIPlayer.EZUIPlayerCallBack() {
            @Override
            public void onPlaySuccess() {
            }
            @Override
            public void onPlayFail(EZUIError error) {
                // A failed stream is released at once, so showing video again needs
                // prepareEZUIKit.
                ToastUtils.showToast("播放失败");
                Log.d("ezuikit--error===",error.getErrorString());
                if (realtime_player_ui!=null){
                    realtime_player_ui.releasePlayer();
                }
            }
            @Override
            public void onVideoSizeChange(int width, int height) {
            }

            @Override
            public void onPlayTime(Calendar calendar) {

            }

            @Override
            public void onPlayFinish() {
            }
            @Override
            public void onPrepared() {
                // Playback starts only once the player reports it is prepared, and the control row
                // is revealed at that point.
                realtime_player_ui.startPlay();
                video_seek_content.setVisibility(View.VISIBLE);
            }
        });
        // The URL follows resolutionMode: 0 takes the SD URL, 1 the HD URL.
        if (resolutionMode==0){
            realtime_player_ui.setUrl(ElevatorControlDetailActivity.videoBean.getLiveSDURL());
        }else if (resolutionMode==1){
            realtime_player_ui.setUrl(ElevatorControlDetailActivity.videoBean.getLiveHDURL());
        }
    }


    // 显示模式 0=实时动画 1=查看视频
    private int showMode = 0;

    // 分辨率模式 0=流畅 1=清晰
    private int resolutionMode = 0;
    /**
     * Shows the player container with its controls hidden until onPrepared, prepares a stream and
     * records video mode. The click listeners are set again on every switch, each replacing the
     * previous one.
     */
    private void switchToVideo(){
        content_realtime_anim.setVisibility(View.GONE);
        content_realtime_player.setVisibility(View.VISIBLE);
        video_seek_content.setVisibility(View.GONE);
        prepareEZUIKit();
        showMode = 1;
        if (resolutionMode==0){
            video_text_resolution.setText("流畅");
        }else if (resolutionMode==1){
            video_text_resolution.setText("清晰");
        }
        // 点击分辨率切换
        video_text_resolution.setOnClickListener(v -> {
            // Changing resolution swaps the URL on the current player and flips resolutionMode,
            // which prepareEZUIKit and the fullscreen extras also read.
            if (resolutionMode==0){
                realtime_player_ui.setUrl(ElevatorControlDetailActivity.videoBean.getLiveHDURL());
                video_text_resolution.setText("清晰");
                resolutionMode = 1;
            }else if (resolutionMode==1){
                realtime_player_ui.setUrl(ElevatorControlDetailActivity.videoBean.getLiveSDURL());
                video_text_resolution.setText("流畅");
                resolutionMode = 0;
            }
        });
        // 点击全屏切换
        video_icon_fullscreen.setOnClickListener(v -> {
            // The inline player is released before the fullscreen screen opens; request code 233
            // ties the result back to onActivityResult, which prepares it again. The extras carry
            // the current resolution mode plus fixed values 0 and 1.
            if (realtime_player_ui!=null){
                realtime_player_ui.releasePlayer();
            }
            Intent intent = new Intent(mActivity, VideoFullscreenActivity.class);
            intent.putExtra("VIDEO_RESOLUTION_MODE_STRING",resolutionMode);
            intent.putExtra("VIDEO_TYPE_STRING",0);
            intent.putExtra("ORIENTATION_STRING",1);
            startActivityForResult(intent,233);
        });
    }

    /**
     * Stops and releases the stream before showing the animation, so no video keeps playing behind
     * the panel.
     */
    private void switchToAnim(){
        if (realtime_player_ui!=null){
            realtime_player_ui.stopPlay();
            realtime_player_ui.releasePlayer();
        }
        content_realtime_player.setVisibility(View.GONE);
        content_realtime_anim.setVisibility(View.VISIBLE);
        showMode = 0;
    }

    /**
     * Loading view: a black full-size layout with an indeterminate progress bar, using the
     * progress drawable, centred in it.
     */
    private View initProgressBar() {
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setBackgroundColor(Color.parseColor("#000000"));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(params);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        ProgressBar progressBar = new ProgressBar(getActivity());
        Drawable drawable = getResources().getDrawable(R.drawable.progress);
        progressBar.setIndeterminateDrawable(drawable);
        relativeLayout.addView(progressBar, relativeParams);
        return relativeLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Only stops the stream; the player is kept, so setUserVisibleHint can start it again.
        if (realtime_player_ui!=null){
            realtime_player_ui.stopPlay();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The player is released when the fragment leaves its activity.
        if (realtime_player_ui!=null){
            realtime_player_ui.releasePlayer();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("video_test", "if isVisibleToUser=="+isVisibleToUser);
        // The player is null before views are bound. It is started only when it reports status 2
        // and stopped only at status 3; any other status is left alone.
        if (realtime_player_ui!=null){
            if (isVisibleToUser){
                if (realtime_player_ui.getStatus()==2){
                    realtime_player_ui.startPlay();
                }
            }else{
                if (realtime_player_ui.getStatus()==3){
                    realtime_player_ui.stopPlay();
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 视频全屏activity返回
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from request 233 re-prepares the inline player, which was
        // released before leaving; any other result leaves it released.
        if(resultCode == Activity.RESULT_OK && requestCode == 233){
            if (realtime_player_ui!=null){
                prepareEZUIKit();
            }
        }
    }
}

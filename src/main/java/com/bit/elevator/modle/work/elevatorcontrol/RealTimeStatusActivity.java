/*
 * Shows the live status of one elevator: which field is decoded, colours, floor, direction, run
 * time, distance, door count, speed, occupancy and climate. initView starts a 500 ms timer,
 * registers for EventBus events and asks the server which protocol the elevator uses. When that
 * succeeds, sendSwitchCommand turns the server-side data stream on and re-sends itself at the
 * interval the server returns. Matching RealTimeStatusEvent payloads are checked against a
 * database cache by msgAt and stored in realTimeStatus. Each timer tick hands that bean to a
 * main-thread handler, which calls updateStatusView. onDestroy stops the re-sends, sends the
 * switch command with operation false and deletes the cached building data.
 */
package com.bit.elevator.modle.work.elevatorcontrol;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.databinding.ActivityRealtimeStatusBinding;
import com.bit.elevator.modle.work.bean.ElevatorRealTimeStatusBean;
import com.bit.elevator.modle.work.bean.RealTimeBuildBean;
import com.bit.elevator.modle.work.bean.elevatorcontrol.ElevatorControlDetailBean;
import com.bit.elevator.modle.work.elevatorcontrol.util.ElevatorControlUtil;
import com.bit.elevator.modle.work.eventbus.RealTimeStatusEvent;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  电梯实时状态数据信息
 */
public class RealTimeStatusActivity extends BaseBindingActivity<ActivityRealtimeStatusBinding> {
    @Override
    @NonNull
    public ActivityRealtimeStatusBinding createViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityRealtimeStatusBinding.inflate(inflater);
    }
    /**
     * Taken from the "id" intent extra. It fills the URL path in fetchProtocolType, is sent as
     * "elevatorId" in every switch command, and must equal an event's terminalCode for that event
     * to be used. It has to be non-null by the time initView runs.
     */
    public String elevatorId;
    /**
     * Created with the activity on the main thread, so pollTask always runs there. It is used only
     * to schedule and cancel the periodic re-send of the switch command.
     */
    public final Handler handler = new Handler();
    /**
     * Stays false until fetchProtocolType succeeds. It picks both the switch endpoint and action
     * code in sendSwitchCommand, and whether updateStatusView decodes elevatorServiceStatus or
     * status.
     */
    public boolean gbProtocol;   // 电梯协议 true:国标协议 false:私有协议
    /**
     * Sent as the "operation" value of the switch command, so true asks the server to start the
     * stream and false to stop it. Only while it is true does a successful response schedule the
     * next re-send.
     */
    public boolean polling;      // 是否开启查询数据轮询
    /**
     * Holds the most recently scheduled re-send. Each successful response overwrites it, so only
     * the latest one can be removed in onDestroy or after a failed response.
     */
    public Runnable pollTask;    // 各个协议下轮询任务
    public ElevatorControlUtil controlUtil;
    /**
     * Maps a floor code to its display name. It stays null until getRealTimeBuild fills it from
     * the cache or from the building detail response.
     */
    public Map<String, Object> floorMap;
    public ElevatorControlDetailBean elevatorDetail;
    /**
     * Holds the latest accepted status. updateEvent writes it on the main thread and the timer
     * thread reads it, so each tick shows whichever bean was stored last.
     */
    public ElevatorRealTimeStatusBean realTimeStatus;
    /**
     * Lets the first event of this screen through even when the cached msgAt is newer. Without it,
     * a status cached by an earlier visit could block every new event that carries an older
     * timestamp.
     */
    public boolean firstUpdate = true;  // 判断实时状态第一次返回数据

     /**
     * 定时器，立即执行，之后每500毫秒一次
     *
     * 每500毫秒将最新的实时状态数据发送到主线程刷新界面
     *
     */
    public final Timer timer = new Timer(true);
    public final TimerTask statusTimerTask = new TimerTask() {
        @Override
        public void run() {
            // Nothing is sent until the first accepted event arrives. After that the same bean is
            // re-sent on every tick, even if it has not changed, so the view is redrawn twice a
            // second either way.
            if (realTimeStatus != null) {
                Message message = Message.obtain();
                message.obj = realTimeStatus;
                statusHandler.sendMessage(message);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler statusHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // The cast always holds, because the only sender is statusTimerTask and it always puts
            // an ElevatorRealTimeStatusBean in obj.
            ElevatorRealTimeStatusBean obj =(ElevatorRealTimeStatusBean) msg.obj;
            updateStatusView(obj);
        }
    };

    @Override
    public void handleIntent(@Nullable Intent intent) {
        super.handleIntent(intent);
        // With a null intent, both elevatorId and elevatorDetail stay null. initView and the other
        // methods here read both fields without first checking them for null.
        if (intent == null) return;
        this.elevatorId = intent.getStringExtra("id");
        this.elevatorDetail = intent.getParcelableExtra("data");
    }

    @Override
   public void onDestroy() {
        super.onDestroy();
        // The order matters. Events stop first, then the pending re-send is cancelled. polling is
        // set to false before sendSwitchCommand, so the last request carries operation=false and
        // its response schedules nothing new.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(pollTask);

        polling = false;
        timer.cancel();
        sendSwitchCommand();
        //退出此页面清除缓存
        String KEY_DETAIL_INFO =  ConfigCache.getInstance().getRealtimeBuildUrl();
        Map<String, Object> params = new HashMap<>();
        if (this.elevatorDetail!=null){
            params.put("buildId", this.elevatorDetail.getBuildId());
            NetworkDataCacheBean.deleteCache(KEY_DETAIL_INFO, params);
        }

     }

    @Override
   public void initView() {
          controlUtil = new ElevatorControlUtil();
        binding.titleBarView.setTvTitleText("实时状态");
        binding.titleBarView.setLeftOnClickListener(this::onBackClicked);
        //发送定时器任务，更新状态数据
        timer.schedule(statusTimerTask, 0, 500);
        initStatusViews();
        // Registration happens before the protocol request is sent, so any event that arrives
        // after the stream is switched on is already received.
        EventBus.getDefault().register(this);
        fetchProtocolType();
      }



    /*
    * 初始化电梯状态
    * */

    private void initStatusViews() {
        // A value of 1 gives the connected label and any other value the disconnected one.
        // updateStatusView later overwrites this label with the decoded state once a recognised
        // status arrives.
        if (elevatorDetail.getVirtualDeviceOnlineStatus() == 1) {
            binding.tvConnectStatus.setText("已连接");
        } else {
            binding.tvConnectStatus.setText("未连接");
        }

        binding.tvAnimation.setText("实时动画");
        binding.layoutAnimation.setVisibility(View.VISIBLE);

    }
    /*点击返回按钮关闭页面*/
    private void onBackClicked(View clicked) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(RealTimeStatusEvent event) {
        ElevatorRealTimeStatusBean realTimeStatusBean = event.getRealTimeStatusBean();
        if (realTimeStatusBean == null
                || realTimeStatusBean.getTerminalCode() == null
                || TextUtils.isEmpty(realTimeStatusBean.getTerminalCode())
                || !elevatorId.equals(realTimeStatusBean.getTerminalCode())
        )
            return;

        String KEY_DETAIL_INFO =ConfigCache.getInstance().getRealTimeKey();

        // 缓存数据判断
        Map<String, Object> params = new HashMap<>();
        NetworkDataCacheBean cache = NetworkDataCacheBean.getCacheFromDB(KEY_DETAIL_INFO, params);
        if (cache != null) {
            ElevatorRealTimeStatusBean bean = new Gson().fromJson(cache.getJsonData(),
                    ElevatorRealTimeStatusBean.class);
            // Both timestamps are parsed as longs. For example, cached 1000 and incoming 900 drops
            // the event once firstUpdate is false, but accepts it while firstUpdate is true. A
            // non-numeric msgAt throws here, before realTimeStatus changes.
            long nowTime = Long.parseLong(bean.getMsgAt());
            long newTime = Long.parseLong(realTimeStatusBean.getMsgAt());
            if (newTime > nowTime || firstUpdate) {
                String jsonData = new Gson().toJson(realTimeStatusBean);
                if (jsonData != null) {
                     NetworkDataCacheBean newCache = new NetworkDataCacheBean(
                             KEY_DETAIL_INFO, params, jsonData, 5000L,
                            86400000L);
                        newCache.save();
                }
                this.realTimeStatus = realTimeStatusBean;

                firstUpdate = false;
            }
        } else {
            // With no cache entry, the event is always accepted and written as the first entry.
            String jsonData = new Gson().toJson(realTimeStatusBean);
            if (jsonData != null) {
                 NetworkDataCacheBean newCache = new NetworkDataCacheBean(
                        KEY_DETAIL_INFO, params, jsonData, 5000L,
                        86400000L);
                newCache.save();
            }
            this.realTimeStatus = realTimeStatusBean;
            firstUpdate = false;
        }
    }


    /*获取实时数据协议类型*/
    public final void fetchProtocolType() {
         // Reads the boolean gbProtocol from the response data, then sets polling and switches the
         // stream on. On failure a toast is shown and polling stays false, so no stream is
         // requested and no re-sends are scheduled.
         String url = "/v1/elevator/realTimeIotData/{elevatorId}/type".replace("{elevatorId}", elevatorId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<JsonObject>>() {
            @Override
            public void onSuccess(ApiRes<JsonObject> res) {
                if (res.isSuccess()) {
                    gbProtocol = res.getData().get("gbProtocol").getAsBoolean();
                    polling = true;
                    sendSwitchCommand();
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {}
        });
    }

    /*
    * 开启或关闭协议中实时状态数据
    * */
    public final void sendSwitchCommand() {
        // The same method both starts and stops the stream; the current value of polling decides
        // which. The request body holds the operation flag, the elevator id and an action code
        // that depends on the protocol.
        String url;
        int action;
         if (gbProtocol) {
             url = "/v1/elevator/realTimeIotGBData/switch";
            action = 999201;
        } else {
            url = "/v1/elevator/realTimeIotData/switch";
            action = 999101;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("operation", polling);
        param.put("elevatorId", elevatorId);
        param.put("action", action);

        HttpResponse<String> httpResponse = new HttpResponse<String>() {
            @Override
            public void onSuccess(String res) {
                if (NetworkUtil.getInstance().isSuccess(res)) {
                    JsonObject jsonObject = new Gson().fromJson(res, JsonObject.class);
                    // The "data" field is read as the server's interval in seconds. The next
                    // request is scheduled 2 seconds after it ends; for example, data 30 gives a
                    // delay of 32000 ms. A value of 0 schedules nothing, so the command is sent
                    // only once.
                    if (polling && jsonObject.has("data")) { // 轮询
                        try {
                            // Rescheduling is skipped only when the activity is both finishing and
                            // destroyed. If "data" is not a number, the exception is swallowed and
                            // nothing is scheduled.
                            if (isFinishing() && isDestroyed()) {
                                return;
                            }
                            int pollTime = jsonObject.get("data").getAsInt();
                            if (pollTime != 0) {
                                // Refers to the private method of this anonymous response. It
                                // calls the outer sendSwitchCommand, which builds a new request
                                // from the current polling value.
                                pollTask = this::triggerSwitchCommand;
                                handler.postDelayed(pollTask, (pollTime + 2) * 1000L);
                            }
                        } catch (Exception t) {}
                    }
                } else {
                    // A response that is not a success cancels the pending re-send, so the loop
                    // ends until fetchProtocolType runs again.
                    handler.removeCallbacks(pollTask);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {}

            private void triggerSwitchCommand() {
                RealTimeStatusActivity.this.sendSwitchCommand();
            }
        };
        HttpRequest.getInstance().postString(this, url, param, httpResponse);

    }
    // 显示楼层名称
    public final void showFloorName(String floorCode) {
        // When the map is loaded, a code that is not in it yields a null name. When the map is not
        // loaded, a lookup starts and tvFloor is left as it was; the name appears on a later tick
        // once floorMap is set.
        if (floorCode == null) return;
        String floorName = null;
        if (floorMap != null) {
            floorName = (String) floorMap.get(floorCode);
            binding.tvFloor.setText(floorName);
        } else {
            getRealTimeBuild();
        }
    }
    /*获取楼宇信息*/
    private void getRealTimeBuild() {
        // The database cache is checked first, keyed by the build URL and buildId. A cache hit
        // sets floorMap at once. Otherwise the building detail is fetched, and only a response
        // with a non-null floor map both sets floorMap and is written to the cache.
        if (elevatorDetail != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("buildId", elevatorDetail.getBuildId());
            String KEY_DETAIL_INFO = ConfigCache.getInstance().getRealtimeBuildUrl();
            NetworkDataCacheBean cache = NetworkDataCacheBean.getCacheFromDB(KEY_DETAIL_INFO, params);
            if (cache != null) {
                try {
                    RealTimeBuildBean buildBean = new Gson().fromJson(cache.getJsonData(
                    ), RealTimeBuildBean.class);
                    if (buildBean.getFloorMap() != null){
                        floorMap = buildBean.getFloorMap();
                    }
                 } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String url = "/v1/build/{id}/detail".replace("{id}", elevatorDetail.getBuildId());
                HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<RealTimeBuildBean>>() {
                    @Override
                    public void onSuccess(ApiRes<RealTimeBuildBean> res) {
                        // Skips the result once the activity is destroyed, so no fields are set
                        // after teardown.
                        if (isDestroyed()) {
                            return;
                        }
                        if (res.isSuccess() && res.getData() != null) {
                            RealTimeBuildBean bean = res.getData();
                            if (bean.getFloorMap() != null) {
                                floorMap = bean.getFloorMap();
                                String jsonData = new Gson().toJson(res.getData());
                                if (jsonData != null) {
                                    NetworkDataCacheBean cache = new NetworkDataCacheBean(
                                            KEY_DETAIL_INFO, params, jsonData, 5000L,
                                            86400000L);
                                    cache.save();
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
        }
    }

    /**
     * Called on the main thread for every tick. The protocol picks the field that is decoded. For
     * example, in the private protocol status "1" gives 检修中 on red, and any code not listed, "2"
     * included, gives 终端断开. A null status string throws inside the switch, and the rest of the
     * update is skipped.
     */
    public final void updateStatusView(ElevatorRealTimeStatusBean realTimeStatusBean) {
         try {
            String state = null;
            int color = Color.parseColor("#60CCAE");
            if (gbProtocol) {
                switch (realTimeStatusBean.getElevatorServiceStatus()) {
                    case "0":
                        state = "停止服务";
                        color = Color.parseColor("#FE5C5C");
                        break;
                    case "1":
                        state = "正常运行";
                        color = Color.parseColor("#60CCAE");
                        break;
                    case "2":
                        state = "检修";
                        color = Color.parseColor("#FE5C5C");
                        break;
                    case "3":
                        state = "消防返回";
                        color = Color.parseColor("#FE5C5C");
                        break;
                    case "4":
                        state = "消防员运行";
                        color = Color.parseColor("#FE5C5C");
                        break;
                    case "5":
                        state = "应急电源运行";
                        color = Color.parseColor("#FE5C5C");
                        break;
                    case "6":
                        state = "地震模式";
                        color = Color.parseColor("#FE5C5C");
                        break;
                    case "7":
                        state = "未知";
                        color = Color.parseColor("#FE5C5C");
                        break;
                    default:
                        break;
                }
            } else {
                switch (realTimeStatusBean.getStatus()) {
                    case "0":
                        state = "正常";
                        color = Color.parseColor("#60CCAE");
                        break;
                    case "1":
                        state = "检修中";
                        color = Color.parseColor("#FE5C5C");
                        break;
                    case "3":
                        state = "维修中";
                        color = Color.parseColor("#FE5C5C");
                        break;
                    case "4":
                        state = "保养中";
                        color = Color.parseColor("#FE5C5C");
                        break;
                    case "5":
                        state = "年检中";
                        color = Color.parseColor("#FE5C5C");
                        break;
                    default:
                        state = "终端断开";
                        color = Color.parseColor("#FE5C5C");
                }
            }

            // state stays null only in the GB branch with a code outside 0–7. In that case the
            // previous label and colour are left as they were.
            if (state != null) {
                binding.tvConnectStatus.setText(state);
                binding.tvStateLabel.setText(state);
                binding.tvStateLabel.setBackgroundColor(color);
            }

            // 控制系统名称
            binding.tvControlSystem.setText(elevatorDetail.getControlSystemName());

             // 楼层信息
               if (realTimeStatusBean.getFloor() != null && !TextUtils.isEmpty(realTimeStatusBean.getFloor())) {
                binding.tvFloor.setText(realTimeStatusBean.getFloor());
            } else if (realTimeStatusBean.getFloorCode() != null && !TextUtils.isEmpty(realTimeStatusBean.getFloorCode())) {
                showFloorName(realTimeStatusBean.getFloorCode());
            } else {
                binding.tvFloor.setText("0");
            }
            // 运行方向图标
            if (!TextUtils.isEmpty(realTimeStatusBean.getRunDirection())) {
                if ("1".equals(realTimeStatusBean.getRunDirection())) {
                    binding.ivEleUp.setImageResource(R.drawable.ic_sszt_shang_01);
                    binding.ivEleDown.setImageResource(R.drawable.ic_sszt_xia_01);
                } else if ("2".equals(realTimeStatusBean.getRunDirection())) {
                    binding.ivEleUp.setImageResource(R.drawable.ic_sszt_shang);
                    binding.ivEleDown.setImageResource(R.drawable.ic_sszt_xia);
                } else {
                    binding.ivEleUp.setImageResource(R.drawable.ic_sszt_shang);
                    binding.ivEleDown.setImageResource(R.drawable.ic_sszt_xia_01);
                }
            }
            // 运行时间
            String runTimeStr = realTimeStatusBean.getTotalRunTime();
            if (!TextUtils.isEmpty(runTimeStr)) {
                // The value is treated as minutes. For example, "135.5" gives 2 hours and 15
                // minutes, shown as 2小时15分钟. "120" gives 2小时0分钟, and "45" gives 45分钟. A
                // non-numeric value throws, and the remaining fields are skipped for this tick.
                double runTime = Double.parseDouble(runTimeStr);
                long hours = (long) (runTime / 60);
                long minutes = (long) (runTime % 60);
                StringBuilder builder = new StringBuilder();
                if (hours > 0) {
                    builder.append(hours).append("小时");
                }
                if (minutes > 0) {
                    builder.append(minutes).append("分钟");
                } else {
                    builder.append("0分钟");
                }
                binding.tvRunTime.setText(builder.toString());
            }


             // 协议类型为2时不显示总运行距离
            if ("2".equals(realTimeStatusBean.getProtocolType())) {
                binding.llRunDistance.setVisibility(View.GONE);
            } else {
                if (elevatorDetail.getType() == 1) {
                    binding.llRunDistance.setVisibility(View.VISIBLE);
                    //获取总运行距离
                      if (realTimeStatusBean.getTotalRunDistance() != null && !TextUtils.isEmpty(realTimeStatusBean.getTotalRunDistance())) {
                        StringBuffer str = new StringBuffer(realTimeStatusBean.getTotalRunDistance());
                        if (!TextUtils.isEmpty(str)) {
                            str.append("米");
                            binding.tvRunDistance.setText(str);
                        }
                    }
                } else if (elevatorDetail.getType() == 2) {
                    binding.llRunDistance.setVisibility(View.GONE);
                }
            }

            // 只有类型1列出开门次数
            if (elevatorDetail.getType() == 1) {
                binding.layoutOpenDoor.setVisibility(View.VISIBLE);
                String openDoorTimes = realTimeStatusBean.getOpenDoorTimes();
                if (openDoorTimes != null && !TextUtils.isEmpty(openDoorTimes)) {
                    binding.tvOpenDoorTimes.setText(openDoorTimes + "次");
                }
            } else if (elevatorDetail.getType() == 2) {
                binding.layoutOpenDoor.setVisibility(View.GONE);
            }

            // 判断总运行次数
            String totalRun = realTimeStatusBean.getTotalRuns();
            // Shown for every elevator type. An empty value keeps the text of an earlier tick.
            if (totalRun != null && !TextUtils.isEmpty(totalRun)) {
                binding.tvTotalRuns.setText(totalRun + "次");
            }

            // 运行速度，没有数据时显示0
            if (elevatorDetail.getType() == 1) {
                binding.tvRunSpeed.setVisibility(View.VISIBLE);
                String speed = realTimeStatusBean.getSpeed();
                if (speed != null && !TextUtils.isEmpty(speed)) {
                    binding.tvSpeed.setText(speed + "米/秒");
                } else {
                    binding.tvSpeed.setText("0米/秒");
                }
            } else if (elevatorDetail.getType() == 2) {
                binding.tvRunSpeed.setVisibility(View.GONE);
            }



            // 判断是否有人
            if (elevatorDetail.getType() == 1) {
                String peopleInStr = realTimeStatusBean.getPeopleIn();
                if (peopleInStr != null && !TextUtils.isEmpty(peopleInStr)) {
                    // Only "0" and "1" show the row. Any other non-empty value hides it, and an
                    // empty value leaves the row as it was.
                    if (peopleInStr.equals("0")) {
                        binding.llPeopleIn.setVisibility(View.VISIBLE);
                        binding.tvPeopleIn.setText("无人");
                    } else if (peopleInStr.equals("1")) {
                        binding.llPeopleIn.setVisibility(View.VISIBLE);
                        binding.tvPeopleIn.setText("有人");
                    } else {
                        binding.llPeopleIn.setVisibility(View.GONE);
                    }
                }
            } else if (elevatorDetail.getType() == 2) {
                binding.llPeopleIn.setVisibility(View.GONE);
            }


            // 判断温度和湿度
            if (realTimeStatusBean.isHasTemperature()) {
                binding.tvTemperature.setText(realTimeStatusBean.getTemperature() + "℃");
            } else {
                binding.tvTemperature.setText("");
            }
            if (realTimeStatusBean.isHasHumidity()) {
                binding.tvHumidity.setText(realTimeStatusBean.getHumidity() + "%");
            } else {
                binding.tvHumidity.setText("");
            }
        } catch (Exception e) {
            // Any bad field ends this update at the point where it fails, leaving later views as
            // they were. The next tick retries with the same bean.
            e.printStackTrace();

        }
    }
}

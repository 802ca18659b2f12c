/*
 * Handles JPush broadcasts by action and routes each by its content. Custom messages whose extra
 * carries an "action" code are parsed into real-time elevator status or signal beans and posted on
 * EventBus. Other custom messages, and every received notification, are merged into two cached
 * lists: a news list and a per-category unread summary. They may also play a sound, and are
 * dispatched through dealMessage to an SOS video call or a page. Opened notifications get the same
 * dispatch, falling back to MaintainActivity when the extra cannot be parsed. saveNews must pass
 * its pushed records to saveNewMessage before it appends the cached groups.
 */
package com.bit.elevator.jpush.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.R;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.jpush.util.JpushSkipUtils;
import com.bit.elevator.jpush.util.MediaPlayerUtils;
import com.bit.elevator.modle.news.bean.NewsBean;
import com.bit.elevator.modle.news.bean.NewsForTypeBean;
import com.bit.elevator.modle.news.bean.NotificationExtraBean;
import com.bit.elevator.modle.news.eventbus.CountNumEvent;
import com.bit.elevator.modle.videoChat.VideoChatEntryActivity;
import com.bit.elevator.modle.videoChat.bean.ElevatorSosBean;
import com.bit.elevator.modle.work.bean.ElevatorRealTimeSignalBean;
import com.bit.elevator.modle.work.bean.ElevatorRealTimeStatusBean;
import com.bit.elevator.modle.work.eventbus.RealTimeSignalEvent;
import com.bit.elevator.modle.work.eventbus.RealTimeStatusEvent;
import com.bit.elevator.modle.work.maintain.MaintainActivity;
import com.bit.elevator.utils.PreferenceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ElevatorReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception thrown while handling, including JSON parse errors from the calls below,
        // reaches the catch at the end, where only its message is logged, so one bad push does not
        // escape onReceive.
        try {
            Bundle bundle = intent.getExtras();
            // An intent with no extras is ignored without being logged.
            if (null == bundle) {
                return;
            }

            LogUtils.e("[ElevatorReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            // The registration id is only logged and is not stored anywhere here.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.e("[ElevatorReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtils.e("[ElevatorReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

                String pushExtra = bundle.getString("cn.jpush.android.EXTRA");
                // A custom message with an empty extra ends after the log line above.
                if(!TextUtils.isEmpty(pushExtra)){
                    // Malformed extra text throws JSONException here, which the outer catch
                    // handles.
                    JSONObject jsonObject = new JSONObject(pushExtra);

                    if(jsonObject.has("action")){
                        // 电梯实时信息
                        final String action = jsonObject.getString("action");
                        switch (action){
                            case "999201":  // 电梯信息实时状态
                            case "999101":  // 电梯信息实时状态
                                // The payload sits in the "data" field as a JSON string parsed
                                // with fastjson; a missing "data" key makes getString throw and
                                // ends handling.
                                ElevatorRealTimeStatusBean statusBean = JSON.parseObject(jsonObject.getString("data"), ElevatorRealTimeStatusBean.class);
                                // terminalCode comes from the top level of the extra, not from
                                // "data", so it is copied onto the bean before posting.
                                if(jsonObject.has("terminalCode")){
                                    statusBean.setTerminalCode(jsonObject.getString("terminalCode"));
                                }
                                EventBus.getDefault().post(new RealTimeStatusEvent(statusBean));
                                break;
                            case "999102":      // 电梯信号实时状态
                                ElevatorRealTimeSignalBean signalBean = JSON.parseObject(jsonObject.getString("data"), ElevatorRealTimeSignalBean.class);
                                EventBus.getDefault().post(new RealTimeSignalEvent(signalBean));
                                break;
                            // Action codes other than the three above take the same path as a
                            // message with no action field at all.
                            default:
                                saveNews(bundle);
                                processCustomMessage(context, bundle);
                                dealMessage(context, bundle);
                                NotificationExtraBean extraBean = JSON.parseObject(pushExtra, NotificationExtraBean.class);
                                // Only a type-4 extra with a non-zero status updates the stored
                                // location status; for example type 4 with status 2 stores 2 and
                                // posts a count refresh, while status 0 stores nothing.
                                if(extraBean.getType() == 4 && extraBean.getStatus() != 0){
                                    PreferenceUtils preferenceUtils = new PreferenceUtils(context);
                                    preferenceUtils.putInt("notice_location_status_key", extraBean.getStatus());
                                    EventBus.getDefault().post(new CountNumEvent(true));
                                }
                                break;
                        }
                    } else {
                        // Same sequence as the default branch above: cache, sound, dispatch, then
                        // the type-4 status check.
                        saveNews(bundle);
                        processCustomMessage(context, bundle);
                        dealMessage(context, bundle);
                        NotificationExtraBean notificationExtraBean = JSON.parseObject(pushExtra, NotificationExtraBean.class);
                        if(notificationExtraBean.getType() == 4 && notificationExtraBean.getStatus() != 0){
                            PreferenceUtils preferenceUtils = new PreferenceUtils(context);
                            preferenceUtils.putInt("notice_location_status_key", notificationExtraBean.getStatus());
                            EventBus.getDefault().post(new CountNumEvent(true));
                        }
                    }
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.e("[ElevatorReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                // The Handler binds to the calling thread's looper, so the delayed post runs on
                // that thread only after onReceive returns, which is after saveNews below has
                // rewritten the caches.
                Handler handler = new Handler();
                handler.postDelayed(() -> EventBus.getDefault().post(new CountNumEvent(true)), 1000);
                saveNews(bundle);
                processCustomMessage(context, bundle);
                dealMessage(context, bundle);
                LogUtils.e("[ElevatorReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.e("[ElevatorReceiver] 用户点击打开了通知");
                String pushExtra = bundle.getString("cn.jpush.android.EXTRA");

                // fastjson returns null for a null text, so a notification without an extra takes
                // the MaintainActivity branch below.
                NotificationExtraBean messageExtraBean = JSON.parseObject(pushExtra, NotificationExtraBean.class);

                if(messageExtraBean != null){
                    // Positive action codes other than 100302 and 100303 fall through the switch
                    // and open nothing.
                    if(messageExtraBean.getAction() > 0){
                        switch (messageExtraBean.getAction()){
                            case 100302:
                            case 100303:
                                // Current time in epoch milliseconds, compared with the bean's
                                // deadline below.
                                long date = new Date().getTime();

                                // The same extra is parsed a second time, with Gson, into the SOS
                                // bean that holds the call details.
                                ElevatorSosBean sosBean = new Gson().fromJson(pushExtra, ElevatorSosBean.class);
                                // The call opens only while now is at or before
                                // overNotificationAt; for example a deadline of 1,000,000 with now
                                // at 1,000,001 shows the timeout toast instead.
                                if(date <= sosBean.getOverNotificationAt()){
                                    VideoChatEntryActivity.startFromSos(context, sosBean);
                                } else {
                                    Toast.makeText(context, "通话已超时", Toast.LENGTH_SHORT).show();
                                }

                                break;
                        }
                    } else {
                        // A zero or negative action routes by type and pointType; this path passes
                        // false and no bundle, while dealMessage passes true and the bundle.
                        JpushSkipUtils.getInstance().skipByPushType(context,
                                Integer.toString(messageExtraBean.getType()),
                                Integer.toString(messageExtraBean.getPointType()),
                                messageExtraBean.getId(),
                                messageExtraBean.getPlanStartTime(),
                                messageExtraBean.getOrderType(),
                                false,
                                null);
                    }
                } else {
                    Intent openIntent2 = new Intent(context, MaintainActivity.class);
                    // NEW_TASK is needed because a receiver's context is not an Activity;
                    // CLEAR_TOP reuses an existing MaintainActivity instance in the task.
                    openIntent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(openIntent2);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtils.e("[ElevatorReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The connection state travels as a boolean extra and defaults to false when
                // absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.e("[ElevatorReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtils.e("[ElevatorReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            LogUtils.e("[ElevatorReceiver] Unhandled intent - " + e.getMessage());
        }
    }

    /**
     * Produces a list of record groups with the pushed message's records first, followed by every
     * cached group in order, and writes it back under the news key. Each call adds one more group
     * whenever the extra parses.
     */
    private void saveNews(Bundle bundle) {
        List<List<NewsForTypeBean.RecordsBean>> list = new ArrayList<>();
        // Empty params, used for both the read and the write, so the cache key alone selects the
        // entry.
        HashMap params = new HashMap<>();

        String pushExtra = bundle.getString("cn.jpush.android.EXTRA");
        // 先解析推送的数据，再与缓存中的数据合并
        if(!TextUtils.isEmpty(pushExtra)) {
            List<NewsForTypeBean.RecordsBean> recordsBeans = new ArrayList<>();
            try {
                Gson gson = new Gson();
                JSONObject jsonObject1 = new JSONObject(pushExtra);
                // The extra must hold a "data" array of records; without it JSONException is
                // caught, nothing is added, and list stays empty.
                JSONArray jsonArray1 = jsonObject1.getJSONArray("data");
                for (int i = 0; i < jsonArray1.length(); i++) {
                    NewsForTypeBean.RecordsBean bean = gson.fromJson(String.valueOf(jsonArray1.get(i)), NewsForTypeBean.RecordsBean.class);
                    recordsBeans.add(bean);
                }
                list.add(recordsBeans);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Called before the cached groups are appended, so list holds at most the pushed group,
        // which saveNewMessage reads as list.get(0).
        saveNewMessage(list);
        NetworkDataCacheBean networkDataCacheBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getNewsKey(), params);
        if (networkDataCacheBean != null) {
            try {
                Gson gson = new Gson();
                // Cached data is an array of arrays, the same shape that toJson writes below.
                JSONArray jsonArray = new JSONArray(networkDataCacheBean.getJsonData());
                for (int i = 0; i < jsonArray.length(); i++) {
                    List<NewsForTypeBean.RecordsBean> recordsBeans = new ArrayList<>();
                    JSONArray jsonArray1 = jsonArray.getJSONArray(i);
                    for (int j = 0; j < jsonArray1.length(); j++) {
                        NewsForTypeBean.RecordsBean bean = gson.fromJson(String.valueOf(jsonArray1.get(j)), NewsForTypeBean.RecordsBean.class);
                        recordsBeans.add(bean);
                    }
                    list.add(recordsBeans);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String data = new Gson().toJson(list);
        // The write passes 5,000 ms and 86,400,000 ms (24 hours) as the two durations.
        if (data != null)
            new NetworkDataCacheBean(ConfigCache.getInstance().getNewsKey(), params, data, 5 * 1000L, 24 * 60 * 60 * 1000L).save();
    }

    /**
     * Keeps one summary NewsBean per category, each with an unread count. The category named in
     * the pushed records is replaced by a new bean whose count is the cached count plus one.
     */
    private void saveNewMessage(List<List<NewsForTypeBean.RecordsBean>> list) {
        List<NewsBean> newsBeans = new ArrayList<>();
        HashMap params2 = new HashMap<>();

        NetworkDataCacheBean networkDataCacheBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getNewMessageKey(), params2);
        // Counters start at 0 and take the cached unread counts for types 1, 2 and 3; other types
        // are carried over without being counted.
        int eleMaintenanceNews = 0, eleBreakdownNews = 0, systemNews = 0;
        if (networkDataCacheBean != null) {
            try {
                Gson gson = new Gson();
                JSONArray jsonArray = new JSONArray(networkDataCacheBean.getJsonData());
                for (int i = 0; i < jsonArray.length(); i++) {
                    NewsBean bean = gson.fromJson(String.valueOf(jsonArray.get(i)), NewsBean.class);
                    if (bean != null) {
                        switch (bean.getType()) {
                            case 1:
                                eleMaintenanceNews = bean.getUnReadCount();
                                break;
                            case 2:
                                eleBreakdownNews = bean.getUnReadCount();
                                break;
                            case 3:
                                systemNews = bean.getUnReadCount();
                                break;
                        }
                    }
                    newsBeans.add(bean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no cached summary, placeholder beans for types 1, 2 and 3 are created with
            // default fields.
            for (int i = 1; i < 4; i++) {
                NewsBean bean = new NewsBean();
                bean.setType(i);
                newsBeans.add(bean);
            }
        }

        // list is empty when the extra was missing or had no parsable "data", and the summary is
        // then saved unchanged.
        if (list.size() > 0) {
            NewsBean bean = new NewsBean();
            List<NewsForTypeBean.RecordsBean> recordsBeans = list.get(0);
            for (int i = 0; i < recordsBeans.size(); i++) {
                NewsForTypeBean.RecordsBean recordsBean = recordsBeans.get(i);
                // Record type codes map to fields: "1" title, "2" formatted time, "6" content, "8"
                // category; any other code is ignored.
                switch (recordsBean.getType()) {
                    case "1":
                        bean.setTitle(recordsBean.getContent());
                        break;
                    case "2":
                        bean.setFormatTime(recordsBean.getContent());
                        break;
                    case "6":
                        bean.setContent(recordsBean.getContent());
                        break;
                    case "8":
                        // Non-numeric category text throws NumberFormatException, which is not
                        // caught here and ends in onReceive's catch before anything is saved.
                        int type = Integer.parseInt(recordsBean.getContent());
                        bean.setType(type);
                        if (newsBeans.size() > 0) {
                            // Drops the cached summary of the same category so the new bean can
                            // take its place.
                            for (int j = 0; j < newsBeans.size(); j++) {
                                NewsBean newsBean = newsBeans.get(j);
                                if (newsBean.getType() == type) {
                                    newsBeans.remove(j);
                                }
                            }
                        }
                        // For example, a cached type-2 unread count of 3 gives the new bean a
                        // count of 4; a type outside 1 to 3 leaves the count unset.
                        switch (type) {
                            case 1:
                                eleMaintenanceNews += 1;
                                bean.setUnReadCount(eleMaintenanceNews);
                                break;
                            case 2:
                                eleBreakdownNews += 1;
                                bean.setUnReadCount(eleBreakdownNews);
                                break;
                            case 3:
                                systemNews += 1;
                                bean.setUnReadCount(systemNews);
                                break;
                        }
                        break;
                }
            }
            // The new bean is kept only if an "8" record set a non-zero type, and it goes to the
            // end of the list rather than taking the removed bean's position.
            if (bean.getType() != 0)
                newsBeans.add(bean);
        }

        String data = new Gson().toJson(newsBeans);
        if (data != null)
            new NetworkDataCacheBean(ConfigCache.getInstance().getNewMessageKey(), params2, data, 5 * 1000L, 24 * 60 * 60 * 1000L).save();
    }


    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds the multi-line log text for onReceive. NOTIFICATION_ID and CONNECTION_CHANGE are
        // read with their own typed getters because getString returns null for an int or boolean
        // value.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            switch (key) {
                case "cn.jpush.android.NOTIFICATION_ID":
                    sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
                    break;
                case "cn.jpush.android.CONNECTION_CHANGE":
                    sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
                    break;
                case "cn.jpush.android.EXTRA":
                    if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                        LogUtils.e("This message has no Extra data");
                        // continue moves to the next key, so an empty extra adds nothing to the
                        // text.
                        continue;
                    }

                    try {
                        JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                        Iterator<String> it = json.keys();

                        while (it.hasNext()) {
                            String myKey = it.next();
                            // Each field of the extra JSON becomes its own line, all labelled with
                            // the EXTRA key.
                            sb.append("\nkey:").append(key).append(", value: [").append(myKey).append(" - ").append(json.optString(myKey)).append("]");
                        }
                    } catch (JSONException e) {
                        LogUtils.e("Get message extra JSON error!");
                    }
                    break;
                default:
                    sb.append("\nkey:").append(key).append(", value:").append(bundle.getString(key));
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Runs the same SOS or page dispatch as an opened notification, but when a push arrives. A
     * live SOS push therefore opens the video call at once, and the page route receives true plus
     * the bundle.
     */
    private void dealMessage(Context context, Bundle bundle) {
        String pushExtra = bundle.getString("cn.jpush.android.EXTRA");

        // 处理消息
        if(!TextUtils.isEmpty(pushExtra)){
            NotificationExtraBean messageExtraBean = JSON.parseObject(pushExtra, NotificationExtraBean.class);
            if(messageExtraBean != null){
                if(messageExtraBean.getAction() > 0){
                    switch (messageExtraBean.getAction()){
                        case 100302:
                        case 100303:
                            long date = new Date().getTime();
                            ElevatorSosBean sosBean = new Gson().fromJson(pushExtra, ElevatorSosBean.class);
                            // Same deadline rule as for opened notifications: the call opens only
                            // up to overNotificationAt, otherwise the timeout toast is shown.
                            if(date <= sosBean.getOverNotificationAt()){
                                VideoChatEntryActivity.startFromSos(context, sosBean);
                            } else {
                                Toast.makeText(context, "通话已超时", Toast.LENGTH_SHORT).show();
                            }
                            break;
                    }
                } else {
                    JpushSkipUtils.getInstance().skipByPushType(context,
                            Integer.toString(messageExtraBean.getType()),
                            Integer.toString(messageExtraBean.getPointType()),
                            messageExtraBean.getId(),
                            messageExtraBean.getPlanStartTime(),
                            messageExtraBean.getOrderType(),
                            true,
                            bundle);
                }
            }
        }
    }

    // 处理自定义的消息
    private void processCustomMessage(Context context, Bundle bundle) {
        // Plays jpush_sound1 only when the extra's sound field is exactly "repair_notice.caf"; any
        // other sound value, or an unparsable extra, plays nothing.
        String pushExtra = bundle.getString("cn.jpush.android.EXTRA");
        if(!TextUtils.isEmpty(pushExtra)){
            NotificationExtraBean bean = JSON.parseObject(pushExtra, NotificationExtraBean.class);
            if(bean != null){
                if("repair_notice.caf".equals(bean.getSound())){
                    MediaPlayerUtils.getInstance().playSound(context, R.raw.jpush_sound1);
                }
            }
        }
    }
}

/*
 * Turns JPush bundles into app behaviour. It reads the JSON in the bundle's extras and uses it to
 * open screens for tapped notifications, post EventBus events for realtime elevator status and
 * signal pushes, play a sound and update two local caches. Messages are lists of RecordsBean, and
 * each record's type string tags its role: 1 title, 2 time, 6 content, 4 key-value segments, 5
 * jump data, 8 message category, 100 address. handleReceivedNotification plays a sound, runs
 * handleExtraAction, then one second later posts a count-changed event. cacheNewsList and
 * cacheSosNotice pass the new message to updateUnreadCache, which rewrites the per-category unread
 * summary, and then store the message ahead of the cached message lists.
 */
package com.bit.elevator.jpush.util;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.bit.elevator.R;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.modle.news.activity.NewsListActivity;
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
import com.bit.elevator.utils.PreferenceUtils;
import com.bit.elevator.utils.app.AppUtil;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理JPush接收事件工具类
 */
public class JpushReceiverUtil {

    public static final String CHANNEL_CODE_ONE = "122928";
    public static final String CHANNEL_CODE_TWO = "122806";

    public static final String categoryReminder = "CATEGORY_REMINDER";
    public static final String WORK_NOTICE_TITLE = "工作通知";
    public static final String EMERGENCY_ALARM_TITLE = "急修报警";

    /**
     * Holder for the shared instance: INSTANCE is built when this nested class is first
     * initialised, so the first getInstance call creates it and the JVM's class initialisation
     * ensures only one is made.
     */
    public static class SingletonHolder {
        public final static JpushReceiverUtil INSTANCE = new JpushReceiverUtil();

        public static JpushReceiverUtil instance() {
            return INSTANCE;
        }
    }

    public static JpushReceiverUtil getInstance() {
        return SingletonHolder.instance();
    }

    //处理通知跳转业务
    public final void handleExtraAction(Context context, Bundle bundle) {
        // The extras string is the JSON payload; when it is null or empty the method does nothing.
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);

        if (!TextUtils.isEmpty(extra)) {
            NotificationExtraBean bean = new Gson().fromJson(extra,NotificationExtraBean.class);
            if (bean != null) {

                //VOIP新消息
                if(bean.getAction() > 0){
                    switch (bean.getAction()){
                        case 100302:
                        case 100303:
                            // The call opens only while the current epoch milliseconds are at or
                            // before overNotificationAt. For example, with now = 5000 and
                            // overNotificationAt = 5000 it still opens, and with now = 5001 only
                            // the timeout toast shows. Positive actions other than the two listed
                            // do nothing here.
                            long curTimestamp = new Date().getTime();
                            ElevatorSosBean sosBean = new Gson().fromJson(extra,ElevatorSosBean.class);

                            if(curTimestamp <= sosBean.getOverNotificationAt()){
                                VideoChatEntryActivity.startFromSos(context,sosBean);
                            }else {
                                Toast.makeText(context,"视频对讲已超时，无法链接",Toast.LENGTH_SHORT).show();
                            }
                            break;
                    }
                }else {//新消息列表
                    // The numeric type and point type are passed on as strings, with true as the
                    // flag and the original bundle attached. openNotification passes false and
                    // null for these two arguments instead.
                    JpushSkipUtils.getInstance().skipByPushType(context, Integer.toString(bean.getType()),
                            Integer.toString(bean.getPointType()), bean.getId(), bean.getPlanStartTime(), bean.getOrderType(), true, bundle);
                }
            }
        }
    }
    /**
     * Posts a CountNumEvent(true) on the default bus. handleReceivedNotification schedules it as a
     * delayed callback so listeners refresh their counts.
     */
    public static void notifyCountChanged(){
        EventBus.getDefault().post(new CountNumEvent(true));
    }
    /**
     * Builds the same seven records as cacheSosNotice plus a jump record, in this order: title,
     * subtitle, segments, address, category, jump, time. It returns null when sosBean is null.
     */
    public List<NewsForTypeBean.RecordsBean> buildSosRecords(ElevatorSosBean sosBean,int action){
        if(sosBean == null)
            return null;

        List<NewsForTypeBean.RecordsBean> records = new ArrayList<>();

        NewsForTypeBean.RecordsBean title = new NewsForTypeBean.RecordsBean();
        title.setType("1"); //1:title
        title.setContent("电梯视频对讲邀请");

        NewsForTypeBean.RecordsBean time = new NewsForTypeBean.RecordsBean();
        time.setType("2"); //2:format_time
        // The time record holds the raw notificationAt value as a decimal string, not a formatted
        // date.
        time.setContent(String.valueOf(sosBean.getNotificationAt()));

        NewsForTypeBean.RecordsBean subTitle = new NewsForTypeBean.RecordsBean();
        subTitle.setType("6"); //6:content

        // Action 100302 gets the first subtitle text; every other action value, including 100303,
        // gets the second.
        if(action == 100302){
            subTitle.setContent("电梯触发轿厢报警，请及时确认安排救援");
        }else {
            subTitle.setContent("电梯触发报警，邀请您参与视频进行指导救援");
        }

        NewsForTypeBean.RecordsBean segments = new NewsForTypeBean.RecordsBean();
        segments.setType("4"); //4:key-value segments
        List<NewsForTypeBean.RecordsBean.Segment> list = new ArrayList<>();
        // The loop always produces exactly two segments: the first carries the address and the
        // second carries the register code.
        for(int i=0; i<2; i++){
            NewsForTypeBean.RecordsBean.Segment segment = new NewsForTypeBean.RecordsBean.Segment();
            if(i==0){
                segment.setKey("位置");
                segment.setValue(sosBean.getAddress());
            }else {
                segment.setKey("电梯注册码");
                segment.setValue(sosBean.getRegisterCode());
            }
            list.add(segment);
        }
        segments.setSegments(list);

        NewsForTypeBean.RecordsBean content = new NewsForTypeBean.RecordsBean();
        // The type 100 record carries the address; updateUnreadCache copies this content into the
        // summary bean's address.
        content.setType("100");
        content.setContent(sosBean.getAddress());

        NewsForTypeBean.RecordsBean fileType = new NewsForTypeBean.RecordsBean();
        // The category record's content "4" is what updateUnreadCache parses with parseInt, so SOS
        // messages count toward category 4.
        fileType.setType("8");
        fileType.setContent("4");

        NewsForTypeBean.RecordsBean jump = new NewsForTypeBean.RecordsBean();
        jump.setType("5"); //5:jump value

        NewsForTypeBean.RecordsBean.JumpAttachBean value = new NewsForTypeBean.RecordsBean.JumpAttachBean();
        // The whole SOS bean is serialised into the jump attachment, so the record alone holds
        // enough to rebuild it; pointType is set to "9999" alongside.
        value.setJson(new Gson().toJson(sosBean));
        value.setTitle("开启视频通话");
        value.setHide(false);
        value.setPointType("9999");
        jump.setJumpAttach(value);

        records.add(title);
        records.add(subTitle);
        records.add(segments);
        records.add(content);
        records.add(fileType);
        records.add(jump);
        records.add(time);

        return records;
    }
    /**
     * Routes a realtime push by its action string: "999101" maps to internal type 0 and "999201"
     * to type 1, and both post a status event; "999102" maps to type 2 and posts a signal event.
     * Any other action stays at -1 and takes the default branch. A payload with no action key
     * takes the same location-status path as that default branch.
     */
    public void dispatchRealTimeEvent(Context context, Bundle bundle) {
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        try {
            // When extra is null this call throws, and the catch at the end logs it, so a null
            // payload has no other effect.
            extra.toString();
            JSONObject jsonObject;
            if(!TextUtils.isEmpty(extra)){
                jsonObject = new JSONObject(extra);

                if(jsonObject.has("action")){
                    String key = jsonObject.getString("action");

                    int type = -1;

                    switch (key) {
                        case "999101":
                            type = 0;
                            break;
                        case "999102":
                            type = 2;
                            break;
                        case "999201":
                            type = 1;
                            break;
                    }

                    switch (type){
                        case 0:
                        case 1:

                            // The data field is parsed twice. The bean gets the values, and the
                            // raw JsonObject shows whether the temperature and humidity keys were
                            // present at all, which sets the presence flags on the bean.
                            String data = jsonObject.getString("data");
                            ElevatorRealTimeStatusBean bean = new Gson().fromJson(data,ElevatorRealTimeStatusBean.class);

                            JsonObject e = new Gson().fromJson(data, JsonObject.class);

                            if(e.has("temperature")){
                                bean.setHasTemperature(true);
                            }

                            if(e.has("humidity")){
                                bean.setHasHumidity(true);
                            }

                            // terminalCode is read from the top-level object, not from data, and
                            // is copied only when present.
                            if(jsonObject.has("terminalCode")){
                                bean.setTerminalCode(jsonObject.getString("terminalCode"));
                            }

                            EventBus.getDefault().post(new RealTimeStatusEvent(bean));
                            break;
                        case 2:

                            String data1 = jsonObject.getString("data");
                            ElevatorRealTimeSignalBean bean1 = new Gson().fromJson(data1,ElevatorRealTimeSignalBean.class);
                            EventBus.getDefault().post(new RealTimeSignalEvent(bean1));
                            break;

                        default:

                            NotificationExtraBean exBean = new Gson().fromJson(extra,NotificationExtraBean.class);

                            // Only a type 4 payload with a non-zero status is acted on: the status
                            // is stored under the preference key and a count event is posted. A
                            // status of 0 leaves the stored value untouched.
                            if(exBean.getType() == 4 && exBean.getStatus() != 0) {
                                PreferenceUtils utils = new PreferenceUtils(context);
                                utils.putInt("notice_location_status_key",exBean.getStatus());

                                EventBus.getDefault().post(new CountNumEvent(true));
                            }

                            break;
                    }

                }else {

                    // Payloads without an action key are treated the same way as the default
                    // branch above.
                    NotificationExtraBean bean = new Gson().fromJson(extra,NotificationExtraBean.class);

                    if(bean.getType() == 4 && bean.getStatus() != 0) {
                        PreferenceUtils utils = new PreferenceUtils(context);
                        utils.putInt("notice_location_status_key",bean.getStatus());

                        EventBus.getDefault().post(new CountNumEvent(true));
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("receiver ex:", e.toString());
        }
    }

    /**
     * Handles a tapped notification. If the extras are null or empty, Gson returns null and the
     * main screen opens with NEW_TASK and CLEAR_TOP, because the context may not be an Activity.
     */
    public void openNotification(Context context, Bundle bundle) {
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        NotificationExtraBean bean = new Gson().fromJson(extra,NotificationExtraBean.class);

        if (bean != null) {

            //VOIP新消息
            if(bean.getAction() > 0){
                switch (bean.getAction()){
                    case 100302:
                    case 100303:
                        long curTimestamp = new Date().getTime();
                        ElevatorSosBean sosBean = new Gson().fromJson(extra,ElevatorSosBean.class);

                        // Uses the same deadline check as handleExtraAction, but shows a shorter
                        // timeout message.
                        if(curTimestamp <= sosBean.getOverNotificationAt()){
                            VideoChatEntryActivity.startFromSos(context,sosBean);
                        }else {
                            Toast.makeText(context,"通话已超时",Toast.LENGTH_SHORT).show();
                        }
                        break;

                    // Unlike handleExtraAction, any other positive action here still opens the
                    // main screen rather than doing nothing.
                    default:
                        Intent i = new Intent(context,MainActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);
                        break;
                }
            }else {//新消息列表

                // A payload whose top level is an object with a data field is read as an array of
                // records and routed from their values. Any other payload opens the news list with
                // news_type 1.
                JsonElement element = JsonParser.parseString(extra);

                if (element.isJsonObject() && element.getAsJsonObject().has("data")) {

                    JsonObject object = element.getAsJsonObject();
                    JsonElement data = object.get("data");

                    Gson gson = new Gson();
                    NewsForTypeBean.RecordsBean[] arr = gson.fromJson(data, NewsForTypeBean.RecordsBean[].class);

                    // These defaults are passed on unchanged when the array is null or holds no
                    // matching records.
                    String type = "";
                    int orderType = 0;
                    String id = "";
                    String planStartTime = "";

                    String pointType = "";
                    if (arr != null) {
                        // When several records share a tag, later records overwrite earlier ones.
                        // The jump record (5) supplies order type, point type, id and plan start
                        // time; the category record (8) supplies the type.
                        for (NewsForTypeBean.RecordsBean item : arr) {
                            String key = item.getType();
                            if (key.equals("5") && item.getJumpAttach() != null) {
                                orderType = item.getJumpAttach().getOrderType();
                                pointType = item.getJumpAttach().getPointType();
                                id = item.getJumpAttach().getId();
                                planStartTime = item.getJumpAttach().getPlanStartTime();
                            } else if (key.equals("8")) {
                                type = item.getContent();
                            }
                        }
                    }
                    // Routes with false as the flag and no bundle, unlike the receive path in
                    // handleExtraAction.
                    JpushSkipUtils.getInstance().skipByPushType(context, type, pointType, id,
                            planStartTime, orderType, false, null);
                } else {
                    Intent intent = new Intent(context, NewsListActivity.class);
                    intent.putExtra("news_type", 1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }
        }else {
            Intent i = new Intent(context,MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        }
    }
    //处理通知回调业务
    public void handleReceivedNotification(final Context context, Bundle bundle) {
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);

        //调取声音
        playNotificationSound(context, extra);
        //处理业务逻辑
        handleExtraAction(context, bundle);

        // A Handler built with no arguments uses the calling thread's Looper, so this method must
        // run on a thread that has one. The count event fires about 1000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(JpushReceiverUtil::notifyCountChanged, 1000);
    }

    /**
     * Plays the system's default notification ringtone; if access is denied, the SecurityException
     * is swallowed and nothing plays.
     */
    public final void playDefaultRingtone(Context context) {
        try {
            Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (ringtone != null) {
                ringtone.play();
            }
        }catch (SecurityException e){

        }
    }

    //消息声音
    public final void playNotificationSound(Context context, String extra) {
        // An empty payload plays nothing. A sound field of "repair_notice.caf" plays jpush_sound1
        // on devices whose brand is "huawei" (ignoring case) and jpush_sound2 elsewhere; any other
        // sound value, including none, plays jpush_sound1.
        if (!TextUtils.isEmpty(extra)) {
            NotificationExtraBean bean = new Gson().fromJson(extra, NotificationExtraBean.class);
            if (bean != null && "repair_notice.caf".equals(bean.getSound())) {
                if(AppUtil.getDeviceBrand().equalsIgnoreCase("huawei")){
                    MediaPlayerUtils.getInstance().playSound(context, R.raw.jpush_sound1);
                }else {
                    MediaPlayerUtils.getInstance().playSound(context, R.raw.jpush_sound2);
                }
            } else {
                MediaPlayerUtils.getInstance().playSound(context, R.raw.jpush_sound1);
            }
        }
    }

    //更新消息列表内部未读消息条数
    public final void updateUnreadCache(List<NewsForTypeBean.RecordsBean> arr) {

        List<NewsBean> list = new ArrayList<>();
        // The empty params map is part of the cache lookup, and the same map is used when saving,
        // so reads and writes hit the same entry.
        Map<String, Object> params = new HashMap<>();

        //类型 - 通知 未读消息类型数量
        int notice_unread_num = 0;
        int operation_unread_num = 0;
        int workflow_unread_num = 0;
        int report_unread_num = 0;

        NetworkDataCacheBean cacheBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getNewMessageKey(), params);


        if (cacheBean != null) {
            //获取当前所有 未读消息类型数量
            try {
                Gson gson = new Gson();
                JSONArray jsonArray = new JSONArray(cacheBean.getJsonData());

                for (int i = 0; i < jsonArray.length(); i++) {

                    NewsBean bean = gson.fromJson(String.valueOf(jsonArray.get(i)), NewsBean.class);
                    if (bean != null) {
                        switch (bean.getType()) {
                            case 1:
                                // When a category appears more than once in the cache, the last
                                // entry's count is the one kept.
                                notice_unread_num = bean.getUnReadCount();
                                break;
                            case 2:
                                operation_unread_num = bean.getUnReadCount();
                                break;
                            case 3:
                                workflow_unread_num = bean.getUnReadCount();
                                break;
                            case 4:
                                report_unread_num = bean.getUnReadCount();
                                break;
                        }
                    }
                    list.add(bean);
                }
            } catch (JSONException e) {
            }
        } else {
            //初始化类型
            for (int i = 1; i < 5; i++) {
                NewsBean bean = new NewsBean();
                bean.setType(i);
                list.add(bean);
            }
        }

        // An empty record list skips the update, but the summary is still saved below in its
        // current form.
        if (!arr.isEmpty()) {

            //通知 未读消息类型数量
            NewsBean subBean = new NewsBean();

            for (int i = 0; i < arr.size(); i++) {

                NewsForTypeBean.RecordsBean recordsBean = arr.get(i);

                switch (recordsBean.getType()) {
                    case "1":
                        subBean.setTitle(recordsBean.getContent());
                        break;
                    case "2":
                        subBean.setFormatTime(recordsBean.getContent());
                        break;
                    case "6":
                        subBean.setContent(recordsBean.getContent());
                        break;
                    case "8":
                        // The category record's content is parsed as an integer, and that number
                        // decides both which entry is replaced and which counter is incremented.
                        int type = Integer.parseInt(recordsBean.getContent());
                        subBean.setType(type);

                        // Entries with the same category are removed here so that subBean, added
                        // after the loop, becomes that category's only summary.
                        if (!list.isEmpty()) {
                            for (int j = 0; j < list.size(); j++) {
                                NewsBean bean = list.get(j);
                                if (bean.getType() == type) {
                                    list.remove(j);
                                }
                            }
                        }

                        // Categories outside 1 to 4 replace the old entry but keep the bean's
                        // default unread count, because no counter applies.
                        switch (type) {
                            case 1:

                                notice_unread_num += 1;
                                subBean.setUnReadCount(notice_unread_num);
                                break;
                            case 2:

                                operation_unread_num += 1;
                                subBean.setUnReadCount(operation_unread_num);
                                break;
                            case 3:

                                workflow_unread_num += 1;
                                subBean.setUnReadCount(workflow_unread_num);
                                break;
                            case 4:

                                report_unread_num += 1;
                                subBean.setUnReadCount(report_unread_num);
                                break;
                        }

                        break;
                    case "100":
                        subBean.setAddress(recordsBean.getContent());
                        break;

                    default:
                        break;
                }
            }

            // subBean is added only if a category record set a non-zero type, so record lists
            // without a category record leave the summary list as it was read.
            if (subBean.getType() != 0)
                list.add(subBean);
        }

        // The list is serialised and saved with the same two numeric arguments that the other two
        // saves in this class use.
        String json = new Gson().toJson(list);
        if (json != null) {
            NetworkDataCacheBean NewMessageBean = new NetworkDataCacheBean(ConfigCache.getInstance().getNewMessageKey(),
                    params, json, 5000L, 86400000L);
            NewMessageBean.save();
        }
    }

    //JPush推送直接添加新消息
    public void cacheNewsList(Bundle bundle) {

        List<List<NewsForTypeBean.RecordsBean>> news_list = new ArrayList<>();

        Map<String, Object> params = new HashMap<>();

        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);

        if (!TextUtils.isEmpty(extra)) {

            List<NewsForTypeBean.RecordsBean> list = new ArrayList<>();

            try {

                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(extra);
                // A missing data array or a malformed element throws before the list is added, so
                // the whole message is dropped rather than stored in part.
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    NewsForTypeBean.RecordsBean bean = gson.fromJson(String.valueOf(jsonArray.get(i)), NewsForTypeBean.RecordsBean.class);
                    list.add(bean);
                }

                news_list.add(list);
            } catch (JSONException e) {
            }
        }

        // At this point news_list holds only the new message, so index 0 is that message; with no
        // message, the unread summary is left alone.
        if (!news_list.isEmpty())
            updateUnreadCache(news_list.get(0));

        NetworkDataCacheBean cacheBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getNewsKey(), params);

        if (cacheBean != null) {
            //获取当前所有消息
            try {
                Gson gson = new Gson();
                JSONArray jsonArray = new JSONArray(cacheBean.getJsonData());
                for (int i = 0; i < jsonArray.length(); i++) {

                    List<NewsForTypeBean.RecordsBean> list = new ArrayList<>();

                    JSONArray array = jsonArray.getJSONArray(i);
                    for (int j = 0; j < array.length(); j++) {

                        NewsForTypeBean.RecordsBean bean = gson.fromJson(String.valueOf(array.get(j)), NewsForTypeBean.RecordsBean.class);
                        list.add(bean);
                    }
                    // Cached lists are appended after the new one, so the stored order puts the
                    // newest message first.
                    news_list.add(list);
                }
            } catch (JSONException e) {
            }
        }

        // If the cached JSON fails partway through, only the lists read before the failure are
        // written back together with the new message.
        String json = new Gson().toJson(news_list);
        if (json != null) {

            NetworkDataCacheBean messageCacheBean = new NetworkDataCacheBean(ConfigCache.getInstance().getNewsKey(),
                    params, json, 5000L, 86400000L);
            messageCacheBean.save();
        }
    }

    //SOS推送直接添加新消息
    public final void cacheSosNotice(ElevatorSosBean sosBean,int action){
        if(sosBean == null)
            return;

        List<NewsForTypeBean.RecordsBean> list = new ArrayList<>();

        NewsForTypeBean.RecordsBean title = new NewsForTypeBean.RecordsBean();
        title.setType("1"); //1:title
        title.setContent("电梯视频对讲邀请");

        NewsForTypeBean.RecordsBean time = new NewsForTypeBean.RecordsBean();
        time.setType("2"); //2:format_time
        time.setContent(String.valueOf(sosBean.getNotificationAt()));

        NewsForTypeBean.RecordsBean subTitle = new NewsForTypeBean.RecordsBean();
        subTitle.setType("6"); //6:content

        // Uses the same subtitle choice as buildSosRecords: 100302 gets the first text and any
        // other action gets the second.
        if(action == 100302){
            subTitle.setContent("电梯触发轿厢报警，请及时确认安排救援");
        }else {
            subTitle.setContent("电梯触发报警，邀请您参与视频进行指导救援");
        }

        NewsForTypeBean.RecordsBean segments = new NewsForTypeBean.RecordsBean();
        segments.setType("4"); //4:key-value segments
        List<NewsForTypeBean.RecordsBean.Segment> segmentList = new ArrayList<>();
        for(int i=0; i<2; i++){
            NewsForTypeBean.RecordsBean.Segment segment = new NewsForTypeBean.RecordsBean.Segment();
            if(i==0){
                segment.setKey("位置");
                segment.setValue(sosBean.getAddress());
            }else {
                segment.setKey("电梯注册码");
                segment.setValue(sosBean.getRegisterCode());
            }
            segmentList.add(segment);
        }
        segments.setSegments(segmentList);

        NewsForTypeBean.RecordsBean content = new NewsForTypeBean.RecordsBean();
        content.setType("100");
        content.setContent(sosBean.getAddress());

        NewsForTypeBean.RecordsBean fileType = new NewsForTypeBean.RecordsBean();
        fileType.setType("8");
        fileType.setContent("4");

        list.add(title);
        list.add(subTitle);
        list.add(segments);
        list.add(content);
        list.add(fileType);
        list.add(time);

        // The unread summary is updated before the news list is written, so the two caches are
        // saved one after the other, not atomically.
        updateUnreadCache(list);


        List<List<NewsForTypeBean.RecordsBean>> newsList = new ArrayList<>();
        // The new SOS message goes in first, so it sits at index 0 ahead of the messages read from
        // the cache.
        newsList.add(list);

        Map<String, Object> params = new HashMap<>();

        NetworkDataCacheBean cacheBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getNewsKey(), params);

        if (cacheBean != null) {

            try {
                //获取当前所有消息
                Gson gson = new Gson();
                JSONArray jsonArray = new JSONArray(cacheBean.getJsonData());

                for (int i = 0; i < jsonArray.length(); i++) {

                    List<NewsForTypeBean.RecordsBean> recordsBeanList = new ArrayList<>();

                    JSONArray array = jsonArray.getJSONArray(i);
                    for (int j = 0; j < array.length(); j++) {

                        NewsForTypeBean.RecordsBean bean = gson.fromJson(String.valueOf(array.get(j)), NewsForTypeBean.RecordsBean.class);
                        recordsBeanList.add(bean);
                    }
                    newsList.add(recordsBeanList);
                }
            } catch (JSONException e) {
            }
        }

        // The merged list is saved under the news key with the same arguments as in cacheNewsList,
        // replacing the previous entry.
        String json = new Gson().toJson(newsList);
        if (json != null) {

            NetworkDataCacheBean messageCacheBean = new NetworkDataCacheBean(ConfigCache.getInstance().getNewsKey(),
                    params, json, 5000L, 86400000L);
            messageCacheBean.save();
        }
    }
}

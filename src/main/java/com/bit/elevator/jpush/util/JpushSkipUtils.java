/*
 * Routes a JPush message to the matching screen, builds its system notification and shows the
 * invite-to-join dialog. skipByPushType reads pointType first and only falls back to type when
 * pointType is empty or unknown. Every route that goes through startActivityUnlessPush opens
 * nothing when isJpush is true. Routes through skipToMaintainDetail, and the repair route for
 * "3001", open their screen even when isJpush is true. The singleton shares two fields across
 * calls: requestCode, which both notification methods advance, and dialog, which showInviteDialog
 * sets and which openJoinActivity and dismissDialog later dismiss.
 */
package com.bit.elevator.jpush.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bit.elevator.R;
import com.bit.elevator.activity.JoinActivity;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.modle.news.activity.NewsDetailActivity;
import com.bit.elevator.modle.personcenter.mydownload.ReportDownloadActivity;
import com.bit.elevator.modle.personcenter.personinfo.CertificatesActivity;
import com.bit.elevator.modle.personcenter.personinfo.InspectorActivity;
import com.bit.elevator.modle.shop.ShopOrderDetailActivity;
import com.bit.elevator.modle.work.bean.repair.RepairDetailBean;
import com.bit.elevator.modle.work.maintain.MaintainActivity;
import com.bit.elevator.modle.work.maintain.MaintainOrderDetailActivity;
import com.bit.elevator.modle.work.receipt.ReceiptDetailsActivity;
import com.bit.elevator.modle.work.receipt.RefundDetailActivity;
import com.bit.elevator.modle.work.renewalpart.RenewalPartDetailsActivity;
import com.bit.elevator.modle.work.repair.RepairOrderFinishActivity;
import com.bit.elevator.modle.work.repair.RepairOrderSubmitActivity;
import com.bit.elevator.modle.work.repair.RepairSingleDetailActivity;
import com.bit.elevator.modle.work.repair.event.RepairListEvent;
import com.bit.elevator.modle.work.yearcheck.YearCheckDetailsActivity;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.meltatro.dialoglibraries.dialog.DialogCreate;

import org.greenrobot.eventbus.EventBus;

/**
 * 极光推送跳转
 */
public class JpushSkipUtils {


    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and the
     * JVM's class initialisation makes that creation happen once, even across threads.
     */
    public static final class InstanceHolder {
        public static final JpushSkipUtils instance = new JpushSkipUtils();
    }

    public static JpushSkipUtils getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Request code for the next PendingIntent; each notification method takes the current value
     * and then increments it, so the first notification uses 0 and the next uses 1. Distinct codes
     * keep FLAG_UPDATE_CURRENT from overwriting the extras of an earlier notification's
     * PendingIntent.
     */
    public int requestCode;

    /**
     * 根据推送类型跳转
     *
     * @param mContext   上下文
     * @param type       推送类型 1、2 新闻 3 首页 4 不跳转 其他进入首页
     * @param pointType  点的类型
     * @param id         id
     * @param jump_time  维保预览页 跳转时间
     * @param split_flag 工单类型
     * @param isJpush    是否是点击推送 进入activity
     */
    public void skipByPushType(Context mContext, String type, String pointType, String id, String jump_time, int split_flag, boolean isJpush, Bundle bundle) {

        Intent intent = new Intent();
        // NEW_TASK is needed because mContext need not be an Activity. CLEAR_TOP reuses an
        // existing instance of the target screen and removes the screens above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Known pointType codes win over type; an unknown code such as "9999" reaches the default
        // branch, which repeats the type routing below.
        if (!TextUtils.isEmpty(pointType)) {
            switch (pointType) {
                case "2001":
                case "2062":
                    //我的维保预览页
                    intent.setClass(mContext, MaintainActivity.class);
                    intent.putExtra("maintain_jpush_time", jump_time);
                    startActivityUnlessPush(mContext, intent, isJpush, bundle);
                    break;
                case "2061":
                    //我的下载

                    intent.setClass(mContext, ReportDownloadActivity.class);
                    intent.putExtra("docId", id);
                    intent.putExtra("orderType", split_flag);
                    startActivityUnlessPush(mContext, intent, isJpush, bundle);
                    break;
                case "2071":
                    //年检详情
                    intent.setClass(mContext, YearCheckDetailsActivity.class);
                    intent.putExtra("id", id);
                    startActivityUnlessPush(mContext, intent, isJpush, bundle);

                    break;
                case "2072":
                case "2073":
                    //退款详情
                    intent.setClass(mContext, RefundDetailActivity.class);
                    intent.putExtra("planId", id);
                    startActivityUnlessPush(mContext, intent, isJpush, bundle);
                    break;
                case "2015":
                case "2049":
                    //上报报修跳详情
                    skipToRepairDetail(mContext, id, isJpush, bundle);
                    if (isJpush) {
                        EventBus.getDefault().post(new RepairListEvent(true));
                    }
                    break;
                case "2051":
                case "2077":
                    //跳转至维保单详情
                    skipToMaintainDetail(mContext, id);
                    break;

                case "2025":
                case "2027":
                    // An empty id opens nothing here, whereas "2034" below opens the same screen
                    // even with an empty id.
                    if (!TextUtils.isEmpty(id)) {
                        intent.setClass(mContext, RenewalPartDetailsActivity.class);
                        intent.putExtra("part_status_type", 0);
                        intent.putExtra("id", id);
                        startActivityUnlessPush(mContext, intent, isJpush, bundle);
                    }
                    break;
                // These codes open nothing on purpose, and matching them here keeps them out of
                // the type fallback.
                case "2029":
                case "2054":
                    break;
                case "2034":
                    intent.setClass(mContext, RenewalPartDetailsActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("part_status_type", 0);
                    startActivityUnlessPush(mContext, intent, isJpush, bundle);
                    break;
                case "2033":
                case "2055":
                case "2056":
                    //上报报修跳详情
                    skipToRepairDetail(mContext, id, isJpush, bundle);
                    break;

                case "2020":
                case "2021":
                case "2022":
                    if (!TextUtils.isEmpty(id)) {
                        intent.setClass(mContext, ReceiptDetailsActivity.class);
                        intent.putExtra("id", id);
                        startActivityUnlessPush(mContext, intent, isJpush, bundle);
                    }
                    break;
                case "2052":
                    intent.setClass(mContext, CertificatesActivity.class);
                    startActivityUnlessPush(mContext, intent, isJpush, bundle);
                    break;
                case "2053":
                    intent.setClass(mContext, InspectorActivity.class);
                    startActivityUnlessPush(mContext, intent, isJpush, bundle);
                    break;
                case "2059":
                    // For a tapped push, the invite dialog is shown over whatever activity is on
                    // top; showInviteDialog does nothing if there is none. Otherwise JoinActivity
                    // is started directly below.
                    if (isJpush) {
                        Context topActivity = ActivityManager.getTopActivity();
                        showInviteDialog(topActivity, id);
                    }

                    intent.setClass(mContext, JoinActivity.class);
                    intent.putExtra("id", id);
                    startActivityUnlessPush(mContext, intent, isJpush, bundle);
                    break;
                case "2080":
                    //跳转到订单详情页面
                    intent.setClass(mContext, ShopOrderDetailActivity.class);
                    intent.putExtra("id", id);
                    startActivityUnlessPush(mContext, intent, isJpush, bundle);
                    break;
                case "3001":
                    // Passing false instead of isJpush means the repair screen opens whether or
                    // not this came from tapping the push.
                    skipToRepairDetail(mContext, id, false, bundle);
                    break;
                default:
                    // Here type "4" opens nothing, as it does in the branch with an empty
                    // pointType.
                    if (!TextUtils.isEmpty(type)) {
                        // Example: pointType "9999" with type "1" opens NewsDetailActivity with id
                        // as news_id. An unlisted type opens MainActivity without the tab extra,
                        // unlike "3", which selects tab 0.
                        switch (type) {
                            case "1":
                            case "2":
                                intent.setClass(mContext, NewsDetailActivity.class);
                                intent.putExtra("news_id", id);
                                startActivityUnlessPush(mContext, intent, isJpush, bundle);
                                break;
                            case "3":
                                intent.setClass(mContext, MainActivity.class);
                                intent.putExtra("tab_selection_main", 0);
                                startActivityUnlessPush(mContext, intent, isJpush, bundle);
                                break;
                            case "4":
                                break;
                            default:
                                intent.setClass(mContext, MainActivity.class);
                                startActivityUnlessPush(mContext, intent, isJpush, bundle);
                                break;
                        }

                    } else {
                        intent.setClass(mContext, MainActivity.class);
                        intent.putExtra("tab_selection_main", 0);
                        startActivityUnlessPush(mContext, intent, isJpush, bundle);
                    }
                    break;
            }


        } else {
            // This routing matches the pointType default branch line for line, so a change to one
            // must be repeated in the other.
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "1":
                    case "2":
                        intent.setClass(mContext, NewsDetailActivity.class);
                        intent.putExtra("news_id", id);
                        startActivityUnlessPush(mContext, intent, isJpush, bundle);
                        break;
                    case "3":
                        intent.setClass(mContext, MainActivity.class);
                        intent.putExtra("tab_selection_main", 0);
                        startActivityUnlessPush(mContext, intent, isJpush, bundle);
                        break;
                    case "4":
                        break;
                    default:
                        intent.setClass(mContext, MainActivity.class);
                        startActivityUnlessPush(mContext, intent, isJpush, bundle);
                        break;
                }

            } else {
                // With neither pointType nor type set, the main screen opens on tab 0.
                intent.setClass(mContext, MainActivity.class);
                intent.putExtra("tab_selection_main", 0);
                startActivityUnlessPush(mContext, intent, isJpush, bundle);
            }


        }


    }

    /**
     * 点击推送进入页面 就不进行跳转了
     *
     * @param mContext 上下文
     * @param intent   intent
     * @param isJpush  是否是点击推送
     */
    public final void startActivityUnlessPush(Context mContext, Intent intent, boolean isJpush, Bundle bundle) {
        // The intent, with its flags and extras, is started exactly as the caller built it;
        // nothing is added here.
        if (!isJpush) {
            mContext.startActivity(intent);
        }
    }

    /**
     * 通知栏 (NotificationCompat)
     *
     * @param context 上下文
     * @param intent  跳转
     * @param bundle  自定义消息
     */
    public final void showNotificationCompat(Context context, Intent intent, Bundle bundle) {
        // getSystemService(Class) may return null, which is why notify is guarded below.
        NotificationManager manager = context.getSystemService(NotificationManager.class);

        // The same channel ID is used by showNotification, so both builders post to one channel.
        String CHANNEL_ID = "122928";

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);

        PendingIntent mpendingIntent = PendingIntent.getActivity(context, requestCode++, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Title and text come from the JPush extras in the bundle; a missing key leaves that text
        // null.
        builder.setContentTitle(bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE")).setContentText(bundle.getString("cn.jpush.android.ALERT"))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(mpendingIntent)
                .setChannelId(CHANNEL_ID);

        Notification build = builder.build();
        // The flag is set on the built Notification, so it is cleared when tapped, the same effect
        // as setAutoCancel(true) in showNotification.
        build.flags |= Notification.FLAG_AUTO_CANCEL;//点击后自动取消
        if (manager != null) {
            // Bundle.getInt returns 0 when the key is absent, so messages without a notification
            // ID all replace one another under ID 0.
            manager.notify(bundle.getInt("cn.jpush.android.NOTIFICATION_ID"), build);
        }
    }

    /**
     * 通知栏 (Notification.Builder)
     *
     * @param context 上下文
     * @param intent  跳转
     * @param bundle  自定义消息
     */
    public final void showNotification(Context context, Intent intent, Bundle bundle) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        // Builds the same notification with the platform builder, on the same channel ID.
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle(bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"))
                .setContentText(bundle.getString("cn.jpush.android.ALERT"));
        // The platform builder only has setChannelId from API 26; the compat builder in
        // showNotificationCompat handles the version check itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("122928");
        }
        // Shares requestCode with showNotificationCompat, so notifications from both methods never
        // reuse a code.
        PendingIntent mpendingIntent = PendingIntent.getActivity(context, requestCode++, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(mpendingIntent);
        if (manager != null) {
            manager.notify(bundle.getInt("cn.jpush.android.NOTIFICATION_ID"), builder.build());
        }

    }


    /**
     * 跳转至报修详情
     *
     * @param mContext 上下文
     * @param repair_id 报修id
     */
    public final void skipToRepairDetail(Context mContext, String repair_id, boolean isJpush, Bundle bundle) {

        // An empty repair_id sends no request and opens nothing.
        if (!TextUtils.isEmpty(repair_id)) {
            // Every "{id}" in the configured template is replaced by repair_id to form the request
            // path.
            String replace = ConfigApi.getInstance().declareDetail.replace("{id}", repair_id);
            // The callback captures mContext, isJpush and bundle, so the screen is chosen only
            // after the server returns the repair's current status.
            HttpRequest.getInstance().get(ProcessLifecycleOwner.get(), replace, new HttpResponse<ApiRes<RepairDetailBean>>() {
                @Override
                public void onSuccess(ApiRes<RepairDetailBean> apiRes) {
                    if (apiRes.isSuccess() && apiRes.getData() != null) {
                        RepairDetailBean data = apiRes.getData();
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The server status picks the screen: 0, 1, 2 and 4 give the detail page,
                        // 3 and 5 the submit page, and 7, 8 and 10 the finish page. Any other
                        // value, such as 6 or 9, opens nothing. For example, status 5 opens
                        // RepairOrderSubmitActivity with repair_last_status 5.
                        switch (data.getStatus()) {
                            case 0:
                            case 1:
                            case 2:
                            case 4:
                                intent.setClass(mContext, RepairSingleDetailActivity.class);
                                intent.putExtra("repair_id", data.getId());
                                intent.putExtra("repair_last_status", data.getStatus());
                                // Unlike the "3001" route, the push routes pass isJpush through,
                                // so when it is true the request runs but no screen opens.
                                startActivityUnlessPush(mContext, intent, isJpush, bundle);
                                break;
                            case 3:
                            case 5:
                                intent.setClass(mContext, RepairOrderSubmitActivity.class);
                                intent.putExtra("repair_id", data.getId());
                                intent.putExtra("repair_last_status", data.getStatus());
                                startActivityUnlessPush(mContext, intent, isJpush, bundle);
                                break;
                            case 7:
                            case 8:
                            case 10:
                                intent.setClass(mContext, RepairOrderFinishActivity.class);
                                intent.putExtra("repair_id", data.getId());
                                intent.putExtra("repair_last_status", data.getStatus());
                                startActivityUnlessPush(mContext, intent, isJpush, bundle);
                                break;

                        }
                    }
                }

                // A failed request is dropped silently, so the user stays where they are.
                @Override
                public void onError(String msg) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    /**
     * 维保详情
     *
     * @param orderId   订单id
     * @param mContext  上下文
     */
    public final void skipToMaintainDetail(Context mContext, String orderId) {

        if (!TextUtils.isEmpty(orderId)) {
            Intent intent = new Intent(mContext, MaintainOrderDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // This screen reads the order id under a different extra key than the plain "id" used
            // by the other routes.
            intent.putExtra("com.bit.elevator.work_elevator_id", orderId);
            intent.putExtra("maintain_last_status", 0);
            mContext.startActivity(intent);

        }

    }


    /**
     * Holds the most recently built invite dialog. openJoinActivity and dismissDialog dismiss this
     * field, so they are only valid after showInviteDialog has set it. A second invite replaces
     * the reference.
     */
    public DialogCreate dialog;

    /**
     * 启动加入企业ui
     */
    public final void showInviteDialog(Context context, final String id) {
        if (context != null) {
            // The dialog_hint layout is reused, and its message, cancel and confirm views are
            // filled in when the dialog builds its view.
            dialog = new DialogCreate.Builder(context).setLayoutId(R.layout.dialog_hint).setShowClose(false).setDateInterface(view -> {
                TextView tvMsg = view.findViewById(R.id.tv_dialog_msg);
                TextView tvCancel = view.findViewById(R.id.tv_cancel);
                TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                tvMsg.setText("有公司邀请你加入团队");

                tvMsg.setTextSize(15);
                tvConfirm.setText("查看");
                // Confirm opens JoinActivity for this invite's id and then closes the dialog;
                // cancel only closes it.
                tvConfirm.setOnClickListener(v -> openJoinActivity(context, id, v));
                tvCancel.setOnClickListener(v -> dismissDialog(v));
            }).build();
            dialog.showSingle();
        }
    }

    //跳转加入页面
    public final void openJoinActivity(Context context,final String id, View v) {
        // No NEW_TASK flag is set here because context is the activity the dialog was shown on.
        Intent toAdd = new Intent(context, JoinActivity.class);
        toAdd.putExtra("id", id);
        context.startActivity(toAdd);
        dialog.dismiss();
    }

    public final void dismissDialog(View v) {
        dialog.dismiss();
    }
}

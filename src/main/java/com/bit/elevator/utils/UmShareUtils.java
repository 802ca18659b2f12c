/*
 * Shows a share sheet for a web link and sends the chosen target through the UMeng share SDK.
 * showShareDialog builds a UMWeb card from the link, title, description and launcher icon, then
 * opens a ShareDialog whose options bindShareOptions shows or hides and wires to click handlers.
 * Each handler shares or copies the link and then dismisses the dialog. The share handlers read
 * the shared shareListener field at click time, so the latest showShareDialog call decides which
 * listener gets results. The host activity must forward onActivityResult to handleActivityResult.
 */
package com.bit.elevator.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.bit.elevator.R;
import com.bit.elevator.databinding.DialogShareSelectBinding;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.bit.elevator.view.dialog.ShareDialog;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享工具类
 */
public class UmShareUtils {
    public UmShareUtils() {
    }

    /**
     * Returns the holder's instance, created when the holder class is first loaded; the public
     * constructor still allows other instances with their own listener.
     */
    public static UmShareUtils getInstance() {
        return UmShareUtils.MUmShareUtilsHolder.INSTANCE;
    }

    public static final class MUmShareUtilsHolder {
        public static final UmShareUtils INSTANCE = new UmShareUtils();
    }

    /**
     * Replaced on every showShareDialog call, by the caller's listener or by the default from
     * initListener.
     */
    public UMShareListener shareListener;


    /**
     * 回调授权的结果
     *
     * @param mActivity     上下文
     * @param requestCode     请求码
     * @param resultCode     结果
     * @param data      对应的Intent数据
     */
    public void handleActivityResult(Activity mActivity, int requestCode, int resultCode, Intent data) {
        // Hands the result to the SDK for this activity, so callbacks for shares that pass through
        // another activity can complete.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    public final void initListener() {
        // The default listener ignores start, success and cancel, and only logs the error message.
        shareListener = new UMShareListener() {
            @Override public void onStart(SHARE_MEDIA share_media) { }
            @Override
            public void onResult(SHARE_MEDIA platform) {
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Log.e("UmShareUtils", new StringBuilder().append("onError:  失败->").append(t.getMessage()).toString());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        };
    }


    /**
     * The four visibility arguments take View constants such as View.VISIBLE or View.GONE and are
     * passed straight to setVisibility.
     */
    public void showShareDialog(final Activity activity, final String http, final String title, final String des, final int WeChatVisi, final int WeChatFriendsVisi,
                                final int qqVisi, final int linkVisible, UMShareListener shareListener) {
        // A null listener installs the default, replacing any listener set by an earlier call.
        if (shareListener != null)
            this.shareListener = shareListener;
        else
            initListener();
        // Sets the Tencent SDK's permission-granted flag before any QQ share can start.
        Tencent.setIsPermissionGranted(true);
        UMImage thumb = new UMImage(activity, R.mipmap.ic_launcher);
        UMWeb share_web = new UMWeb(http);
        share_web.setTitle(title); //标题
        share_web.setThumb(thumb);  //缩略图
        share_web.setDescription(des);//描述
        // The lambda receives the dialog and its view binding and wires the options with the
        // values captured here.
        ShareDialog shareDialog = new ShareDialog(activity, (dialog, popup) -> bindShareOptions(WeChatVisi, WeChatFriendsVisi, qqVisi, linkVisible, activity, share_web, http, dialog, popup));
        DialogUtil.Companion.getInstance().showCustomPopup(activity, shareDialog);
    }


    public void showShareDialogSimple(final Activity activity, final String http, final String title, final String des, final int WeChatVisi, final int WeChatFriendsVisi,
                                      final int qqVisi,  UMShareListener shareListener) {
        // Same as showShareDialog but always hides the copy-link option.
        showShareDialog(activity, http, title, des, WeChatVisi, WeChatFriendsVisi, qqVisi,  View.GONE, shareListener);
    }

    public final void bindShareOptions(final int WeChatVisi, final int WeChatFriendsVisi,
                                  final int qqVisi, final int linkVisible, final Activity activity, final UMWeb share_web, final String http, ShareDialog dialog,
                                  DialogShareSelectBinding popup) {

        popup.tvDialogWx.setVisibility(WeChatVisi);
        popup.wxCircleText.setVisibility(WeChatFriendsVisi);
        popup.tvDialogQq.setVisibility(qqVisi);
        popup.tvDialogLink.setVisibility(linkVisible);
        // Each handler is given the dialog so it can close it after acting.
        popup.tvDialogWx.setOnClickListener(view -> shareToWeChat(activity, share_web, dialog, view));
        popup.wxCircleText.setOnClickListener(view -> shareToWeChatCircle(activity, share_web, dialog, view));
        popup.tvDialogQq.setOnClickListener(view -> shareToQq(activity, share_web, dialog, view));
        popup.tvDialogLink.setOnClickListener(view -> copyShareLink(activity, http, dialog, view));
        popup.cancelText.setOnClickListener(view -> closeDialog(dialog, view));
    }


    public final void shareToWeChat(final Activity activity, UMWeb share_web, ShareDialog dialog, View view) {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).withMedia(share_web)
                .share();
        // The dialog closes right after share() is called; the outcome arrives later through
        // shareListener.
        dialog.dismissDialog();
    }

    public final void shareToWeChatCircle(final Activity activity, UMWeb share_web, ShareDialog dialog, View view) {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(share_web)
                .setCallback(shareListener)
                .share();
       dialog.dismissDialog();
    }

    public final void shareToQq(final Activity activity, UMWeb share_web, ShareDialog dialog, View view) {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(share_web)
                .setCallback(shareListener).share();
        dialog.dismissDialog();
    }


    public static void copyShareLink(final Activity activity, final String http, ShareDialog dialog, View view) {
        // Copies the raw link rather than the share card; neither the SDK nor the listener is
        // involved.
        StringFormatUtil.copyToClipboard(activity, http,"");
        dialog.dismissDialog();
    }

    public static void closeDialog(ShareDialog dialog, View view) {
        // Cancel only dismisses the dialog and triggers no listener callback.
        dialog.dismissDialog();
    }

}

/*
 * Helpers for a shop module that turn integer amounts scaled by 100 into two-decimal strings, map
 * integer order and invoice status codes to drawables and labels, and build, sort and restore cart
 * item lists. The order and cart actions send one HttpRequest each. On success they show a toast,
 * post EventBus events so order lists and detail screens can reload, or both. On failure they show
 * the server message or the error text. Customer service runs as a chain: contactService finds the
 * type-4 entry's openKfId, openKfChat passes it to openWechatKf, which asks for a session URL and
 * hands it to the WeChat SDK. Order cancellation runs the same way, from showCancelReasonDialog
 * through doCancelOrder to cancelOrder. Search history is a JSON string array kept in ACache under
 * SHOP_HISTORY_KEY and read back before each save.
 */
package com.bit.elevator.modle.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.bean.expert.ExpertTypeBean;
import com.bit.elevator.bean.pay.WechatPayBean;
import com.bit.elevator.bean.shop.OrderPayBean;
import com.bit.elevator.bean.shop.ShopAddressListBean;
import com.bit.elevator.bean.shop.ShopCartListBean;
import com.bit.elevator.bean.shop.ShopGoodTypeDetailBean;
import com.bit.elevator.bean.shop.ShopOrderAddParam;
import com.bit.elevator.bean.shop.ShopOrderDetailBean;
import com.bit.elevator.bean.shop.ShopSearchKeyBean;
import com.bit.elevator.bean.shop.ShopSearchTypeListBean;
import com.bit.elevator.bean.shop.event.ShopOrderDetailEvent;
import com.bit.elevator.bean.shop.event.ShopOrderListEvent;
import com.bit.elevator.bean.shop.event.ShopPayEvent;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.shop.dialog.CancelReasonDialog;
import com.bit.elevator.modle.work.cache.ACache;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShopUtil {

    /**
     * Path templates with a braced placeholder that has to be replaced with a real id before a
     * request, the same way deleteOrder fills the {id} segment of its own template with
     * String.replace.
     */
    public static final String invoiceDetailPath = "/v1/shop/invoice/record/detailByOrderId/{orderId}";
    public static final String afterSaleRecordPath = "/v1/shop/afterSale/orderRecord/{id}";
    /**
     * The one ACache key shared by loadSearchHistory, saveSearchHistory and clearSearchHistory, so
     * all three work on the same stored JSON.
     */
    public final static String SHOP_HISTORY_KEY = "shop_history";
    /**
     * Static and non-final, so a change made anywhere is seen by every user of these values.
     */
    public static int defaultPage = 1;
    public static int maxCount = 9999;

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized, and class
     * initialization runs once, so get() always returns the same object.
     */
    public static class SingletonHolder {
        public static final ShopUtil INSTANCE = new ShopUtil();
        public static ShopUtil get() {
            return INSTANCE;
        }
    }
    /**
     * Static bridge that contactService's anonymous callback uses to reach openWechatKf on the
     * instance it captured as ShopUtil.this.
     */
    public static void openKfChat(ShopUtil shopUtil, Context context, String openKfId, int ct) {
        shopUtil.openWechatKf(context, openKfId, ct);
    }

    /**
     * Returns the shared holder instance. The public constructor still lets callers make separate
     * instances, which share nothing except the static fields.
     */
    public static ShopUtil getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Adds each root category name as a type-0 key in list order, and stops right after the first
     * entry named "全部", which is itself kept. A non-empty searchText is then appended as a type-1
     * key. Example: roots [A, 全部, B] with text "x" give [A/0, 全部/0, x/1]. A null or empty root
     * list yields only the text key, or an empty list. A null category name throws at equals.
     */
    public List<ShopSearchKeyBean> buildSearchKeys(List<ShopSearchTypeListBean.RecordsDTO> rootList,
                                                   String searchText){
        List<ShopSearchKeyBean> keyList = new ArrayList<>();
        if(rootList != null && !rootList.isEmpty()) {
            for(ShopSearchTypeListBean.RecordsDTO root : rootList){
                keyList.add(new ShopSearchKeyBean(root.getCategoryName(), 0));
                if(root.getCategoryName().equals("全部"))
                    break;
            }
        }
        if(!TextUtils.isEmpty(searchText))
            keyList.add(new ShopSearchKeyBean(searchText, 1));
        return keyList;
    }

    public int getParamPosition(){
        return 2;
    }

    /**
     * The product is computed in int before the division by 100.00 as a double, so it wraps if it
     * passes Integer.MAX_VALUE. Example: amount 1999 and count 3 give 5997, then 59.97, formatted
     * as "59.97". DecimalFormat rounds HALF_EVEN by default.
     */
    public String formatTotal(int amount, int count){
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(amount * count / 100.00);
    }

    /**
     * Same scaling for a single amount: 5 gives "0.05", 100 gives "1.00", and negative values keep
     * a leading minus sign.
     */
    public String formatPrice(int amount){
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(amount / 100.00);
    }

    /**
     * "12345678" gives "5678". Strings shorter than four characters come back unchanged, and a
     * null input throws at length().
     */
    public String lastFourDigits(String input) {
        if (input.length() >= 4)
            return input.substring(input.length() - 4);
        else
            return input;
    }

    /**
     * Codes 1, 5, 7 and 8 share the finish icon. Any code not listed leaves resId at 0, so the
     * caller gets no drawable id.
     */
    public int orderStatusIcon(int status){
        int resId = 0;
        switch (status){
            case 1:
            case 5:
            case 7:
            case 8:
                resId = R.drawable.icon_shop_order_status_finish;
                break;
            case 6:
                resId = R.drawable.icon_shop_order_status_close;
                break;
            case 0:
                resId = R.drawable.icon_shop_order_status_payment;
                break;
            case 2:
                resId = R.drawable.icon_shop_order_status_confirm;
                break;
            case 3:
                resId = R.drawable.icon_shop_order_status_send;
                break;
            case 4:
                resId = R.drawable.icon_shop_order_status_receive;
                break;
        }
        return resId;
    }

    /**
     * Each code from 0 to 8 has its own label, and any other value falls to the default label
     * "未知状态", unlike the hint method below, which returns an empty string.
     */
    public String orderStatusText(int status){
        String statusText = "";
        switch (status){
            case 0:
                statusText = "等待付款";
                break;
            case 1:
                statusText = "售后确认";
                break;
            case 2:
                statusText = "财务确认";
                break;
            case 3:
                statusText = "待发货";
                break;
            case 4:
                statusText = "卖家已发货";
                break;
            case 5:
                statusText = "交易成功";
                break;
            case 6:
                statusText = "交易关闭";
                break;
            case 7:
                statusText = "退款中";
                break;
            case 8:
                statusText = "已退款";
                break;
            default:
                statusText = "未知状态";
                break;
        }
        return statusText;
    }

    /**
     * Grouping is coarser than the status text: 1, 2 and 7 share one waiting hint, and 6 and 8
     * share the closed hint. Codes outside 0–8 get an empty string because there is no default
     * branch.
     */
    public String orderStatusHint(int status){
        String statusHint = "";
        switch (status){
            case 0:
                statusHint = "等待付款";
                break;
            case 1:
            case 2:
            case 7:
                statusHint = "等待确认";
                break;
            case 3:
                statusHint = "等待发货";
                break;
            case 4:
                statusHint = "等待收货";
                break;
            case 5:
                statusHint = "交易完成";
                break;
            case 6:
            case 8:
                statusHint = "交易关闭";
                break;
        }
        return statusHint;
    }

    /**
     * The refuse icon is the starting value, so codes 3, -1 and any unlisted code all show it.
     * Only 0, 1 and 2 get their own icons.
     */
    public int invoiceStatusIcon(int status){
        int resId = R.drawable.icon_shop_invoice_status_refuse;
        switch (status){
            case 0:
                resId = R.drawable.icon_shop_invoice_status_0;
                break;
            case 1:
                resId = R.drawable.icon_shop_invoice_status_1;
                break;
            case 2:
                resId = R.drawable.icon_shop_invoice_status_2;
                break;
        }
        return resId;
    }

    /**
     * Covers -1 and 0–3. Any other code returns an empty string, while invoiceStatusIcon still
     * gives such codes the refuse icon.
     */
    public String invoiceStatusText(int status){
        String statusText = "";
        switch (status){
            case 0:
                statusText = "未开票";
                break;
            case 1:
                statusText = "开票审核中";
                break;
            case 2:
                statusText = "已开票";
                break;
            case 3:
                statusText = "已退票";
                break;
            case -1:
                statusText = "已驳回开票";
                break;
        }
        return statusText;
    }

    /**
     * Only types 1 and 2 are named. Any other type yields an empty string.
     */
    public String invoiceTitleTypeName(int type){
        String name = "";
        switch (type){
            case 1:
                name = "普通发票抬头";
                break;
            case 2:
                name = "专用发票抬头";
                break;
        }
        return name;
    }

    /**
     * Same 1/2 mapping as the title type, with different labels. Other values give an empty
     * string.
     */
    public String invoiceTypeName(int type){
        String name = "";
        switch (type){
            case 1:
                name = "个人";
                break;
            case 2:
                name = "单位";
                break;
        }
        return name;
    }

    /**
     * Unlike buildSearchKeys, this skips every "全部" entry with continue instead of stopping, so
     * ids after it are kept. Example: [A, 全部, B] gives [idA, idB]. Null or empty input returns an
     * empty list.
     */
    public List<String> getCategoryIds(List<ShopSearchTypeListBean.RecordsDTO> rootList){
        List<String> ids = new ArrayList<>();
        if(rootList != null && !rootList.isEmpty()) {
            for(ShopSearchTypeListBean.RecordsDTO root : rootList){
                if(root.getCategoryName().equals("全部"))
                    continue;
                ids.add(root.getId());
            }
        }
        return ids;
    }

    /**
     * Posts with null params to get the service types. On a successful non-empty reply it takes
     * the openKfId of the first entry whose type is 4 and always continues with ct 4. If no entry
     * matches, the initial value is passed on unchanged.
     */
    public void contactService(Context context) {
        String url = ConfigApi.getInstance().expertAllAccountServiceTypes;
        HttpRequest.getInstance().post(url, null,
                new HttpResponse<ApiListRes<ExpertTypeBean>>() {
                    @Override
                    public void onSuccess(ApiListRes<ExpertTypeBean> bean) {
                        // A false success flag and an empty or null data list both reach the else
                        // branch, which shows bean.getMessage().
                        if(bean.isSuccess() && bean.getData() != null && !bean.getData().isEmpty()){
                            String openKfId = "";
                            for(ExpertTypeBean typeBean : bean.getData()){
                                if(typeBean.getType() == 4) {
                                    openKfId = typeBean.getOpenKfId();
                                    break;
                                }
                            }
                            openKfChat(ShopUtil.this, context, openKfId, 4);
                        }
                        else
                            ToastUtil.Companion.getInstance().show(bean.getMessage());
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.Companion.getInstance().show(error);
                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }

    /**
     * Asks expertCreateSession for a chat session, sending the id under "openKfid" together with
     * ct, and reads the reply's data element as the chat URL. The WeChat install check runs only
     * after the server has answered, so the session is requested even when WeChat is missing. The
     * URL and corpId then go out through a WXOpenCustomerServiceChat request.
     */
    public final void openWechatKf(Context context, String openKfId, int ct) {
        String url = ConfigApi.getInstance().expertCreateSession;
        Map<String, Object> params = new HashMap<>();
        params.put("openKfid", openKfId);
        params.put("ct", ct);
        HttpRequest.getInstance().postString(url, params,
                new HttpResponse<String>() {
                    @Override
                    public void onSuccess(String json) {
                        if(NetworkUtil.getInstance().isSuccess(json)){
                            // getAsString on the data element only works when data is a single
                            // string-like value. An object or array there throws inside this
                            // callback.
                            String kfUrl = NetworkUtil.getInstance().getData(json).getAsString();
                            IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                            if (!wxapi.isWXAppInstalled()) {
                                ToastUtil.Companion.getInstance().show("您还没有安装微信");
                                return;
                            }
                            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                            req.corpId = "YOUR_WECHAT_CORP_ID";
                            req.url = kfUrl;
                            wxapi.sendReq(req);
                        } else
                            ToastUtil.Companion.getInstance().show(NetworkUtil.getInstance().getMessage(json));
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.Companion.getInstance().show(error);
                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }

    /**
     * Styling depends on the button's current text, so the text must be set before this call. The
     * view is made visible first, so a button hidden on an earlier call is shown again unless its
     * text is "空". Texts not listed keep whatever background and color they already had.
     */
    public void styleOrderButton(Context context, TextView btnAction) {
        String text = btnAction.getText().toString();
        btnAction.setVisibility(View.VISIBLE);
        switch (text) {
            case "空":
                btnAction.setVisibility(View.GONE);
                break;
            case "再次购买":
            case "重新购买":
                btnAction.setBackgroundResource(R.drawable.shop_order_button_bg_theme_line);
                btnAction.setTextColor(ContextCompat.getColor(context, R.color.theme));
                break;
            case "申请发票":
            case "取消订单":
            case "删除订单":
            case "查看物流":
                btnAction.setBackgroundResource(R.drawable.shop_order_button_bg_white);
                btnAction.setTextColor(ContextCompat.getColor(context, R.color.black_33));
                break;
            case "确认收货":
            case "立即付款":
            case "查看详情":
                btnAction.setBackgroundResource(R.drawable.shop_order_button_bg_theme);
                btnAction.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
        }
    }

    /**
     * Only the background changes with whether any image was picked. The enabled state is left as
     * is, so clicks still reach the listener.
     */
    public void updateSubmitButton(Context context, TextView tvSubmit,
                                   List<String> imageList) {
        if (imageList == null || imageList.isEmpty()) {
            tvSubmit.setBackgroundResource(R.drawable.button_cancel_bg);
        } else {
            tvSubmit.setBackgroundResource(R.drawable.button_confirm_bg);
        }
    }

    /**
     * Success only shows a toast. No event is posted, so open cart screens are not told to reload
     * by this method.
     */
    public void addToCart(String goodsId, int count) {
        String url = ConfigApi.getInstance().shopCartAdd;
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("count", count);
        HttpRequest.getInstance().postString(url, params,
                new HttpResponse<String>() {
                    @Override
                    public void onSuccess(String json) {
                        if(NetworkUtil.getInstance().isSuccess(json)){
                            ToastUtil.Companion.getInstance().showSuccess("成功添加到购物车");
                        } else
                            ToastUtil.Companion.getInstance().show(NetworkUtil.getInstance().getMessage(json));
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.Companion.getInstance().show(error);
                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }

    /**
     * Sends the order id with the image list under "billCertificate". On success it shows no toast
     * and posts a ShopPayEvent(true) followed by a list refresh event, leaving the feedback to
     * subscribers.
     */
    public void submitPayCertificate(Context context, String orderId,
                                     List<String> imageList) {
        String url = ConfigApi.getInstance().shopOrderOfflinePay;
        Map<String, Object> params = new HashMap<>();
        params.put("bizOrderId", orderId);
        params.put("billCertificate", imageList);
        HttpRequest.getInstance().postString(url, params,
                new HttpResponse<String>() {
                    @Override
                    public void onSuccess(String json) {
                        if(NetworkUtil.getInstance().isSuccess(json)){
                            EventBus.getDefault().post(new ShopPayEvent(true));
                            EventBus.getDefault().post(new ShopOrderListEvent("refresh"));
                        } else
                            ToastUtil.Companion.getInstance().show(NetworkUtil.getInstance().getMessage(json));
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.Companion.getInstance().show(error);
                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }

    /**
     * On success the list screen gets "refresh" and the detail screen gets "cancel". These tag
     * strings are what subscribers use to tell the actions apart.
     */
    public void cancelOrder(String orderId, String cause) {
        String url = ConfigApi.getInstance().shopOrderCancel;
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("cancelReason", cause);
        HttpRequest.getInstance().postString(url, params,
                new HttpResponse<String>() {
                    @Override
                    public void onSuccess(String json) {
                        if(NetworkUtil.getInstance().isSuccess(json)){
                            ToastUtil.Companion.getInstance().showSuccess("订单已取消");
                            EventBus.getDefault().post(new ShopOrderListEvent("refresh"));
                            EventBus.getDefault().post(new ShopOrderDetailEvent("cancel"));
                        } else
                            ToastUtil.Companion.getInstance().show(NetworkUtil.getInstance().getMessage(json));
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.Companion.getInstance().show(error);
                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }

    /**
     * The id goes into the {id} path segment through String.replace and the request is an HTTP
     * DELETE. A null orderId throws in replace before any request is made.
     */
    public void deleteOrder(String orderId) {
        String url = ConfigApi.getInstance().shopOrderDelete.replace("{id}", orderId);
        HttpRequest.getInstance().deleteString(url,
                new HttpResponse<String>() {
                    @Override
                    public void onSuccess(String json) {
                        if(NetworkUtil.getInstance().isSuccess(json)){
                            ToastUtil.Companion.getInstance().showSuccess("订单已删除");
                            EventBus.getDefault().post(new ShopOrderListEvent("refresh"));
                            EventBus.getDefault().post(new ShopOrderDetailEvent("delete"));
                        } else
                            ToastUtil.Companion.getInstance().show(NetworkUtil.getInstance().getMessage(json));
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.Companion.getInstance().show(error);
                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }

    /**
     * The order id is sent under the key "id", unlike cancelOrder, which uses "orderId". The
     * detail screen gets the "receive" tag.
     */
    public void confirmReceipt(String orderId) {
        String url = ConfigApi.getInstance().shopOrderReceive;
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        HttpRequest.getInstance().postString(url, params,
                new HttpResponse<String>() {
                    @Override
                    public void onSuccess(String json) {
                        if(NetworkUtil.getInstance().isSuccess(json)){
                            ToastUtil.Companion.getInstance().showSuccess("已确认收货");
                            EventBus.getDefault().post(new ShopOrderListEvent("refresh"));
                            EventBus.getDefault().post(new ShopOrderDetailEvent("receive"));
                        } else
                            ToastUtil.Companion.getInstance().show(NetworkUtil.getInstance().getMessage(json));
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.Companion.getInstance().show(error);
                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }

    /**
     * The install check runs before any network call, unlike openWechatKf. The server returns
     * payData as a JSON string, which is parsed into WechatPayBean and copied field by field into
     * a PayReq. This method only launches the payment, and its outcome does not come back through
     * this callback.
     */
    public void payWithWechat(Context context, String orderId) {
        if (!WXPayEntryActivity.isWxAppInstalled(context)) {
            ToastUtil.Companion.getInstance().show("未安装微信");
            return;
        }
        String url = ConfigApi.getInstance().shopOrderPay;
        Map<String, Object> params = new HashMap<>();
        params.put("bizOrderId", orderId);
        HttpRequest.getInstance().post(url, params,
                new HttpResponse<ApiRes<OrderPayBean>>() {
                    @Override
                    public void onSuccess(ApiRes<OrderPayBean> re) {
                        if (re.isSuccess() && re.getData() != null && re.getData().getResult() != null) {
                            Gson gson = new Gson();
                            // A null payData makes Gson's fromJson return null, and the field
                            // copies below would then throw.
                            WechatPayBean payResult = gson.fromJson(re.getData().getResult().getPayData(),
                                    WechatPayBean.class);
                            // 调起微信支付
                            IWXAPI wxapi = WXAPIFactory.createWXAPI(context,
                                    "YOUR_WECHAT_APP_ID", true);
                            // The app id is registered with WeChat before sendReq, and the SDK
                            // expects this step before it accepts the request.
                            wxapi.registerApp("YOUR_WECHAT_APP_ID");
                            PayReq payReq = new PayReq();
                            payReq.appId = payResult.getAppid();
                            payReq.partnerId = payResult.getPartnerId();
                            payReq.prepayId = payResult.getPrepayId();
                            // The WeChat app-payment SDK expects this fixed package value instead
                            // of one taken from the server data.
                            payReq.packageValue = "Sign=WXPay";
                            payReq.nonceStr = payResult.getNoncestr();
                            payReq.timeStamp = payResult.getTimestamp();
                            payReq.sign = payResult.getSign();
                            wxapi.sendReq(payReq);
                        } else {
                            ToastUtil.Companion.getInstance().show(re.getMessage());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.Companion.getInstance().show(error);
                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }

    /**
     * Passing 0 for left, top and bottom clears those drawables, so any existing ones there are
     * removed. Passing 0 as id clears the right drawable too.
     */
    public void setRightDrawable(TextView tvConfirm, int id) {
        tvConfirm.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
    }

    /**
     * The lambda captures orderId, so the reason chosen in the dialog reaches cancelOrder through
     * doCancelOrder together with the right order.
     */
    public void showCancelReasonDialog(Context context, String orderId) {
        CancelReasonDialog cancelReasonDialog = new CancelReasonDialog(context);
        cancelReasonDialog.setCallback(cause -> doCancelOrder(orderId, cause));
        DialogUtil.Companion.getInstance().showCustomPopup(context, cancelReasonDialog);
    }

    public final void doCancelOrder(String orderId, String cause) {
        cancelOrder(orderId, cause);
    }

    /**
     * The callback gets only the chosen action's text, not its position, so callers have to
     * compare it with these three strings. With a null callback the selection is ignored.
     */
    public void showInvoiceTitleDialog(Context context, InvoiceActionCallback callback) {
        String[] actions = {"新建发票抬头", "选择常用发票抬头", "暂不开发票"};
        DialogUtil.Companion.getInstance().showSelectPopup(context, "申请发票",
                actions, (position, title) -> {
                    if (callback != null) {
                        callback.onInvoiceTitleSelected(title);
                    }
                });
    }

    /**
     * With one entry the picker is skipped and ShopTransportActivity opens directly with that
     * entry as Gson JSON under "data". With several entries the picker lists the tracking numbers
     * in the same order as logistics, so the picked position indexes the matching entry. No
     * NEW_TASK flag is added, so context has to be able to start activities.
     */
    public void showLogistics(Context context, List<ShopOrderDetailBean.LogisticsDTO> logistics) {
        if (logistics == null || logistics.isEmpty()) {
            ToastUtil.Companion.getInstance().show("没有物流信息");
            return;
        }
        List<String> strList = new ArrayList<>();
        for (int i = 0; i < logistics.size(); i++) {
            strList.add(logistics.get(i).getLogisticOrderNum());
        }
        if (logistics.size() == 1) {
            String item = new Gson().toJson(logistics.get(0));
            Intent intent = new Intent(context, ShopTransportActivity.class);
            intent.putExtra("data", item);
            context.startActivity(intent);
            return;
        }
        DialogUtil.Companion.getInstance().showSelectPopup(context, "请选择物流订单",
                strList.toArray(new String[0]),
                (position, text) -> {
                    String item = new Gson()
                            .toJson(logistics.get(position));
                    Intent intent = new Intent(context, ShopTransportActivity.class);
                    intent.putExtra("data", item);
                    context.startActivity(intent);
                });
    }

    /**
     * Makes one OrderGood per selected cart entry from its goodsId and count. The remark is stored
     * only when payMethod is 0 and is dropped for any other method. info becomes the self-retrieve
     * flag, and a null addrBean throws.
     */
    public ShopOrderAddParam buildOrderParam(List<ShopCartListBean> selectList, ShopAddressListBean addrBean,
                                             int payMethod, String remark, boolean info) {
        ShopOrderAddParam orderParam = new ShopOrderAddParam();
        List<ShopOrderAddParam.OrderGood> orderGoods = new ArrayList<>();
        for (ShopCartListBean bean : selectList) {
            orderGoods.add(new ShopOrderAddParam.OrderGood(bean.getGoodsId(),
                    bean.getCount()));
        }
        orderParam.setGoodsCounts(orderGoods);
        orderParam.setReceiveAddressId(addrBean.getId());
        orderParam.setPayMethod(payMethod);
        if (payMethod == 0)
            orderParam.setRemark(remark);
        orderParam.setSelfRetrieve(info);
        return orderParam;
    }

    /**
     * Copies the view's current text as plain text, then always shows the copied toast.
     */
    public void copyText(Context context, TextView textView) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text_label", textView.getText().toString());
        clipboard.setPrimaryClip(clip);
        ToastUtil.Companion.getInstance().show("复制成功");
    }

    /**
     * Reads the stored JSON array. If nothing is stored, it returns a new empty list.
     */
    public ArrayList<String> loadSearchHistory(Context context){
        Gson gson = new Gson();
        ACache cache = ACache.get(context);
        String cacheHistory = cache.getAsString(SHOP_HISTORY_KEY);
        if(!TextUtils.isEmpty(cacheHistory)) {
            String[] histories = gson.fromJson(cacheHistory, String[].class);
            // Arrays.asList is fixed-size, so it is copied into an ArrayList. Without the copy,
            // the add in saveSearchHistory would throw UnsupportedOperationException.
            return new ArrayList<>(Arrays.asList(histories));
        }
        else
            return new ArrayList<>();
    }

    /**
     * Read-modify-write over the whole stored array. New terms are appended at the end and
     * existing ones are not moved, with no size limit. Example: with ["a","b"] stored, saving "c"
     * stores ["a","b","c"], and saving "a" stores the same array again.
     */
    public void saveSearchHistory(Context context, String history){
        Gson gson = new Gson();
        ACache cache = ACache.get(context);
        ArrayList<String> histories = loadSearchHistory(context);
        if(!histories.contains(history))
            histories.add(history);
        String json = gson.toJson(histories.toArray(new String[0]));
        cache.put(SHOP_HISTORY_KEY, json);
    }

    public void clearSearchHistory(Context context){
        ACache cache = ACache.get(context);
        cache.remove(SHOP_HISTORY_KEY);
    }

    // Marks each item's place in its shop group: 1 first, 2 last, 3 only item
    public List<ShopCartListBean> sortCartItems(List<ShopCartListBean> inputList) {
        // Sorts the caller's list in place by shop id, ignoring case, so items of the same shop
        // sit next to each other. List.sort is stable, so items within a shop keep their earlier
        // order. The same list object is returned.
        inputList.sort((list1, list2) ->
                list1.getShopId().compareToIgnoreCase(list2.getShopId()));
        Map<String, Integer> firstOccurrenceMap = new HashMap<>();
        Map<String, Integer> lastOccurrenceMap = new HashMap<>();
        // First pass: the first index seen is kept for each shop, and the last index is
        // overwritten on every hit.
        for (int i = 0; i < inputList.size(); i++) {
            String id = inputList.get(i).getShopId();
            if (!firstOccurrenceMap.containsKey(id)) {
                firstOccurrenceMap.put(id, i);
            }
            lastOccurrenceMap.put(id, i);
        }
        // Example with shops [A, A, A, B]: index 0 gets 1, index 2 gets 2, and index 3 gets 3
        // because B's first and last index are equal. Middle items such as index 1 are not touched
        // and keep whatever sortItem they had before.
        for (int i = 0; i < inputList.size(); i++) {
            ShopCartListBean item = inputList.get(i);
            String id = item.getShopId();
            int firstIndex = firstOccurrenceMap.get(id);
            int lastIndex = lastOccurrenceMap.get(id);
            if (firstIndex == lastIndex) {
                item.setSortItem(3);
            } else if (i == firstIndex) {
                item.setSortItem(1);
            } else if (i == lastIndex) {
                item.setSortItem(2);
            }
        }
        return inputList;
    }

    /**
     * Copies both select flags from old items onto new items with the same id. New ids keep their
     * own flags. If either list is null or empty, newDataList is returned unchanged. The shop flag
     * is also keyed by item id, so it is restored per item. With duplicate old ids, the last one
     * wins.
     */
    public List<ShopCartListBean> restoreSelection(List<ShopCartListBean> oldDataList,
                                                   List<ShopCartListBean> newDataList) {
        if (oldDataList == null || oldDataList.isEmpty() ||
                newDataList == null || newDataList.isEmpty()) {
            return newDataList;
        }
        Map<String, Boolean> selectionMap = new HashMap<>();
        Map<String, Boolean> shopSelectMap = new HashMap<>();
        for (ShopCartListBean bean : oldDataList) {
            selectionMap.put(bean.getId(), bean.isSelect());
            shopSelectMap.put(bean.getId(), bean.isShopSelect());
        }
        for (ShopCartListBean bean : newDataList) {
            if (selectionMap.containsKey(bean.getId())) {
                // Boolean.TRUE.equals turns a missing or null map value into false instead of
                // throwing during unboxing.
                bean.setSelect(Boolean.TRUE.equals(selectionMap.get(bean.getId())));
                bean.setShopSelect(Boolean.TRUE.equals(shopSelectMap.get(bean.getId())));
            }
        }
        return newDataList;
    }

    /**
     * Wraps a single product entry, chosen by position, in a one-element list with the count
     * given. The picture is set only when pictureSorts is not empty, and a null pictureSorts
     * throws. An out-of-range position throws, as does a null detailBean, since nothing here is
     * null-checked.
     */
    public List<ShopCartListBean> buildCartItem(ShopGoodTypeDetailBean detailBean,
                                                int position,
                                                int count){
        List<ShopCartListBean> tempList = new ArrayList<>();
        ShopGoodTypeDetailBean.GoodsInfosDTO goodsInfosDTO =
                detailBean.getGoodsInfos().get(position);
        ShopCartListBean cartItem = new ShopCartListBean();
        cartItem.setGoodsTypeId(goodsInfosDTO.getGoodsTypeId());
        cartItem.setGoodsTypeName(goodsInfosDTO.getGoodsTypeName());
        cartItem.setGoodsId(goodsInfosDTO.getId());
        cartItem.setGoodsName(goodsInfosDTO.getGoodsName());
        cartItem.setPrice(goodsInfosDTO.getSellPrice());
        if(!goodsInfosDTO.getPictureSorts().isEmpty())
            cartItem.setPicture(goodsInfosDTO
                    .getPictureSorts().get(0).getPicture());
        cartItem.setCount(count);
        cartItem.setShopId(goodsInfosDTO.getShopId());
        cartItem.setShopName(goodsInfosDTO.getShopName());
        tempList.add(cartItem);
        return tempList;
    }

    /**
     * Null or empty input returns the immutable Collections.emptyList, while other input returns a
     * mutable ArrayList, so callers that add to the result must handle both. Each item gets count
     * 1. The first entry of getPictures is read without a check, so an empty pictures list throws
     * IndexOutOfBoundsException.
     */
    public List<ShopCartListBean> buildCartItems(List<ShopGoodTypeDetailBean.GoodsInfosDTO> infoList){
        List<ShopCartListBean> tempList = new ArrayList<>();
        if(infoList == null || infoList.isEmpty())
            return Collections.emptyList();
        for(ShopGoodTypeDetailBean.GoodsInfosDTO item : infoList){
            ShopCartListBean cartItem = new ShopCartListBean();
            cartItem.setGoodsTypeId(item.getGoodsTypeId());
            cartItem.setGoodsTypeName(item.getGoodsTypeName());
            cartItem.setGoodsId(item.getId());
            cartItem.setGoodsName(item.getGoodsName());
            cartItem.setPrice(item.getSellPrice());
            cartItem.setPicture(item.getPictures().get(0));
            cartItem.setCount(1);
            cartItem.setShopId(item.getShopId());
            cartItem.setShopName(item.getShopName());
            tempList.add(cartItem);
        }
        return tempList;
    }

    /**
     * Four fixed reason labels. The array is public and non-final, so any caller can change both
     * its contents and the reference.
     */
    public static String[] errorReasons = {"配送信息有误", "发票信息有误", "商品买错了", "重复下单/误下单"};

    /**
     * The result comes entirely from OssController.generateFileName with these two fixed
     * arguments.
     */
    public String getOss() {
        return OssController.getInstance().generateFileName("png", "oss_image");
    }

    /**
     * Inflating with a null parent means the layout_* attributes on the root of the XML take no
     * effect until the view is added to a container. The layout must contain tv_button, or
     * setOnClickListener throws on null.
     */
    public View createEmptyInvoiceView(Context context, View.OnClickListener action){
        View view = LayoutInflater.from(context).inflate(R.layout.view_shop_invoice_empty, null);
        TextView btnAdd = view.findViewById(R.id.tv_button);
        btnAdd.setOnClickListener(action);
        return view;
    }

    /**
     * Same pattern as the invoice empty view, with the cart layout, which must also contain
     * tv_button.
     */
    public View createEmptyCartView(Context context, View.OnClickListener action){
        View view = LayoutInflater.from(context).inflate(R.layout.view_shop_cart_empty, null);
        TextView btnAdd = view.findViewById(R.id.tv_button);
        btnAdd.setOnClickListener(action);
        return view;
    }

    /**
     * Returns null for a null bean or a null or empty list, but position is not bounds-checked, so
     * an out-of-range value still throws IndexOutOfBoundsException.
     */
    public ShopGoodTypeDetailBean.GoodsInfosDTO getGoodsInfo(ShopGoodTypeDetailBean detailBean, int position) {
        if(detailBean == null)
            return null;
        List<ShopGoodTypeDetailBean.GoodsInfosDTO> goodsInfos = detailBean.getGoodsInfos();
        if(goodsInfos == null || goodsInfos.isEmpty())
            return null;
        return goodsInfos.get(position);
    }

    /**
     * Receives the action text chosen in showInvoiceTitleDialog.
     */
    public interface InvoiceActionCallback {
        void onInvoiceTitleSelected(String title);
    }

    public ShopUtil() {}
}

/*
 * Gathers the shop module's helpers behind one lazily built singleton: text and icon lookups for
 * order, after-sale and invoice status codes, price formatting from integer amounts in hundredths
 * of a yuan, view styling, and conversions between goods, cart and order-parameter beans. Network
 * actions such as cancelling, deleting, receiving, paying and adding to the cart send a request
 * through HttpRequest and show a toast with the server message on failure. Several of them post
 * EventBus events on success so order list and detail screens can refresh. WeChat SDK calls open a
 * customer service chat, a mini program and app payment. The cart and brand helpers sort and mark
 * the caller's lists in place.
 */
package com.bit.elevator.modle.shop.util;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bit.elevator.R;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.bean.expert.ExpertTypeBean;
import com.bit.elevator.bean.pay.WechatPayBean;
import com.bit.elevator.bean.shop.OrderPayBean;
import com.bit.elevator.bean.shop.ShopAddressListBean;
import com.bit.elevator.bean.shop.ShopBrandBean;
import com.bit.elevator.bean.shop.ShopBrandListBean;
import com.bit.elevator.bean.shop.ShopCartListBean;
import com.bit.elevator.bean.shop.ShopGoodTypeDetailBean;
import com.bit.elevator.bean.shop.ShopOrderAddParam;
import com.bit.elevator.bean.shop.ShopOrderDetailBean;
import com.bit.elevator.bean.shop.coupon.CouponRecordBean;
import com.bit.elevator.bean.shop.event.ShopOrderDetailEvent;
import com.bit.elevator.bean.shop.event.ShopOrderListEvent;
import com.bit.elevator.bean.shop.event.ShopPayEvent;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.contact.pinyin.CharacterParser;
import com.bit.elevator.modle.contact.pinyin.ShopBrandPinyinComparator;
import com.bit.elevator.modle.shop.ShopTransportActivity;
import com.bit.elevator.modle.shop.view.CancelReasonDialog;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.bit.elevator.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class ShopUtil {

    // 商品类别相关接口
    // 搜索商品类别
    public static final String goodsTypeSearchPath = "/v1/shop/goodsType/search";
    // 商品分类树
    public static final String classificationTreePath = "/v1/shop/classification/tree";

    // 发票和售后相关接口
    // 根据订单Id查发票详情
    public static final String invoiceRecordByOrderPath = "/v1/shop/invoice/record/detailByOrderId/{orderId}";
    // 根据订单Id查询售后订单
    public static final String afterSaleOrderRecordPath = "/v1/shop/afterSale/orderRecord/{id}";

    // 品牌接口
    // 获取所有品牌列表
    public static final String brandListAllPath = "/v1/shop/brand/listAll";

    // 下单相关接口
    // 商品下单
    public static final String orderAddPath = "/v1/shop/order/add";
    // 购物车转为订单
    public static final String cartTransferToOrderPath = "/v1/shop/cart/transferToOrder";

    public static int initialPage =1;
    public static int maxCount = 9999;
    public static String[] orderErrorReasons = {"配送信息有误", "发票信息有误", "商品买错了", "重复下单/误下单"};

    /**
     * Receives the chosen option's label text from showInvoiceTypeDialog, not its position, so
     * implementations must compare against those exact strings.
     */
    public interface InvoiceActionCallback {
        void onInvoiceSelected(String type);
    }

    /**
     * Holder class: the JVM initializes it, and so builds the single ShopUtil, only on the first
     * call to getInstance. The private constructor keeps other code from creating more instances.
     */
    private static class SingletonHolder {
        private static final ShopUtil instance = new ShopUtil();
    }

    public static ShopUtil getInstance() {
        return ShopUtil.SingletonHolder.instance;
    }

    private ShopUtil() {}

    /**
     * Shows the cancel-style background while there are no pictures (null or empty list) and the
     * confirm-style background once at least one picture path is present. It changes only the
     * background, not whether the button is enabled.
     */
    public void updateSubmitButton(TextView button, List<String> picPathList) {
        if (picPathList == null || picPathList.isEmpty()) {
            button.setBackgroundResource(R.drawable.button_cancel_bg);
        } else {
            button.setBackgroundResource(R.drawable.button_confirm_bg);
        }
    }

    /**
     * Copies whatever text the view shows at the moment of the call to the clipboard through
     * StringFormatUtil.
     */
    public void copyText(Context context, TextView textView) {
        String text = textView.getText().toString();
        StringFormatUtil.copyToClipboard(context, text, "");
    }

    /**
     * Replaces all four compound drawables with just a right-side icon at its intrinsic size. Any
     * left, top or bottom drawable set earlier is cleared, because 0 means no drawable.
     */
    public void setRightIcon(TextView view, int iconId) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconId, 0);
    }

    /**
     * With exactly one logistics entry the tracking screen opens at once. With more, a popup lists
     * the logistic order numbers and the chosen position opens that entry. Null or empty input
     * only shows a toast. The entry reaches ShopTransportActivity as a Gson JSON string under the
     * extra key "data".
     */
    public void showLogistics(Context context, List<ShopOrderDetailBean.LogisticsDTO> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            // The list is built in the same order as dataList, so a popup position is also a valid
            // index into dataList for openLogisticsAt.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                list.add(dataList.get(i).getLogisticOrderNum());
            }
            if (dataList.size() == 1) {
                Intent intent = new Intent(context, ShopTransportActivity.class);
                intent.putExtra("data", new Gson().toJson(dataList.get(0)));
                context.startActivity(intent);
            } else {
                DialogUtil.Companion.getInstance().showSelectPopup(context, "请选择物流订单", list.toArray(new String[0]),
                        (position, selected) -> openLogisticsAt(context, dataList, position, selected));
            }
        } else {
            ToastUtil.Companion.getInstance().showToast("没有物流信息");
        }
    }

    /**
     * The callback gets the label string of the tapped row. If the callback is null, the selection
     * does nothing.
     */
    public void showInvoiceTypeDialog(Context context, InvoiceActionCallback callback) {
        String[] invoiceTypes = new String[]{"新建发票抬头", "选择常用发票抬头", "暂不开发票"};
        DialogUtil.Companion.getInstance().showSelectPopup(context, "申请发票", invoiceTypes,
                (position, selected) -> {
                    if (callback != null) {
                        callback.onInvoiceSelected(selected);
                    }
                });
    }

    /**
     * The reason picked in CancelReasonDialog is passed with orderId straight to cancelOrder, so
     * the cancel request is sent only after the user chooses a reason.
     */
    public void showCancelReasonDialog(Context context, String orderId) {
        CancelReasonDialog cancelReasonDialog = new CancelReasonDialog(context);
        cancelReasonDialog.setCallback(reason -> cancelOrder(orderId, reason));
        DialogUtil.Companion.getInstance().showCustomPopup(context, cancelReasonDialog);
    }

    /**
     * Posts orderId and cancelReason to the cancel endpoint. It passes the process-wide
     * ProcessLifecycleOwner instead of a screen's owner, so the call is not bound to the screen
     * that started it. Success shows a toast and posts a list refresh event plus a detail event
     * with action "cancel". A failed response shows the server message, and a transport error
     * shows the error text.
     */
    public void cancelOrder(String orderId, String reason) {
        String url = ConfigApi.getInstance().shopOrderCancel;
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("cancelReason", reason);
        HttpRequest.getInstance().postString(ProcessLifecycleOwner.get(), url, params, new HttpResponse<String>() {
            @Override
            public void onSuccess(String response) {
                // isSuccess and getMessage read the raw response string, since this call is typed
                // as String rather than a parsed ApiRes.
                if (NetworkUtil.getInstance().isSuccess(response)) {
                    ToastUtil.Companion.getInstance().showStyledToast("订单已取消");
                    EventBus.getDefault().post(new ShopOrderListEvent("refresh"));
                    EventBus.getDefault().post(new ShopOrderDetailEvent("cancel"));
                } else {
                    ToastUtil.Companion.getInstance().showToast(NetworkUtil.getInstance().getMessage(response));
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Maps after-sale status codes 0 to 8 to display text. Any other code, including negatives,
     * falls to the default unknown-status text.
     */
    public String getAfterSaleStatusText(int status) {
        switch (status) {
            case 0:
                return "等待付款";
            case 1:
                return "售后确认";
            case 2:
                return "财务确认";
            case 3:
                return "待发货";
            case 4:
                return "卖家已发货";
            case 5:
                return "交易成功";
            case 6:
                return "交易关闭";
            case 7:
                return "退款中";
            case 8:
                return "已退款";
            default:
                return "未知状态";
        }
    }

    /**
     * Fills the "{id}" placeholder of the configured delete URL with orderId and sends an HTTP
     * DELETE bound to the caller's lifecycle owner. Success posts the list refresh event and a
     * detail event with action "delete".
     */
    public void deleteOrder(LifecycleOwner owner, String orderId) {
        String url = ConfigApi.getInstance().shopOrderDelete.replace("{id}", orderId);
        HttpRequest.getInstance().deleteString(owner, url, new HttpResponse<String>() {
            @Override
            public void onSuccess(String response) {
                if (NetworkUtil.getInstance().isSuccess(response)) {
                    ToastUtil.Companion.getInstance().showStyledToast("订单已删除");
                    EventBus.getDefault().post(new ShopOrderListEvent("refresh"));
                    EventBus.getDefault().post(new ShopOrderDetailEvent("delete"));
                } else {
                    ToastUtil.Companion.getInstance().showToast(NetworkUtil.getInstance().getMessage(response));
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Sends the order id under the key "id" (not "orderId", which cancelOrder uses) to the receive
     * endpoint, again with the process-wide lifecycle owner. Success posts a list refresh and a
     * detail event with action "receive".
     */
    public void confirmReceipt(String orderId) {
        String url = ConfigApi.getInstance().shopOrderReceive;
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        HttpRequest.getInstance().postString(ProcessLifecycleOwner.get(), url, params, new HttpResponse<String>() {
            @Override
            public void onSuccess(String response) {
                if (NetworkUtil.getInstance().isSuccess(response)) {
                    ToastUtil.Companion.getInstance().showStyledToast("已确认收货");
                    EventBus.getDefault().post(new ShopOrderListEvent("refresh"));
                    EventBus.getDefault().post(new ShopOrderDetailEvent("receive"));
                } else {
                    ToastUtil.Companion.getInstance().showToast(NetworkUtil.getInstance().getMessage(response));
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Several codes share one text: 1, 2 and 7 all give the waiting-for-confirmation text, and 6
     * and 8 both give the closed text. A code outside 0 to 8 matches no case and returns the
     * initial empty string.
     */
    public String getOrderStatusText(int status) {
        String text = "";
        switch (status) {
            case 0:
                text = "等待付款";
                break;
            case 1:
                text = "等待确认";
                break;
            case 2:
                text = "等待确认";
                break;
            case 3:
                text = "等待发货";
                break;
            case 4:
                text = "等待收货";
                break;
            case 5:
                text = "交易完成";
                break;
            case 6:
                text = "交易关闭";
                break;
            case 7:
                text = "等待确认";
                break;
            case 8:
                text = "交易关闭";
        }
        return text;
    }

    /**
     * Chooses the style from the button's current text, so the text must be set before calling.
     * Visibility is reset to VISIBLE first, so a recycled view hidden earlier by the "空" case
     * shows again. A text matching no case keeps whatever background and color the view already
     * had.
     */
    public void styleOrderButton(Context context, TextView textView) {
        String text = textView.getText().toString();
        textView.setVisibility(View.VISIBLE);
        switch (text) {
            case "取消订单":
            case "删除订单":
            case "申请发票":
            case "查看物流":
                textView.setBackgroundResource(R.drawable.shop_order_button_bg_white);
                textView.setTextColor(ContextCompat.getColor(context, R.color.black_33));
                break;
            case "立即付款":
            case "确认收货":
            case "查看详情":
                textView.setBackgroundResource(R.drawable.shop_order_button_bg_theme);
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case "再次购买":
            case "重新购买":
                textView.setBackgroundResource(R.drawable.shop_order_button_bg_theme_line);
                textView.setTextColor(ContextCompat.getColor(context, R.color.theme));
                break;
            case "空":
                textView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns only the sign, to pair with formatPrice, which drops it: 250 gives "+", -250 gives
     * "-", and 0 gives an empty string so zero shows no sign.
     */
    public String getPriceSign(int price) {
        if (price == 0) return "";
        return price > 0 ? "+" : "-";
    }

    /**
     * Treats the int as hundredths of a yuan and always prints two decimals of the absolute value.
     * For example, -1250 becomes 1250, then 12.5, formatted as "12.50", and 5 becomes "0.05".
     */
    public String formatPrice(int price) {
        if (price < 0) {
            price = Math.abs(price);
        }
        double priceInYuan = price / 100.0;
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(priceInYuan);
    }

    /**
     * Divides in double and rounds half up to the nearest int: 1000 over 3 is 333.33, giving 333,
     * and 1001 over 2 is 500.5, giving 501. A count of 0 returns 0 instead of dividing.
     */
    public int averagePrice(int totalPrice, int count) {
        if (count == 0) {
            return 0;
        }
        return (int) Math.round((double) totalPrice / count);
    }

    public int getParamPosition() {
        return 2;
    }

    /**
     * Inflates with a null parent, so the layout's root layout_ attributes are not applied until
     * the caller adds the view to a container. The click listener is wired only to the tv_button
     * child.
     */
    public View createEmptyCartView(Context context, View.OnClickListener buttonClick) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_shop_cart_empty, null);
        TextView tvButton = view.findViewById(R.id.tv_button);
        tvButton.setOnClickListener(buttonClick);
        return view;
    }

    /**
     * Sorts the given list in place by shop id with compareByShopId so each shop's items sit
     * together, then writes a position marker into every item. For shop ids A, A, B, C, C, C the
     * markers become 1, 2, 3, 1, 0, 2. Null or empty input is returned untouched; otherwise the
     * same list object comes back.
     */
    public List<ShopCartListBean> markShopItemPositions(List<ShopCartListBean> list) {
        if (list == null || list.isEmpty()) {
            return list;
        }
        // 按店铺排序
        list.sort((o1, o2) -> compareByShopId(o1, o2));

        // start marks the first item of the current shop run. The inner loop moves end past every
        // item with an equal shop id, and Objects.equals lets null ids form their own run.
        int start = 0;
        while (start < list.size()) {
            String shopId = list.get(start).getShopId();
            int end = start;
            while (end < list.size() && Objects.equals(shopId, list.get(end).getShopId())) {
                end++;
            }
            // When lastIndex equals start the run has a single item, which gets 3 whatever i is.
            // Otherwise the first item gets 1, the last gets 2 and the rest get 0.
            int lastIndex = end - 1;
            // 标记当前店铺内的位置：3 唯一，1 首个，2 末个，0 中间
            for (int i = start; i <= lastIndex; i++) {
                ShopCartListBean item = list.get(i);
                if (start == lastIndex) {
                    // 唯一元素
                    item.setSortItem(3);
                } else if (i == start) {
                    item.setSortItem(1);
                } else if (i == lastIndex) {
                    item.setSortItem(2);
                } else {
                    item.setSortItem(0);
                }
            }
            // Jumping to end moves to the next shop's first item. Because end is always greater
            // than start, the outer loop always finishes.
            start = end;
        }
        return list;
    }

    /**
     * Same inflation and wiring as createEmptyCartView, but with the invoice empty layout.
     */
    public View createEmptyInvoiceView(Context context, View.OnClickListener buttonClick) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_shop_invoice_empty, null);
        TextView tvButton = view.findViewById(R.id.tv_button);
        tvButton.setOnClickListener(buttonClick);
        return view;
    }

    /**
     * Posts goodsId and count to the cart-add endpoint with the caller's lifecycle owner. Unlike
     * the order actions it posts no EventBus event, only a toast for success or failure.
     */
    public void addToCart(LifecycleOwner owner, String id, int count) {
        String url = ConfigApi.getInstance().shopCartAdd;
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", id);
        params.put("count", count);
        HttpRequest.getInstance().postString(owner, url, params, new HttpResponse<String>() {
            @Override
            public void onSuccess(String response) {
                if (NetworkUtil.getInstance().isSuccess(response)) {
                    ToastUtil.Companion.getInstance().showStyledToast("成功添加到购物车");
                } else {
                    ToastUtil.Companion.getInstance().showToast(NetworkUtil.getInstance().getMessage(response));
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Turns each goods entry into a cart bean with count 1 and its first picture, keeping input
     * order. Every entry needs a non-empty pictures list, since get(0) is called without a check.
     * Null or empty input returns an immutable empty list, so callers must not add to that result.
     */
    public List<ShopCartListBean> toCartBeans(List<ShopGoodTypeDetailBean.GoodsInfosDTO> list) {
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }
        List<ShopCartListBean> cartList = new ArrayList<>();
        for (ShopGoodTypeDetailBean.GoodsInfosDTO info : list) {
            ShopCartListBean bean = new ShopCartListBean();
            bean.setGoodsTypeId(info.getGoodsTypeId());
            bean.setGoodsTypeName(info.getGoodsTypeName());
            bean.setGoodsId(info.getId());
            bean.setGoodsName(info.getGoodsName());
            bean.setPrice(info.getSellPrice());
            bean.setPicture(info.getPictures().get(0));
            bean.setCount(1);
            bean.setShopId(info.getShopId());
            bean.setShopName(info.getShopName());
            cartList.add(bean);
        }
        return cartList;
    }

    /**
     * Static so buildOrderParam can use it as a method reference. It carries only the goods id and
     * count into the order line.
     */
    public static ShopOrderAddParam.OrderGood toOrderGood(ShopCartListBean bean) {
        return new ShopOrderAddParam.OrderGood(bean.getGoodsId(), bean.getCount());
    }

    /**
     * Returns the last four characters, or the whole string when it is shorter than four:
     * "0123456789" gives "6789", and "123" stays "123". phone must not be null.
     */
    public String getPhoneTail(String phone) {
        if (phone.length() < 4) {
            return phone;
        }
        return phone.substring(phone.length() - 4);
    }

    // 发票信息
    public String getInvoiceTitleType(int titleType) {
        // Only 1 and 2 have a label; any other value gives an empty string.
        if (titleType == 1) {
            return "个人";
        } else if (titleType == 2) {
            return "单位";
        }
        return "";
    }

    /**
     * Covers codes -1 through 3; other codes return the empty initial value.
     */
    public String getInvoiceStatusText(int status) {
        String statusText = "";
        switch (status) {
            case -1:
                statusText = "已驳回开票";
                break;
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
        }
        return statusText;
    }

    /**
     * Codes 0, 1 and 2 have their own icons. Every other code gets the refuse icon, including -1
     * and 3, which do have text in getInvoiceStatusText.
     */
    public int getInvoiceStatusIcon(int status) {
        int iconId;
        switch (status) {
            case 0:
                iconId = R.drawable.icon_shop_invoice_status_0;
                break;
            case 1:
                iconId = R.drawable.icon_shop_invoice_status_1;
                break;
            case 2:
                iconId = R.drawable.icon_shop_invoice_status_2;
                break;
            default:
                iconId = R.drawable.icon_shop_invoice_status_refuse;
        }
        return iconId;
    }

    // 发票抬头类型
    public String getInvoiceTypeName(int type) {
        // 1 and 2 name the two header types; anything else gives an empty string.
        if (type == 1) {
            return "普通发票抬头";
        } else if (type == 2) {
            return "专用发票抬头";
        }
        return "";
    }

    // 订单状态图标
    public int getOrderStatusIcon(int status) {
        // Codes 1, 5, 7 and 8 share the finish icon. An unmatched code returns 0, which is never a
        // valid resource id.
        int iconId = 0;
        switch (status) {
            case 0:
                iconId = R.drawable.icon_shop_order_status_payment;
                break;
            case 1:
            case 5:
            case 7:
            case 8:
                iconId = R.drawable.icon_shop_order_status_finish;
                break;
            case 2:
                iconId = R.drawable.icon_shop_order_status_confirm;
                break;
            case 3:
                iconId = R.drawable.icon_shop_order_status_send;
                break;
            case 4:
                iconId = R.drawable.icon_shop_order_status_receive;
                break;
            case 6:
                iconId = R.drawable.icon_shop_order_status_close;
                break;
        }
        return iconId;
    }

    // 客服相关
    public void requestCustomerService(LifecycleOwner owner, Context context) {
        // Fetches all service account types, takes the open KF id of the first entry whose type is
        // 4, and passes it to startCustomerServiceChat. A failed response, or a null or empty
        // list, shows the response message and stops. If no entry matches, the initial empty id is
        // still sent on.
        String url = ConfigApi.getInstance().expertAllAccountServiceTypes;
        HttpRequest.getInstance().post(owner, url, null, new HttpResponse<ApiListRes<ExpertTypeBean>>() {
            @Override
            public void onSuccess(ApiListRes<ExpertTypeBean> response) {
                if (!response.isSuccess() || response.getData() == null || response.getData().isEmpty()) {
                    ToastUtil.Companion.getInstance().showToast(response.getMessage());
                    return;
                }
                String id = "";
                for (ExpertTypeBean bean : response.getData()) {
                    if (bean.getType() == 4) {
                        id = bean.getOpenKfId();
                        break;
                    }
                }
                startCustomerServiceChat(owner, context, id, 4);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Second step of the chat flow. It asks the server to create a session for the KF id and type,
     * reads the response data as a string, and passes it as the chat URL in a WeChat open customer
     * service request. The WeChat installation check runs only after the session is created, so
     * the session call happens even when WeChat is absent.
     */
    private void startCustomerServiceChat(LifecycleOwner owner, Context context, String id, int type) {
        String url = ConfigApi.getInstance().expertCreateSession;
        Map<String, Object> params = new HashMap<>();
        params.put("openKfid", id);
        params.put("ct", type);
        HttpRequest.getInstance().postString(owner, url, params, new HttpResponse<String>() {
            @Override
            public void onSuccess(String response) {
                if (NetworkUtil.getInstance().isSuccess(response)) {
                    // getAsString expects the data field to be a JSON primitive; a JSON object,
                    // array or null here would throw.
                    String data = NetworkUtil.getInstance().getData(response).getAsString();
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    if (!api.isWXAppInstalled()) {
                        ToastUtil.Companion.getInstance().showToast("您还没有安装微信");
                        return;
                    }
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_WECHAT_CORP_ID";
                    req.url = data;
                    api.sendReq(req);
                } else {
                    ToastUtil.Companion.getInstance().showToast(NetworkUtil.getInstance().getMessage(response));
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Registers the app id with the WeChat API before sending, then asks WeChat to open the mini
     * program at the shop home page path with miniprogramType 0. A false return from sendReq shows
     * the not-installed toast.
     */
    public void openMiniProgramShop(Context context) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始ID
        req.path = "pages/shop-home/shop-home";
        req.miniprogramType = 0;
        boolean isOpened = wxapi.sendReq(req);
        if (!isOpened) {
            ToastUtil.Companion.getInstance().showToast("未安装微信");
        }
    }

    /**
     * Works like formatPrice but drops the decimals for whole amounts. For example, 1200 becomes
     * 12.0, equal to its floor, so it prints "12". 1250 becomes 12.5 and prints "12.50", and -300
     * prints "3".
     */
    public String formatYuan(int price) {
        if (price < 0) {
            price = Math.abs(price);
        }
        double priceInYuan = price / 100.0;
        if (priceInYuan == Math.floor(priceInYuan)) {
            DecimalFormat df = new DecimalFormat("0");
            return df.format(priceInYuan);
        } else {
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(priceInYuan);
        }
    }

    /**
     * Only produces a png file name with the oss_image argument through OssController; nothing is
     * uploaded here.
     */
    public String getOss() {
        return OssController.getInstance().generateFileName("png", "oss_image");
    }

    /**
     * Sends the whole picture path list as billCertificate for the order, using the process-wide
     * lifecycle owner. Success posts ShopPayEvent(true) and a list refresh but no detail event;
     * failure only shows a toast.
     */
    public void updateBillCertificate(String orderId, List<String> picPathList) {
        String url = ConfigApi.getInstance().shopOrderOfflinePay;
        Map<String, Object> params = new HashMap<>();
        params.put("bizOrderId", orderId);
        params.put("billCertificate", picPathList);
        HttpRequest.getInstance().postString(ProcessLifecycleOwner.get(), url, params, new HttpResponse<String>() {
            @Override
            public void onSuccess(String response) {
                if (NetworkUtil.getInstance().isSuccess(response)) {
                    EventBus.getDefault().post(new ShopPayEvent(true));
                    EventBus.getDefault().post(new ShopOrderListEvent("refresh"));
                } else {
                    ToastUtil.Companion.getInstance().showToast(NetworkUtil.getInstance().getMessage(response));
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Checks for WeChat before any request, then asks the pay endpoint for payment data with
     * payWayType 1 and the amount as given. On success, the result's payData string is parsed with
     * Gson into a WechatPayBean whose fields fill a PayReq, and sendReq hands it to WeChat.
     * Response code 50000 instead opens a dialog saying the order price changed, and its callback
     * posts a detail event with action "cancel". Other failures show the message as a toast.
     */
    public void payWithWechat(LifecycleOwner owner, Context context, String orderId, int amount) {
        if (!WXPayEntryActivity.isWxAppInstalled(context)) {
            ToastUtil.Companion.getInstance().showToast("未安装微信");
            return;
        }
        String url = ConfigApi.getInstance().shopOrderPay;
        Map<String, Object> params = new HashMap<>();
        params.put("bizOrderId", orderId);
        params.put("amount", amount);
        params.put("payWayType", 1);
        HttpRequest.getInstance().post(owner, url, params, new HttpResponse<ApiRes<OrderPayBean>>() {
            @Override
            public void onSuccess(ApiRes<OrderPayBean> response) {
                if (response.isSuccess() && response.getData() != null && response.getData().getResult() != null) {
                    // payData must hold a JSON object string, since the getters below need a
                    // parsed bean.
                    WechatPayBean bean = new Gson().fromJson(response.getData().getResult().getPayData(), WechatPayBean.class);
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    PayReq req = new PayReq();
                    req.appId = bean.getAppid();
                    req.partnerId = bean.getPartnerId();
                    req.prepayId = bean.getPrepayId();
                    // Sign=WXPay is the fixed package value the WeChat SDK expects for app
                    // payments; it is not taken from the server data.
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = bean.getNoncestr();
                    req.timeStamp = bean.getTimestamp();
                    req.sign = bean.getSign();
                    //调起微信支付
                    api.sendReq(req);
                } else if (response.getCode() == 50000) {
                    DialogUtil.Companion.getInstance().showMessageDialog(context, "", "订单价格已变更，请刷新订单页面重新支付", () -> {
                        postCancelEvent();
                    });
                } else {
                    ToastUtil.Companion.getInstance().showToast(response.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {

            }

            // Builds the event through the no-argument constructor and setAction, giving the same
            // "cancel" action that cancelOrder posts.
            private void postCancelEvent() {
                ShopOrderDetailEvent event = new ShopOrderDetailEvent();
                event.setAction("cancel");
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Copies item and shop selection flags from the old cart list onto matching items of the new
     * one, matched by getId. New items without an old match keep their own flags, and if either
     * list is null or empty, newList is returned unchanged. With old id X selected and new ids X
     * and Y, X becomes selected and Y keeps what it had.
     */
    public List<ShopCartListBean> keepSelectionState(List<ShopCartListBean> oldList, List<ShopCartListBean> newList) {
        if (oldList == null || oldList.isEmpty() || newList == null || newList.isEmpty()) {
            return newList;
        }
        Map<String, Boolean> checkStateMap = new HashMap<>();
        Map<String, Boolean> shopStateMap = new HashMap<>();
        for (ShopCartListBean bean : oldList) {
            // Duplicate ids in oldList overwrite earlier entries, so the last occurrence wins.
            checkStateMap.put(bean.getId(), bean.isSelect());
            shopStateMap.put(bean.getId(), bean.isShopSelect());
        }
        for (ShopCartListBean bean : newList) {
            if (!checkStateMap.containsKey(bean.getId())) {
                continue;
            }
            // Boolean.TRUE.equals turns a stored null into false instead of throwing on unboxing.
            bean.setSelect(Boolean.TRUE.equals(checkStateMap.get(bean.getId())));
            bean.setShopSelect(Boolean.TRUE.equals(shopStateMap.get(bean.getId())));
        }
        return newList;
    }

    // 下单参数
    public ShopOrderAddParam buildOrderParam(
            List<ShopCartListBean> cartList,         // 购物车条目
            ShopAddressListBean addressItem,    // 选择的地址
            int payMethod,
            String remark,
            boolean selfRetrieve,
            List<CouponRecordBean> couponList // 优惠券列表
    ) {
        // Builds the order request from cart items, address, pay method, remark, pickup flag and
        // coupons. Each cart item becomes an OrderGood, and a null or empty cart gives an empty
        // list rather than null. The address id is set only when an address is given, and the
        // remark only when payMethod is 0, so other pay methods send no remark.
        ShopOrderAddParam param = new ShopOrderAddParam();
        if (cartList == null || cartList.isEmpty()) {
            param.setGoodsCounts(new ArrayList<>());
        } else {
            param.setGoodsCounts(cartList.stream().map(ShopUtil::toOrderGood).collect(Collectors.toList()));
        }
        if (addressItem != null) {
            param.setReceiveAddressId(addressItem.getId());
        }
        param.setPayMethod(payMethod);
        param.setSelfRetrieve(selfRetrieve);
        if (payMethod == 0) {
            param.setRemark(remark);
        }
        // Keeps only selected coupons whose couponIdSet is non-null and non-empty, and takes the
        // first id of each. Running that filter before firstString keeps get(0) from failing. A
        // null couponList yields an empty id list. Two selected coupons with sets [a, b] and []
        // give [a].
        param.setCouponIds(Optional.ofNullable(couponList).orElse(Collections.emptyList())
                .stream()
                .filter(CouponRecordBean::getSelect)
                .map(CouponRecordBean::getCouponIdSet)
                .filter(ShopUtil::isNonEmptyList)
                .map(ShopUtil::firstString)
                .collect(Collectors.toList()));
        return param;
    }

    /**
     * Stream predicate for buildOrderParam's coupon filter.
     */
    public static boolean isNonEmptyList(List<String> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Needs a non-empty list; buildOrderParam calls it only after isNonEmptyList has passed.
     */
    public static String firstString(List<String> list) {
        return list.get(0);
    }

    // 品牌
    public static void setBrandSortLetter(CharacterParser parser, ShopBrandBean bean) {
        // Takes the first character of the brand name's pinyin, upper-cased, as the index letter.
        // A first character "b" gives "B". A null or empty pinyin, or a first character outside A
        // to Z such as "3", gives "#".
        String pinyin = parser.getPinyin(bean.getBrandName());
        String letter;
        if (pinyin == null || pinyin.isEmpty()) {
            letter = "#";
        } else {
            letter = pinyin.substring(0, 1).toUpperCase();
        }
        bean.setSortLetters(letter.matches("[A-Z]") ? letter : "#");
    }

    /**
     * The constructor arguments are overwritten right away by setSortLetters and setBrandList, so
     * the group ends up holding the given letter and list.
     */
    public static void addBrandGroup(List<ShopBrandListBean> groups, String letter, List<ShopBrandBean> groupList) {
        ShopBrandListBean bean = new ShopBrandListBean("", Collections.emptyList());
        bean.setSortLetters(letter);
        bean.setBrandList(groupList);
        groups.add(bean);
    }

    /**
     * Assigns every brand its sort letter, sorts rawList in place with ShopBrandPinyinComparator,
     * then groups by letter into a LinkedHashMap, so groups keep the sorted order instead of hash
     * order. Each group becomes one ShopBrandListBean. Null or empty input returns a new empty
     * list.
     */
    public List<ShopBrandListBean> groupBrandsByLetter(List<ShopBrandBean> rawList) {
        List<ShopBrandListBean> groupedList = new ArrayList<>();
        if (rawList == null || rawList.isEmpty()) {
            return groupedList;
        }
        CharacterParser characterParser = CharacterParser.getInstance();
        ShopBrandPinyinComparator pinyinComparator = new ShopBrandPinyinComparator();
        // Letters must be set before grouping, because the grouping key reads getSortLetters.
        rawList.forEach(item -> setBrandSortLetter(characterParser, item));
        rawList.sort(pinyinComparator);
        rawList.stream()
                .collect(Collectors.groupingBy(
                        ShopBrandBean::getSortLetters,
                        LinkedHashMap::new,
                        Collectors.toList()
                ))
                .forEach((letter, groupList) ->
                        addBrandGroup(groupedList, letter, groupList)
                );
        return groupedList;
    }

    // 商品详情相关
    public ShopGoodTypeDetailBean.GoodsInfosDTO getGoodsInfoAt(ShopGoodTypeDetailBean bean, int index) {
        // Returns null for a null bean or a null or empty goods list. An index outside a non-empty
        // list still throws IndexOutOfBoundsException.
        if (bean == null) {
            return null;
        }
        List<ShopGoodTypeDetailBean.GoodsInfosDTO> list = bean.getGoodsInfos();
        if (list != null && !list.isEmpty()) {
            return list.get(index);
        }
        return null;
    }

    /**
     * Builds a one-item cart list for the goods entry at index with the given count. Unlike
     * getGoodsInfoAt it makes no null or range checks, so bean, its goods list and pictureSorts
     * must be non-null and index must be valid. An empty pictureSorts just leaves the picture
     * unset.
     */
    public List<ShopCartListBean> toCartList(
            ShopGoodTypeDetailBean bean,
            int index,
            int count) {
        List<ShopCartListBean> list = new ArrayList<>();
        ShopGoodTypeDetailBean.GoodsInfosDTO info = bean.getGoodsInfos().get(index);
        ShopCartListBean cartBean = new ShopCartListBean();
        cartBean.setGoodsTypeId(info.getGoodsTypeId());
        cartBean.setGoodsTypeName(info.getGoodsTypeName());
        cartBean.setGoodsId(info.getId());
        cartBean.setGoodsName(info.getGoodsName());
        cartBean.setPrice(info.getSellPrice());
        if (!info.getPictureSorts().isEmpty()) {
            cartBean.setPicture(info.getPictureSorts().get(0).getPicture());
        }
        cartBean.setCount(count);
        cartBean.setShopId(info.getShopId());
        cartBean.setShopName(info.getShopName());
        list.add(cartBean);
        return list;
    }

    /**
     * Opens the tracking screen for the entry at the popup position, serialized with Gson under
     * "data" just as showLogistics does for a single entry. position must be a valid index into
     * dataList.
     */
    public static void openLogisticsAt(Context context, List<ShopOrderDetailBean.LogisticsDTO> dataList, int position, String selected) {
        Intent intent = new Intent(context, ShopTransportActivity.class);
        intent.putExtra("data", new Gson().toJson(dataList.get(position)));
        context.startActivity(intent);
    }

    /**
     * Comparator for markShopItemPositions. Null shop ids sort after all others, and non-null ids
     * compare with regard to case.
     */
    public static int compareByShopId(ShopCartListBean o1, ShopCartListBean o2) {
        String shopId1 = o1.getShopId();
        String shopId2 = o2.getShopId();
        if (shopId1 == null && shopId2 == null) {
            return 0;
        }
        if (shopId1 == null) {
            return 1;
        }
        if (shopId2 == null) {
            return -1;
        }
        return shopId1.compareTo(shopId2);
    }

}

package com.bit.elevator.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.AppTestBase;
import com.bit.elevator.R;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.modle.shop.ShopGoodDetailActivity;
import com.bit.elevator.modle.shop.ShopMainActivity;
import com.bit.elevator.modle.shop.ShopOrderAddActivity;
import com.bit.elevator.modle.shop.ShopOrderAddSuccessActivity;
import com.bit.elevator.modle.shop.ShopOrderDetailActivity;
import com.bit.elevator.modle.shop.ShopPaySuccessActivity;
import com.bit.elevator.modle.shop.ShopSearchNameActivity;
import com.bit.elevator.modle.shop.ShopInvoiceTitleSelectActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The parts shop (J51, J70-J76) through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class ShopJobsTest extends AppTestBase {
    /** Each test starts from the seed data, in a new process (the picture selector's tap guard starts afresh). */
    @Before
    public void freshStart() throws Exception {
        freshBackend();
        WXAPIFactory.requests().clear();
        java.lang.reflect.Field lastTap = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.set(null, 0L);
    }

    // J70: the shop

    @Test
    public void goodsAreSortedSearchedFilteredAndPutInTheCart() throws Exception {
        toShop();
        assertEquals(List.of("曳引机制动器", "曳引钢丝绳", "门刀组件", "门机控制器"), goods());
        click("fl_price_layout");
        until(() -> goods().equals(List.of("门刀组件", "曳引机制动器", "门机控制器", "曳引钢丝绳")));
        click("ll_search_layout");
        assertTrue(current() instanceof ShopSearchNameActivity);
        type("et_search_keyword", "门");
        click("ll_search_layout");
        until(() -> current() instanceof ShopMainActivity && goods().equals(List.of("门刀组件", "门机控制器")));
        click("fl_filter_layout");
        clickText("品牌");
        clickText("通力");
        until(() -> goods().equals(List.of("门机控制器")));
        clickText("门机控制器");
        until(() -> current() instanceof ShopGoodDetailActivity && texts().contains("VVVF-A型"));
        assertTrue(texts().containsAll(List.of("1280.00", "共2种规格可选", "电压：", "220V")));
        click("tv_button_cart");
        clickText("VVVF-B型");
        assertTrue(texts().contains("1580.00"));
        click("iv_count_add");
        clickText("加入购物车");
        until(() -> "成功添加到购物车".equals(toast()));
        assertEquals(2, num(cartRow("sh-g2").get("count")));
        click("ll_bottom_button_cart");
        until(() -> current() instanceof ShopMainActivity && texts().contains("购物车(4)"));
        clickIn(cartItem("门刀组件"), "iv_cart_add");
        until(() -> num(cartRow("sh-g3").get("count")) == 3);
        clickIn(cartItem("曳引钢丝绳"), "tv_button_delete");
        clickText("确定");
        until(() -> cartRow("sh-g4") == null && texts().contains("购物车(3)"));
    }

    // J71: placing and paying an order

    @Test
    public void aPendingOrderFromAPushIsPaidByItsBankTransferCertificate() throws Exception {
        toMain();
        openPushedOrder("sh2");
        until(() -> texts().containsAll(List.of("等待付款", "立即付款 ￥1580.00", "中国工商银行北京建国路支行")));
        click("tv_pay");
        until(() -> current() instanceof ShopOrderAddSuccessActivity);
        click("btn_pay_view"); // no certificate yet: nothing is sent
        assertTrue(current() instanceof ShopOrderAddSuccessActivity);
        payByCertificate();
        Map<String, Object> order = backend.store().get("shopOrders", "sh2");
        assertEquals(1, num(order.get("status")));
        assertEquals(1, ((List<?>) order.get("billCertificate")).size());
        assertTrue(texts().containsAll(List.of("1580.00", "线下支付")));
        clickText("查看订单");
        until(() -> current() instanceof ShopOrderDetailActivity && texts().contains("等待确认"));
    }

    @Test
    public void anOrderIsPlacedFromTheCartWithItsCouponInvoiceTitleAndRemarkAndWeChatAnswersUnpaid() throws Exception {
        toShop();
        wechatInstalled();
        clickText("购物车");
        until(() -> texts().contains("购物车(3)"));
        clickIn(cartItem("门刀组件"), "fl_iv_select");
        clickText("结算");
        until(() -> current() instanceof ShopOrderAddActivity && texts().contains("建国路88号"));
        until(() -> texts().contains("已选1张优惠券") && texts().contains("650.00")); // 2 × 350.00 less the door-system coupon
        click("tv_button_submit");
        assertEquals("发票信息缺失，请选择开票信息", toast());
        click("ll_order_invoice");
        clickText("选择常用发票抬头");
        until(() -> current() instanceof ShopInvoiceTitleSelectActivity && texts().contains("张伟"));
        clickText("张伟");
        click("tv_button_confirm");
        until(() -> current() instanceof ShopOrderAddActivity && texts().contains("张伟"));
        click("ll_order_remark");
        type("et_order_remark", "请工作日送达");
        click("tv_button_confirm");
        click("tv_button_submit");
        until(() -> current() instanceof ShopOrderAddSuccessActivity);
        Map<String, Object> order = backend.store().where("shopOrders", o -> "请工作日送达".equals(o.get("notes"))).get(0);
        assertEquals(List.of(0, 1, 5000, 1), List.of(order.get("status"), order.get("payMethod"), order.get("couponPrice"), order.get("invoiceStatus")));
        assertEquals(order.get("id"), backend.store().get("shopCoupons", "sh-cp3").get("orderId"));
        assertEquals("张伟", ((Map<?, ?>) backend.store().find("shopInvoices", "orderId", order.get("id")).get("header")).get("header"));
        assertNull(cartRow("sh-g3"));
        click("btn_pay_view");
        until(() -> !backend.store().list("shopPayments").isEmpty() && current() instanceof ShopOrderAddSuccessActivity);
        PayReq pay = (PayReq) last(WXAPIFactory.requests());
        assertEquals(backend.store().list("shopPayments").get(0).get("prepayId"), pay.prepayId);
        assertEquals(0, num(backend.store().get("shopOrders", (String) order.get("id")).get("status")));
    }

    // helpers

    /** Signs in as the seed user and waits for the main screen. */
    private void toMain() throws Exception {
        signIn("13800000001", "Elevator@2024");
        until(() -> current() instanceof MainActivity);
    }

    /** A push about this shop order arrives and is opened. */
    private void openPushedOrder(String id) throws Exception {
        push("{\"title\":\"工作通知\",\"alert\":\"商城订单\",\"extras\":{\"type\":3,\"pointType\":2080,\"id\":\"" + id
                + "\",\"data\":[{\"type\":\"5\",\"jumpAttach\":{\"type\":\"3\",\"pointType\":\"2080\",\"id\":\"" + id + "\"}}]}}");
        openNotification();
        until(() -> current() instanceof ShopOrderDetailActivity && texts().contains(backend.store().get("shopOrders", id).get("orderNum")));
    }

    /** On the payment screen: a certificate picked from the gallery, sent with 我已完成支付. */
    private void payByCertificate() throws Exception {
        click("iv_voucher_view");
        clickText("相册");
        pickFromGallery(picture("transfer.jpg", Color.GREEN));
        click("btn_pay_view");
        until(() -> current() instanceof ShopPaySuccessActivity);
    }

    /** The shop's home, as the app reaches it: a pushed pending order paid by bank transfer, then 返回首页. */
    private void toShop() throws Exception {
        toMain();
        openPushedOrder("sh2");
        click("tv_pay");
        until(() -> current() instanceof ShopOrderAddSuccessActivity);
        payByCertificate();
        clickText("返回首页");
        until(() -> current() instanceof ShopMainActivity && goods().size() == 4);
    }

    /** The phone has WeChat. */
    private static void wechatInstalled() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app("com.tencent.mm"));
    }

    private static android.content.pm.PackageInfo app(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }

    /** The text of the newest toast, plain or styled. */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        TextView styled = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return styled != null ? styled.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    /** The goods the home list shows, in order. */
    private List<String> goods() {
        RecyclerView list = (RecyclerView) find("recycler_list");
        List<String> out = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    private static int num(Object value) {
        return ((Number) value).intValue();
    }

    private Map<String, Object> cartRow(String goodsId) {
        return backend.store().find("shopCart", "goodsId", goodsId);
    }

    /** The cart row that shows this goods type. */
    private View cartItem(String name) {
        RecyclerView list = (RecyclerView) find("recycler_list");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) return row;
        }
        throw new AssertionError("no cart row " + name);
    }

    private void clickIn(View row, String idName) {
        row.findViewById(current().getResources().getIdentifier(idName, "id", current().getPackageName())).performClick();
        settle();
    }

    /** A picture kept on the phone, filled with one colour. */
    private static File picture(String name, int color) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures"), name);
        f.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** The gallery (another app, the host's) answers the screen's request with this picture. */
    private void pickFromGallery(File picture) throws Exception {
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        until(() -> {
            ShadowActivity.IntentForResult r = shadowOf(current()).getNextStartedActivityForResult();
            if (r != null && Intent.ACTION_PICK.equals(r.intent.getAction())) asked[0] = r;
            return asked[0] != null;
        });
        shadowOf(current()).receiveResult(asked[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(picture.getPath())));
        settle();
    }
}

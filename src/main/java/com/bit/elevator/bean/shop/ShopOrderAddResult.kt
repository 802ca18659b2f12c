/*
 * Holds one shop order's data: buyer, company, receiver address, line items, payment, prices,
 * status and staff notes, with no behavior of its own. Every property has a default, so the class
 * can be built with no arguments and filled in field by field.
 */
package com.bit.elevator.bean.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading, so the class can pass between Android
 * components. GoodsCountsBean must be a type Parcelize can write, such as a Parcelable. The
 * numeric fields default to 0, so an unset value cannot be told apart from a real zero.
 */
@Parcelize
data class ShopOrderAddResult(
    var accountRemark: String?=null,        //财务备注
    var accountUserName: String?=null,      //财务下单人名称
    var address: String?=null,              //地址
    var afterSaleRemark: String?=null,      //客服备注
    var afterSaleUserName: String?=null,    //客服下单人名称
    var area: String?=null,                 //区县
    var buyerId: String?=null,             //买家id
    var buyerName: String?=null,           //买家名称
    var buyerPhone: String?=null,          //买家账号
    var cancelReason: String?=null,        //取消原因
    var city: String?=null,                //地级市
    var companyId: String?=null,                //公司id
    var companyName: String?=null,               //公司名称
    var createAt: Long = 0,                //订单创建时间
    var deadLinePayTime: Long = 0,                //最晚要支付时间
    var goodsCounts: List<GoodsCountsBean?>?=null, //订单详情
    var id: String?=null,                  //订单id
    var orderNum: String?=null,                  //订单号
    var payMethod: Int = 0,                           //支付方式
    var payNum: String?=null,                //支付单号
    var phone: String?=null,               //手机号码
    var province: String?=null,            //省自治区
    var receiverName: String?=null,        //收货人
    var refundReason: String?=null,       //退款原因
    var remark: String?=null,         //办理人备注
    var status: Int = 0,         //订单状态
    var totalPrice: Int = 0,        //订单总价格
    var finalTotalPrice: Int = 0  //实际订单总价
): Parcelable

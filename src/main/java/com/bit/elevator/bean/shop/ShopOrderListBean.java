/*
 * Holds one page of shop order records: the outer bean carries paging counters and a list of order
 * records, and each record stores an order's buyer, address, payment, status, price and goods
 * data. The outer bean only stores and returns values, with no checks and no derived fields. Each
 * record can also be passed between Android components as a Parcelable. writeToParcel writes every
 * field in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two must always be changed together.
 */
package com.bit.elevator.bean.shop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.bit.elevator.bean.shop.coupon.OrderCouponGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging wrapper whose counters are never checked against each other or against the size of the
 * record list, so currentPage, pageSize, total and totalPage hold exactly what was last set.
 */
public class ShopOrderListBean {
    private int currentPage;
    private int pageSize;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this bean; it is null until setRecords is called.
     */
    public List<RecordsDTO> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }


    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * totalPage is stored as given and is never recomputed from total and pageSize, so whoever
     * fills the bean keeps them consistent.
     */
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * These fields sit after the accessors, which has no effect in Java; records starts as null
     * and the two counters as 0.
     */
    private List<RecordsDTO> records;
    private int total;
    private int totalPage;

    /**
     * One order record; only goodsCounts and couponGoods hold nested beans, and all other fields
     * are strings, ints, longs or a boolean.
     */
    public static class RecordsDTO implements Parcelable {
        private String accountRemark;
        private String accountUserName;
        private String address;
        private String afterSaleRemark;
        private String afterSaleUserName;
        private String area;
        private String buyerId;
        private String buyerName;
        private String buyerPhone;
        private String cancelReason;
        private String city;
        private String companyId;
        private String companyName;
        private long createAt;
        private long deadLinePayTime;
        private String id;
        private String orderNum;
        private int payMethod;
        private String payNum;
        private String phone;
        private String province;
        private String receiverName;
        private String refundReason;
        private String remark;
        private int status;
        private int totalPrice;
        private int invoiceStatus;
        private boolean afterSaleFlag;
        /**
         * Kept separately from totalPrice; nothing in this class derives one price from the other.
         */
        private int finalTotalPrice;
        /**
         * Null on a record built with the no-argument constructor until set, but never null on a
         * record read back from a Parcel.
         */
        private List<GoodsCountsBean> goodsCounts;
        private List<OrderCouponGoodsBean> couponGoods;

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public boolean isAfterSaleFlag() {
            return afterSaleFlag;
        }

        public int getFinalTotalPrice() {
            return finalTotalPrice;
        }

        public void setAccountRemark(String accountRemark) {
            this.accountRemark = accountRemark;
        }

        public void setFinalTotalPrice(int finalTotalPrice) {
            this.finalTotalPrice = finalTotalPrice;
        }


        public void setAfterSaleFlag(boolean afterSaleFlag) {
            this.afterSaleFlag = afterSaleFlag;
        }

        public void setInvoiceStatus(int invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public void setAccountUserName(String accountUserName) {
            this.accountUserName = accountUserName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAfterSaleRemark(String afterSaleRemark) {
            this.afterSaleRemark = afterSaleRemark;
        }

        public void setAfterSaleUserName(String afterSaleUserName) {
            this.afterSaleUserName = afterSaleUserName;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public void setBuyerPhone(String buyerPhone) {
            this.buyerPhone = buyerPhone;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        public void setDeadLinePayTime(long deadLinePayTime) {
            this.deadLinePayTime = deadLinePayTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public void setPayNum(String payNum) {
            this.payNum = payNum;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setGoodsCounts(List<GoodsCountsBean> goodsCounts) {
            this.goodsCounts = goodsCounts;
        }

        public String getAccountRemark() {
            return accountRemark;
        }

        public String getAccountUserName() {
            return accountUserName;
        }

        public String getAddress() {
            return address;
        }

        public String getAfterSaleRemark() {
            return afterSaleRemark;
        }

        public String getAfterSaleUserName() {
            return afterSaleUserName;
        }

        public String getArea() {
            return area;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getBuyerPhone() {
            return buyerPhone;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public String getCity() {
            return city;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public long getCreateAt() {
            return createAt;
        }

        public long getDeadLinePayTime() {
            return deadLinePayTime;
        }

        public String getId() {
            return id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public String getPayNum() {
            return payNum;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public List<GoodsCountsBean> getGoodsCounts() {
            return goodsCounts;
        }

        /**
         * Android finds this public static field by name to rebuild records; createFromParcel
         * delegates to the Parcel constructor, and newArray only allocates an array of the given
         * size filled with nulls.
         */
        public static final Creator<RecordsDTO> CREATOR = new Creator<RecordsDTO>() {
            @Override
            public RecordsDTO createFromParcel(Parcel in) {
                return new RecordsDTO(in);
            }

            @Override
            public RecordsDTO[] newArray(int size) {
                return new RecordsDTO[size];
            }
        };

        /**
         * Leaves every string and list null, every number 0 and afterSaleFlag false, so getters
         * can return null until the setters are called.
         */
        public RecordsDTO() {
        }

        /**
         * A Parcel holds no field names, only values in sequence, so each read here must match
         * writeToParcel position by position. For example, reading id before goodsCounts would
         * hand id the list's data and shift every later value out of step.
         */
        public RecordsDTO(Parcel in) {
            accountRemark = in.readString();
            accountUserName = in.readString();
            address = in.readString();
            afterSaleRemark = in.readString();
            afterSaleUserName = in.readString();
            area = in.readString();
            buyerId = in.readString();
            buyerName = in.readString();
            buyerPhone = in.readString();
            cancelReason = in.readString();
            city = in.readString();
            companyId = in.readString();
            companyName = in.readString();
            createAt = in.readLong();
            deadLinePayTime = in.readLong();
            // No initializer has run for goodsCounts at this point, so it is always null and a
            // fresh list is made for readList to append into.
            if (goodsCounts == null) {
                goodsCounts = new ArrayList<>();
            }
            // The class loader of GoodsCountsBean is used to resolve the classes of the list
            // elements while they are read.
            in.readList(goodsCounts, GoodsCountsBean.class.getClassLoader());
            id = in.readString();
            orderNum = in.readString();
            payMethod = in.readInt();
            payNum = in.readString();
            phone = in.readString();
            province = in.readString();
            receiverName = in.readString();
            refundReason = in.readString();
            remark = in.readString();
            status = in.readInt();
            totalPrice = in.readInt();
            invoiceStatus = in.readInt();
            // The writer stores the flag as 1 or 0, and any non-zero byte is read back as true.
            afterSaleFlag = in.readByte() != 0;
            finalTotalPrice = in.readInt();
            // Same reasoning as for goodsCounts: the field is null here, so a new list receives
            // the elements, and this list is the last item read.
            if (couponGoods == null) {
                couponGoods = new ArrayList<>();
            }
            in.readList(couponGoods, OrderCouponGoodsBean.class.getClassLoader());
        }

        /**
         * Returns 0, which flags no file descriptors among the written values.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeString(accountRemark);
            parcel.writeString(accountUserName);
            parcel.writeString(address);
            parcel.writeString(afterSaleRemark);
            parcel.writeString(afterSaleUserName);
            parcel.writeString(area);
            parcel.writeString(buyerId);
            parcel.writeString(buyerName);
            parcel.writeString(buyerPhone);
            parcel.writeString(cancelReason);
            parcel.writeString(city);
            parcel.writeString(companyId);
            parcel.writeString(companyName);
            parcel.writeLong(createAt);
            parcel.writeLong(deadLinePayTime);
            // goodsCounts goes right after the two long timestamps and before id, not at the end,
            // and the reader takes it from that same position.
            parcel.writeList(goodsCounts);
            parcel.writeString(id);
            parcel.writeString(orderNum);
            parcel.writeInt(payMethod);
            parcel.writeString(payNum);
            parcel.writeString(phone);
            parcel.writeString(province);
            parcel.writeString(receiverName);
            parcel.writeString(refundReason);
            parcel.writeString(remark);
            parcel.writeInt(status);
            parcel.writeInt(totalPrice);
            parcel.writeInt(invoiceStatus);
            // Parcel is written through writeByte here, one byte of 1 for true or 0 for false.
            parcel.writeByte((byte) (afterSaleFlag ? 1 : 0));
            parcel.writeInt(finalTotalPrice);
            // couponGoods is written last, matching the final readList in the Parcel constructor.
            parcel.writeList(couponGoods);
        }

        public List<OrderCouponGoodsBean> getCouponGoods() {
            return couponGoods;
        }

        public void setCouponGoods(List<OrderCouponGoodsBean> couponGoods) {
            this.couponGoods = couponGoods;
        }
    }

}

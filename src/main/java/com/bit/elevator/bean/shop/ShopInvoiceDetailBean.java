/*
 * Holds one invoice record as plain mutable properties: order references, header and tax details,
 * bank and registration data, the review outcome, and a list of attached files. Each field is
 * reached only through its getter and setter, with no validation or conversion, so a getter
 * returns exactly what its setter received. The one exception is the file list, which getFiles
 * creates empty on first read so its callers never see null. ShopOrderDetailBean embeds an
 * instance of this class as its invoiceHeader.
 */
package com.bit.elevator.bean.shop;

import java.util.ArrayList;
import java.util.List;

public class ShopInvoiceDetailBean {

    private String bank;
    private String bankAccount;
    private String companyId;
    /**
     * createAt, orderCreateAt and reviewTime are longs and, like the int fields, read as 0 rather
     * than null when never set. A zero here therefore cannot be told apart from an absent value.
     */
    private long createAt;
    private String header;
    private String headerId;
    /**
     * headerType, invoiceHeaderType, invoiceType, status and type are bare int codes. This class
     * defines no constants or checks for them, so their meaning lives with the code that writes
     * and reads them.
     */
    private int headerType;
    private String id;
    private String idcard;
    private int invoiceHeaderType;
    private int invoiceType;
    private long orderCreateAt;
    private String orderId;
    private String orderNum;
    /**
     * price is an int, so it has no fractional part; whatever scale the producer uses is kept
     * unchanged.
     */
    private int price;
    private String registerAddress;
    private String registerPhone;
    private String rejectReason;
    private long reviewTime;
    private String reviewUserId;
    private String reviewUserName;
    private int status;
    private int type;
    private String unitTaxNumber;
    private String userId;
    /**
     * Stays null until setFiles assigns it or getFiles creates an empty list on demand.
     */
    private List<FilesDTO> files;

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public long getCreateAt() {
        return createAt;
    }

    /**
     * Lazy initialisation: the first call on a null field stores a new ArrayList, and later calls
     * return that same instance. Items a caller adds through the returned list therefore stay on
     * this bean. For example, after setFiles(null), getFiles() returns a fresh list of size 0, and
     * a second call returns the identical object.
     */
    public List<FilesDTO> getFiles() {
        if (files == null) {
            files = new ArrayList<>();
        }
        return files;
    }

    public String getHeader() {
        return header;
    }

    public String getHeaderId() {
        return headerId;
    }

    public int getHeaderType() {
        return headerType;
    }

    public String getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public int getInvoiceHeaderType() {
        return invoiceHeaderType;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public long getOrderCreateAt() {
        return orderCreateAt;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getPrice() {
        return price;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public long getReviewTime() {
        return reviewTime;
    }

    public String getReviewUserId() {
        return reviewUserId;
    }

    public String getReviewUserName() {
        return reviewUserName;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUnitTaxNumber() {
        return unitTaxNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show up through getFiles. Passing null clears the field, and the next getFiles call then
     * creates a new empty list.
     */
    public void setFiles(List<FilesDTO> files) {
        this.files = files;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setHeaderId(String headerId) {
        this.headerId = headerId;
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setInvoiceHeaderType(int invoiceHeaderType) {
        this.invoiceHeaderType = invoiceHeaderType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setOrderCreateAt(long orderCreateAt) {
        this.orderCreateAt = orderCreateAt;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setReviewTime(long reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setReviewUserId(String reviewUserId) {
        this.reviewUserId = reviewUserId;
    }

    public void setReviewUserName(String reviewUserName) {
        this.reviewUserName = reviewUserName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnitTaxNumber(String unitTaxNumber) {
        this.unitTaxNumber = unitTaxNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * One attached file, described by its extension, file name and URL. Each is a plain string
     * with no format checks, and all three are null until set.
     */
    public static class FilesDTO {

        private String ext;
        private String fileName;
        private String url;

        public String getExt() {
            return ext;
        }

        public String getFileName() {
            return fileName;
        }

        public String getUrl() {
            return url;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

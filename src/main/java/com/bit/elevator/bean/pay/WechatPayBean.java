/*
 * Read-only set of six payment strings: app id, nonce string, partner id, prepay id, signature and
 * timestamp. Only getters exist, and the timestamp is kept as text, not a number, so nothing here
 * parses or checks it.
 */
package com.bit.elevator.bean.pay;

import java.io.Serializable;

public class WechatPayBean implements Serializable {

    private String appid;
    private String noncestr;
    private String partnerId;
    private String prepayId;
    private String sign;
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}

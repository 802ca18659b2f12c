/*
 * Holds fixed lists of work and alarm message type labels and one device type code, reached
 * through one shared instance.
 */
package com.bit.elevator.modle.news;

/**
 * 消息类型数据
 */
public class MessageUtil {

    /**
     * 证书，应收款，项目，下载，维修，企业，年检，检验检测，合同，更换配件，超时提醒，保养，报价，订单
     */
    public static final String[] workMsgTypes =
            new String[]{"证书", "应收款", "项目", "下载", "维修", "企业", "年检", "检验检测", "合同", "更换配件", "超时提醒", "保养", "报价", "订单"};

    /**
     * 警报信息
     */
    public static final String[] alarmMsgTypes = new String[]{"警报"};

    public static final int[] deviceTypes = new int[]{2};


    /**
     * The instance is made when SingletonHolder is first loaded, so later calls return that same
     * object.
     */
    public static MessageUtil getInstance() {
        return MessageUtil.SingletonHolder.instance;
    }

    public static class SingletonHolder {
        public static final MessageUtil instance = new MessageUtil();
    }
}

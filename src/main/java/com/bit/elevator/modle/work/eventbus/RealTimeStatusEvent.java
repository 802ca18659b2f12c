/*
 * Event that wraps one real-time elevator status bean. The getter returns whatever the constructor
 * or the setter last stored, which may be null.
 */
package com.bit.elevator.modle.work.eventbus;

import com.bit.elevator.modle.work.bean.ElevatorRealTimeStatusBean;

public class RealTimeStatusEvent {

    /**
     * 纯净的实时状态信息
     */
    public ElevatorRealTimeStatusBean statusBean;

    public RealTimeStatusEvent(ElevatorRealTimeStatusBean bean) {
        statusBean = bean;
    }

    public ElevatorRealTimeStatusBean getRealTimeStatusBean() {
        return statusBean;
    }

    public void setRealTimeStatusBean(ElevatorRealTimeStatusBean realTimeStatusBean) {
        statusBean = realTimeStatusBean;
    }
}

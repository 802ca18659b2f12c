/*
 * Event that wraps one real-time elevator signal bean. The getter returns whatever the constructor
 * or the setter last stored, which may be null.
 */
package com.bit.elevator.modle.work.eventbus;

import com.bit.elevator.modle.work.bean.ElevatorRealTimeSignalBean;

public class RealTimeSignalEvent {

    /**
     * 纯净的实时信号信息
     */
    public ElevatorRealTimeSignalBean signalBean;

    public RealTimeSignalEvent(ElevatorRealTimeSignalBean bean) {
        signalBean = bean;
    }

    public ElevatorRealTimeSignalBean getRealTimeSignalBean() {
        return signalBean;
    }

    public void setRealTimeSignalBean(ElevatorRealTimeSignalBean realTimeSignalBean) {
        signalBean = realTimeSignalBean;
    }
}

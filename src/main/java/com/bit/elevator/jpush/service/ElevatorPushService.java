package com.bit.elevator.jpush.service;

import cn.jpush.android.service.JCommonService;

/**
 * JPush通道Service
 */
public class ElevatorPushService extends JCommonService {
}

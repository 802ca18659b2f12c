/*
 * Shared constants: a list page size of ten and the EZUIKit app key.
 */
package com.bit.elevator.modle.work.elevatorcontrol;

public class ElevatorVideoConstant {
    public static final int COMMON_PAGE_SIZE = 10;
    public static final String EZUIKIT_APPKEY = "YOUR_EZUIKIT_APP_KEY";
}

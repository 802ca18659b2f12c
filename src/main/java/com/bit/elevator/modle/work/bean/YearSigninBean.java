/*
 * Empty Serializable class with no fields, so its instances carry no data.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class YearSigninBean implements Serializable {
}

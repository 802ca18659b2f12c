/*
 * Serializable class with no fields or methods, so an instance carries no data.
 */
package com.bit.elevator.modle.work.beanpar;

import java.io.Serializable;

public class YearCheckStampPar implements Serializable {
}

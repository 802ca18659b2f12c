/*
 * Declares an empty bean with no fields or methods, so instances carry no data.
 */
package com.bit.elevator.modle.work.bean;

public class SpecialistBean {
}

/*
 * Declares an empty bean class with no fields, constructors or methods.
 */
package com.bit.elevator.modle.news.bean;

public class MessageNumBean {
}

/*
 * Pairs a name with an int count. The name is fixed by the constructor, while setNum can replace
 * the count later.
 */
package com.bit.elevator.bean;

import java.io.Serializable;

public class TaskData implements Serializable {

    private String name;
    private int num;

    public TaskData(int num, String name) {
        this.num = num;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}

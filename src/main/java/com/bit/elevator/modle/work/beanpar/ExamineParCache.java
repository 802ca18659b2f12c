/*
 * Mutable pair of an int examine type and a reply string, each with a getter and setter. The type
 * reads 0 and the reply reads null until set.
 */
package com.bit.elevator.modle.work.beanpar;

import java.io.Serializable;

public class ExamineParCache implements Serializable {

    private int examineType;
    private String reply;

    public int getExamineType() {
        return examineType;
    }

    public void setExamineType(int examineType) {
        this.examineType = examineType;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}

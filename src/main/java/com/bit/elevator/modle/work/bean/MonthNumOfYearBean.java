/*
 * The outer class holds no fields; only the nested TypeSectionsBean carries data, a single count
 * that reads 0 when unset.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class MonthNumOfYearBean implements Serializable {


    public static class TypeSectionsBean implements Serializable {

        private int count;

        public int getCount() {
            return count;
        }
    }
}

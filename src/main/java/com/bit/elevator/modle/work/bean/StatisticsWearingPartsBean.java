/*
 * Wraps a list of TypeInfoBean entries, each a name with an int number.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class StatisticsWearingPartsBean implements Serializable {

    private List<TypeInfoBean> typeInfo;

    public List<TypeInfoBean> getTypeInfo() {
        return typeInfo;
    }

    /**
     * Unlike most beans here, it has setters for both fields, so entries can be built or renamed
     * in code; number reads 0 until set.
     */
    public static class TypeInfoBean implements Serializable {

        private String name;
        private int number;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}

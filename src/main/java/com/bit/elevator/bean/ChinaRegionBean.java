/*
 * Describes a three-level region tree: province, city, district. The picker reads each level
 * through OptionDataSet, using the name as both the shown text and the value. getSubs hands on the
 * next level's list.
 */
package com.bit.elevator.bean;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.io.Serializable;
import java.util.List;

/** A region (province, city, district) as the region list gives it; the address picker shows its name. */
public class ChinaRegionBean implements Serializable, OptionDataSet {

    /**
     * The cities of this province; it is whatever list was set and may be null when none came.
     */
    private List<ChinaRegionBean.ChildrenBeanX> children;
    private String name;

    public List<ChinaRegionBean.ChildrenBeanX> getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Text and value are both the name, so what the picker shows is also what it returns.
     */
    @Override
    public CharSequence getCharSequence() {
        return name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        return children;
    }

    /**
     * A city: its districts come from its children, and its name is its text and value as above.
     */
    public static class ChildrenBeanX implements Serializable, OptionDataSet {

        private List<ChinaRegionBean.ChildrenBeanX.ChildrenBean> children;
        private String name;

        public List<ChinaRegionBean.ChildrenBeanX.ChildrenBean> getChildren() {
            return children;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public CharSequence getCharSequence() {
            return name;
        }

        @Override
        public String getValue() {
            return name;
        }

        @Override
        public List<? extends OptionDataSet> getSubs() {
            return children;
        }

        /**
         * A district, the last level of the tree.
         */
        public static class ChildrenBean implements Serializable, OptionDataSet {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public CharSequence getCharSequence() {
                return name;
            }

            @Override
            public String getValue() {
                return name;
            }

            /**
             * Null marks the end of the tree, so the picker offers no column below the districts.
             */
            @Override
            public List<? extends OptionDataSet> getSubs() {
                return null;
            }
        }
    }
}

/*
 * Holds a three-level place tree as plain mutable data: one province owns a list of CityListBean,
 * each city owns a list of AreaListBean, and each area carries only a name string. Nothing is
 * validated or built here; every field starts null and changes only through its setter.
 */
package com.bit.elevator.modle.work.bean;

import java.util.List;

public class ProjectAreaBean {

    /**
     * The list is stored and returned by reference, so adding to the list obtained from
     * getCityList alters this bean.
     */
    private List<CityListBean> cityList;
    private String province;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public String getProvince() {
        return province;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public static class CityListBean {

        private List<AreaListBean> areaList;
        private String city;

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        public String getCity() {
            return city;
        }

        public void setAreaList(List<AreaListBean> areaList) {
            this.areaList = areaList;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public static class AreaListBean {

            private String area;

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }
        }
    }
}

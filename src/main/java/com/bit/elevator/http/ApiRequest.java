package com.bit.elevator.http;

import android.text.TextUtils;

import com.bit.elevator.bean.ChinaRegionBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.work.bean.ComfortRecordBean;
import com.bit.elevator.modle.work.bean.CommunityDocTypeBean;
import com.bit.elevator.modle.work.bean.CommunityListBean;
import com.bit.elevator.modle.work.bean.CompanyBuildBean;
import com.bit.elevator.modle.work.bean.ElevatorStatisticsBean;
import com.bit.elevator.modle.work.bean.ElevatorStatisticsTypeBean;
import com.bit.elevator.modle.work.bean.EmployeeStatisticsBean;
import com.bit.elevator.modle.work.bean.EmployeeStatisticsListBean;
import com.bit.elevator.modle.work.bean.StatisticsCommunityBean;
import com.bit.elevator.modle.work.bean.StatisticsContractBean;
import com.bit.elevator.modle.work.bean.StatisticsContractTotalBean;
import com.bit.elevator.modle.work.bean.StatisticsTerminalBean;
import com.bit.elevator.modle.work.bean.StatisticsTerminalListBean;
import com.bit.elevator.modle.work.bean.StatisticsWearingPartsBean;
import com.bit.elevator.modle.work.bean.StatisticsWorkBean;
import com.bit.elevator.modle.work.bean.receipt.ReceiptStatisticsBean;
import com.bit.elevator.modle.work.bean.receipt.ReceiptStatisticsListBean;
import com.bit.elevator.modle.work.bean.repair.RepairStatistcsBean;
import com.yanzhenjie.kalle.simple.cache.CacheMode;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * http 数据处理请求类
 */
public class ApiRequest {
    /**
     * Every endpoint goes through this one RequestManager, taken once when the singleton is built.
     */
    private final RequestManager manager;

    /**
     * Holder idiom: the ApiRequest is created on the first getInstance call, and class
     * initialisation makes that happen only once, even across threads.
     */
    public static final class ApiRequestHolder {
        final static ApiRequest apiRequest = new ApiRequest();
    }

    public static ApiRequest getInstance() {
        return ApiRequestHolder.apiRequest;
    }

    private ApiRequest() {
        manager = RequestManager.getInstance();
    }

    /**
     * Unlike the other statistics calls, this one is a GET with a parameter map instead of a
     * posted string.
     */
    public void statisticsCommunityCurrent(HashMap<String, Object> hashMap, DefineCallback<StatisticsCommunityBean> callBack) {
        manager.get(ConfigApi.getInstance().statisticsCommunityCurrent, hashMap, callBack);
    }

    public void statisticsCommunity(String companyId, DefineCallback<List<StatisticsCommunityBean>> callBack) {
        manager.post(ConfigApi.getInstance().statisticsCommunityLastYear, companyId, callBack);
    }

    public void statisticsContract(String jsonArr, DefineCallback<List<StatisticsContractBean>> callBack) {
        manager.post(ConfigApi.getInstance().statisticsContractLastYearList, jsonArr, callBack);
    }

    public void statisticsContractTotal(String companyId, DefineCallback<StatisticsContractTotalBean> callBack) {
        manager.post(ConfigApi.getInstance().statisticsContractCurrentMonth, companyId, callBack);
    }

    public void statisticsUnit(String companyId, DefineCallback<StatisticsWearingPartsBean> callBack) {
        manager.post(ConfigApi.getInstance().statisticsUnitStat, companyId, callBack);
    }

    /**
     * LinkedHashMap keeps the entries in the order they were inserted while the response was read,
     * so callers iterate them as delivered.
     */
    public void statisticsElevator(String elevatorId, DefineCallback<LinkedHashMap<String, ElevatorStatisticsBean>> callBack) {
        manager.post(ConfigApi.getInstance().statisticsElevatorLastYear, elevatorId, callBack);
    }

    public void statisticsElevatorCurrent(String elevatorId, DefineCallback<ElevatorStatisticsBean> callBack) {
        manager.post(ConfigApi.getInstance().statisticsElevatorCurrentMonth, elevatorId, callBack);
    }

    public void statisticsElevatorType(String elevatorId, DefineCallback<List<ElevatorStatisticsTypeBean>> callBack) {
        manager.post(ConfigApi.getInstance().statisticsElevatorTypeLastYear, elevatorId, callBack);
    }

    public void statisticsDevice(String ids, DefineCallback<StatisticsTerminalBean> callBack) {
        manager.post(ConfigApi.getInstance().statisticsDeviceStat, ids, callBack);
    }

    public void statisticsDeviceStat(String communityId, DefineCallback<List<StatisticsTerminalListBean>> callBack) {
        manager.post(ConfigApi.getInstance().statisticsDeviceToCommunity, communityId, callBack);
    }

    public void statisticsEmployee(String companyId, DefineCallback<EmployeeStatisticsBean> callBack) {
        manager.post(ConfigApi.getInstance().employeeSumGroupByMonth, companyId, callBack);
    }

    public void statisticsEmployeeList(String companyId, DefineCallback<EmployeeStatisticsListBean> callBack) {
        manager.post(ConfigApi.getInstance().employeeStatisticsList, companyId, callBack);
    }

    public void statisticsMaintenancebill(String companyId, DefineCallback<ReceiptStatisticsBean> callBack) {
        manager.post(ConfigApi.getInstance().statisticsMaintenanceBillMonitored, companyId, callBack);
    }

    public void statisticsMaintenancebillStat(String communityId, DefineCallback<ReceiptStatisticsListBean> callBack) {
        manager.post(ConfigApi.getInstance().maintenanceBillStatPage, communityId, callBack);
    }

    /**
     * Posts a community id to the yearly elevator statistics endpoint. LinkedHashMap keeps the
     * result in response order, as in statisticsElevator.
     */
    public void statisticsRepair(String communityId, DefineCallback<LinkedHashMap<String, RepairStatistcsBean>> callBack) {
        manager.post(ConfigApi.getInstance().statisticsElevatorYearly, communityId, callBack);
    }

    public void addComfortRecord(Object object, DefineCallback<ComfortRecordBean> callBack) {
        manager.post(ConfigApi.getInstance().elevatorComfortDataAdd, object, callBack);
    }

    public void comfortRecordList(Object object, DefineCallback<ComfortRecordBean> callBack) {
        manager.post(ConfigApi.getInstance().elevatorComfortDataPage, object, callBack);
    }

    /**
     * NETWORK_NO_THEN_READ_CACHE asks the network first and falls back to the cached response when
     * the request fails.
     */
    public void getStatisticsWorker(DefineCallback<StatisticsWorkBean> callBack) {
        manager.get(ConfigApi.getInstance().statisticsWork, CacheMode.NETWORK_NO_THEN_READ_CACHE, callBack);
    }

    /**
     * This uses BackgroundCallback, so no progress dialog is shown and the callback is not called
     * for the expired-login codes.
     */
    public void getCountryAddress(BackgroundCallback<List<ChinaRegionBean>> callBack) {
        manager.post(ConfigApi.getInstance().deliveryAddressStateList, callBack);
    }

    public void getCompanyBuild(String communityId, DefineCallback<List<CompanyBuildBean>> callBack) {
        // A null or empty id sends nothing and the callback is never invoked, so callers must not
        // wait on onEnd to clear a loading state. The placeholder is replaced literally:
        // "x/{communityId}" with "42" gives "x/42".
        if (!TextUtils.isEmpty(communityId))
            manager.get(ConfigApi.getInstance().buildCompanyBuild.replace("{communityId}", communityId), CacheMode.NETWORK_NO_THEN_READ_CACHE, callBack);
    }

    public void getCompanyCommunity(String jsonStr, DefineCallback<CommunityListBean> callBack) {
        manager.post(ConfigApi.getInstance().communityCompanyRelatedList, jsonStr, callBack);
    }

    public void getCommunityDocTypeList(DefineCallback<CommunityDocTypeBean> callBack) {
        manager.post(ConfigApi.getInstance().communityDocTypePage, callBack);
    }

    public void getCommunityDocEdit(String jsonStr, DefineCallback<String> callBack) {
        manager.post(ConfigApi.getInstance().communityDocEdit, jsonStr, callBack);
    }

    /**
     * This has the same empty-id rule as getCompanyBuild. The id replaces "{id}", and the request
     * is sent as a GET.
     */
    public void getCommunityDocDelete(String communityId, DefineCallback<String> callBack) {
        if (!TextUtils.isEmpty(communityId))
            manager.get(ConfigApi.getInstance().communityDocDelete.replace("{id}", communityId), callBack);
    }

    /**
     * The DefineCallback is raw, so the compiler no longer checks the response type. At runtime it
     * is still taken from the callback's own type argument in getSucceed.
     */
    public void post(String url, String ids, DefineCallback callBack) {
        manager.post(url, ids, callBack);
    }
}

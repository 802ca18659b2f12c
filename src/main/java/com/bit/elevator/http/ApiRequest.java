/*
 * Gathers the app's server calls into one singleton. Each method picks an endpoint field from
 * ConfigApi and, where the URL has an {id}-style placeholder, fills it with String.replace. It
 * then hands the URL to the shared RequestManager as a GET or POST, together with the caller's
 * body string, object, query map or path segments. Results come back only through the callback the
 * caller supplies, so no method returns data and the class keeps no state beyond the manager
 * reference. Strings named jsonStr or jsonArr are passed on as they arrive, without being built or
 * checked here.
 */
package com.bit.elevator.http;

import android.text.TextUtils;

import com.bit.elevator.bean.ChinaRegionBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.work.bean.ComfortRecordBean;
import com.bit.elevator.modle.work.bean.CommunityDocTypeBean;
import com.bit.elevator.modle.work.bean.CommunityListBean;
import com.bit.elevator.modle.work.bean.CompanyBuildBean;
import com.bit.elevator.modle.work.bean.ElevatorControlListBean;
import com.bit.elevator.modle.work.bean.ElevatorListBean;
import com.bit.elevator.modle.work.bean.YearSigninBean;
import com.bit.elevator.modle.work.bean.repair.RepairLeaveReasonBean;
import com.bit.elevator.modle.work.bean.repair.RepairRecordBean;
import com.bit.elevator.modle.work.bean.ElevatorStatisticsBean;
import com.bit.elevator.bean.LocationListBean;
import com.bit.elevator.modle.work.bean.MaintainDetailsBean;
import com.bit.elevator.modle.work.bean.MaintainRestartBean;
import com.bit.elevator.modle.work.bean.MaintainSetOutBean;
import com.bit.elevator.modle.work.bean.MaintainSignInBean;
import com.bit.elevator.modle.work.bean.MouldDetailsBean;
import com.bit.elevator.modle.work.bean.MouldListBean;
import com.bit.elevator.modle.work.bean.SubmitStampSuccessBean;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.modle.work.bean.YearCheckListBean;
import com.bit.elevator.modle.work.beanpar.SignInPar;
import com.bit.elevator.modle.work.beanpar.YearCheckDetailListPar;
import com.bit.elevator.modle.work.beanpar.YearCheckSignUrlUpdatePar;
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
import com.bit.elevator.modle.work.repair.util.RepairOrderUtil;
import com.bit.elevator.modle.contact.bean.ContactModelBean;
import com.bit.elevator.bean.personcenter.OrderDetailsBean;
import com.bit.elevator.bean.personcenter.OrderListBean;
import com.bit.elevator.modle.personcenter.beanpar.OrderListPar;
import com.bit.elevator.modle.work.bean.FaultCodeBean;
import com.bit.elevator.modle.work.bean.RenewalPartBean;
import com.bit.elevator.modle.work.beanpar.FaultCodePar;
import com.bit.elevator.modle.work.bean.MaintainListBean;
import com.bit.elevator.modle.work.bean.RepairDetailsBean;
import com.bit.elevator.modle.work.bean.PropertyRecordListBean;
import com.bit.elevator.modle.work.bean.repair.RepairListBean;
import com.bit.elevator.modle.work.bean.WorkHomeStatisticsBean;
import com.bit.elevator.modle.work.beanpar.MaintainListBeanPar;
import com.bit.elevator.modle.work.bean.BuildingListBean;
import com.bit.elevator.modle.work.bean.CommunityDetailsBean;
import com.bit.elevator.modle.work.bean.HistoryDeclare;
import com.bit.elevator.modle.work.bean.ProjectBean;
import com.bit.elevator.modle.work.bean.RealTimeBuildBean;
import com.bit.elevator.modle.work.bean.WorkgroupBean;
import com.bit.elevator.modle.work.bean.elevatorcontrol.VideoHistoryDeclareItemBean;
import com.bit.elevator.modle.work.bean.elevatorcontrol.VideoHistoryDetailIInfoBean;
import com.bit.elevator.modle.work.bean.elevatorcontrol.VideoHistoryListBean;
import com.bit.elevator.modle.work.bean.BrandInformationDocBean;
import com.bit.elevator.modle.work.bean.BrandInformationListBean;
import com.bit.elevator.modle.work.bean.ElevatorFuzzyBean;
import com.bit.elevator.modle.work.bean.PartsCenterListBean;
import com.bit.elevator.modle.work.bean.SearchRepairBean;
import com.bit.elevator.modle.work.bean.WorklogBean;
import com.yanzhenjie.kalle.simple.cache.CacheMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * http 数据处理请求类
 */
public class ApiRequest {
    /**
     * Fetched once in the private constructor, so every call in this class goes through the
     * RequestManager instance that RequestManager.getInstance returned at that moment.
     */
    private final RequestManager manager;

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates the single ApiRequest,
     * only on the first getInstance call. Class initialization also guarantees that creation
     * happens once, even when several threads make that first call at the same time.
     */
    public static final class ApiRequestHolder {
        final static ApiRequest apiRequest = new ApiRequest();
    }

    public static ApiRequest getInstance() {
        return ApiRequestHolder.apiRequest;
    }

    /**
     * Private, so the holder's field is the only instance; construction does no I/O and only
     * fetches the manager.
     */
    private ApiRequest() {
        manager = RequestManager.getInstance();
    }

    /**
     * The one statistics call that uses GET. The map goes to manager.get alongside the URL, while
     * every other statistics method below posts a single string.
     */
    public void statisticsCommunityCurrent(HashMap<String, Object> hashMap, DefineCallback<StatisticsCommunityBean> callBack) {
        manager.get(ConfigApi.getInstance().statisticsCommunityCurrent, hashMap, callBack);
    }

    /**
     * The id string is posted as the entire request body, not wrapped in a map or object. The
     * methods from here through statisticsRepair all follow this pattern and differ only in
     * endpoint and in the bean type the callback declares.
     */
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
     * The callback's declared type is a LinkedHashMap, which keeps entries in insertion order as
     * they are parsed. Keys therefore come out in the response's order rather than hash order;
     * statisticsRepair uses the same form.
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

    public void statisticsRepair(String communityId, DefineCallback<LinkedHashMap<String, RepairStatistcsBean>> callBack) {
        manager.post(ConfigApi.getInstance().statisticsElevatorYearly, communityId, callBack);
    }

    /**
     * The add call and comfortRecordList both accept any object as the body and both parse the
     * reply into ComfortRecordBean.
     */
    public void addComfortRecord(Object object, DefineCallback<ComfortRecordBean> callBack) {
        manager.post(ConfigApi.getInstance().elevatorComfortDataAdd, object, callBack);
    }

    public void comfortRecordList(Object object, DefineCallback<ComfortRecordBean> callBack) {
        manager.post(ConfigApi.getInstance().elevatorComfortDataPage, object, callBack);
    }

    /**
     * GET with CacheMode.NETWORK_NO_THEN_READ_CACHE: Kalle tries the network first and reads a
     * cached copy only when the network request fails. An offline user can therefore still receive
     * the last stored figures.
     */
    public void getStatisticsWorker(DefineCallback<StatisticsWorkBean> callBack) {
        manager.get(ConfigApi.getInstance().statisticsWork, CacheMode.NETWORK_NO_THEN_READ_CACHE, callBack);
    }

    /**
     * Sends no body and takes a BackgroundCallback rather than a DefineCallback. No progress
     * dialog is shown, and a session-expiry code reaches neither a dialog nor onMyResponse.
     */
    public void getCountryAddress(BackgroundCallback<List<ChinaRegionBean>> callBack) {
        manager.post(ConfigApi.getInstance().deliveryAddressStateList, callBack);
    }

    /**
     * A null or empty communityId sends nothing and never invokes the callback, so onStart, onEnd
     * and onMyResponse all stay silent. Otherwise a value such as "42" replaces the {communityId}
     * placeholder in the configured URL, and the same network-then-cache mode as
     * getStatisticsWorker applies.
     */
    public void getCompanyBuild(String communityId, DefineCallback<List<CompanyBuildBean>> callBack) {
        if (!TextUtils.isEmpty(communityId))
            manager.get(ConfigApi.getInstance().buildCompanyBuild.replace("{communityId}", communityId), CacheMode.NETWORK_NO_THEN_READ_CACHE, callBack);
    }

    /**
     * The jsonStr is posted as is; filtering and paging of the community list depend entirely on
     * what the caller put into it.
     */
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
     * The value passed as communityId fills the {id} placeholder of the delete URL. As in
     * getCompanyBuild, a null or empty value sends nothing and leaves the callback uncalled.
     */
    public void getCommunityDocDelete(String communityId, DefineCallback<String> callBack) {
        if (!TextUtils.isEmpty(communityId))
            manager.get(ConfigApi.getInstance().communityDocDelete.replace("{id}", communityId), callBack);
    }

    public void userLocationList(String jsonStr, DefineCallback<LocationListBean> callBack) {
        manager.post(ConfigApi.getInstance().userLocationList, jsonStr, callBack);
    }

    /**
     * The paths are appended as segments to /v1/maintenance, so (id, "detail") asks
     * /v1/maintenance/{id}/detail.
     */
    public void maintenanceDetails(DefineCallback<MaintainDetailsBean> callBack, String... paths) {
        manager.get(ConfigApi.getInstance().maintenance, callBack, paths);
    }

    /**
     * No empty check here: a null maintainId makes String.replace throw NullPointerException on
     * the caller's thread before any request is made. An empty one leaves nothing where {id} was.
     * The same holds for every other {id} replacement in this class.
     */
    public void maintenanceReport(String maintainId, DefineCallback<String> callBack) {
        manager.get(ConfigApi.getInstance().maintenanceReport.replace("{id}", maintainId), callBack);
    }

    public void maintenanceGo(String jsonStr, DefineCallback<MaintainSetOutBean> callBack) {
        manager.post(ConfigApi.getInstance().maintenanceGo, jsonStr, callBack);
    }

    /**
     * SignInPar objects, unlike the jsonStr strings, reach the manager as objects, so turning them
     * into a request body happens there rather than here; maintenanceRestart sends the same
     * parameter type.
     */
    public void maintenanceSignIn(SignInPar par, DefineCallback<MaintainSignInBean> callBack) {
        manager.post(ConfigApi.getInstance().maintenanceSignin, par, callBack);
    }

    public void maintenanceRestart(SignInPar par, DefineCallback<MaintainRestartBean> callBack) {
        manager.post(ConfigApi.getInstance().maintenanceRestart, par, callBack);
    }

    public void maintenanceFinish(String jsonStr, DefineCallback<SubmitStampSuccessBean> callBack) {
        manager.post(ConfigApi.getInstance().maintenanceFinish, jsonStr, callBack);
    }

    public void getMouldList(String jsonStr, DefineCallback<MouldListBean> callBack) {
        manager.post(ConfigApi.getInstance().maintenanceTemplateList, jsonStr, callBack);
    }

    /**
     * The template id is appended as a path segment: /v1/maintenanceTemplate/{id}.
     */
    public void getMouldDetails(String mouldId, DefineCallback<MouldDetailsBean> callBack) {
        manager.get(ConfigApi.getInstance().maintenanceTemplate, callBack, mouldId);
    }

    /**
     * Maintenance and annual-check templates are swapped through two separate endpoints, and both
     * parse the reply as a plain String.
     */
    public void replaceMaintainMould(String jsonStr, DefineCallback<String> callBack) {
        manager.post(ConfigApi.getInstance().maintenanceTemplateReplace, jsonStr, callBack);
    }

    public void replaceYearCheckMould(String jsonStr, DefineCallback<String> callBack) {
        manager.post(ConfigApi.getInstance().annualExamineReplaceTemplate, jsonStr, callBack);
    }

    public void getYearCheckList(String jsonStr, DefineCallback<YearCheckListBean> callBack) {
        manager.post(ConfigApi.getInstance().annualExamineMine, jsonStr, callBack);
    }

    public void getYearCheckDetails(String id, DefineCallback<YearCheckDetailsBean> callBack) {
        // The id fills the {id} placeholder of the annual-check detail URL and is fetched by GET.
        manager.get(ConfigApi.getInstance().annualExamineDetail.replace("{id}", id), callBack);
    }

    public void getYearCheckDetailsRectification(String id, DefineCallback<YearCheckDetailsBean> callBack) {
        // Same {id} lookup as getYearCheckDetails but against the renovate-detail endpoint; both
        // parse into YearCheckDetailsBean.
        manager.get(ConfigApi.getInstance().annualExamineRenovateDetail.replace("{id}", id), callBack);
    }

    /**
     * The offline list: the orders planned in the given time range, with the versions the device
     * already holds.
     */
    public void getYearCheckDetailsWithDay(YearCheckDetailListPar par, DefineCallback<ArrayList<YearCheckDetailsBean>> callBack) {
        manager.post(ConfigApi.getInstance().annualExamineOfflineList, par, callBack);
    }

    public void getYearCheckReport(String id, DefineCallback<String> callBack) {
        // Returns the report as a String, fetched the same way as maintenanceReport and
        // getRepairReport.
        manager.get(ConfigApi.getInstance().annualExamineReport.replace("{id}", id), callBack);
    }

    public void singinYearOrder(String jsonStr, DefineCallback<YearCheckDetailsBean> callBack) {
        // Sign-in, finish, renovate-finish and sign-URL update each post to their own endpoint,
        // and all four parse the reply as YearCheckDetailsBean.
        manager.post(ConfigApi.getInstance().annualExamineSignin, jsonStr, callBack);
    }

    public void annualFinish(String jsonStr, DefineCallback<YearCheckDetailsBean> callBack) {
        manager.post(ConfigApi.getInstance().annualExamineFinish, jsonStr, callBack);
    }

    public void annualRenovateFinish(String jsonStr, DefineCallback<YearCheckDetailsBean> callBack) {
        manager.post(ConfigApi.getInstance().annualExamineRenovate, jsonStr, callBack);
    }

    public void updateCheckSignUrl(YearCheckSignUrlUpdatePar par, DefineCallback<YearCheckDetailsBean> callBack) {
        manager.post(ConfigApi.getInstance().annualExamineSignUrlUpdate, par, callBack);
    }

    public void getPartsOrderList(OrderListPar par, DefineCallback<OrderListBean> callBack) {
        // The OrderListPar is handed over as an object, like the other par-typed methods.
        manager.post(ConfigApi.getInstance().unitOrderListMy, par, callBack);
    }

    public void getPartsOrderDetails(String orderId, DefineCallback<OrderDetailsBean> callBack) {
        manager.get(ConfigApi.getInstance().unitOrderDetail.replace("{id}", orderId), callBack);
    }

    /**
     * Confirms receipt of the order; the server answers with the order as it now stands.
     */
    public void confirmOrder(String orderId, DefineCallback<OrderDetailsBean> callBack) {
        manager.post(ConfigApi.getInstance().unitOrderConfirm.replace("{id}", orderId), callBack);
    }

    /**
     * A page of fault report rules, by control system and key. noSign: the caller has no control
     * system chosen, which par already says by leaving it out.
     */
    public void faultreportruleList(boolean noSign, FaultCodePar par, DefineCallback<FaultCodeBean> callBack) {
        manager.post(ConfigApi.getInstance().faultReportRuleFindPage, par, callBack);
    }

    public void unitreplaceList(String jsonStr, DefineCallback<RenewalPartBean> callBack) {
        manager.post(ConfigApi.getInstance().unitReplacePage, jsonStr, callBack);
    }

    public void getContactList(DefineCallback<ArrayList<ContactModelBean.MembersEntity>> callBack) {
        // A plain GET with no parameters and no cache mode; the reply is parsed into an ArrayList
        // of ContactModelBean.MembersEntity, as the callback's type argument declares.
        manager.get(ConfigApi.getInstance().contactList, callBack);
    }

    public void workHomeStatistics(DefineCallback<WorkHomeStatisticsBean> callBack) {
        // GET with no parameters and the manager's default cache handling, unlike
        // getStatisticsWorker, which names a cache mode.
        manager.get(ConfigApi.getInstance().statisticsEmployeeTodo, callBack);
    }

    public void maintenanceMyList(MaintainListBeanPar par, DefineCallback<MaintainListBean> callBack) {
        manager.post(ConfigApi.getInstance().maintenanceMyListPage, par, callBack);
    }

    public void repairList(String jsonStr, DefineCallback<RepairListBean> callBack) {
        // Posts to the per-person repair list; getElevatorRepairList parses into the same
        // RepairListBean but uses the community endpoint.
        manager.post(ConfigApi.getInstance().declarePerRepairList, jsonStr, callBack);
    }

    public void getRepairDetails(String repairId, DefineCallback<RepairDetailsBean> callBack) {
        manager.get(ConfigApi.getInstance().declareDetail.replace("{id}", repairId), callBack);
    }

    public void propertyRecordList(String jsonStr, DefineCallback<PropertyRecordListBean> callBack) {
        manager.post(ConfigApi.getInstance().declareItemsList, jsonStr, callBack);
    }

    public void elevatorList(String jsonStr, DefineCallback<ElevatorListBean> callBack) {
        // myCompanyElevatorList and getElevatorDebugElevatorList both parse into ElevatorListBean
        // from different endpoints.
        manager.post(ConfigApi.getInstance().myCompanyElevatorList, jsonStr, callBack);
    }

    public void realTimeData(String jsonStr, DefineCallback<ElevatorControlListBean> callBack) {
        // The jsonStr body selects which elevators' live data the ElevatorControlListBean reply
        // covers.
        manager.post(ConfigApi.getInstance().elevatorRealTimeData, jsonStr, callBack);
    }

    public void elevatorFuzzyList(String jsonStr, DefineCallback<ElevatorFuzzyBean> callBack) {
        manager.post(ConfigApi.getInstance().elevatorFuzzyList, jsonStr, callBack);
    }

    public void worklogList(String jsonStr, DefineCallback<WorklogBean> callBack) {
        manager.post(ConfigApi.getInstance().workLogPage, jsonStr, callBack);
    }

    public void repairQuerybykey(String jsonStr, DefineCallback<SearchRepairBean> callBack) {
        manager.post(ConfigApi.getInstance().declareQueryByKey, jsonStr, callBack);
    }

    public void getBrandList(String jsonStr, DefineCallback<List<BrandInformationListBean>> callBack) {
        manager.post(ConfigApi.getInstance().brandFindAll, jsonStr, callBack);
    }

    public void getDocList(String jsonStr, DefineCallback<BrandInformationDocBean> callBack) {
        manager.post(ConfigApi.getInstance().docPage, jsonStr, callBack);
    }

    public void inventoryList(String jsonStr, DefineCallback<PartsCenterListBean> callBack) {
        manager.post(ConfigApi.getInstance().stockList, jsonStr, callBack);
    }

    /**
     * Asks the elevator's terminal to push its car camera to the live channel (pullDuration in
     * seconds); closeLive asks it to stop.
     */
    public void openLive(String jsonStr, DefineCallback<String> callBack) {
        manager.post(ConfigApi.getInstance().elevatorOpenLive, jsonStr, callBack);
    }

    public void closeLive(String jsonStr, DefineCallback<String> callBack) {
        manager.post(ConfigApi.getInstance().elevatorCloseLive, jsonStr, callBack);
    }

    public void getRealRimeBuild(String buildId, DefineCallback<RealTimeBuildBean> callBack) {
        // The buildId fills {id} in the build-detail URL.
        manager.get(ConfigApi.getInstance().buildDetail.replace("{id}", buildId), callBack);
    }

    public void getDeclareList(String jsonStr, DefineCallback<VideoHistoryListBean> callBack) {
        // getDeclareList and repairRecordList post to the same declareList endpoint but parse the
        // reply into different beans, so any change to that endpoint's response affects both.
        manager.post(ConfigApi.getInstance().declareList, jsonStr, callBack);
    }

    public void getDeclare(String jsonStr, DefineCallback<HistoryDeclare> callBack) {
        // Unlike its neighbours, this reads a static path on ConfigApi rather than an instance
        // field from getInstance().
        manager.post(ConfigApi.elevatorDeclareListPath, jsonStr, callBack);
    }

    public void getElevatorDeclareItem(String jsonStr, DefineCallback<List<VideoHistoryDeclareItemBean>> callBack) {
        // The callback declares a List, so the reply is parsed as an array of
        // VideoHistoryDeclareItemBean.
        manager.post(ConfigApi.getInstance().elevatorDeclareItems, jsonStr, callBack);
    }

    public void getWebRequestDetail(String declareId, DefineCallback<VideoHistoryDetailIInfoBean> callBack) {
        // The declareId fills {id}; the GET returns the web-request detail as
        // VideoHistoryDetailIInfoBean.
        manager.get(ConfigApi.getInstance().declareWebRequestDetail.replace("{id}", declareId), callBack);
    }

    public void uploadDeclareCover(String jsonStr, DefineCallback<String> callBack) {
        manager.post(ConfigApi.getInstance().declareVideoScreenshot, jsonStr, callBack);
    }

    public void buildingList(String jsonStr, DefineCallback<BuildingListBean> callBack) {
        // Despite the method name, this posts to the declare-info list endpoint and parses
        // BuildingListBean; communityDetail uses the matching detail endpoint.
        manager.post(ConfigApi.getInstance().elevatorDeclareInfoList, jsonStr, callBack);
    }

    public void communityDetail(String jsonStr, DefineCallback<CommunityDetailsBean> callBack) {
        manager.post(ConfigApi.getInstance().elevatorDeclareInfoDetail, jsonStr, callBack);
    }

    public void getElevatorRepairList(String jsonStr, DefineCallback<RepairListBean> callBack) {
        manager.post(ConfigApi.getInstance().declareCommunityList, jsonStr, callBack);
    }

    public void getElevatorYearCheckList(String jsonStr, DefineCallback<YearCheckListBean> callBack) {
        manager.post(ConfigApi.getInstance().annualExamineList, jsonStr, callBack);
    }

    public void getElevatorDebugProjectList(String jsonStr, DefineCallback<ProjectBean> callBack) {
        // The debug-record calls for project list, elevator list, setup, edit and close each have
        // their own endpoint; setup, edit and close parse only a String.
        manager.post(ConfigApi.getInstance().debugRecordProjectList, jsonStr, callBack);
    }

    public void getElevatorDebugElevatorList(String jsonStr, DefineCallback<ElevatorListBean> callBack) {
        manager.post(ConfigApi.getInstance().debugRecordElevatorList, jsonStr, callBack);
    }

    public void getElevatorDebugSetup(String jsonStr, DefineCallback<String> callBack) {
        manager.post(ConfigApi.getInstance().debugRecordSetUp, jsonStr, callBack);
    }

    public void getElevatorDebugEdit(String jsonStr, DefineCallback<String> callBack) {
        manager.post(ConfigApi.getInstance().debugRecordEdit, jsonStr, callBack);
    }

    public void getElevatorDebugClose(String jsonStr, DefineCallback<String> callBack) {
        manager.post(ConfigApi.getInstance().debugRecordClose, jsonStr, callBack);
    }

    public void getWorkgroupList(String jsonStr, DefineCallback<WorkgroupBean> callBack) {
        manager.post(ConfigApi.getInstance().workGroupList, jsonStr, callBack);
    }

    public void repairRecordList(String jsonStr, DefineCallback<RepairRecordBean> callBack) {
        manager.post(ConfigApi.getInstance().declareList, jsonStr, callBack);
    }

    public void repairAdd(Object par, DefineCallback<RepairDetailsBean> callBack) {
        // The URL comes from RepairOrderUtil.declareAddUrl, not ConfigApi, so changing the
        // ConfigApi endpoints leaves this call untouched.
        manager.post(RepairOrderUtil.declareAddUrl, par, callBack);
    }

    public void getRepairReport(String repairId, DefineCallback<String> callBack) {
        manager.get(ConfigApi.getInstance().declareReport.replace("{id}", repairId), callBack);
    }

    public void takingOrder(Object par, DefineCallback<RepairLeaveReasonBean> callBack) {
        // The repair-order actions post any object as the body. Set-out and suspend parse
        // RepairLeaveReasonBean, while begin, go-on and cancel parse YearSigninBean.
        manager.post(ConfigApi.getInstance().declareSkillManSetOut, par, callBack);
    }

    public void signInRepair(Object par, DefineCallback<YearSigninBean> callBack) {
        manager.post(ConfigApi.getInstance().declareBeginRepair, par, callBack);
    }

    public void goOnRepair(Object par, DefineCallback<YearSigninBean> callBack) {
        manager.post(ConfigApi.getInstance().declareGoOnRepair, par, callBack);
    }

    public void closeRepair(Object par, DefineCallback<YearSigninBean> callBack) {
        manager.post(ConfigApi.getInstance().declareCancel, par, callBack);
    }

    public void stopRepairOrder(Object par, DefineCallback<RepairLeaveReasonBean> callBack) {
        manager.post(ConfigApi.getInstance().declareSuspendRepair, par, callBack);
    }

    public void post(String url, String ids, DefineCallback callBack) {
        // General entry point for any URL and string body. It takes a raw DefineCallback, so the
        // parsed type comes from the callback subclass's type argument via getSucceed, not from
        // this signature.
        manager.post(url, ids, callBack);
    }
}

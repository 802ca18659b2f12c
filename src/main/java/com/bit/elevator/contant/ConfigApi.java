/*
 * Holds the relative REST paths the app sends to its backend, plus methods that choose absolute
 * base addresses for the API, the getAppAssumeRole endpoint and three other host roots. A few
 * paths are static fields read straight off the class. The rest are instance fields, normally read
 * through the lazily created object that getInstance returns. Many paths carry brace placeholders
 * such as {id}, {orderId} or {elevatorId}, and a few carry query strings, which callers fill in
 * before sending a request. Every base-address method starts from getBaseUrl, and all but
 * getBaseUrl classify that address with EnvironmentUtils.getEnvironmentType. Nothing is cached, so
 * a change in the environment selection shows up in every result on the next call.
 */
package com.bit.elevator.contant;

import com.bit.elevator.utils.EnvironmentUtils;

/**
 * Every field is public, and those not marked final can be reassigned, so any code holding the
 * class or an instance can change a path at runtime. Static paths are shared by the whole class,
 * while instance paths belong to the ConfigApi object they are read from. The class keeps the
 * implicit public constructor, so new ConfigApi() builds a separate object with its own copies of
 * the instance paths, apart from the one getInstance returns.
 */
public class ConfigApi {

    /**
     * 获取房间用户
     */
    public static String imRoomUsers = "/v1/user/im/roomUsers";

    /**
     * 获取小区中开启视频接入的维保人员数量和物业人员数量
     */
    public static String communityVideoShowUsers = "/v1/user/property/findByCommunityIdAndVideoShow";

    /**
     * 邀请维保
     */
    public static String inviteMaintenanceUser = "/v1/elevator/video/inviteMaintenanceUser";

    /**
     * 根据申报邀请物业
     */
    public static String invitePropertyUserByDeclare = "/v1/elevator/video/invitePropertyUserByDeclare";

    /**
     * 查询申报详情项列表
     */
    public static String elevatorDeclareItemListPath= "/v1/elevatorDeclare/elevatorDeclareItem/list";

    /**
     * 查询申报管理列表
      */
    public static String elevatorDeclareListPath = "/v1/elevatorDeclare/list";

    /**
     * 申报管理-根据申报id查询申报编辑页详情
     */
    public static String declareEditDetailPath = "/v1/declare/editDetail";

    /**
     * 加入房间
     */
    public static String imJoinRoom = "/v1/user/im/joinRoom";

    /**
     * 员工绑定信息查询
     */
    public String employeeBindingsQuery = "/v1/employee/bindings/query";
    /**
     * 双企同意或取消绑定接口
     */
    public String employeeBindingById = "/v1/employee/{id}/employeeBinding";
    /**
     * 公共-员工-双方同步-加入/离开申请处理接口
     */
    public String employeeJoinReply = "/v1/employee//join/reply";
    /**
     * 获取验证码接口
     */
    public String captchaMessageCodeGet ="/v1/captcha/messageCode/get?bizCode={biz}";
    /**
     * 账户-退出登录接口
     */
    public String userSignOut = "/v1/user/signOut";

    /**
     * 账户-注销账号接口
     */
    public String userRevoke = "/v1/user/revoke";
    /**
     * 账户-更新密码接口(通过手机号)
     */
    public String userUpdatePwdBySms = "/v1/user/updatePwdBySms";

    /**
     * 账户-更新密码接口(通过原密码接口)
     */
    public String userUpdatePwdByPwd = "/v1/user/updatePwdByPwd";

    /**
     * 账户-修改手机号接口
     */
    public String userChangePhone = "/v1/user/changePhone";

    /**
     * 批量添加位置列表
     */
    public String userLocationAddList = "/v1/userLocation/add-list";

    /**
     * 位置查询列表
     */
    public String userLocationList = "/v1/userLocation/list";

    /**
     * 获取应用的Key等信息
     */
    public String enablingKeyForApp = "/v1/resource/getEnablingKeyForApp";

    /**
     * 指引类型列表
     */
    public String guideTypeList = "/v1/guideType/list";

    /**
     * 获取我的维保公司开启电梯报装的电梯
     */
    public String myCompanyElevatorList = "/v1/elevator/list/myCompany";

    /**
     * 前端电梯下拉框
     */
    public String elevatorFuzzyList = "/v1/elevator/fuzzy-list";

    /**
     * 查询电梯情况   分页
     */
    public String elevatorDeclareInfoList = "/v1/elevator/elevator-declare-info/list";

    /**
     * 查询电梯申报详情
     */
    public String elevatorDeclareInfoDetail = "/v1/elevator/elevator-declare-info/detail";

    /**
     * 工作日志-分页（常规维保工作日志和售后维保工作日志）
     */
    public String workLogPage = "/v1/workLog/page";

    /**
     * 公共-维保保险管理-分页查询保险（列表，模糊查询）
     */
    public String elevatorInsuranceByPage = "/v1/elevatorInsurance/findByPage";

    /**
     * 公共-故障上报规则—列表查询
     */
    public String faultReportRuleFind = "/v1/faultReportRule/find";

    /**
     * 公共-故障上报规则—分页列表查询
     */
    public String faultReportRuleFindPage = "/v1/faultReportRule/find/page";

    /**
     * 申报管理-根据电梯查询申报列表
     */
    public String declarePerRepairList = "/v1/declare/perRepairList";

    /**
     * 申报管理-根据楼盘查询申报列表
     */
    public String declareCommunityList = "/v1/declare/community/list";

    /**
     * 分页查询申报列表
     */
    public String declareList = "/v1/declare/list";

    /**
     * 查询申报详情项列表
     */
    public String declareItemsList = "/v1/declare/declareItems/list";

    /**
     * Holds the same path string as the static elevatorDeclareItemListPath, so the endpoint can be
     * reached both statically and through an instance. Editing one field leaves the other
     * unchanged, so the two must be kept in step by hand if the endpoint moves.
     */
    public String elevatorDeclareItems = "/v1/elevatorDeclare/elevatorDeclareItem/list";
    /**
     * 查询电梯状态列表
     */
    public String declareQueryByKey = "/v1/declare/queryByKey";

    /**
     * 分页查询申报进度记录
     */
    public String declareRecordList = "/v1/declare/declareRecord/list";

    /**
     * -- 维保工单
     */

    /**
     * 维保工单分页-新版前段
     */
    public String maintenanceMyListPage = "/v1/maintenance/myMaintenanceListPage";

    /**
     * 分页查询我的维保工单
     */
    public String maintenanceMine = "/v1/maintenance/my";

    /**
     * 分页查询维保工单
     */
    public String maintenanceList = "/v1/maintenance/list";

    /**
     * 查询维保工单详情接口
     */
    public String maintenanceDetail = "/v1/maintenance/{orderId}/detail";

    /**
     * 维保工单根路径，后接工单id等路径段
     */
    public String maintenance = "/v1/maintenance";

    /**
     * 维保工单-下载pdf报告 (the same form as declareReport and annualExamineReport)
     */
    public String maintenanceReport = "/v1/maintenance/{id}/report";

    /**
     * 查询维保检查记录模板接口
     */
    public String maintenanceTemplate = "/v1/maintenanceTemplate";

    /**
     * 维保项目-查询-电梯类型和保养次数所关联的维保模板
     */
    public String maintenanceTemplateList = "/v1/maintenanceTemplate/list";

    /**
     * 维保项目-更新-根据维保记录id更新维保工作单
     */
    public String maintenanceTemplateReplace = "/v1/maintenance/template/replace";

    /**
     * 年检项目-更新-根据年检记录id更新年检工作单
     */
    public String annualExamineReplaceTemplate = "/v1/annualExamine/replaceTemplate";

    /**
     * 出发/取消出发
     */
    public String maintenanceGo = "/v1/maintenance/go";

    /**
     * 签到
     */
    public String maintenanceSignin = "/v1/maintenance/signin";

    /**
     * 修复/暂停
     */
    public String maintenanceRestart = "/v1/maintenance/restart";

    /**
     * 确认信息
     */
    public String maintenanceConfirm = "/v1/maintenance/confirm";

    /**
     * 完成工单/异常关闭
     */
    public String maintenanceFinish = "/v1/maintenance/finish";

    /**
     * 查询工单签到日志
     */
    public String maintenanceAttendanceLog = "/v1/maintenance/findAttendanceLog/{id}";

    /**
     * 账单管理-账单分页查询
     */
    public String maintenanceBillPage = "/v1/maintenanceBill/page";

    /**
     * 账单管理-延期已付-工单分页查询
     */
    public String maintenanceBillDelay = "/v1/maintenanceBill/delay";

    /**
     * 账单管理-填写付款信息
     */
    public String maintenanceBillPaymentLogAdd = "/v1/maintenanceBill/paymentLog/add";

    /**
     * 账单管理-确认收款
     */
    public String maintenanceBillPaymentLogConfirm = "/v1/maintenanceBill/paymentLog/confirm";

    /**
     * 账单详情
     */
    public String maintenanceBillDetail = "/v1/maintenanceBill/{id}/detail";

    /**
     * 查询已收款的账单列表
     */
    public String maintenanceBillPaymentLogsPage = "/v1/maintenanceBill/page/paymentLogs";

    /**
     * 公共-库存管理
     */
    public String stockList = "/v1/stock/list";

    /*****************************更换单元(Unit replacement order /v1/unitReplace)******************/

    /**
     * 更换单元-前端分页
     */
    public String unitReplacePage = "/v1/unitReplace/page";

    /**
     * 保存单元更换工单
     */
    public String unitReplace = "/v1/unitReplace";

    /**
     * 获取当前企业对应的库存数量
     */
    public String stock = "/v1/stock";

    /**
     * 关闭单元更换单
     */
    public String unitReplaceClose = "/v1/unitReplace/close";

    /**
     *接受维保公司部件更换消息推送，维保公司工作人员确认无误、提交
     */
    public String unitReplaceAcceptReplace = "/v1/unitReplace/accept-replace";

    /**
     *拒绝维保公司部件更换消息推送，维保公司工作人员填写拒绝原因
     */
    public String unitReplaceRejectReplace = "/v1/unitReplace/reject-replace";

    /**
     *部件更换-同意维保公司等级、单元变更接口
     */
    public String unitReplaceAcceptLeader = "/v1/unitReplace/accept/leader";

    /**
     *部件更换-维保公司拒绝等级、单元变更接口
     */
    public String unitReplaceRejectLeader = "/v1/unitReplace/reject/leader";

    /**
     * 员工待办统计
     */
    public String statisticsEmployeeTodo = "/v1/statistics/employee/todo";


    /****************************单元更换(Unit replacement order /v1/unitReplace)***************/

    /**
     * 更换单元申请提交
     */
    public String unitReplaceAdd = "/v1/unitReplace/add";


    /****************************年检项目 (/v1/annualExamine)***************/
    /**
     * 年检项目-确认结束
     */
    public String annualExamineFinish = "/v1/annualExamine/finish";

    /**
     * 年检项目-置为不合格(需要重新处理)
     */
    public String annualExamineRenovate = "/v1/annualExamine/renovate";

    /**
     * 实时数据查询-新接口（即查即显）
     */
    public String elevatorRealTimeData = "/v1/elevator/realTimeData";

    /**
     * 获取当前登录用户信息接口
     */
    public String currentSessionUserInfo = "/v1/user/currentSessionUserInfo";

    /**
     *获取用户所属公司详情信息接口
     */
    public String myCompany = "/v1/company/myCompany";

    /**
     * 维保公司—查询维保队名称
     */
    public String workGroupDetail = "/v1/workGroup/{id}/detail";

    /**
     * 维保公司—维保队列表
     */
    public String workGroupList = "/v1/workGroup/list";


    /**
     * 电梯id查询申报
     */
    public String elevatorRelDeclareByElevator = "/v1/elevatorRelDeclare/findByElevator";
    /**
     * 维保公司-我的团队-证件信息
     */
    public String myTeamCertificateInfo = "/v1/employee/myTeamCertificateInfo";

    /**
     * 楼栋详情
     */
    public String buildDetail = "/v1/build/{id}/detail";

    /**
     * 反馈-请求接口
     */
    public String feedbackAdd = "/v1/feedback/add";



    /**
     * 用例接口
     */
    public String feedbackUseCases = "/v1/feedback/use-cases";


    /**
     * 收货地址—分页
     */
    public String deliveryAddressList = "/v1/deliveryAddress/list";

    /**
     * 收货地址—新增
     */
    public String deliveryAddressAdd = "/v1/deliveryAddress/add";

    /**
     * 收货地址—编辑
     */
    public String deliveryAddressEdit = "/v1/deliveryAddress/edit";

    /**
     * 设置默认地址
     */
    public String deliveryAddressDefault = "/v1/deliveryAddress/{id}/default";

    /**
     * 删除收货地址
     */
    public String deliveryAddressDelete = "/v1/deliveryAddress/{id}/delete";

    /**
     * 所有省接口
     */
    public String deliveryAddressStateList = "/v1/deliveryAddress/state/list";

    /**
     * 行政区域查询
     */
    public String deliveryAddressDivisionList = "/v1/deliveryAddress/administrativeDivision/list";

    /**
     * 新手指引(新手步骤指引)
     */
    public String guideTypeNewComerList = "/v1/guideType/list/newComer";

    /**
     * 联系我们内容返回接口
     */
    public String contactList = "/v1/contact/list";

    /**
     * 平台通知接口
     */
    public String notice  = "/v1/notice";

    /**
     * 更新用户头像
     */
    public String userUpdateHeadImg = "/v1/user/updateUserHeadImg";

    /**
     * 员工-上传资格证
     */
    public String employeeCertificateUpload = "/v1/employee/optCertificate/upload";

    /**
     * 员工-上传监察证
     */
    public String employeeInspectAuthUpload = "/v1/employee/inspectAuth/upload";

    /**
     * 员工详情
     */
    public String employeeDetail = "/v1/employee/{id}/detail";

    /**
     * 申报管理detail
     */
    public String declareDetail = "/v1/declare/{id}/detail";
    /**
     * 申报管理-技术人员上报维保公司接口
     */
    public String declareReport = "/v1/declare/{id}/report";
    /**
     * 申报管理-技术人员、技术经理确认申报工单-新增提交
     */
    public String declareConfirmEndRepair = "/v1/declare/confirmEndRepair";

    /**
     * Path for the paged fault-category query. Unlike faultCategoryByCategoryId just below, it has
     * no placeholder, so it needs no substitution before use.
     */
    public String faultCategoryByPage = "/v1/faultCategory/findByPage";
    /**
     * 根据故障分类id查询所属分类下故障列表
     */
    public String faultCategoryByCategoryId = "/v1/faultCategory/{id}/findByCategoryId";
    /**
     * 派单（强制选择技术人员与技术经理）
     */
    public String declareSendFaultToSkillMan = "/v1/declare/sendFaultToSkillMan";
    /**
     * 结束维修
     */
    public String declareEndRepair = "/v1/declare/endRepair";
    /**
     * 暂停维修
     */
    public String declareSuspendRepair = "/v1/declare/suspendRepair";
    /**
     * 暂停工单
     */
    public String maintenancePause = "/v1/maintenance/pause";

    /**
     * 技术人员出发
     */
    public String declareSkillManSetOut = "/v1/declare/skillManSetOut";
    /**
     * 开始维修
     */
    public String declareBeginRepair = "/v1/declare/beginRepair";
    /**
     * 取消申报
     */
    public String declareCancel = "/v1/declare/cancel";
    /**
     * 继续维修
     */
    public String declareGoOnRepair = "/v1/declare/goOnRepair";

    /**
     * "年检项目"-我的工单查询列表
     */
    public String annualExamineMine = "/v1/annualExamine/my";

    /**
     * 年检项目-列表
     */
    public String annualExamineList = "/v1/annualExamine/list";
    /**
     * /v1/annualExamine/offline-list
     * 年检项目-查询离线工单
     */
    public String annualExamineOfflineList = "/v1/annualExamine/offline-list";

    /**
     * 年检项目-确认提交接口
     */
    public String annualExamineConfirm = "/v1/annualExamine/confirm";

    /**
     * /v1/annualExamine/reconfirm
     * 年检项目-置为合格
     */
    public String annualExamineReconfirm = "/v1/annualExamine/reconfirm";
    /**
     * 年检项目新前端detail
     */
    public String annualExamineDetail = "/v1/annualExamine/{id}/detail";

    /**
     * 年检项目-上报维保公司接口
     */
    public String annualExamineReport = "/v1/annualExamine/{id}/report";

    /**
     * Update path whose segments name the annual examination's checkSignUrl. It carries no {id}
     * placeholder, so unlike annualExamineDetail and annualExamineReport the record to change is
     * not identified in the path itself.
     */
    public String annualExamineSignUrlUpdate = "/v1/annualExamine/checkSignUrl/update";

    /**
     * 年检项目-维保公司查询更换单元详情
     */
    public String annualExamineRenovateDetail = "/v1/annualExamine/{id}/renovatedetail";
    /**
     * 年检签到
     */
    public String annualExamineSignin = "/v1/annualExamine/signin";

    /**
     * 维保工单-维保人员工作量统计
     */
    public String statisticsWork = "/v1/statistics/work";

    /**
     * 滑梯真实数据接口
     */
    public String unitOrderLgActualSearch = "/v1/unitOrder/{id}/lgActualSearch";

    /**
     * 配件订单-我的订单（分页，按状态）
     */
    public String unitOrderListMy = "/v1/unitOrder/list/my";

    /**
     * 配件订单-订单详情
     */
    public String unitOrderDetail = "/v1/unitOrder/{id}/detail";

    /**
     * 配件订单-确认收货
     */
    public String unitOrderConfirm = "/v1/unitOrder/{id}/confirm";

    /**
     * 获取关联营销公司的维保客户
     */
    public String communityCompanyRelatedList = "/v1/community/company/related/list";

    /**
     * 关联小区关系-获取小区相关关联关系
     */
    public String communityCompanyCommunity = "/v1/community/companyCommunity";

    /**
     * 根据楼栋的小区的楼栋关系，获取有电梯的楼栋
     */
    public String buildCompanyBuild = "/v1/build/{communityId}/company-build";

    /**
     * 轮播图分页查询
     */
    public String systemSlidePage = "/v1/system/slide/page";

    /**
     * 电梯舒适度接口
     */
    public String elevatorComfortDataPage = "/v1/elevator/comfort-data/page";

    /**
     * 电梯舒适度-添加接口
     */
    public String elevatorComfortDataAdd = "/v1/elevator/comfort-data/add";

    /**
     * 品牌列表查询不分页
     */
    public String brandFindAll = "/v1/brand/findAll";

    /**
     * 文档-分页
     */
    public String docPage = "/v1/doc/page";
    /**
     * 文档类型列表
     */
    public String docTypeList = "/v1/doc/type/list";

    /***文档后台接口**/

    /**
     * 文档相关-分页
     */
    public String communityDocPage = "/v1/community/doc/page";

    /**
     * 文档详情
     */
    public String docDetail = "/v1/doc/{id}/detail";

    /**
     * 文档公开，取消公开
     */
    public String docOp = "/v1/doc/op";

    /**
     * 取消收藏
     */
    public String docCollectCancel = "/v1/doc/{documentId}/collect/cancel";

    /**
     * 文档管理：文档类型-分页
     */
    public String communityDocTypePage = "/v1/community/doc/type/page";

    /**
     * 文档管理：文档类型添加
     */
    public String communityDocTypeAdd = "/v1/community/doc/type/add";

    /**
     * 文档添加
     */
    public String communityDocAdd = "/v1/community/doc/add";

    /**
     * 文档编辑
     */
    public String communityDocEdit = "/v1/community/doc/edit";

    /**
     *  删除文档
     */
    public String communityDocDelete = "/v1/community/doc/{id}/delete";

    /**
     * 营销统计页面开始
     */
    /**营销公司客户统计-上一年新增客户及申保客户
     */
    public String statisticsCustomerLastYear = "/v1/statistics/customer/lastYear";

    /**
     * 营销公司客户统计-本月新增客户及申保客户
     */
    public String statisticsCustomerCurrent = "/v1/statistics/customer/current";

    /**
     * 客户管理-客户分页列表
     */
    public String customerList = "/v1/customer/list";

    /**营销公司小区统计-上一年新增小区及申报小区
     */

    public String statisticsCommunityLastYear = "/v1/statistics/community/lastYear";
    /**
     * 营销公司小区统计-本月新增小区及申报小区
     */
    public String statisticsCommunityCurrent = "/v1/statistics/community/current";

    /**
     * 电梯数统计接口
     */
    /**
     * 营销公司电梯统计-上一年新增电梯及申报电梯
     */
    public String statisticsElevatorLastYear = "/v1/statistics/elevator/lastYear";
    /**
     * 营销公司电梯统计-上一年新增电梯申报电梯类型占比
     */
    public String statisticsElevatorTypeLastYear = "/v1/statistics/elevator/type/lastYear";
    /**
     * 营销公司电梯统计-本月新增电梯及申报电梯
     */
    public String statisticsElevatorCurrentMonth = "/v1/statistics/elevator/currentMonth";
    /**
     * 电梯统计-年度统计
     */
    public String statisticsElevatorYearly = "/v1/statistics/elevator/lastYear";
    /**
     * 营销公司设备统计
     */
    public String statisticsDeviceStat = "/v1/statistics/device/stat";
    /**
     * 营销公司设备统计-本月新增申保&年检设备
     */
    public String statisticsDeviceToCommunity = "/v1/statistics/device/statDeviceToCommunity";

    /**
     * 营销公司单元统计
     */
    public String statisticsUnitStat = "/v1/statistics/unit/stat";

    /**
     * 营销公司合同统计-上一年日签合同及年检合同
     */
    public String statisticsContractLastYearList = "/v1/statistics/contract/lastYear/list";
    /**
     * 营销公司合同统计-本月签约合同
     */
    public String statisticsContractCurrentMonth = "/v1/statistics/contract/currentMonth";

    /****************************************营销统计结束*****/

    /**
     * 营销公司-作业统计
     */
    public String statisticsMaintenanceBillMonitored = "/v1/statistics/maintenanceBill/monitored";


    /****************************************财务效率开始************************************************/
    /**
     * 账单统计-分页列表
     */
    public String maintenanceBillStatPage = "/v1/maintenanceBill/stat/page";

    /**
     * 查询月收款账单关联的抄表记录列表
     */
    public String maintenanceBillUnpaidPaymentLogList = "/v1/maintenanceBill/payment-log-detail/unPaid/list";

    /****************************************财务效率结束************************************************/

    /***************************************维保保修服务开始*******************/

    /**
     * 查询调试记录的项目列表
     */
    public String debugRecordProjectList = "/v1/elevatorDebugRecord/project/list";

    /**
     * 查询项目-调试记录的电梯列表
     */
    public String debugRecordElevatorList = "/v1/elevatorDebugRecord/elevator/list";

    /**
     * 设置电梯-调试状态
     */
    public String debugRecordSetUp = "/v1/elevatorDebugRecord/setUpDebug";

    /**
     * 修改电梯-调试结束时间
     */
    public String debugRecordEdit = "/v1/elevatorDebugRecord/editDebug";

    /**
     * 关闭电梯-调试状态
     */
    public String debugRecordClose = "/v1/elevatorDebugRecord/closeDebug";

    /**
     * 查询小区的楼栋列表-调试记录
     */
    public String houseList = "/v1/house/list";

    /**
     * 查询指定小区的电梯列表-调试记录
     */
    public String communityLocationElevator = "/v1/community/communityLocationElevator";

    /**
     * 查询电梯【模糊查询】
     */
    public String elevatorQueryByKey= "/v1/elevator/queryByKey";

    /**
     * 卡片组件数据的接口
     */
    public String employeeSumGroupByMonth = "/v1/employee/sumEmployeeGroupByMonth";

    /**
     * 员工增量图
     */
    public String employeeStatisticsList = "/v1/employee/listEmployeeStatistics";

    /**
     * 申报 webRequestDetail
     */
    public String declareWebRequestDetail = "/v1/declare/{id}/webRequestDetail";

    /**
     * 申报-上传视频封面
     */
    public String declareVideoScreenshot = "/v1/declare/videoScreenshot";

    /**
     * 版本-最新版本及更新类型-查询详情
     */
    public final String systemVersionNew = "/v1/system/version/new";
    /**
     * 员工-查询列表-移动端
     */
    public final String employeeMobileList = "/v1/employee/list/mobile";
    /**
     * 申报电梯关联关系-根据电梯id查询关联实体：申报、维保、电梯
     */
    public final String elevatorRelDeclareFind = "/v1/elevatorRelDeclare/findByElevator";
    /**
     * 申报管理-统计电梯的所有申报
     */
    public final String declareCountByElevator = "/v1/declare/countDeclareByElevator/{elevatorId}";
    /**
     * 公共-故障上报规则-规则类型列表查询
     */
    public final String faultReportRuleFaultType = "/v1/faultReportRule/getFaultType";
    /**
     * 维保管理-维保工单-查询维保工单状态
     */
    public final String maintenanceStatus = "/v1/maintenance/getMaintenanceStatus";
    /**
     * 维保管理-维保公司-新增维保工单（临时工单）
     */
    public final String maintenanceOrderCreate = "/v1/maintenance/createMaintenanceOrder";
    /**
     * 维保管理-维保公司-移动端查询维保工单信息
     */
    public String maintenanceOrderDetail = "/v1/maintenance/maintenanceOrderDetail/{id}";
    /**
     * 电梯-移动端详情
     */
    public String elevatorMobileDetail = "/v1/elevator/detail/mobile/{id}";
    /**
     * 维保考勤-查询指定考勤记录的详情-移动端
     */
    public String maintenanceAttendanceDetailMine = "/v1/maintenance/attendance/detail/{id}/my";
    /**
     * 考核综合列表
     */
    public final String examListPage = "/v1/exam/listPage";
    /**
     * 考核项目记录-根据计划id查询考核项目记录
     */
    public String examRecordByPlanId = "/v1/exam/queryRecordByPlanId/{examPlanId}";
    /**
     * 考核综合-移动端-保存-编辑信息回显
     */
    public final String examAppEdit = "/v1/exam/appEdit";
    /**
     * 考核记录—新增
     */
    public final String examRecordAdd = "/v1/examRecord/add";
    /**
     * 考核-根据电梯id查询
     */
    public final String examByElevatorId = "/v1/exam/queryByElevatorId/{elevatorId}";
    /**
     * 考核记录-根据考核记录id查询考核记录详情
     */
    public String examRecordReflectById = "/v1/examRecord/reflectById/{id}";
    /**
     * 考核记录-编辑文件-移动端
     */
    public String examRecordEditFile = "/v1/examRecord/editFile";
    /**
     * 考核计划统计
     */
    public String examCountPlan = "/v1/exam/countExamPlan";
    /**
     * 合同-查询未结清金额-统计数字小标
     */
    public String rePaymentUnclearedNumber = "/v1/rePayment/unclearedNumber";
    /**
     * 考核综合-移动端-申请考核-获取考核项目计划详情
     */
    public String examReflectById = "/v1/exam/reflectById/{id}";
    /**
     * 维保工单确认-分页查询
     */
    public String maintenanceConfirmListPage = "/v1/maintenance/confirmListPage";
    /**
     * 维保工单-批量确认
     */
    public String maintenanceBatchConfirm = "/v1/maintenance/batchConfirm";
    /**
     * 维保更换主界面-维保总工作量统计
     */
    public String maintenanceCommunityTotalWork = "/v1/maintenance/communityRelTotalWork";
    /**
     * 打卡配置（根据企业ID查询打卡配置）
     */
    public String employeeFaceSettingByCompany = "/v1/employeeFaceSetting/findByCompanyId";
    /**
     * 打卡-打卡时间配置（根据公司id查询）
     */
    public String workSubmitTimeByCompany = "/v1/workSubmitTime/findByCompanyId";
    /**
     * 还款计划分页列表
     */
    public String rePaymentListPage = "/v1/rePayment/listPage";
    /**
     * 还款计划-动态展示费用详情（形如12个月的金额流水显示）
     */
    public String rePaymentPlanDetail = "/v1/rePayment/planDetail/{planId}";
    /**
     * 合同详情
     */
    public String contractReflectById = "/v1/contract/reflectById/{id}";
    /**
     * 付款操作
     */
    public String rePaymentAddRecord = "/v1/rePayment/addRecord";
    /**
     * 编辑凭证图片
     */
    public String rePaymentEditFiles = "/v1/rePayment/editFiles";
    /**
     * 查询所有服务账号关联的服务类型
     */
    public String expertAllAccountServiceTypes = "/v1/expert/findAllExpertAccountRelServiceType";

    /**
     * 搜索指定类型的服务账号
     * /v1/expert/findExpertByType/{type}
     */
    public String expertByType = "/v1/expert/findExpertByType/{type}";

    /**
     * 进入专家会话某个服务账号
     */
    public String expertCreateSession = "/v1/expert/createKFSession";

    /**
     * 枚举-症状-症状来源
     */
    public String symptomDeviceEnumList= "/v1/symptom/symptomDeviceEnumList";

    /**
     * 枚举-症状-症状分类
     */
    public String symptomCategoryEnumList= "/v1/symptom/symptomCategoryEnumList";

    /**
     *  症状-分页
     */
    public String symptomListPage= "/v1/symptom/listPage";

    /**
     * 症状树
     */
    public String symptomTree= "/v1/symptom/tree";

    /**
     * 电梯坐标信息维护
     */
    public String elevatorUpdateLocation = "/v1/elevator/updateLocation";

    /**
     * 消息接口-查询消息列表(app端)
     */
    public String pushMassMessageList = "/v1/pushAppMessage/listMassMessage";

    /**
     * 消息接口（PC端）-查询消息列表（pc端）
     */
    public String pushCertainTypeMessageList = "/v1/pushAppMessage/getCertainTypeMessageListOnPC";

    /**
     * 消息接口（PC端）—获取消息未读数目
     */
    public String pushUnreadCount = "/v1/pushAppMessage/getUnreadCountOnPC";

    /**
     * 消息接口-批量标为已读
     */
    public String pushBatchMarkRead = "/v1/pushAppMessage/batchMarkRead";

    /**
     * 电梯查询-查询电梯实时视频接口
     */
    public String elevatorNeteaseVideo = "/v1/elevator/neteaseVideo/{elevatorId}";

    /**
     * 电梯查询-开启轿厢实时视频（终端推流）
     */
    public String elevatorOpenLive = "/v1/elevator/openLive";

    /**
     * 电梯查询-关闭轿厢实时视频
     */
    public String elevatorCloseLive = "/v1/elevator/closeLive";

    /**
     * 营收对账用的
     */
    public String communityCompanyToCommunityList = "/v1/community/companyToCommunity/list";

    /**
     * 根据企业ID查询登录设置
     */
    public String employeeLoginSettingByCompany = "/v1/employeeLoginSetting/findByCompanyId";

    /**
     * 同步下载人脸接口
     */
    public String employeeGetFace = "/v1/employee/getface?userId={userId}";

    /**
     * 人脸上传接口
     */
    public String employeeUpdateFace = "/v1/employee/updateFace";

    /**
     * 维保人员打卡接口
     */
    public String employeeVerifyFace = "/v1/employee/verifyFace";

    /**
     *人脸登陆接口
     */
    public String employeeVerifyFaceLogin = "/v1/employee/verifyFaceLogin";

    /**
     * 维保项目-查询-企业下的检查项
     */
    public String maintenanceTemplateItemDetail = "/v1/maintenanceTemplate/templateItemDetail/{id}";

    /**
     * 模块分类分页列表
     */
    public String shopClassificationListPage = "/v1/shop/classification/listPage";

    /**
     * 用户的收货地址列表
     */
    public String shopReceiveAddressList = "/v1/shop/receiveAddress/addressList";

    /**
     * 新增/更新记录
     */
    public String shopReceiveAddressSave = "/v1/shop/receiveAddress/save";

    /**
     * 根据ID删除用户收货地址
     */
    public String shopReceiveAddressDelete = "/v1/shop/receiveAddress/delete/{id}";

    /**
     * 查询购物车信息
     */
    public String shopCartInfo = "/v1/shop/cart/info";

    /**
     * 详情
     * /v1/shop/goodsType/detailInfo/{id}
     */
    public String shopGoodsTypeDetail = "/v1/shop/goodsType/detailInfo/{id}";

    /**
     * 新增商品
     */
    public String shopCartAdd = "/v1/shop/cart/add";

    /**
     * 删除商品
     */
    public String shopCartDelete = "/v1/shop/cart/delete/{id}";

    /**
     * 更新购物车
     */
    public String shopCartUpdate = "/v1/shop/cart/update";

    /**
     * 分页条件查询
     */
    public String shopOrderListPage = "/v1/shop/order/listPage";

    /**
     * 购物详情
     */
    public String shopOrderDetail = "/v1/shop/order/orderDetail/{id}";

    /**
     * 统计各个状态的记录
     */
    public String shopOrderStatusCount = "/v1/shop/order/orderStatusCount";

    /**
     * html地址
     * /h5/editorHtml/index.html?id={id}
     */
    public String shopEditorHtml = "/h5/editorHtml/index.html?id={id}";

    /**
     * 取消订单
     */
    public String shopOrderCancel = "/v1/shop/order/cancel";

    /**
     * 删除订单
     */
    public String shopOrderDelete = "/v1/shop/order/delete/{id}";

    /**
     * 确认收货
     */
    public String shopOrderReceive = "/v1/shop/order/receive";

    /**
     * 线上支付
     */
    public String shopOrderPay = "/v1/shop/order/pay";
    /**
     * 根据单号查询物流信息
     */
    public String shopExpressInfo = "/v1/shop/express/info";
    /**
     * 再次购买
     */
    public String shopReOrderGoodsDetail = "/v1/shop/order/reOrderGoodsDetail/{id}";

    /**
     * 线下支付
     */
    public String shopOrderOfflinePay = "/v1/shop/order/offlinePay";
    /**
     * 根据订单ID查询订单信息
     */
    public String shopOrderQueryInfo = "/v1/shop/order/queryOrderInfo/{id}";

    /**
     * 通过用户id获取发票抬头信息
     */
    public String shopInvoiceHeaderMine = "/v1/shop/invoice/header/myHeader";
    /**
     * 保存/新增发票抬头信息
     */
    public String shopInvoiceHeaderSave = "/v1/shop/invoice/header/save";
    /**
     * 根据ID删除发票抬头信息
     */
    public String shopInvoiceHeaderDelete = "/v1/shop/invoice/header/delete/{id}";

    /**
     * 详情信息
     */
    public String shopInfoDetail = "/v1/shop/info/detail/{id}";
    /**
     * 申请开票接口
     */
    public String shopInvoiceRecordApply = "/v1/shop/invoice/record/apply";
    /**
     * 资源-获取资源key
     */
    public String enablingResourceKey = "/v1/resource/getEnablingResourceKey";

    /********************************单例*****************************/
    public static ConfigApi getInstance() {
        // Reading ConfigApiHolder.instance here triggers the holder class's initialization on the
        // first call. The JVM runs class initialization once under its own lock, so every call,
        // including concurrent first calls, returns the same object without explicit
        // synchronization in this class.
        return ConfigApiHolder.instance;
    }

    /**
     * Nested holder whose only job is to delay creating the instance until first use. Loading
     * ConfigApi does not initialize it; only the first access to its instance field does. Because
     * it is public, ConfigApiHolder.instance can also be read directly and gives the same object
     * as getInstance.
     */
    public static final class ConfigApiHolder {
        /**
         * Final, so this reference cannot be replaced after class initialization. The object's
         * non-final path fields can still be reassigned through it, and such a change is seen by
         * every caller of getInstance, because they all share this one object.
         */
        public static final ConfigApi instance = new ConfigApi();
    }

    /**
     * Root address for API calls. Each call asks EnvironmentUtils again instead of storing the
     * answer, so a change in the environment selection applies on the next call. The four methods
     * below each call this method again to classify the environment.
     */
    public String getBaseUrl(){
        // Both conditions must be true for the selected address to be used, and the &&
        // short-circuits, so getIsSelectEnvironment is not called when isSelectVisible is false.
        // For example, visible true with selection false, or visible false with selection true,
        // both return the fixed address below.
        if(EnvironmentUtils.getInstance().isSelectVisible() && EnvironmentUtils.getInstance().getIsSelectEnvironment()){
            // The selected address is returned as given, and the same value is what
            // getEnvironmentType later classifies in getBaseOssUrl, getBasePolicyUrl, getBaseH5Url
            // and getBaseEmcUrl. Whatever it holds therefore also decides which host those methods
            // return.
            return EnvironmentUtils.getInstance().getSelectUrl();
        }else{
            // Fallback whenever the selector is hidden or no selection is active. It has no
            // trailing slash, which matches the leading slash that every path field above begins
            // with.
            return "https://api.portal.service-one.example"; //生产
        }
    }

    /**
     * Unlike the other base methods, this returns a complete endpoint path ending in
     * /v1/thirdApp/getAppAssumeRole rather than a bare host root. The endpoint is chosen from the
     * environment type of the current base URL.
     */
    public String getBaseOssUrl(){
        // getBaseUrl is called fresh here, so the type reflects the selection at this moment. The
        // resulting int is compared in order against the literals 1 and 2 and then against
        // EnvironmentUtils.TYPE_LOCAL.
        int type = EnvironmentUtils.getInstance().getEnvironmentType(getBaseUrl());
        // The branches are tested top to bottom and the first match wins. A type that matches none
        // of them falls through to the final return.
        if(type == 1){
            // Types 1 and 2 return this identical string. Editing one branch without the other
            // makes them diverge.
            return "http://t.oms.api.service-two.example/v1/thirdApp/getAppAssumeRole";
        }else if(type == 2){
            return "http://t.oms.api.service-two.example/v1/thirdApp/getAppAssumeRole";//开发环境先复用测试地址
        }else if(type == EnvironmentUtils.TYPE_LOCAL){
            // a server on this machine (app.backend) answers the STS call as well
            return getBaseUrl() + "/v1/thirdApp/getAppAssumeRole";
        }else{
            // Reached for any type other than 1, 2 and TYPE_LOCAL, including unrecognized values.
            // The TYPE_LOCAL branch just above builds its result from getBaseUrl itself, so a base
            // of B yields B + "/v1/thirdApp/getAppAssumeRole". That branch is tested only after
            // the literal 1 and 2 checks, so it never fires if TYPE_LOCAL equals either of them.
            return "https://oms.api.service-two.example/v1/thirdApp/getAppAssumeRole";
        }
    }

    /**
     * Returns one of three host roots chosen by the environment type of the current base URL.
     * Unlike getBaseOssUrl, there is no TYPE_LOCAL branch, so a local base URL falls into the last
     * case.
     */
    public String getBasePolicyUrl(){
        // Reclassifies a freshly computed base URL on every call, so this result stays in step
        // with getBaseUrl without any stored state.
        int type = EnvironmentUtils.getInstance().getEnvironmentType(getBaseUrl());
        // Same literal type codes as in getBaseOssUrl. Changing the meaning of these codes in
        // EnvironmentUtils affects all four classifying methods at once.
        if(type == 1){
            return "http://t.portal.service-one.example";
        }else if(type == 2){
            // Used only when the type is exactly 2.
            return "http://dev.portal.service-one.example";
        }else{
            // Default for every type other than 1 and 2, including TYPE_LOCAL and unrecognized
            // values. It is the only https choice in this method.
            return "https://portal.service-one.example";
        }
    }

    /**
     * Host root for H5 pages, following the same pattern as getBasePolicyUrl: it reclassifies
     * getBaseUrl on each call and has three outcomes with no local case.
     */
    public String getBaseH5Url(){
        // Because the type comes from getBaseUrl, a selected address that getEnvironmentType does
        // not map to 1 or 2 lands on the final https host.
        int type = EnvironmentUtils.getInstance().getEnvironmentType(getBaseUrl());
        // The type 1 and type 2 branches return different hosts here, unlike in getBaseOssUrl,
        // where both return the same address.
        if(type == 1){
            return "http://t.h5.service-one.example";
        }else if(type == 2){
            return "http://dev.h5.service-one.example";
        }else{
            // Default for every type other than 1 and 2, local or unknown included.
            return "https://h5.service-one.example";
        }
    }
    /**
     * Host root for another backend service, built the same way as the policy and H5 roots. It
     * takes three outcomes keyed on the environment type and recalculates on every call.
     */
    public String getBaseEmcUrl(){
        // Calls getBaseUrl again, so each of these methods may consult EnvironmentUtils several
        // times per call. The results stay consistent only as long as the selection does not
        // change in between.
        int type = EnvironmentUtils.getInstance().getEnvironmentType(getBaseUrl());
        // The first match wins, and type codes outside 1 and 2 all take the final branch.
        if(type == 1){
            return "http://t.emc.service-three.example";
        }else if(type == 2){
            // Returned only for type 2.
            return "http://dev.emc.service-three.example";
        }else{
            // Default for types other than 1 and 2. TYPE_LOCAL has no branch here, so a local base
            // URL also gets this https host.
            return "https://emc.service-three.example";//正式环境
        }
    }


}

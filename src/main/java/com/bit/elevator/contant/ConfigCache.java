/*
 * Builds the string keys under which the app caches data, one getter per cached item. Most keys
 * join the current user id, the API base URL and either an endpoint path or a fixed suffix. This
 * keeps cached entries apart for each user and each server. Each key is rebuilt on every call from
 * the UserManager and ConfigApi singletons, so the same getter returns a different key after the
 * user or the base URL changes. The class is reached through a lazily created singleton.
 */
package com.bit.elevator.contant;

import com.bit.elevator.manager.UserManager;

/**
 * APP缓存Key
 */
public class ConfigCache {

    /**
     * Holds the one instance handed out by getInstance; it stays null until the first call.
     */
    public static ConfigCache instance;

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static ConfigCache getInstance() {
        if (instance == null) {
            synchronized (ConfigCache.class) {
                if (instance == null) {
                    instance = new ConfigCache();
                }
            }
        }
        return instance;
    }

    /**
     * Parts are joined with no separator, so a user id of 42 gives "42", then the base URL, then
     * UPLOAD_IMAGE_LIST. If getUserId returns a null reference, Java concatenation writes the text
     * null in its place.
     */
    public String getUploadImageListKey() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + "UPLOAD_IMAGE_LIST";
    }

    public String getRepairListKey() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().declarePerRepairList;
    }

    public String getRepairDetailsKey() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().declareDetail;
    }

    public String getPropertyRecordListKey() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().declareItemsList;
    }

    public String getRepairingKey() {
        // Uses the same endpoint as getRepairDetailsKey, so the REPAIRING suffix is what keeps
        // these two entries from sharing one key.
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().declareDetail + "REPAIRING";
    }

    /**
     * Carries no base URL, so one user gets the same news key on every server. The next two keys
     * work the same way.
     */
    public String getNewsKey() {
        return UserManager.getInstance().getUserId() + "news_key";
    }

    public String getRealTimeKey() {
        return UserManager.getInstance().getUserId() + "realtime_key";
    }

    public String getNewMessageKey() {
        return UserManager.getInstance().getUserId() + "new_message_key";
    }

    public String getCompanyInfoKey() {
        // Same layout as the other endpoint-based keys: user id, base URL, then the endpoint path
        // held by ConfigApi.
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().myCompany;
    }

    public String getUnitReplaceListKey() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().unitReplacePage;
    }

    public String getExamineParKey() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().unitReplaceAcceptReplace;
    }

    public String getElevatorListUrl() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().myCompanyElevatorList;
    }

    public String getRealtimeBuildUrl() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().buildDetail;
    }

    public String getRealtimeDataUrl() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().elevatorRealTimeData;
    }


    public String getDocListUrl() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().docPage;
    }

    /**
     * Fixed text with no user id, so every user on the device shares this entry.
     */
    public String getLocationServiceKey() {
        return "location_service";
    }


    /**
     * Only the endpoint path, with no user id or base URL, so the banner cache is shared across
     * users and servers.
     */
    public String getBANNERKey() {
        return ConfigApi.getInstance().systemSlidePage;
    }

    public String getUserInfoKey() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().currentSessionUserInfo;
    }

    public String getCacheOrderKey() {
        // A fixed suffix takes the place of an endpoint path. The two shopping cart keys below
        // follow the same pattern.
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + "cache_order";
    }

    public String getCacheShoppingCartOrderKey() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + "cache_shopping_cart_order";

    }

    public String getCacheShoppingCartKey() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + "cache_shopping_cart_name";
    }

    public String getDocTypeListUrl() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().docTypeList;
    }

    public String getBrandListUrl() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().brandFindAll;
    }

    public String getAddressCountryKey() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().deliveryAddressStateList;
    }


    public String getAddAddressKey() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().deliveryAddressAdd;
    }

    public String getContactListUrl() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().contactList;
    }

    public String getSuggestKey() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().feedbackAdd;
    }

    public String getMaintenanceMyListKey() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().maintenanceMyListPage;
    }

    public String getMaintenanceMyDetailKey() {
        // The plain maintenanceDetail key. The FINISH, SIGN, CHECKING and CHECKING_STATUS keys
        // below append suffixes to this endpoint so each gets its own entry.
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().maintenanceDetail;
    }

    public String getMaintenanceMyDetailFinishKey() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().maintenanceDetail + "FINISH";
    }

    public String getMaintenanceSignKey() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().maintenanceDetail + "SIGN";
    }

    public String getInsuranceListUrl() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().elevatorInsuranceByPage;
    }

    public String getEmployeeDetailCertificates() {
        // Shares the employeeDetail endpoint with getEmployeeDetailInspectauth; the OPTCERTIFICATE
        // and INSPECTAUTH suffixes keep the two apart.
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().employeeDetail + "OPTCERTIFICATE";
    }

    public String getYearCheckListKey() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().annualExamineMine;
    }

    public String getMaintenanceCheckingKey() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().maintenanceDetail + "CHECKING";
    }

    public String getMaintenanceCheckingStatusKey() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().maintenanceDetail + "CHECKING_STATUS";
    }

    public String getSingPropertyUrl() {
        // Built on the maintenanceConfirm endpoint rather than maintenanceDetail, with its own
        // SIGN_PROPERTY suffix.
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().maintenanceConfirm + "SIGN_PROPERTY";
    }

    public String getEmployeeDetailInspectauth() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().employeeDetail + "INSPECTAUTH";
    }

    public String getBuildingListUrl() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().elevatorDeclareInfoList;
    }

    public String getComfortRecordUrl() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().elevatorComfortDataPage;
    }

    public String getFaultCodeListUrl() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().faultReportRuleFind;
    }

    public String getCommunityDocListUrl() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().communityDocPage;
    }

    public String getCommunityDocTypeListUrl() {
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().communityDocTypePage;
    }

    public String getElevatorYearCheckListKey() {
        // Differs from getYearCheckListKey only by endpoint: annualExamineList here,
        // annualExamineMine there.
        return UserManager.getInstance().getUserId() + ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().annualExamineList;
    }


}

/*
 * Gathers the app's shared constants in one class. These are string keys for storing and passing
 * values, integer request codes and options, two colour values, paging and size limits, cipher
 * settings and storage bucket names. Every member is public static final, so nothing here changes
 * at runtime. String and int literals are compile-time constants that the compiler copies into
 * each class that uses them, so changing one means rebuilding those classes. The two colours are
 * not literals: Color.argb computes them when this class is initialised, and they are read at
 * runtime.
 */
package com.bit.elevator.contant;

import android.graphics.Color;

public class Config {

    /*
     * AppName
     * */
    public static final String appName = "tiyixing";

    /*
     * runtime public static storage keys
     **/
    public static final String searchContactsKey = "search_contacts";
    /**
     * A key is only a lookup name, so two keys with the same text reach the same stored entry. The
     * exact text, including letter case, is what must match between the writer and the reader.
     */
    public static final String searchComfortableKey = "search_comfortable";
    public static final String searchElevatorControlKey = "search_elevator_control";
    public static final String searchElevatorKey = "search_elevator";
    public static final String searchRepairKey = "search_repair";
    public static final String searchPartCenterKey = "search_partcenter";
    public static final String searchWorkTasksKey = "search_worktasks";
    public static final String searchBrandInformationKey = "search_brandinformation";
    public static final String searchBrandInformationDocKey = "search_brandinformation_doc";
    public static final String searchBrandInformationDocCollectionKey = "search_brandinformation_doc_collection";
    public static final String newsTypeKey = "news_type";
    public static final String cacheOrderKey = "cache_order";
    public static final String cacheShoppingCartNameKey = "cache_shopping_cart_name";
    public static final String cacheShoppingCartOrderKey = "cache_shopping_cart_order";
    /**
     * This key carries the com.bit.elevator. prefix while most keys here do not, and the stored
     * name is the full string, so use the constant rather than retyping a short form.
     */
    public static final String workGuideUrlKey = "com.bit.elevator.work_guide_url";
    public static final String realtimeKey = "realtime_key";
    public static final String selectedAddressTypeKey = "selected_address_type";
    /**
     * Has the same text "id" as idKey further down, so the two names read and write one and the
     * same entry in any map or bundle.
     */
    public static final String identifierKey = "id";
    public static final String communityIdKey = "community_id";
    /**
     * Letter case counts: "buildID" and "elevatorID" do not match "buildId" or "elevatorId", so
     * only this exact spelling finds the stored value.
     */
    public static final String buildIdKey = "buildID";
    public static final String elevatorIdKey = "elevatorID";
    public static final String elevatorNameKey = "elevator_name";
    public static final String partOrderIdKey = "part_order_id";
    public static final String partCenterKey = "part_center_key";
    /**
     * Identical to identifierKey, so values stored under either name overwrite each other.
     */
    public static final String idKey = "id";


    /*
     * Bundle cache relative key
     * */
    public static final String cacheNameKey = "cacheName";

    /*
     *
     * activity for result or new activity bundle key
     * */
    public static final String picPathKey = "pic_path";
    public static final String docTypeKey = "doc_type";
    public static final String brandIdKey = "brand_id";
    public static final String brandDocListKey = "brand_doc_list_key";
    public static final String newsIdKey = "news_id";
    public static final String inventoryIdKey = "inventory_id";
    public static final String inventoryNameKey = "inventory_name";
    public static final String orderIdKey = "order_id";
    public static final String orderTypeKey = "order_type";
    public static final String elevatorDeclareIdKey = "elevatorDeclareId";
    public static final String selectNameKey = "select_name";
    public static final String selectTimeStartKey = "select_time_start";
    public static final String selectTimeEndKey = "select_time_end";
    public static final String isTrappedPersonKey = "is_trapped_person";
    public static final String elevatorDeclareStartTimeKey = "elevator_declare_start_time";
    /**
     * Like workGuideUrlKey, this key uses the package-style prefix, so its stored name differs
     * from the short snake_case form.
     */
    public static final String workGuideListKey = "com.bit.elevator.work_guide_list";
    public static final String declareFaultCategoryDetailsKey = "declare_fault_category_details";
    /**
     * The stored name is "is_only_visi", which is shorter than the field name, so a lookup spelled
     * out from the field name would miss it.
     */
    public static final String isOnlyVisibleKey = "is_only_visi";
    public static final String trappedPersonNumKey = "trapped_personNum";
    public static final String repairIdKey = "repair_id";
    public static final String elevatorDeclareTimeKey = "elevator_declare_time";
    public static final String signatureTypeKey = "signature_type";
    public static final String repairLastStatusKey = "repair_last_status";
    public static final String maintainLastStatusKey = "maintain_last_status";
    public static final String maintainElevatorLocationKey = "work_maintain_elevator_location";
    public static final String maintainElevatorAddressKey = "work_maintain_elevator_address_str";
    public static final String maintainHouseNameKey = "work_maintain_house_name";
    public static final String maintainJpushTimeKey = "maintain_jpush_time";
    public static final String attendanceRecordListKey = "attendance_record_list";


    public static final String leaveReasonIdKey = "leave_reason_id";
    public static final String leaveReasonTypeKey = "leave_reason_type";

    public static final String workTypeKey = "com.bit.elevator.work_type";
    public static final String repairSubmitParamKey = "repair_submit_par";
    public static final String elevatorDetailsBeanKey = "elevator_details_bean";
    public static final String workFirstTitleKey = "com.bit.elevator.work_first_title";
    public static final String workSecondTitleKey = "com.bit.elevator.work_second_title";
    public static final String loginPhoneFlagKey = "com.bit.elevator.login_phone_flag";
    public static final String loginCodeFlagKey = "com.bit.elevator.login_code_flag";
    public static final String groupMembersNumberKey = "group_members_number";
    public static final String workGroupIdKey = "work_group_id";
    public static final String workElevatorIdKey = "com.bit.elevator.work_elevator_id";
    public static final String navInfoKey = "com.bit.elevator.nav_info";
    public static final String tabSelectionMainKey = "tab_selection_main";

    public static final String partStatusTypeKey = "part_status_type";
    /**
     * Holds a fully qualified class name as plain text, so moving or renaming that service class
     * leaves this string out of step, and the compiler will not report it.
     */
    public static final String locationServiceClassName = "com.bit.elevator.service.LocationService";
    public static final String testSizeKey = "test_size";

    public static final String newsKey = "news_key";
    public static final String newMessageKey = "new_message_key";
    /**
     * Plain numeric choices 1 and 2; comparisons should use these names so they stay in step if
     * the values change.
     */
    public static final int optionOne = 1;
    public static final int optionTwo = 2;

    public static final String addressIdKey = "Address_Id";
    public static final String placeOrderAddressKey = "place_order_address";

    public static final String locationServiceKey = "location_service";

    /**
     * Each request code here is distinct (12, 13, 14, 15 and 1004), so a result tagged with one
     * can be told apart from the others.
     */
    public static final int requestCodeThirteen = 13;
    public static final int requestCodeTwelve = 12;
    public static final int requestCodeFourteen = 14;
    public static final int requestCodeFifteen = 15;

    public static final int requestCodeThousandFour = 1004;

    /**
     * Color.argb packs alpha, red, green and blue, each from 0 to 255, into one int; an alpha of
     * 163 gives about 64 percent opacity (163 / 255 ≈ 0.64).
     */
    public static final int paleBlue = Color.argb(163, 118, 212, 243);
    /**
     * Alpha 180 makes this colour about 71 percent opaque (180 / 255 ≈ 0.71), a little more solid
     * than paleBlue.
     */
    public static final int semiTransparentBlue = Color.argb(180, 63, 145, 252);

    /*
    默认每页显示
    * */

    public static final int defaultLimit = 200;
    /**
     * Declared as float, so arithmetic with it stays in float; for example, 3 * ratingStepValue
     * gives 15.0f.
     */
    public static final float ratingStepValue = 5.0f;
    public static final String encryptionSecret = "YOUR_ENCRYPTION_KEY";
    public static final String encryptionIvValue = "YOUR_ENCRYPTION_IV";
    /**
     * Written in the algorithm/mode/padding form that javax.crypto.Cipher.getInstance takes;
     * getInstance throws if the installed provider does not support that combination.
     */
    public static final String cipherTransformation = "AES/CTR/PKCS7Padding";

    /**
     * There are four bucket names, one each for test, image, video and file content, so each kind
     * is addressed by its own name.
     */
    public static final String testBucketName = "bit-test";
    public static final String imageBucketName = "bit-ev-img";
    public static final String videoBucketName = "bit-ev-video";
    public static final String fileBucketName = "bit-ev-file";

    /**
     * Int limits of 1000 and 2000, which are five and ten times defaultLimit's 200.
     */
    public static final int limitThousand = 1000;
    public static final int limitTwoThousand = 2000;

}

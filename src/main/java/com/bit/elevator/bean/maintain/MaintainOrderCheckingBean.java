/*
 * Holds the checking data for one order: remark, conclusion, order id, status, checked modules
 * with their check items, order pictures, problem media and worker signatures. Each list getter in
 * the outer class and in Module, and the remark getter, replaces a null field with a new empty
 * value and stores it, so callers may add to the returned list and the change stays in the bean.
 * getProblemOssList reads problemMediaList directly and splits it by FileUtils.isImage into two
 * groups of oss values. Module and WorkerSignature are nested holders for the module and signature
 * entries.
 */
package com.bit.elevator.bean.maintain;

import com.bit.elevator.modle.work.bean.oss.OssMediaBean;
import com.bit.elevator.utils.FileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Every field starts null or zero, and the getters below supply the defaults, so code inside the
 * class that reads a field directly can still see null.
 */
public class MaintainOrderCheckingBean {
    /**
     * 故障描述
     */
    private String problemRemark;
    /**
     * Kept as Integer, so it stays null until set and getConclusion returns null rather than 0;
     * unboxing it into an int without a check would throw.
     */
    private Integer conclusion;
    private String orderId;
    /**
     * 模块的检查
     */
    private List<Module> moduleList;
    /**
     * Primitive int, so an unset status reads as 0, which cannot be told apart from an explicit 0.
     */
    private int status;
    private List<String> ossOrderPicList;

    /**
     * 维保工单照片
     */
    private List<String> maintenanceOrderPictureUrl;

    /**
     * 故障验收的媒体文件
     */
    private List<OssMediaBean> problemMediaList;

    private List<WorkerSignature> maintenanceOrderWorkerSignaturePicture;


    public Integer getConclusion() {
        return conclusion;
    }

    /**
     * Creates and stores an empty list on first read when the field is null, so later calls return
     * that same list and items a caller adds stay in the bean; passing null to the setter brings
     * back the lazy case.
     */
    public List<String> getMaintenanceOrderPictureUrl() {
        if (maintenanceOrderPictureUrl == null) {
            this.maintenanceOrderPictureUrl = new ArrayList<>();
        }
        return maintenanceOrderPictureUrl;
    }

    public List<WorkerSignature> getMaintenanceOrderWorkerSignaturePicture() {
        if (maintenanceOrderWorkerSignaturePicture == null) {
            this.maintenanceOrderWorkerSignaturePicture = new ArrayList<>();
        }
        return maintenanceOrderWorkerSignaturePicture;
    }

    public List<Module> getModuleList() {
        if (moduleList == null) {
            this.moduleList = new ArrayList<>();
        }
        return moduleList;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<String> getOssOrderPicList() {
        if (ossOrderPicList == null) {
            this.ossOrderPicList = new ArrayList<>();
        }
        return ossOrderPicList;
    }

    public List<OssMediaBean> getProblemMediaList() {
        if (problemMediaList == null) {
            this.problemMediaList = new ArrayList<>();
        }
        return problemMediaList;
    }

    /**
     * @param type 为 0 时取 FileUtils.isImage 判定为真的文件，否则取其余文件
     */
    public List<String> getProblemOssList(int type) {
        // Reads the field instead of calling getProblemMediaList, so no list is created here; the
        // empty result is immutable, so callers must not add to it, while a non-empty field yields
        // a new list built by the stream.
        if (problemMediaList == null || problemMediaList.isEmpty()) {
            return Collections.emptyList();
        }
        // Worked through the filter: type 0 keeps files for which FileUtils.isImage returns true; any
        // other type, such as 1 or -1, keeps the files for which it returns false.
        boolean isTypeZero = type == 0;
        // 筛选并获取oss 存储地址
        return problemMediaList.stream()
                .filter(bean -> isTypeZero == FileUtils.isImage(bean.getPath()))
                .map(OssMediaBean::getOss)
                .collect(Collectors.toList());
    }

    /**
     * A null remark is replaced by an empty string and stored, so this getter never returns null.
     */
    public String getProblemRemark() {
        if (problemRemark == null) {
            this.problemRemark = "";
        }
        return problemRemark;
    }

    public int getStatus() {
        return status;
    }

    public void setConclusion(Integer conclusion) {
        this.conclusion = conclusion;
    }

    public void setMaintenanceOrderPictureUrl(List<String> maintenanceOrderPictureUrl) {
        this.maintenanceOrderPictureUrl = maintenanceOrderPictureUrl;
    }

    public void setMaintenanceOrderWorkerSignaturePicture(List<WorkerSignature> maintenanceOrderWorkerSignaturePicture) {
        this.maintenanceOrderWorkerSignaturePicture = maintenanceOrderWorkerSignaturePicture;
    }

    public void setModuleList(List<Module> moduleList) {
        this.moduleList = moduleList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOssOrderPicList(List<String> ossOrderPicList) {
        this.ossOrderPicList = ossOrderPicList;
    }

    public void setProblemMediaList(List<OssMediaBean> problemMediaList) {
        this.problemMediaList = problemMediaList;
    }

    public void setProblemRemark(String problemRemark) {
        this.problemRemark = problemRemark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One checked module: its name, an int finish value and its check items; getCheckItemList
     * creates and stores an empty list when the field is null, like the outer getters.
     */
    public static class Module {
        private String name;
        private int finish;
        private List<MaintainDetailBean.CheckItem> checkItemList;

        public List<MaintainDetailBean.CheckItem> getCheckItemList() {
            if (checkItemList == null) {
                this.checkItemList = new ArrayList<>();
            }
            return checkItemList;
        }

        public int getFinish() {
            return finish;
        }

        public String getName() {
            return name;
        }

        public void setCheckItemList(List<MaintainDetailBean.CheckItem> checkItemList) {
            this.checkItemList = checkItemList;
        }

        public void setFinish(int finish) {
            this.finish = finish;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One signing worker's entry; unlike the outer class, its getters return fields as set, so any
     * of the strings may be null, and primaryFlag defaults to false.
     */
    public static class WorkerSignature {
        /**
         * 用户id
         */
        private String userId;
        /**
         * 用户名
         */
        private String userName;
        private String positionName;
        private boolean primaryFlag;

        private String facePicUrl;
        private String ossPicUrl;
        private String pictureUrl;

        public String getFacePicUrl() {
            return facePicUrl;
        }

        public String getOssPicUrl() {
            return ossPicUrl;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isPrimaryFlag() {
            return primaryFlag;
        }

        public void setFacePicUrl(String facePicUrl) {
            this.facePicUrl = facePicUrl;
        }

        public void setOssPicUrl(String ossPicUrl) {
            this.ossPicUrl = ossPicUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public void setPrimaryFlag(boolean primaryFlag) {
            this.primaryFlag = primaryFlag;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}

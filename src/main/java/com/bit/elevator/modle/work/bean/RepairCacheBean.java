/*
 * Holds the in-progress state of one repair order: text entered for the screen, a goods list,
 * signature paths and photo paths, plus a SubmitRepairOrderPar and two completion flags. Signature
 * and photo data are each kept as two separate lists, one for local paths and one for remote
 * paths, and nothing here keeps the pairs aligned. Every accessor simply stores or returns its
 * value as given.
 */
package com.bit.elevator.modle.work.bean;

import com.bit.elevator.beanpar.SubmitRepairOrderPar;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class RepairCacheBean {
    /**
     * The four UI text fields are plain strings with no format checks, and each is null until set.
     */
    private String stopTimeUI;
    private String leaveReasonUI;
    private String leaveTimeUI;
    private String stopReasonUI;
    private String actualCase;
    private String actualCause;
    private String actualResult;
    /**
     * May be null. The getter returns this same list reference.
     */
    private List<GoodsBean> orderList;
    private String id;
    /**
     * This is a separate list from signOssPath. Adding to one does not change the other, so
     * callers must keep both in step themselves.
     */
    private List<String> signLocalPath;
    private List<String> signOssPath;
    /**
     * Stored independently of the signature lists. Setting it true does not check whether any
     * paths are present.
     */
    private boolean signComplete;
    /**
     * Holds media entries rather than String paths, unlike cameraOssPath, which holds Strings.
     */
    private List<LocalMedia> cameraLocalPath;
    private List<String> cameraOssPath;
    /**
     * Holds a SubmitRepairOrderPar as given. It is null until setOtherPar is called.
     */
    private SubmitRepairOrderPar otherPar;
    /**
     * This field is read by isCompleteUI and written by setCompleteUI, which drops the "is" prefix
     * from the name.
     */
    private boolean isCompleteUI;

    public boolean isCompleteUI() {
        return isCompleteUI;
    }

    public void setCompleteUI(boolean completeUI) {
        isCompleteUI = completeUI;
    }

    public String getLeaveReasonUI() {
        return leaveReasonUI;
    }

    public void setLeaveReasonUI(String leaveReasonUI) {
        this.leaveReasonUI = leaveReasonUI;
    }

    public String getLeaveTimeUI() {
        return leaveTimeUI;
    }

    public void setLeaveTimeUI(String leaveTimeUI) {
        this.leaveTimeUI = leaveTimeUI;
    }

    public String getStopReasonUI() {
        return stopReasonUI;
    }

    public void setStopReasonUI(String stopReasonUI) {
        this.stopReasonUI = stopReasonUI;
    }

    public String getStopTimeUI() {
        return stopTimeUI;
    }

    public void setStopTimeUI(String stopTimeUI) {
        this.stopTimeUI = stopTimeUI;
    }

    public String getActualCase() {
        return actualCase;
    }

    public void setActualCase(String actualCase) {
        this.actualCase = actualCase;
    }

    public String getActualCause() {
        return actualCause;
    }

    public void setActualCause(String actualCause) {
        this.actualCause = actualCause;
    }

    public String getActualResult() {
        return actualResult;
    }

    public void setActualResult(String actualResult) {
        this.actualResult = actualResult;
    }

    public List<GoodsBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<GoodsBean> orderList) {
        this.orderList = orderList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getSignLocalPath() {
        return signLocalPath;
    }

    public void setSignLocalPath(List<String> signLocalPath) {
        this.signLocalPath = signLocalPath;
    }

    public List<String> getSignOssPath() {
        return signOssPath;
    }

    public void setSignOssPath(List<String> signOssPath) {
        this.signOssPath = signOssPath;
    }

    public boolean isSignComplete() {
        return signComplete;
    }

    public void setSignComplete(boolean signComplete) {
        this.signComplete = signComplete;
    }

    public List<LocalMedia> getCameraLocalPath() {
        return cameraLocalPath;
    }

    public void setCameraLocalPath(List<LocalMedia> cameraLocalPath) {
        this.cameraLocalPath = cameraLocalPath;
    }

    public List<String> getCameraOssPath() {
        return cameraOssPath;
    }

    public void setCameraOssPath(List<String> cameraOssPath) {
        this.cameraOssPath = cameraOssPath;
    }

    public SubmitRepairOrderPar getOtherPar() {
        return otherPar;
    }

    public void setOtherPar(SubmitRepairOrderPar otherPar) {
        this.otherPar = otherPar;
    }
}

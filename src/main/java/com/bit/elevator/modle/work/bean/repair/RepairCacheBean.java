/*
 * Holds one locally cached repair order while it is being filled in: captured photos with their
 * uploaded paths, signers and their signature images, the actual result and materials used, stop
 * and resume times with reasons, completion flags and a SubmitRepairOrderPar. The three signature
 * lists are created lazily by their getters, so callers can append to them straight away, while
 * the other lists stay null until set. No method checks one field against another; completeness is
 * whatever isCompleteUI and signComplete were last set to.
 */
package com.bit.elevator.modle.work.bean.repair;

import com.bit.elevator.beanpar.SubmitRepairOrderPar;
import com.bit.elevator.modle.work.bean.GoodsBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/********************************************************************
 *  @Description:故障报修 本地缓存 单
 *
 *******************************************************************/
public class RepairCacheBean {

    private String id;
    // 所有的图片地址
    private List<LocalMedia> cameraLocalPath;
    private List<String> cameraOssPath;

    // 所有的签字人员
    private List<String> signUser;

    private List<String> signLocalPath;
    private List<String> signOssPath;

    // 实际情况
    private String actualResult;
    // 实际用料
    private List<GoodsBean> orderList;
    private String actualCase;
    private String actualCause;

    // 停梯
    private String stopTimeUI;
    private String stopReasonUI;
    // 复梯
    private String leaveTimeUI;
    private String leaveReasonUI;

    // 完成
    private boolean isCompleteUI;

    private boolean signComplete;

    /**
     * Null until setOtherPar is called; the cache keeps the reference as given.
     */
    private SubmitRepairOrderPar otherPar;

    public String getActualCase() {
        return actualCase;
    }

    public String getActualCause() {
        return actualCause;
    }

    public String getActualResult() {
        return actualResult;
    }

    public List<LocalMedia> getCameraLocalPath() {
        return cameraLocalPath;
    }

    public List<String> getCameraOssPath() {
        return cameraOssPath;
    }

    public String getId() {
        return id;
    }

    public String getLeaveReasonUI() {
        return leaveReasonUI;
    }

    public String getLeaveTimeUI() {
        return leaveTimeUI;
    }

    public List<GoodsBean> getOrderList() {
        return orderList;
    }

    public SubmitRepairOrderPar getOtherPar() {
        return otherPar;
    }

    /**
     * Creates and stores an empty list on first call, so the result is never null and items added
     * to it stay in the cache; setSignLocalPath(null) resets it and the next call creates a fresh
     * list. getSignOssPath and getSignUser work the same way.
     */
    public List<String> getSignLocalPath() {
        if (signLocalPath == null) {
            signLocalPath = new ArrayList<>();
        }
        return signLocalPath;
    }

    public List<String> getSignOssPath() {
        if (signOssPath == null) {
            signOssPath = new ArrayList<>();
        }
        return signOssPath;
    }

    public List<String> getSignUser() {
        if (signUser == null) {
            signUser = new ArrayList<>();
        }
        return signUser;
    }

    public String getStopReasonUI() {
        return stopReasonUI;
    }

    public String getStopTimeUI() {
        return stopTimeUI;
    }

    public boolean isCompleteUI() {
        return isCompleteUI;
    }

    public boolean isSignComplete() {
        return signComplete;
    }

    public void setActualCase(String actualCase) {
        this.actualCase = actualCase;
    }

    public void setActualCause(String actualCause) {
        this.actualCause = actualCause;
    }

    public void setActualResult(String actualResult) {
        this.actualResult = actualResult;
    }

    public void setCameraLocalPath(List<LocalMedia> cameraLocalPath) {
        this.cameraLocalPath = cameraLocalPath;
    }

    public void setCameraOssPath(List<String> cameraOssPath) {
        this.cameraOssPath = cameraOssPath;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this. qualifier.
     */
    public void setCompleteUI(boolean completeUI) {
        isCompleteUI = completeUI;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeaveReasonUI(String leaveReasonUI) {
        this.leaveReasonUI = leaveReasonUI;
    }

    public void setLeaveTimeUI(String leaveTimeUI) {
        this.leaveTimeUI = leaveTimeUI;
    }

    public void setOrderList(List<GoodsBean> orderList) {
        this.orderList = orderList;
    }

    public void setOtherPar(SubmitRepairOrderPar otherPar) {
        this.otherPar = otherPar;
    }

    public void setSignComplete(boolean signComplete) {
        this.signComplete = signComplete;
    }

    public void setSignLocalPath(List<String> signLocalPath) {
        this.signLocalPath = signLocalPath;
    }

    public void setSignOssPath(List<String> signOssPath) {
        this.signOssPath = signOssPath;
    }

    public void setSignUser(List<String> signUser) {
        this.signUser = signUser;
    }

    public void setStopReasonUI(String stopReasonUI) {
        this.stopReasonUI = stopReasonUI;
    }

    public void setStopTimeUI(String stopTimeUI) {
        this.stopTimeUI = stopTimeUI;
    }
}

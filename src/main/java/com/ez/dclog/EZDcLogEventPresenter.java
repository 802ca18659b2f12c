/*
 * Reports an event by filling an ERTCEventDetail with a type, an elapsed time and a stats object
 * serialized to JSON. It then stamps the detail with the session, user and room ids held in static
 * fields of EZDcLogManager and passes it to EZDcLogPresenter.baseSubmit. Failures are printed or
 * logged, never thrown to the caller.
 */
package com.ez.dclog;

import android.content.Context;

import com.ez.baselib.utils.GsonUtils;
import com.ez.baselib.utils.LogUtil;
import com.ez.dclog.params.event.ERTCEventDetail;

public class EZDcLogEventPresenter {
    private static final String TAG = "EZDcLogEventPresenter";

    private static EZDcLogEventPresenter dcLogEventPresenter;

    /**
     * Created on the first call and reused for later calls.
     */
    public static EZDcLogEventPresenter getInstance() {
        if (dcLogEventPresenter == null) {
            dcLogEventPresenter = new EZDcLogEventPresenter();
        }
        return dcLogEventPresenter;
    }

    private void submitEventDetail(Context context, ERTCEventDetail ertc_params) {
        if (ertc_params == null) {
            LogUtil.d(TAG, "submit ertc_params = null");
            return;
        }
        ertc_params.sessionId = EZDcLogManager.sessionId;
        ertc_params.userId = EZDcLogManager.userId;
        // The room id is copied only when set, so a null manager value leaves the detail's own
        // roomUuid untouched.
        if (null != EZDcLogManager.roomUuid) {
            ertc_params.roomUuid = EZDcLogManager.roomUuid;
        }

        try {
            EZDcLogPresenter.getInstance().baseSubmit(context, ertc_params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void submitEvent(Context context, String eventType, long ts, String errorCode, Object rtcStats) {
        ERTCEventDetail ertc_params = new ERTCEventDetail();
        ertc_params.eventType = eventType;
        ertc_params.elapseTime = ts;

        try {
            // Serialization sits inside the try, so a failing toJson skips submission and is
            // logged instead.
            ertc_params.rtcStats = GsonUtils.toJson(rtcStats);
            // Only the application context is passed on, so submission does not hold on to the
            // caller's context.
            submitEventDetail(context.getApplicationContext(), ertc_params);
        } catch (Exception ex) {
            LogUtil.printErrStackTrace(TAG, ex.fillInStackTrace());
        }
    }
}

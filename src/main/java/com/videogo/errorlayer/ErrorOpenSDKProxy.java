/*
 * Turns a module number and an error code into an ErrorInfo. It picks an ErrorLayer for the
 * module, lets that layer build and adjust the info, then copies the description, module code and
 * solution from a matching EZOpenSDK entry when one exists. A single shared instance comes from
 * getInstance.
 */
package com.videogo.errorlayer;

import android.text.TextUtils;

import com.videogo.exception.EZOpenSDKErrorInfo;
import com.videogo.exception.EZOpenSDKErrorManager;

/**
 * @ClassName: ErrorOpenSDKProxy
 * @Description: 错误处理逻辑 带错误码
 */
public class ErrorOpenSDKProxy extends ErrorProxy {
    private static ErrorOpenSDKProxy proxy;

    /**
     * The instance is created on the first call and returned on every later call.
     */
    public static ErrorOpenSDKProxy getInstance() {
        if (proxy == null) {
            proxy = new ErrorOpenSDKProxy();
        }
        return proxy;
    }

    @Override
    public ErrorInfo getErrorLayer(int module, int nErrorCode) {
        ErrorLayer layer = null;

        // Modules -1 and 1 both use WebErrorLayer; any module not listed leaves layer null, so the
        // method returns null.
        switch (module) {
            case -1:
                layer = new WebErrorLayer();
                break;
            case 50:
                layer = new NPCClientErrorLayer();
                break;
            case 2:
                layer = new InnerErrorLayer();
                break;
            case 31:
                layer = new StreamSdkErrorLayer();
                break;
            case 33:
                layer = new StreamCASErrorLayer();
                break;
            case 34:
                layer = new StreamRtspErrorLayer();
                break;
            case 32:
                layer = new StreamClientErrorLayer();
                break;
            case 1:
                layer = new WebErrorLayer();
                break;
            case 35:
                layer = new StreamTtsErrorLayer();
                break;
            case 36:
                layer = new StreamNewTtsErrorLayer();
                break;
            default:
                break;
        }
        if (null == layer)
            return null;
        ErrorInfo errorInfo = layer.getErrorInfo(nErrorCode);

        // checkTransf runs before the lookup, so the lookup uses whatever errorCode this step
        // leaves.
        layer.checkTransf(errorInfo);

        // 兼容EZOpenSDK错误码
        EZOpenSDKErrorInfo ezOpenSDKErrorInfo = EZOpenSDKErrorManager.getMamager()
                .getEZOpenSDKErrorInfo(String.valueOf(errorInfo.errorCode), module != -1);
        // The lookup's flag is false only for module -1, so -1 and 1 share a layer but may match
        // different entries.
        if (null != ezOpenSDKErrorInfo) {
            // An entry with an empty description changes none of the three fields, so the layer's
            // module code and solution stay.
            if (!TextUtils.isEmpty(ezOpenSDKErrorInfo.description)) {
                errorInfo.description = ezOpenSDKErrorInfo.description;
                errorInfo.moduleCode = ezOpenSDKErrorInfo.moduleCode;
                errorInfo.solution = ezOpenSDKErrorInfo.solution;
            }
        }

        return errorInfo;
    }

}

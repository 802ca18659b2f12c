/*
 * Holds the paths of the user encryption endpoints and two network helpers that use them.
 * initEncryption first loads a previously stored public key, then fetches a fresh one from
 * keyPath. DecryptUtil gets the new key only when the response succeeds with data; errors are
 * ignored, so the stored key stays in use. requestVerificationCode depends on that key: it
 * serializes the params to JSON, encrypts the string and posts it as the single field data to
 * smsCodePath.
 */
package com.bit.elevator.utils.user

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.bit.elevator.bean.user.EncryptionBean
import com.bit.elevator.bean.user.GetVerificationCodeParams
import com.bit.elevator.network.bean.ApiRes
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.utils.ToastUtil
import com.bit.elevator.utils.decrypt.DecryptUtil
import com.bit.elevator.utils.gson.GsonUtil

class UserUtil {
    companion object {
    const val signInPath: String = "/v1/user/encryption/signIn"

    const val registerPath: String = "/v1/user/encryption/maintenance/register"

    const val keyPath: String = "/v1/user/encryption/key"

    const val smsCodePath: String = "/v1/user/encryption/getSMSCode"

    const val signInSmsCodePath: String = "/v1/user/encryption/signIn/smsCode"

    fun initEncryption() {
        DecryptUtil.getInstance().loadStoredPublicKey()
        // The process-wide lifecycle owner is passed, so the request is not tied to any one
        // screen's lifecycle.
        HttpRequest.getInstance().get(
            ProcessLifecycleOwner.get(),
            keyPath,
            object : HttpResponse<ApiRes<EncryptionBean>>() {
                public override fun onSuccess(res: ApiRes<EncryptionBean>) {
                    if (res.isSuccess && res.getData() != null) {
                        DecryptUtil.getInstance().initPublicKey(res.getData()!!.publicKey)
                    }
                }

                public override fun onError(message: String?) {
                }

                public override fun onFinished() {
                }
            })
    }

    fun requestVerificationCode(owner: LifecycleOwner, params: GetVerificationCodeParams,
        callback: VerificationCallback) {
        val map: MutableMap<String?, String?> =
            mutableMapOf("data" to DecryptUtil.getInstance().encryptString(GsonUtil.toJson(params)))

        val url = smsCodePath
        HttpRequest.getInstance().postString(owner, url, map,
            object : HttpResponse<String?>() {
                public override fun onSuccess(res: String?) {
                    // The raw response string goes to the callback as is; on error only a toast is
                    // shown and the callback is never called.
                    callback.onResult(res)
                }

                public override fun onError(message: String?) {
                    ToastUtil.getInstance().showToast(message)
                }

                public override fun onFinished() {
                }
            })
    }

    }

    interface VerificationCallback {
        fun onResult(code: String?)
    }
}

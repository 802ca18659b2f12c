/*
 * Reply handler that SetupActivity.unregister passes with the revoke request. On a success body it
 * opens UnregisterActivity and finishes the settings screen; otherwise it shows the server
 * message.
 */
package com.bit.elevator.modle.personcenter.setup;

import android.content.Intent;

import com.bit.elevator.activity.UnregisterActivity;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.ToastUtil;

class SetupActivity$1 extends HttpResponse<String> {
    /**
     * Settings screen that sent the request; its context field is used to build the Intent.
     */
    public final SetupActivity this$0;

    public SetupActivity$1(final SetupActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(final String response) {
        if (NetworkUtil.getInstance().isSuccess(response)) {
            final Intent intent = new Intent(this.this$0.context, UnregisterActivity.class);
            this.this$0.startActivity(intent);
            this.this$0.finish();
        }
        else {
            ToastUtil.Companion.getInstance().showToast(NetworkUtil.getInstance().getMessage(response));
        }
    }

    @Override
    public void onError(final String error) {
    }

    @Override
    public void onFinished() {
    }
}

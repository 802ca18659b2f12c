/*
 * parseIntent reads the elevator id and type. initViews puts a SignalFragment for that type into
 * the content frame, sets polling and sends the first switch request. Each successful reply with a
 * nonzero data value schedules pollTask on the main handler, which sends the request again.
 * onDestroy cancels any pending send and, if polling, clears it and sends one last request with
 * operation false. polling is shared state: it is sent as the operation value and decides whether
 * a reply may schedule another round.
 */
package com.bit.elevator.modle.work.elevatorcontrol;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityStatisticsBinding;
import com.bit.elevator.modle.work.elevatorcontrol.fragment.SignalFragment;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 实时信号: asks the server to push the elevator's live signals (action 999102) while the screen is
 * open, and shows them in {@link SignalFragment}, which takes them from the RealTimeSignalEvent
 * that the push receiver posts. The title bar and content frame come from activity_statistics.
 */
public class RealTimeSignalActivity extends BaseBindingActivity<ActivityStatisticsBinding> {

    private static final String SWITCH_URL = "/v1/elevator/realTimeIotData/switch";
    private static final int ACTION_SIGNAL = 999102;

    public String elevatorId;
    /**
     * Default used when the intent has no usable "type" extra.
     */
    public int elevatorType = 1;
    public boolean polling;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a single field so removeCallbacks can cancel exactly the runnable that was posted.
     */
    private final Runnable pollTask = this::sendSwitchCommand;

    @NonNull
    @Override
    public ActivityStatisticsBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityStatisticsBinding.inflate(inflater);
    }

    @Override
    public void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        elevatorId = intent.getStringExtra("id");
        Bundle extras = intent.getExtras();
        // Reads the raw extra, so the type works whether it was put as a number or as text. For
        // example "2" gives 2, while "abc" leaves the value at 1.
        Object type = extras == null ? null : extras.get("type");
        if (type instanceof Number) {
            elevatorType = ((Number) type).intValue();
        } else if (type != null) {
            try {
                elevatorType = Integer.parseInt(type.toString());
            } catch (NumberFormatException ignored) {
                // keeps the elevator grids
            }
        }
    }

    @Override
    public void initViews() {
        binding.titleBarView.setTvTitleText("实时信号");
        binding.titleBarView.setLeftOnClickListener(v -> finish());
        // The fragment gets elevatorType, so parseIntent must run before initViews.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, SignalFragment.newInstance(elevatorType))
                .commit();
        // Set before the first send so the request carries operation true.
        polling = true;
        sendSwitchCommand();
    }

    /**
     * Turns the push on (or off once polling stops). While on, the server answers how many seconds
     * it keeps pushing; the request is sent again two seconds after that.
     */
    public final void sendSwitchCommand() {
        Map<String, Object> param = new HashMap<>();
        // True turns the push on; false is sent only from onDestroy.
        param.put("operation", polling);
        param.put("elevatorId", elevatorId);
        param.put("action", ACTION_SIGNAL);
        HttpRequest.getInstance().postString(this, SWITCH_URL, param, new HttpResponse<String>() {
            @Override
            public void onSuccess(String res) {
                // A reply that arrives after polling stopped or while finishing is dropped, so it
                // cannot schedule a send after onDestroy.
                if (!polling || isFinishing() || !NetworkUtil.getInstance().isSuccess(res)) {
                    return;
                }
                JsonObject json = new Gson().fromJson(res, JsonObject.class);
                if (json.has("data") && !json.get("data").isJsonNull()) {
                    int pollTime = json.get("data").getAsInt();
                    // A missing, null or 0 data value ends the cycle, and no further request is
                    // scheduled.
                    if (pollTime != 0) {
                        // For example, data 30 gives (30 + 2) × 1000 = 32000 ms.
                        handler.postDelayed(pollTask, (pollTime + 2) * 1000L);
                    }
                }
            }

            @Override
            public void onError(String message) {
                // An error only shows a toast and schedules nothing, so polling stops until the
                // screen is opened again.
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels any pending send first, so a queued "on" request cannot follow the final "off".
        handler.removeCallbacks(pollTask);
        if (polling) {
            polling = false;
            sendSwitchCommand();
        }
        super.onDestroy();
    }
}

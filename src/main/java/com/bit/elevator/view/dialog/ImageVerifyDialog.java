/*
 * Fetches a captcha image over HTTP for the business code given at construction and shows it, then
 * on confirm hands the captcha uuid and the typed code to the listener. onCreate wires close,
 * tap-to-refresh and confirm, then starts the first load. Each load runs on OkHttp's thread and
 * posts back to the main thread, where showImage stores the uuid from the response header and sets
 * the bitmap. uuid stays null until a load succeeds.
 */
package com.bit.elevator.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.PopupImageVerifyBinding;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Image check before an SMS code is sent: loads a captcha image for the business type (register,
 * reset password, change phone), and hands the captcha's uuid and the typed code to the listener.
 * Tapping the image loads a new one.
 */
public class ImageVerifyDialog extends CenterPopupView {

    public interface OnVerifyListener {
        void onVerify(String uuid, String code);
    }

    /**
     * Static, so every dialog instance shares one OkHttp client and its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String bizCode;
    private final OnVerifyListener listener;
    /**
     * enqueue callbacks run off the main thread, so view and toast work is posted through this
     * handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PopupImageVerifyBinding binding;
    /**
     * Set only by a showImage call that has a bitmap; confirm passes it as it is, so it is null if
     * no image has loaded yet.
     */
    private String uuid;

    public ImageVerifyDialog(@NonNull Context context, String bizCode, OnVerifyListener listener) {
        super(context);
        this.bizCode = bizCode;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_image_verify;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupImageVerifyBinding.bind(getPopupImplView());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.ivVerifyContent.setOnClickListener(v -> refreshImageCode());
        binding.tvButtonConfirm.setOnClickListener(v -> confirm());
        refreshImageCode();
    }

    private void confirm() {
        String code = binding.etVerifyContent.getText().toString().trim();
        // Input that is empty after trimming shows a toast and the listener is not called; confirm
        // never dismisses, so the dialog stays open either way.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.Companion.getInstance().showToast("请输入图形验证码");
            return;
        }
        if (listener != null) {
            listener.onVerify(uuid, code);
        }
    }

    /** Loads a new captcha image and clears the typed code. */
    public void refreshImageCode() {
        // Guards calls made before onCreate has bound the views, such as refreshVerifyImage from
        // outside.
        if (binding == null) {
            return;
        }
        binding.etVerifyContent.setText("");
        ConfigApi api = ConfigApi.getInstance();
        // The endpoint path's {biz} placeholder is replaced with bizCode, and the result is
        // appended to the base URL.
        String url = api.getBaseUrl() + api.captchaMessageCodeGet.replace("{biz}", bizCode);
        CLIENT.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> ToastUtil.Companion.getInstance().showToast("图形验证码获取失败"));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // try-with-resources closes the response body once bytes() has read it, or when
                // there is nothing to read.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body gives null bytes, and bytes that cannot
                    // be decoded give a null bitmap from decodeByteArray; showImage reports both
                    // as a failure.
                    byte[] bytes = response.isSuccessful() && body != null ? body.bytes() : null;
                    Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    // The uuid header is read even when the image failed, but showImage keeps it
                    // only together with a bitmap.
                    String newUuid = response.header("capuuid");
                    mainHandler.post(() -> showImage(bitmap, newUuid));
                }
            }
        });
    }

    public void refreshVerifyImage() {
        refreshImageCode();
    }

    private void showImage(Bitmap bitmap, String newUuid) {
        if (bitmap == null) {
            ToastUtil.Companion.getInstance().showToast("图形验证码获取失败");
            return;
        }
        uuid = newUuid;
        binding.ivVerifyContent.setImageBitmap(bitmap);
    }
}

/*
 * Lets the user approve or reject a part-replacement order, with a remark and a drawn signature.
 * On submit, the signature is saved to a fixed file and uploaded to a URL derived from that path,
 * with messageHandler passed to the upload call. On what 1 the handler calls submitAgree or
 * submitRefuse according to examineType, and these post the signature URL, order id and remark. A
 * draft of the choice and remark is kept per order by ExaminPartCacheUtils: restored in initView,
 * saved in onPause until a submit succeeds, and removed after success. Success, or response code
 * 6030006, also posts PartRecokeEvent and closes the screen.
 */
package com.bit.elevator.modle.work.renewalpart;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.aliyun.UploadPicturesUtils;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityExaminePartBinding;
import com.bit.elevator.lib.dialog.PromptDialog;
import com.bit.elevator.modle.work.bean.RenewalPartDetailsBean;
import com.bit.elevator.modle.work.beanpar.ExamineParCache;
import com.bit.elevator.modle.work.maintain.utils.MaintainOrderDetailUtil;
import com.bit.elevator.modle.work.renewalpart.eventbus.PartRecokeEvent;
import com.bit.elevator.modle.work.renewalpart.util.ExaminPartCacheUtils;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.UmShareUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ExaminePartActivity extends BaseBindingActivity<ActivityExaminePartBinding> {

    /**
     * 0 means agree and 1 means refuse, as set by onExamineTypeChanged or a restored draft; any
     * other value makes the handler submit nothing.
     */
    public int examineType;
    /**
     * Set before the upload starts, so the handler can send it once the upload reports back.
     */
    public String uploadedSignatureUrl;
    public String orderId, elevatorName;
    public PromptDialog promptDialog;
    /**
     * One fixed file shared by every submit, so each new signature overwrites the previous one.
     */
    public static final String signaturePath = AppConfig.get().getPATH_APP_SIGNATURE() + File.separator + "examinepart.png";
    /**
     * Non-null only when a draft existed for this order at initView, and onPause saves the draft
     * only in that case.
     */
    public ExamineParCache cache;
    /**
     * Set after a successful submit so onPause does not save again the draft that was just
     * removed.
     */
    public boolean submitted;


    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // what 0 carries an error text in obj, shown on the dialog; what 1 triggers the actual
            // approval request.
            switch (msg.what) {
                case 0:
                    String result = (String) msg.obj;
                    promptDialog.showError(result);
                    break;
                case 1:

                    // 上传成功
                    if (examineType==0){

                        // The remark is read when the upload reports back, not when submit was
                        // pressed, and it is sent untrimmed.
                        submitAgree(uploadedSignatureUrl,orderId, binding.etRemark.getText().toString());


                    }else if (examineType==1){
                        submitRefuse(uploadedSignatureUrl,orderId, binding.etRemark.getText().toString());
                    }

                    // Dismisses the loading dialog as soon as the request is sent, before its
                    // response arrives.
                    promptDialog.dismiss();
                    break;
            }

        }
    };

    @Override
    public void initView() {

        // Depends on orderId, which parseIntent fills, so parseIntent must run before initView.
        ExamineParCache examineParCache = ExaminPartCacheUtils.getInstance().getExamineParCache(orderId);
        cache = examineParCache;
        if (examineParCache!=null) {
            binding.etRemark.setText(examineParCache.getReply());
            examineType = examineParCache.getExamineType();
            // The radio buttons are checked before bindListeners attaches the change listener, so
            // restoring them does not call onExamineTypeChanged.
            switch (examineType) {

                case 0:
                    binding.rbAgree.setChecked(true);
                    break;
                case 1:
                    binding.rbRefuse.setChecked(true);
                    break;

            }
        }

        promptDialog = new PromptDialog(this);
        binding.titleBarView.setTvTitleText("配件审批");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        binding.titleBarView.setIvRightImage(R.drawable.share);
        binding.titleBarView.setRightOnClickListener(this::onShareClick);
        bindListeners();
    }

    @Override
    public void parseIntent(Intent intent) {
        if (intent != null) {

            orderId = intent.getStringExtra("order_id");
            elevatorName = intent.getStringExtra("elevator_name");
        }
    }

    private void bindListeners() {

        binding.btnClear.setOnClickListener(this::onClearSignatureClick);
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
        binding.radioGroup.setOnCheckedChangeListener(this::onExamineTypeChanged);


    }


    private void onBackClick(View v) {
        finish();

    }

    private void onShareClick(View v) {
        // The shared link points at the order's page by orderId and also serves as the share icon.
        String url = ConfigApi.getInstance().getBaseH5Url() + "/share/signature/index.html#/partsDetail?id=" + orderId + "&appid=YOUR_APP_ID";
        String title = "配件审批-" + elevatorName;
        String tagetUrl = url;
        String icon = tagetUrl;

        UmShareUtils.getInstance().showShareDialogSimple(getActivity(), tagetUrl, title, icon, 0, 8, 8, null);

    }
    private void onClearSignatureClick(View v) {
        binding.signature.clear();
    }

    private void onSubmitClick(View v) {

        String reply = binding.etRemark.getText().toString().trim();
        // A remark is mandatory only for refusal; whitespace alone counts as empty because it is
        // trimmed.
        if (binding.rbRefuse.isChecked()) {
            if (reply.isEmpty()) {
                ToastUtil.Companion.getInstance().showToast("请输入备注！");
                return;
            }
        }

        // A blank signature only shows a toast, and nothing is saved or uploaded.
        if (!binding.signature.isSign()) {
            ToastUtil.Companion.getInstance().showToast("请您签名！");
        } else {
            try {
                // If saving throws IOException, the stack trace is printed and no upload, dialog
                // or request follows.
                binding.signature.save(signaturePath);
                uploadedSignatureUrl = MaintainOrderDetailUtil.getInstance().ossUrlFor(signaturePath);
                UploadPicturesUtils.getInstance().uploadSilently(signaturePath, uploadedSignatureUrl, messageHandler);
                // The loading dialog opens after the upload call returns; it is closed by the
                // handler on success or replaced by the error on what 0.
                promptDialog.showLoading("上传图片中...");

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @NonNull
    @Override
    public ActivityExaminePartBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityExaminePartBinding.inflate(inflater);
    }


    /**
     * An id other than the two buttons leaves examineType unchanged.
     */
    public final void onExamineTypeChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_agree) {
            examineType = 0;
        } else if (checkedId == R.id.rb_refuse) {
            examineType = 1;
        }
    }


    /**
     * Posts the approval with the signature URL, order id and remark. On success it drops the
     * draft, announces PartRecokeEvent and closes the screen.
     */
    public final void submitAgree(String url, String id, String reply) {

        String path = ConfigApi.getInstance().unitReplaceAcceptReplace;
        Map<String, Object> params = new HashMap<>();
        params.put("customerAutograph", url);
        params.put("id", id);
        params.put("reply", reply);
        HttpRequest.getInstance().post(this, path, params, new HttpResponse<ApiRes<RenewalPartDetailsBean>>() {
            @Override
            public void onSuccess(ApiRes<RenewalPartDetailsBean> data) {

                if (data.isSuccess()) {
                    submitted = true;

                    ExaminPartCacheUtils.getInstance().removeExamineParCache(id);
                    ToastUtil.Companion.getInstance().showToast("提交成功");
                    EventBus.getDefault().post(new PartRecokeEvent(true));

                    finish();
                } else {
                    // This code also posts the event and closes the screen, but unlike success it
                    // leaves submitted false and keeps the draft, so onPause saves it again.
                    if (data.getCode() == 6030006) {// 维保端物业功能已被关闭，提交失败
                        ToastUtil.Companion.getInstance().showToast("维保端物业功能已被关闭，提交失败");
                        EventBus.getDefault().post(new PartRecokeEvent(true));
                        finish();
                    } else {
                        ToastUtil.Companion.getInstance().showToast(data.getMessage());
                    }
                }

            }

            @Override
            public void onError(String error) {
                // A network error keeps the screen open with submitted still false, so the draft
                // is kept on pause.
                ToastUtil.Companion.getInstance().showToast(error);
            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Same flow as submitAgree, sent to the rejection endpoint.
     */
    public final void submitRefuse(String url, String id, String reply) {

        String path = ConfigApi.getInstance().unitReplaceRejectReplace;
        Map<String, Object> params = new HashMap<>();
        params.put("customerAutograph", url);
        params.put("id", id);
        params.put("reply", reply);
        HttpRequest.getInstance().post(this, path, params, new HttpResponse<ApiRes<RenewalPartDetailsBean>>() {
            @Override
            public void onSuccess(ApiRes<RenewalPartDetailsBean> data) {

                if (data.isSuccess()) {
                    submitted = true;

                    ExaminPartCacheUtils.getInstance().removeExamineParCache(id);
                    ToastUtil.Companion.getInstance().showToast("提交成功");
                    EventBus.getDefault().post(new PartRecokeEvent(true));
                    finish();
                } else {

                    // Handled as in submitAgree: the screen closes but the draft is kept.
                    if (data.getCode() == 6030006) {// 维保端物业功能已被关闭，提交失败
                        ToastUtil.Companion.getInstance().showToast("维保端物业功能已被关闭，提交失败");
                        EventBus.getDefault().post(new PartRecokeEvent(true));
                        finish();
                    } else {
                        ToastUtil.Companion.getInstance().showToast(data.getMessage());
                    }
                }

            }

            @Override
            public void onError(String error) {
                ToastUtil.Companion.getInstance().showToast(error);
            }

            @Override
            public void onFinished() {

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards the result to the share utility, which the share dialog opened in onShareClick
        // relies on.
        UmShareUtils.getInstance().handleActivityResult(this, requestCode, resultCode, data);

    }


    @Override
    public void onPause() {
        super.onPause();
        // Stores the current choice and the untrimmed remark, overwriting any earlier draft for
        // this order id.
        if (!submitted && cache != null){
            cache.setExamineType(examineType);
            cache.setReply( binding.etRemark.getText().toString());
            ExaminPartCacheUtils.getInstance().saveExamineParCache(orderId,cache);
        }

    }
}

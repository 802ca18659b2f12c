/*
 * Collects a property representative's sign-off on a work order: a handwritten signature, a name,
 * quality and attitude star scores, preset evaluation tags and a free-text opinion. readIntent
 * picks the order mode (2, 3, 4 or 9 with a list of ids), initView restores any per-order draft,
 * and submitting first saves the signature to a local PNG, uploads it to its OSS path, then posts
 * the form to the endpoint chosen by mode. The upload result comes back through the Handler field,
 * which starts the network submit. Until a submit succeeds, onPause writes the draft back to the
 * per-order cache so reopening the screen resumes it.
 */
package com.bit.elevator.modle.work.sign;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.aliyun.UploadPicturesUtils;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivitySignaturePropertyBinding;
import com.bit.elevator.lib.dialog.PromptDialog;
import com.bit.elevator.lib.flowlayout.FlowLayout;
import com.bit.elevator.lib.flowlayout.TagAdapter;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.modle.work.bean.MaintainSignInBean;
import com.bit.elevator.modle.work.bean.SignPropertyCacheBean;
import com.bit.elevator.modle.work.beanpar.SignaturePropertyPar;
import com.bit.elevator.modle.work.maintain.eventbus.EventbusMaintainStatus;
import com.bit.elevator.modle.work.maintain.utils.MaintainOrderDetailUtil;
import com.bit.elevator.modle.work.repair.event.RepairListEvent;
import com.bit.elevator.modle.work.repair.event.RepairStatusEvent;
import com.bit.elevator.modle.work.sign.utils.SignPropertyUtil;
import com.bit.elevator.modle.work.yearcheck.event.EventbusYearCheck;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.InputMethodUtil;
import com.bit.elevator.utils.PreferenceUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.UmShareUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 物业签字界面
 */
public class SignaturePropertyActivity extends BaseBindingActivity<ActivitySignaturePropertyBinding> {

    /**
     * Key for the per-order draft cache and the id sent to the server in every mode except 9.
     */
    public String orderId;
    /**
     * Draft state for this order; after initView runs it is never null, because restoreCache
     * creates an empty one when nothing was stored.
     */
    public SignPropertyCacheBean cache;
    /**
     * Scores run from 1 to maxStars and start at full marks until restored or tapped.
     */
    public int qualityScore = 5;
    public int attitudeScore = 5;
    public int maxStars = 5;

    public PromptDialog loadingDialog;

    /**
     * Loaded from the service_evaluation string array; a tag's position in the flow layout is its
     * index here, which is how selected positions become text.
     */
    public String[] serviceEvaluations = null;

    /**
     * Set only after a successful submit; it stops onPause from writing the draft back after the
     * cache entry was removed.
     */
    public boolean signed = false;

    /**
     * 2, 3, 4 and 9 select the share link, the submit endpoint and the event posted; readIntent
     * falls back to 1, which none of them match.
     */
    public int orderType;

    /**
     * Read only when orderType is 3; elsewhere it keeps the int default 0.
     */
    public int renovateFlag;

    /**
     * Present only in mode 9, where it replaces orderId in the batch request.
     */
    public ArrayList<String> orderIds;
    public String elevatorName;

    /**
     * Runs after the input listeners are attached, so the restored opinion updates the length
     * counter and the tag adapter exists before the saved selection is applied.
     */
    private void restoreCache() {
        if (cache != null) {
            qualityScore = cache.getQualityScore();
            attitudeScore = cache.getAttitudeScore();
            binding.etInput.setText(cache.getCustomerOpinion());
            // The saved paths move into the fields while the cache copies are blanked, so the
            // first submit after reopening saves and names a fresh signature file.
            ossPath = cache.getOssPath();
            localPath = cache.getLocalPath();
            cache.setLocalPath("");
            cache.setOssPath("");
            // Drafts saved before any tag selection may hold no list, so the selection is applied
            // only when one exists.
            if (cache.getSelectPoistion() != null) {
                binding.flowLayout.setSelectedList(cache.getSelectPoistion());
            }
        } else {
            cache = new SignPropertyCacheBean();
        }
    }

    @Override
    public void readIntent(Intent intent) {
        orderId = intent.getStringExtra("order_id");
        orderType = intent.getIntExtra("order_type", 1);
        elevatorName = intent.getStringExtra("elevator_name");
        if (orderType == 3) {
            renovateFlag = intent.getIntExtra("renovateFlag", -1);
            status = intent.getIntExtra("status", -1);
        }
        if (orderType == 9) {
            // A mode-9 launch without the orderId list throws here instead of failing later in the
            // batch submit.
            orderIds = new ArrayList<>(Objects.requireNonNull(intent.getStringArrayListExtra("orderId")));
        }

    }

    /**
     * Annual inspection state from the intent; the value 5 sends a type-3 order to the confirm
     * endpoint and marks its success event with status 5.
     */
    public int status;

    @NotNull
    @Override
    public ActivitySignaturePropertyBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivitySignaturePropertyBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        ActivityManager.addActivity(this);
        cache = SignPropertyUtil.getInstance().getPropertyCache(orderId);
        binding.titleBarView.setTvTitleText("物业签名");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        // Batch mode has no single order to link to, so the share button is shown only for other
        // modes.
        if (orderType != 9) {
            binding.titleBarView.setIvRightImage(R.drawable.share);
            binding.titleBarView.setRightOnClickListener(this::onShareClick);
        }

        loadingDialog = new PromptDialog(this);
        // Submit stays disabled until the signature view reports through its sign listener that
        // something was drawn.
        binding.tvSubmit.setEnabled(false);

        initInputListeners();
        restoreCache();
        initStars();

        binding.signature.setSignListener(this::updateSubmitEnabled);
        binding.etPropertyName.setOnEditorActionListener(this::onEditorAction);
        binding.btnClear.setOnClickListener(this::onClearSignClick);
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Uses the same URL as both link and share target; modes without a case give an empty URL and
     * title.
     */
    private void onShareClick(View v) {
        String shareUrl = buildShareUrl(orderType, this.orderId);
        String shareTitle = buildShareTitle(orderType, this.elevatorName);
        UmShareUtils.getInstance().showShareDialog(getActivity(), shareUrl, shareTitle, shareUrl, 0, 8, 8, 0, null);
    }

    /**
     * Example: mode 4 with order "A1" gives the base H5 URL plus
     * "/share/signature/index.html#/repairDetail?id=A1&appid=" and the app id; any mode but 2, 3
     * or 4 returns an empty string.
     */
    public final String buildShareUrl(int orderType, String orderId) {
        switch (orderType) {
            case 2: // 保养
                return ConfigApi.getInstance().getBaseH5Url() + "/share/signature/index.html#/maintainDetail?id=" + orderId + "&appid=" + "YOUR_APP_ID";
            case 4: // 急修
                return ConfigApi.getInstance().getBaseH5Url() + "/share/signature/index.html#/repairDetail?id=" + orderId + "&appid=" + "YOUR_APP_ID";
            case 3: // 年检
                return ConfigApi.getInstance().getBaseH5Url() + "/share/signature/index.html#/annualDetail?id=" + orderId + "&appid=" + "YOUR_APP_ID";
            default:
                return "";
        }
    }

    /**
     * The title is a fixed prefix per mode followed by the elevator name from the intent.
     */
    public final String buildShareTitle(int orderType, String elevatorName) {
        switch (orderType) {
            case 2: // 保养
                return "物业签名-保养-" + elevatorName;
            case 3: // 年检
                return "物业签名-年检-" + elevatorName;
            case 4: // 急修
                return "物业签名-急修-" + elevatorName;
            default:
                return "";
        }
    }

    /**
     * Blanking both cached paths makes the next submit save and name a new file instead of reusing
     * the old upload, and it swaps the static signature image back to the drawing pad.
     */
    private void onClearSignClick(View v) {
        binding.signature.clear();
        binding.signature.setSign(false);
        cache.setLocalPath("");
        cache.setOssPath("");
        binding.ivSignLocal.setVisibility(View.GONE);
        binding.signature.setVisibility(View.VISIBLE);
    }

    private void onSubmitClick(View v) {
        uploadAndSubmit();
    }

    /**
     * Wires the opinion length counter and the evaluation tags; it must run before restoreCache
     * applies a saved tag selection.
     */
    public final void initInputListeners() {
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters against a 200 limit only for display, for example 37 typed
                // characters show "37/200".
                binding.tvLength.setText(s == null ? "0/200" : s.length() + "/200");
            }
        });

        serviceEvaluations = getResources().getStringArray(R.array.service_evaluation);
        binding.flowLayout.setAdapter(new TagAdapter<String>(Arrays.asList(serviceEvaluations)) {

            @Override
            public View getView(FlowLayout parent, int position, String repairEvaluation) {
                TextView textView = (TextView) LayoutInflater.from(SignaturePropertyActivity.this)
                        .inflate(R.layout.flow_layout_service_evaluation, binding.flowLayout, false);
                textView.setText(repairEvaluation);
                return textView;
            }
        });

        // Returning true consumes the tap; the tag selection itself is read later through
        // getSelectedList.
        binding.flowLayout.setOnTagClickListener((view, position, parent) -> true);
    }

    /**
     * Draws both rows with the current scores and hooks the taps that change them.
     */
    public final void initStars() {
        binding.starsViewQuality.setStars(qualityScore, maxStars);
        binding.starsViewServer.setStars(attitudeScore, maxStars);
        // The attitude row's size is the 27 dp pixel size scaled by a stored "test_size" ratio
        // defaulting to 1; for example 81 px at ratio 1.5 truncates 121.5 to 121 px, while the
        // quality row always uses 27 dp.
        final float sizeRatio = PreferenceUtils.get().getFloat("test_size", 1);
        binding.starsViewQuality.setStarSizeDp(this, 27, 27);
        binding.starsViewServer.setStarSize((int) (SizeUtils.dp2px(27) * sizeRatio), (int) (SizeUtils.dp2px(27) * sizeRatio));

        binding.starsViewQuality.setPadding(8, 8, 8, 8);
        binding.starsViewServer.setPadding(8, 8, 8, 8);

        binding.starsViewQuality.setOnMyItemClickListener(this::onQualityStarClick);
        binding.starsViewServer.setOnMyItemClickListener(this::onAttitudeStarClick);
    }

    /**
     * Hides the keyboard when the name field's Done key is pressed and reports the event consumed;
     * other actions fall through to default handling.
     */
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodUtil.hideSoftInput(getActivity());
            return true;
        }
        return false;
    }

    /**
     * pos is zero-based, so tapping the third star gives pos 2 and a score of 3, both redrawn and
     * stored for submit.
     */
    public final void onQualityStarClick(View view, int pos) {
        binding.starsViewQuality.setStars(pos + 1, maxStars);
        qualityScore = pos + 1;
    }

    public final void onAttitudeStarClick(View view, int pos) {
        binding.starsViewServer.setStars(pos + 1, maxStars);
        attitudeScore = pos + 1;
    }

    /**
     * Called by the signature view whenever its signed state changes.
     */
    public final void updateSubmitEnabled(boolean hasSign) {
        binding.tvSubmit.setEnabled(hasSign);
    }

    /**
     * Built in uploadAndSubmit and read by the handler after the upload finishes, so it must be
     * set before the upload starts.
     */
    public String customerOpinion;


    /**
     * The current time in milliseconds makes each saved signature file name distinct inside the
     * app's signature directory.
     */
    private String getSignatureName(){
        return AppConfig.get().getPATH_APP_SIGNATURE()+File.separator +
                "property_" + System.currentTimeMillis()+".png";
    }

    /**
     * Validates, builds the opinion, saves the signature and starts the upload; the network submit
     * happens only when the handler receives the upload result.
     */
    public final void uploadAndSubmit() {
        // An empty or blank name stops the submit, and the field's hint text doubles as the prompt
        // shown.
        if (TextUtils.isEmpty(binding.etPropertyName.getText().toString().trim())) {
            ToastUtil.Companion.getInstance().show(binding.etPropertyName.getHint().toString());
            return;
        }
        // 本人评价
        customerOpinion = binding.etInput.getText().toString().trim();

        // 服务评价
        Set<Integer> selectedList = binding.flowLayout.getSelectedList();
        // Selected tags are joined with full-width commas, the trailing comma is dropped, and the
        // typed text follows with no separator; tags 0 and 2 plus "good" give tag0 + "，" + tag2 +
        // "good", in the order the selected set iterates.
        if (!selectedList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Integer integer : selectedList) {
                builder.append(serviceEvaluations[integer]).append("，");
            }
            if (builder.length() > 0) {
                customerOpinion = builder.toString().substring(0, builder.length() - 1) + customerOpinion;
            }
        }
        // The opinion is already built at this point, but nothing is sent unless the signature
        // view reports a drawing.
        if (!binding.signature.isSign()) {
            ToastUtil.Companion.getInstance().show("请完成签名");
            return;
        }
        try {
            loadingDialog.showLoading("上传图片中...");
            // A signature already saved earlier in this session, with both paths cached, is
            // uploaded again under the same paths instead of being written a second time.
            if (!TextUtils.isEmpty(cache.getLocalPath()) && !TextUtils.isEmpty(cache.getOssPath())) {
                ossPath = cache.getOssPath();
                localPath = cache.getLocalPath();
            } else {
                localPath = getSignatureName();
                // Writing the PNG can throw IOException, which skips the cache updates below and
                // shows a save error instead of uploading.
                binding.signature.save(localPath);
                cache.setLocalPath(localPath);
                // The remote object path is derived from the local file path and cached beside it
                // so a retry targets the same object.
                ossPath = MaintainOrderDetailUtil.getInstance().ossUrlFor(localPath);
                cache.setOssPath(ossPath);
            }

        } catch (IOException e) {
            loadingDialog.showError("签名保存失败");
            return;
        }

        // This handler receives the upload result; localPath and ossPath must already be set
        // because the handler reads ossPath later.
        UploadPicturesUtils.getInstance().uploadSilently(localPath, ossPath, handler);
    }


    public String ossPath;
    public String localPath;

    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NotNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // what 0 carries an error string in obj, which replaces the loading dialog's
                // content.
                case 0:
                    String msgStr = (String) msg.obj;
                    loadingDialog.showError(msgStr);
                    break;
                // what 1 means the upload finished, so the single uploaded path becomes the image
                // list for the submit.
                case 1:
                    loadingDialog.dismiss();
                    List<String> images = new ArrayList<>();
                    images.add(ossPath);
                    switch (orderType) {
                        case 2:
                            submitSignature(orderId, images, orderType, qualityScore, attitudeScore, customerOpinion);
                            break;
                        case 3:
                            // Annual inspection orders with status 5 or renovateFlag 0 go to the
                            // confirm endpoint, renovateFlag 1 goes to the reconfirm endpoint, and
                            // any other combination sends nothing.
                            if (status == 5) {
                                SignaturePropertyActivity.this.submitYearCheckSignature(orderId, images, orderType, qualityScore, attitudeScore, customerOpinion);
                            } else if (renovateFlag == 0) {
                                SignaturePropertyActivity.this.submitYearCheckSignature(orderId, images, orderType, qualityScore, attitudeScore, customerOpinion);
                            } else if (renovateFlag == 1) {
                                SignaturePropertyActivity.this.submitRenovateSignature(orderId, images, orderType, qualityScore, attitudeScore, customerOpinion);
                            }

                            break;
                        case 4:
                            // The repair endpoint takes the OSS path as a single string rather
                            // than a list.
                            submitRepairSignature(orderId, ossPath, qualityScore, attitudeScore, customerOpinion);
                            break;
                        // Batch mode shares the maintenance submit, which switches to orderIds and
                        // the batch endpoint when type is 9.
                        case 9:
                            submitSignature(orderId, images, orderType, qualityScore, attitudeScore, customerOpinion);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Sends the repair sign-off as a flat key-value map; insteadconfirm is fixed at 1 and the
     * typed name is read again from the view.
     */
    public final void submitRepairSignature(String orderId, String imgPath, int qualityScore, int attitudeScore, String customerOpinion) {
        String userName = binding.etPropertyName.getText().toString().trim();//用户名称

        // 急修参数
        Map<String, Object> params = new HashMap<>();
        params.put("attitudeScore", attitudeScore);
        params.put("customerOpinion", customerOpinion);
        params.put("qualityScore", qualityScore);
        params.put("insteadconfirm", 1);
        params.put("signPic", imgPath);
        params.put("sourceId", orderId);
        params.put("userName", userName);

        String url = ConfigApi.getInstance().declareConfirmEndRepair;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<MaintainSignInBean>>() {
            @Override
            public void onSuccess(ApiRes<MaintainSignInBean> data) {
                // Success needs both a success flag and a non-null data body; then the draft is
                // deleted, repair lists are told to refresh, and a status 8 event names this
                // order.
                if (data.isSuccess() && data.getData() != null) {
                    signed = true;
                    SignPropertyUtil.getInstance().removePropertyCache(orderId);
                    ToastUtil.Companion.getInstance().show("签名成功");
                    EventBus.getDefault().post(new RepairListEvent(true));
                    EventBus.getDefault().post(new RepairStatusEvent(true, orderId, 8));
                    finish();
                } else if (data.getCode() == 6030004) {// 返回状态变化
                    ToastUtil.Companion.getInstance().show(getResources().getString(R.string.order_sign_status_change));
                    EventBus.getDefault().post(new RepairListEvent(true));
                    // Closing after 1000 ms leaves the toast visible before the screen goes away.
                    new Handler().postDelayed(ActivityManager::finishCurrentActivity, 1000);
                } else if (data.getCode() == 6030006) {//功能被关闭
                    ToastUtil.Companion.getInstance().show("维保端物业功能已被关闭，提交失败");
                    EventBus.getDefault().post(new RepairListEvent(true));
                    // The repair list still refreshes when the submit is refused, before the
                    // screen closes.
                    finish();
                } else {
                    ToastUtil.Companion.getInstance().show(data.getMessage());
                }
            }

            @Override
            public void onError(@NotNull String msg) {
                ToastUtil.Companion.getInstance().show(msg);
            }

            @Override
            public void onFinished() {
            }
        });
    }


    /**
     * Posts the annual inspection confirmation; unlike the repair and maintenance submits it sends
     * no userName, and the comment type is the order type, 3.
     */
    public final void submitYearCheckSignature(String orderId, List<String> images, int orderType, int qualityScore, int attitudeScore, String customerOpinion) {
        final SignaturePropertyPar par = new SignaturePropertyPar();
        par.setOrderId(orderId);
        par.setCustomerAutograph(images);
        par.setInsteadconfirm(1);
        final SignaturePropertyPar.Comment comment = new SignaturePropertyPar.Comment();
        comment.setCommentType(orderType);
        comment.setQualityScore(qualityScore);
        comment.setAttitudeScore(attitudeScore);
        comment.setCustomerOpinion(customerOpinion);
        par.setComment(comment);

        String url = ConfigApi.getInstance().annualExamineConfirm;
        HttpRequest.getInstance().post(this, url, par, new HttpResponse<ApiRes<MaintainSignInBean>>() {
            @Override
            public void onSuccess(ApiRes<MaintainSignInBean> data) {
                if (data.isSuccess() && data.getData() != null) {
                    signed = true;
                    SignPropertyUtil.getInstance().removePropertyCache(orderId);
                    ToastUtil.Companion.getInstance().show("签名成功");
                    // The success event carries status 5 when the order arrived with status 5 and
                    // status 7 otherwise, always with from set to 1.
                    if (status == 5) {
                        EventbusYearCheck eventbusYearCheck = new EventbusYearCheck();
                        eventbusYearCheck.setSuccess(true);
                        eventbusYearCheck.setId(orderId);
                        eventbusYearCheck.setStatus(5);
                        eventbusYearCheck.setFrom(1);
                        EventBus.getDefault().post(eventbusYearCheck);
                    } else {
                        EventbusYearCheck eventbusYearCheck = new EventbusYearCheck();
                        eventbusYearCheck.setSuccess(true);
                        eventbusYearCheck.setId(orderId);
                        eventbusYearCheck.setStatus(7);
                        eventbusYearCheck.setFrom(1);
                        EventBus.getDefault().post(eventbusYearCheck);
                    }

                    finish();
                } else if (data.getCode() == 6030004) {// 返回状态变化
                    ToastUtil.Companion.getInstance().show(getResources().getString(R.string.order_sign_status_change));
                    // Both refusal codes post an event with status -1 for this order so listeners
                    // can reload it.
                    EventBus.getDefault().post(new EventbusYearCheck(true, orderId, -1));
                    new Handler().postDelayed(ActivityManager::finishCurrentActivity, 1000);
                } else if (data.getCode() == 6030006) {//功能被关闭
                    ToastUtil.Companion.getInstance().show("维保端物业功能已被关闭，提交失败");
                    EventBus.getDefault().post(new EventbusYearCheck(true, orderId, -1));
                    finish();
                } else {
                    ToastUtil.Companion.getInstance().show(data.getMessage());
                }
            }

            @Override
            public void onError(@NotNull String msg) {
                ToastUtil.Companion.getInstance().show(msg);
            }

            @Override
            public void onFinished() {
            }
        });

    }

    /**
     * Same request body as the annual confirm but posted to the reconfirm endpoint, and a success
     * always reports status 7.
     */
    public final void submitRenovateSignature(String orderId, List<String> images, int orderType, int qualityScore, int attitudeScore, String customerOpinion) {
        final SignaturePropertyPar par = new SignaturePropertyPar();
        par.setOrderId(orderId);
        par.setCustomerAutograph(images);
        par.setInsteadconfirm(1);
        final SignaturePropertyPar.Comment comment = new SignaturePropertyPar.Comment();
        comment.setCommentType(orderType);
        comment.setQualityScore(qualityScore);
        comment.setAttitudeScore(attitudeScore);
        comment.setCustomerOpinion(customerOpinion);
        par.setComment(comment);

        String url = ConfigApi.getInstance().annualExamineReconfirm;
        HttpRequest.getInstance().post(this, url, par, new HttpResponse<ApiRes<MaintainSignInBean>>() {
            @Override
            public void onSuccess(ApiRes<MaintainSignInBean> data) {
                if (data.isSuccess() && data.getData() != null) {
                    signed = true;
                    SignPropertyUtil.getInstance().removePropertyCache(orderId);
                    ToastUtil.Companion.getInstance().show("签名成功");
                    EventbusYearCheck eventbusYearCheck = new EventbusYearCheck();
                    eventbusYearCheck.setSuccess(true);
                    eventbusYearCheck.setId(orderId);
                    eventbusYearCheck.setStatus(7);
                    eventbusYearCheck.setFrom(1);
                    EventBus.getDefault().post(eventbusYearCheck);
                    finish();
                } else if (data.getCode() == 6030004) {// 返回状态变化
                    ToastUtil.Companion.getInstance().show(getResources().getString(R.string.order_sign_status_change));
                    EventBus.getDefault().post(new EventbusYearCheck(true, orderId, -1));
                    new Handler().postDelayed(ActivityManager::finishCurrentActivity, 1000);
                } else if (data.getCode() == 6030006) {//功能被关闭
                    ToastUtil.Companion.getInstance().show("维保端物业功能已被关闭，提交失败");
                    EventBus.getDefault().post(new EventbusYearCheck(true, orderId, -1));
                    finish();
                } else {
                    ToastUtil.Companion.getInstance().show(data.getMessage());
                }
            }

            @Override
            public void onError(@NotNull String msg) {
                ToastUtil.Companion.getInstance().show(msg);
            }

            @Override
            public void onFinished() {
            }
        });
    }


    /**
     * Handles single maintenance (type 2) and batch (type 9); the reply is read as a raw string
     * and parsed by NetworkUtil rather than through ApiRes.
     */
    public final void submitSignature(String orderId, List<String> images, int type, int qualityScore, int attitudeScore, String customerOpinion) {
        String userName = binding.etPropertyName.getText().toString().trim();//用户名称

        final SignaturePropertyPar par = new SignaturePropertyPar();

        // A batch request identifies its orders only by the list from the intent; a single one
        // only by orderId.
        if (type != 9) {
            par.setOrderId(orderId);
        } else {
            par.setOrderIds(orderIds);
        }

        par.setUserName(userName);
        par.setCustomerAutograph(images);
        par.setInsteadconfirm(1);
        final SignaturePropertyPar.Comment comment = new SignaturePropertyPar.Comment();
        // Batch sign-offs are recorded with comment type 2, the same as a single maintenance
        // order.
        comment.setCommentType(type == 9 ? 2 : type);
        comment.setQualityScore(qualityScore);
        comment.setAttitudeScore(attitudeScore);
        comment.setCustomerOpinion(customerOpinion);
        par.setComment(comment);

        // Type 9 selects the batch confirm endpoint; everything else goes to the single confirm
        // endpoint.
        String url = type == 9 ? ConfigApi.getInstance().maintenanceBatchConfirm : ConfigApi.getInstance().maintenanceConfirm;
        HttpRequest.getInstance().postString(this, url, par, new HttpResponse<String>() {
            @Override
            public void onSuccess(@NotNull String s) {
                if (NetworkUtil.getInstance().isSuccess(s)) {
                    signed = true;
                    // A batch success posts no status event and removes no cache entry, since
                    // batch drafts are never stored.
                    if (type != 9) {
                        EventBus.getDefault().post(new EventbusMaintainStatus(true, orderId, 4));
                        SignPropertyUtil.getInstance().removePropertyCache(orderId);
                    }
                    ToastUtil.Companion.getInstance().show("签名成功");
                    finish();
                } else {
                    int code = NetworkUtil.getInstance().getCode(s);
                    if (code == 6030004) {// 返回状态变化
                        ToastUtil.Companion.getInstance().show(getResources().getString(R.string.order_sign_status_change));
                        // Waits 1000 ms before finishing so the status-change toast can be read.
                        new Handler().postDelayed(() -> closeActivity(), 1000);
                    } else if (code == 6030006) {//功能被关闭
                        ToastUtil.Companion.getInstance().show("维保端物业功能已被关闭，提交失败");
                        finish();
                    } else {
                        ToastUtil.Companion.getInstance().show(NetworkUtil.getInstance().getMessage(s));
                    }
                }
            }

            @Override
            public void onError(@NotNull String message) {
                ToastUtil.Companion.getInstance().show(message);
            }

            @Override
            public void onFinished() {
            }

            private void closeActivity() {
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        if (!signed) {
            cache.setAttitudeScore(attitudeScore);
            cache.setQualityScore(qualityScore);
            cache.setCustomerOpinion(binding.etInput.getText().toString());
            cache.setSelectPoistion(binding.flowLayout.getSelectedList());
            // Batch mode has no single key, so its draft lives only in memory and is lost when the
            // screen closes.
            if (orderType != 9) {
                SignPropertyUtil.getInstance().putPropertyCache(orderId, cache);
            }

        }
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UmShareUtils.getInstance().handleActivityResult(this, requestCode, resultCode, data);
    }

}

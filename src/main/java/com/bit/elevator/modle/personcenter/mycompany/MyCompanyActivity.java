/*
 * Shows a company profile with its name, logo, registration time, contact and an introduction that
 * can be collapsed. initViews starts the network request and registers a pre-draw listener; a
 * successful response fills the views and is cached, and a later failed response falls back to
 * that cache. After layout the introduction is measured once and cut to three lines. A tap on the
 * arrow runs a background thread that posts one line count per step to a main-thread Handler,
 * which grows or shrinks the text. Tapping the contact phone opens a dialog whose confirm button
 * passes the number to the dialer.
 */
package com.bit.elevator.modle.personcenter.mycompany;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.bean.personcenter.CompanyInfoBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.databinding.ActivityMyCompanyBinding;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.google.gson.Gson;
import com.meltatro.dialoglibraries.dialog.DialogCreate;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * description : 我的公司信息
 */
public class MyCompanyActivity extends BaseBindingActivity<ActivityMyCompanyBinding> {

    /**
     * Line count of the collapsed introduction; it is also where the collapse animation stops and
     * the down icon returns.
     */
    public static final int COLLAPSED_LINES = 3;    // 折叠时显示的行数
    public static final int MAX_LINES_LIMIT = 20;

    /**
     * Set by measureLines from the laid-out text; startAnimation uses it as the expanded end point
     * and the collapse start point.
     */
    public int fullLineCount;                       // 实际行数（动态测量）
    public boolean linesMeasured = false;           // 是否已完成测量（只测量一次）
    /**
     * The animation thread flips this when it starts, so it reflects the direction of the latest
     * tap, not whether that animation has finished.
     */
    public boolean isExpanding = false;             // 是否处于展开状态

    /**
     * Last loaded profile, from the network or the local cache; the contact dialog reads its phone
     * from here.
     */
    public CompanyInfoBean companyInfo;
    public DialogCreate contactDialog;

    /**
     * Each tap interrupts the thread held here before replacing it with a new one.
     */
    public Thread animThread;

    @Override
    @NotNull
    public ActivityMyCompanyBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityMyCompanyBinding.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    private void setViewDate(final CompanyInfoBean companyInfoBean) {
        if (companyInfoBean == null) return;
        if (!TextUtils.isEmpty(companyInfoBean.getBriefIntroduction())) {
            binding.tvCompanyDetails.setText(companyInfoBean.getBriefIntroduction());
            binding.tvCompanyDetails.setVisibility(View.VISIBLE);
        } else {
            binding.tvCompanyDetails.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(companyInfoBean.getLogoPath())) {
            GlideUtils.loadImage(companyInfoBean.getLogoPath(), binding.ivLogo);
        } else {
            binding.ivLogo.setImageResource(R.mipmap.ic_launcher);
        }
        binding.tvCompanyName.setText(companyInfoBean.getName());
        String time;
        if (companyInfoBean.getRegisteredTime() != null) {
            time = "注册时间：" + TimeUtils.formatDate(companyInfoBean.getRegisteredTime());
            binding.tvTime.setText(time);
        } else {
            binding.tvTime.setText("注册时间：");
        }
        binding.tvContentName.setText(companyInfoBean.getContactName());
        binding.tvContentPhone.setText(companyInfoBean.getContactPhone());
    }

    private void getCompanyInfo() {
        // Empty parameter map used both to save and to look up the cache entry, so both sides
        // describe the request the same way.
        Map<String, Object> map = new HashMap<>();
        String url = ConfigApi.getInstance().myCompany;
        HttpRequest.getInstance().get(MyCompanyActivity.this, url, new HttpResponse<ApiRes<CompanyInfoBean>>() {
            @Override
            public void onSuccess(ApiRes<CompanyInfoBean> companyInfoBeanApiRes) {
                // Outcomes in order: success with data shows it and caches it, success with null
                // data changes nothing, code 6010004 only shows the server message, and any other
                // failed response shows the last cached profile.
                if (companyInfoBeanApiRes.isSuccess()) {
                    if (companyInfoBeanApiRes.getData() != null) {
                        companyInfo = companyInfoBeanApiRes.getData();
                        setViewDate(companyInfo);
                        //保存json数据到本地
                        Gson gson = new Gson();
                        String jsonData = gson.toJson(companyInfoBeanApiRes.getData());
                        // Stores the response data as JSON under the company info key, together
                        // with the request map and two long values passed to the constructor.
                        NetworkDataCacheBean networkDataCacheBean = new NetworkDataCacheBean(ConfigCache.getInstance().getCompanyInfoKey(),
                                map, jsonData, 5000L, 86400000L);
                        networkDataCacheBean.save();
                    }
                } else if (companyInfoBeanApiRes.getCode() == 6010004) {
                    ToastUtil.Companion.getInstance().showToast(companyInfoBeanApiRes.getMessage());
                } else {
                    //读取本地数据
                    NetworkDataCacheBean networkDataCacheBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getCompanyInfoKey(), map);
                    if (networkDataCacheBean != null) {
                        Gson gson = new Gson();
                        companyInfo = gson.fromJson(networkDataCacheBean.getJsonData(), CompanyInfoBean.class);
                    }
                    if (networkDataCacheBean != null) {
                        setViewDate(companyInfo);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // A transport error only shows a toast; unlike a failed response, it does not read
                // the cache.
                ToastUtil.Companion.getInstance().showToast(error);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 测量总行数：组件布局完成后，测出公司简介内容有多少行。
     * <p>
     * 如果组件布局未完成，无法通过TextView.getLineCount()方法获得到内容的行数。
     * 此方法会在视图树绘制前回调的OnPreDrawListener()中调用来测量只量一次。
     * 测量结果会保存在fullLineCount变量中，后续动画依赖此值。
     */
    public final boolean measureLines() {
        // Returning true every time lets each draw go ahead; once measured, later passes return at
        // once.
        if (linesMeasured) return true;
        // A zero count means the text is empty or not laid out yet, so nothing is marked and the
        // check runs again on the next pre-draw pass.
        if (binding.tvCompanyDetails.getLineCount() == 0) {
            return true;
        }
        fullLineCount = binding.tvCompanyDetails.getLineCount();
        //初始显示3行
        binding.tvCompanyDetails.setMaxLines(COLLAPSED_LINES);
        linesMeasured = true;

        //通过比较行数与预设值，决定是否显示展开／收起图标
        if (fullLineCount <= COLLAPSED_LINES) {
            binding.ivTextMore.setVisibility(View.GONE);
        } else {
            binding.ivTextMore.setVisibility(View.VISIBLE);
        }
        return true;
    }

    @Override
    public void initViews() {
        getCompanyInfo();
        binding.titleBarView.setLayoutTitleBg(R.color.company_bg);
        binding.titleBarView.setLeftImage(R.drawable.ic_return_white);
        binding.titleBarView.setLeftOnClickListener(MyCompanyActivity.this::onBackClick);
        binding.tvCompanyDetails.getViewTreeObserver().addOnPreDrawListener(this::measureLines);
        binding.ivTextMore.setOnClickListener(MyCompanyActivity.this::onMoreClick);
        binding.tvContentPhone.setOnClickListener(MyCompanyActivity.this::showContactDialog);
    }

    @Override
    public void onDestroy() {
        // The dialog exists only after the phone was tapped; dismissing it here keeps its window
        // from outliving the activity.
        if (contactDialog != null) {
            contactDialog.dismiss();
        }
        super.onDestroy();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onMoreClick(View view) {
        startAnimation();
    }

    public final void showContactDialog(View view) {
        // Nothing opens until the profile has loaded with a non-empty phone; each tap builds a new
        // dialog and replaces the field.
        if (companyInfo != null && !TextUtils.isEmpty(companyInfo.getContactPhone())) {
            String phone = companyInfo.getContactPhone();
            contactDialog = new DialogCreate.Builder(MyCompanyActivity.this)
                    .setLayoutId(R.layout.dialog_contact_phone)
                    .setShowClose(false)
                    .setDateInterface(v -> {
                        bindDialogView(phone, v);
                    })
                    .build();
            contactDialog.showSingle();
        }
    }

    public final void bindDialogView(String phone, View view) {
        TextView tvMsg = view.findViewById(R.id.tv_dialog_msg);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvMsg.setText(phone);
        tvConfirm.setOnClickListener(v -> callPhone(phone, v));
        tvCancel.setOnClickListener(this::dismissDialog);
    }

    public final void dismissDialog(View view) {
        contactDialog.dismiss();
    }

    public final void callPhone(String phone, View view) {
        if (!TextUtils.isEmpty(phone)) {
            // ACTION_DIAL opens the dialer with the number filled in, and the user still places
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtil.Companion.getInstance().showToast("号码有误");
        }
        // Runs on both paths, so after an empty number's toast the dialog still closes.
        contactDialog.dismiss();
    }

    /**
     * 开始动画：利用Handler+Thread的形式，通过Handler反复设置setMaxLines()，
     * 实现展开／收起的动画效果。
     */
    @SuppressLint("HandlerLeak")
    public final void startAnimation() {
        // Created on the main thread when the arrow is tapped, so handleMessage runs there and may
        // change views; msg.what carries the next line cap.
        Handler handler = new Handler() {
            @SuppressLint("HandlerLeak")
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                //动态设置行数
                int maxLines = msg.what;
                binding.tvCompanyDetails.setMaxLines(maxLines);
                binding.tvCompanyDetails.postInvalidate();
                //行数变化时，更新图标
                if (maxLines == COLLAPSED_LINES) {
                    binding.ivTextMore.setImageResource(R.drawable.ic_more_down);
                }
                if (maxLines == fullLineCount) {
                    binding.ivTextMore.setImageResource(R.drawable.ic_more_up);
                }
            }
        };

        // The interrupted thread returns at its next sleep, after at most one more posted count.
        if (animThread != null) {
            animThread.interrupt();
        }

        animThread = new Thread() {
            @Override
            public void run() {
                // Collapsing always starts from the full count, even if an expansion was cut
                // short.
                int i = fullLineCount;
                // The direction is read and flipped here, so a second tap during an animation
                // reverses it.
                if (isExpanding) {
                    isExpanding = false;
                    //逐行减少 MaxLines，实现“收起”动画
                    while (i > COLLAPSED_LINES) {
                        Message message = new Message();
                        message.what = --i;
                        handler.sendMessage(message);
                        try {
                            sleep(20);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    return;
                } else {
                    isExpanding = true;
                    //逐行增加 MaxLines，实现“展开”动画
                    i = COLLAPSED_LINES;
                    // With fullLineCount 8 this posts 4 through 9, because the check runs before
                    // the increment; the up icon is set when 8 arrives.
                    while (i <= fullLineCount) {
                        Message message = new Message();
                        message.what = ++i;
                        handler.sendMessage(message);
                        try {
                            sleep(20);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
                super.run();
            }
        };
        animThread.start();
    }
}

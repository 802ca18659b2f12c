/*
 * Builds the personal-center screen: it shows the current user's profile and authentication
 * marker, a badge counting the images GalleryUtil still holds for upload, and a company name kept
 * in preferences, and opens an activity for most menu rows. initView loads the user from
 * UserManager and the image list, then wires the clicks, and onResume rereads all three so edits
 * made in other screens appear here. An upload goes from the row click through a network check and
 * a confirm popup to startUpload, which hands the shared handler to GalleryUtil. That handler acts
 * on message codes 0 and 1 by updating the prompt dialog and recounting the images.
 */
package com.bit.elevator.modle.personcenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.activity.AboutActivity;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.bean.UploadImageBean;
import com.bit.elevator.bean.UserInfoBean;
import com.bit.elevator.databinding.FragmentPersonCenterBinding;
import com.bit.elevator.lib.dialog.PromptDialog;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.personcenter.expert.ExpertGuideActivity;
import com.bit.elevator.modle.personcenter.feedback.FeedBackActivity;
import com.bit.elevator.modle.personcenter.mycollection.CollectionActivity;
import com.bit.elevator.modle.personcenter.mycompany.MyCompanyActivity;
import com.bit.elevator.modle.personcenter.mydownload.DownLoadActivity;
import com.bit.elevator.modle.personcenter.partorder.PartOrderActivity;
import com.bit.elevator.modle.personcenter.personinfo.PersonInfoActivity;
import com.bit.elevator.modle.personcenter.setup.SetupActivity;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.upload.GalleryUtil;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

public class PersonCenterFragment extends BaseBindingFragment<FragmentPersonCenterBinding> {

    /**
     * Images last read from GalleryUtil; null until initView runs, and its size drives the badge.
     */
    public List<UploadImageBean> pictures;
    /**
     * Created in initView, so startUpload and the handler must not use it before then.
     */
    public PromptDialog dialog;
    public UserInfoBean userInfo;
    /**
     * Built with a callback and no looper, so it runs on the looper of the thread that creates the
     * fragment. Code 0 carries an error text in obj and code 1 means success; other codes are
     * taken and ignored.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    String text = (String) msg.obj;
                    dialog.showError(text);
                    // Both branches reread the whole list rather than adjusting the old one, so
                    // the badge matches whatever GalleryUtil now holds.
                    pictures = GalleryUtil.getInstance().getAllImage();
                    setPictureNum(pictures);
                    break;
                case 1:
                    dialog.showSuccess("\u56fe\u7247\u4e0a\u4f20\u6210\u529f!");
                    pictures = GalleryUtil.getInstance().getAllImage();
                    setPictureNum(pictures);
                    break;
            }
            // Returning true marks the message as handled.
            return true;
        }
    });

    @NonNull
    @Override
    public FragmentPersonCenterBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflated without a parent view.
        return FragmentPersonCenterBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        dialog = new PromptDialog(getLifecycleActivity());
        userInfo = UserManager.getInstance().getUserInfo();
        getUserInfo();
        pictures = GalleryUtil.getInstance().getAllImage();
        setPictureNum(pictures);
        bindClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only sizes are compared: 3 images before leaving and 5 on return rebuild the badge to 5.
        // A null list, before initView, is skipped.
        if (pictures!=null && pictures.size()!=GalleryUtil.getInstance().getAllImage().size()){
            pictures = GalleryUtil.getInstance().getAllImage();
            setPictureNum(pictures);
        }
        // The user is read again on each resume; a null user leaves the views as they were.
        UserInfoBean userInfo1 = UserManager.getInstance().getUserInfo();
        if (userInfo1 != null){
            this.bindUserInfo(userInfo1);
        }
        getCompanyInfo();
    }

    /**
     * Fills the position, group, name, photo and audit label views, then decides whether the
     * authentication marker shows; a null user changes nothing.
     */
    public final void bindUserInfo(UserInfoBean userInfoEntity){
        if (userInfoEntity != null){
            getBinding().positionNameText.setText(userInfoEntity.getPositionName());
            if (!TextUtils.isEmpty(userInfoEntity.getGroupName())){
                // Group names longer than 5 characters keep their first 5 plus an ellipsis, so a
                // 7-character name shows 5 characters and "...".
                if (userInfoEntity.getGroupName().length()>5){
                    String groupName = userInfoEntity.getGroupName().substring(0,5)+"...";
                    getBinding().groupNameText.setText(groupName);
                }else {
                    getBinding().groupNameText.setText(userInfoEntity.getGroupName());
                }
            }else {
                // A null or empty group name shows a fixed placeholder text instead.
                getBinding().groupNameText.setText("\u65e0\u73ed\u7ec4\u4fe1\u606f");
            }

            getBinding().nameText.setText(userInfoEntity.getUserName());
            // An empty photo path skips loading, so the image view keeps what it had.
            if (!TextUtils.isEmpty(userInfoEntity.getPhoto())){
                GlideUtils.loadImage(userInfoEntity.getPhoto(), getBinding().headImage);
            }
            getBinding().isAuthenticationText.setText(getAuditStatusText(userInfoEntity.getOptAudit()));
            // With inspect-auth status 1 both audits count: the marker hides only if both are 1 or
            // 2, or if neither changed from its old value and both are read. For example, opt
            // audit 3 with old 3 and read, inspect audit 0 with old 0 and unread, shows the
            // marker.
            if (userInfoEntity.getInspectAuthStatus()==1){
                //配件认证审核中或认证成功
                if ((userInfoEntity.getOptAudit() == 1 || userInfoEntity.getOptAudit() == 2) &&
                        (userInfoEntity.getInspectAuthAudit() == 1 || userInfoEntity.getInspectAuthAudit() == 2)){
                    getBinding().authenticationImage.setVisibility(View.GONE);
                }else {
                    if (userInfoEntity.getOldOptAudit() == userInfoEntity.getOptAudit() && userInfoEntity.getOldInspectAuthAudit() == userInfoEntity.getInspectAuthAudit()){
                        //都没变化,如果双方都没有未读,隐藏,有一个有未读,显示
                        if (userInfoEntity.isOptRead() && userInfoEntity.isInspectRead()){
                            getBinding().authenticationImage.setVisibility(View.GONE);
                        }else {
                            getBinding().authenticationImage.setVisibility(View.VISIBLE);
                        }
                    }else {
                        getBinding().authenticationImage.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                // Otherwise only the opt audit counts: 1 or 2 hides the marker, and a change from
                // the old value or an unread state shows it, so opt audit 3 with old value 1 shows
                // it.
                if (userInfoEntity.getOptAudit() == 1 || userInfoEntity.getOptAudit() == 2){
                    getBinding().authenticationImage.setVisibility(View.GONE);
                }else {
                    if (userInfoEntity.getOldOptAudit() == userInfoEntity.getOptAudit()){
                        if (userInfoEntity.isOptRead()){
                            getBinding().authenticationImage.setVisibility(View.GONE);
                        }else {
                            getBinding().authenticationImage.setVisibility(View.VISIBLE);
                        }
                    }else {
                        getBinding().authenticationImage.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    //审核状态对应的显示文字
    public final String getAuditStatusText(int status){
        // Codes 0 to 6 each map to a fixed label; any other code returns the empty string and
        // blanks the label view.
        String text = "";
        switch (status){
            case 0:
                text = "\u672a\u4e0a\u4f20";
                break;
            case 1:
                text = "\u672a\u8ba4\u8bc1";
                break;
            case 2:
                text = "\u6709\u6548\u4e2d";
                break;
            case 3:
                text = "\u8ba4\u8bc1\u4e0d\u901a\u8fc7";
                break;
            case 4:
                text = "\u5373\u5c06\u8fc7\u671f";
                break;
            case 5:
                text = "\u5df2\u8fc7\u671f";
                break;
            case 6:
                text = "\u5df2\u4f5c\u5e9f";
                break;
        }
        return text;
    }

    /**
     * Called once from initView; each row gets a method reference, and every target ignores the
     * clicked view.
     */
    private void bindClickListeners(){
        //我的个人信息
        getBinding().personInfoLayout.setOnClickListener(this::openPersonInfo);
        //我的公司
        getBinding().companyLayout.setOnClickListener(this::openMyCompany);
        //我的订单
        getBinding().orderLayout.setOnClickListener(this::openPartOrder);
        //我的照片
        getBinding().uploadPictureLayout.setOnClickListener(this::onUploadClick);
        //我的收藏
        getBinding().collectLayout.setOnClickListener(this::openCollection);
        //我的下载
        getBinding().downloadLayout.setOnClickListener(this::openDownload);
        //联系客服
        getBinding().contactLayout.setOnClickListener(this::onCallClick);
        //我要反馈
        getBinding().feedbackLayout.setOnClickListener(this::openFeedBack);
        //设置
        getBinding().setupLayout.setOnClickListener(this::openSetup);
        //关于
        getBinding().aboutLayout.setOnClickListener(this::openAbout);
        //专家服务
        getBinding().technicalSupportLayout.setOnClickListener(this::openExpertGuide);
    }

    /**
     * This handler and the other open methods start their activity with a plain intent carrying no
     * extras.
     */
    private void openSetup(View view){
        Intent intent = new Intent(getContext(), SetupActivity.class);
        startActivity(intent);
    }

    private void openAbout(View view){
        Intent intent = new Intent(getContext(), AboutActivity.class);
        startActivity(intent);
    }

    private void openExpertGuide(View view){
        Intent intent = new Intent(getContext(), ExpertGuideActivity.class);
        startActivity(intent);
    }

    private void openPersonInfo(View view){
        Intent intent = new Intent(getContext(), PersonInfoActivity.class);
        startActivity(intent);
    }

    private void openMyCompany(View view){
        Intent intent = new Intent(getContext(), MyCompanyActivity.class);
        startActivity(intent);
    }

    private void openPartOrder(View view){
        Intent intent = new Intent(getContext(), PartOrderActivity.class);
        startActivity(intent);
    }

    private void onUploadClick(View view){
        // Connectivity is checked first, so with no network only a toast shows and the image list
        // is not examined.
        if (!NetworkUtil.getInstance().isNetworkConnected(getContext())){
            ToastUtil.Companion.getInstance().showToast("\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
            return;
        }
        // A null or empty list shows a toast and no popup.
        if (pictures == null || pictures.isEmpty()){
            ToastUtil.Companion.getInstance().showToast("\u6ca1\u6709\u9700\u8981\u4e0a\u4f20\u7684\u56fe\u7247");
        }else {
            // Wi-Fi is tested before mobile data, each with its own prompt; if neither reports
            // connected although the first check passed, the popup opens with an empty message.
            String content = "";
            if (NetworkUtil.getInstance().isWifiConnected(getContext())){
                content = "\u8fd8\u6709\u7ef4\u4fdd\u7684\u7167\u7247\u672a\u4e0a\u4f20\uff0c\u662f\u5426\u73b0\u5728\u4e0a\u4f20\uff1f";
            }else if (NetworkUtil.getInstance().isMobileConnected(getContext())){
                content = "\u8fd8\u6709\u7ef4\u4fdd\u7684\u7167\u7247\u672a\u4e0a\u4f20\uff0c\u5f53\u524d\u4e3a\u975eWi-Fi\u73af\u5883\uff0c\u662f\u5426\u73b0\u5728\u4e0a\u4f20\uff1f";
            }
            showUploadConfirm(content);
        }
    }

    private void openCollection(View view){
        Intent intent = new Intent(getContext(), CollectionActivity.class);
        startActivity(intent);
    }

    private void openDownload(View view){
        Intent intent = new Intent(getContext(), DownLoadActivity.class);
        startActivity(intent);
    }

    /**
     * Opens a confirm popup for the service number; dialling waits until the user confirms.
     */
    private void onCallClick(View view){
        showCallDialog();
    }

    private void openFeedBack(View view){
        Intent intent = new Intent(getContext(), FeedBackActivity.class);
        startActivity(intent);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call; an empty
     * number shows a toast instead.
     */
    public final void dialPhone(String phoneNumber){
        if (!TextUtils.isEmpty(phoneNumber)){
            Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ phoneNumber));
            // NEW_TASK makes the dialer start as its own task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }else {
            ToastUtil.Companion.getInstance().showToast("\u53f7\u7801\u6709\u8bef");
        }
    }

    public final void startUpload(){
        // The upload call comes before the loading dialog; the handler's showError or showSuccess
        // calls later act on that same dialog.
        GalleryUtil.getInstance().uploadAllCachedImages(true, handler);
        dialog.showLoading("\u6b63\u5728\u4e0a\u4f20\u7167\u7247...");
    }

    /**
     * The popup gets an empty title, dialogTitle as its message and two fixed button labels;
     * startUpload is passed as the action to run.
     */
    public final void showUploadConfirm(String dialogTitle) {
        DialogUtil.Companion.getInstance().showTwoButtonPopup(getContext(), "",dialogTitle
                ,"\u6682\u65f6\u4fdd\u5b58", "\u7ee7\u7eed\u63d0\u4ea4", this::startUpload);
    }

    /**
     * Null or empty hides the badge; 42 images show "42", and anything over 99, such as 150, shows
     * "99+".
     */
    private void setPictureNum(List<UploadImageBean> beans){
        if (beans != null && !beans.isEmpty()){
            if (beans.size()<=99){
                getBinding().pictureNumText.setText(beans.size()+"");
                getBinding().pictureNumText.setVisibility(View.VISIBLE);
            }else {
                getBinding().pictureNumText.setText("99+");
                getBinding().pictureNumText.setVisibility(View.VISIBLE);
            }
        }else {
            getBinding().pictureNumText.setVisibility(View.GONE);
        }
    }

    private void showCallDialog(){
        // The number is taken from the text the layout shows, so changing that view changes what
        // is dialled; empty text ends in dialPhone's toast.
        String phone = getBinding().customerServiceText.getText().toString();
        DialogUtil.Companion.getInstance().showConfirmPopup(getContext(), "",phone
                ,()->dialPhone(phone));
    }

    /**
     * Creates the fragment with no arguments; all state is loaded later in initView.
     */
    public static PersonCenterFragment newInstance(){
        return new PersonCenterFragment();
    }

    private void getCompanyInfo(){
        // Defaults to the empty string; a blank name leaves the view's current text in place.
        String companyName = SPUtils.getInstance().getString("COMPANY_NAME","");
        if (!TextUtils.isEmpty(companyName)){
            getBinding().companyNameText.setText(companyName);
        }
    }

    private void getUserInfo(){
        // Refreshes the field from UserManager and binds it, so a null user leaves the views
        // untouched.
        userInfo = UserManager.getInstance().getUserInfo();
        bindUserInfo(userInfo);
    }
}

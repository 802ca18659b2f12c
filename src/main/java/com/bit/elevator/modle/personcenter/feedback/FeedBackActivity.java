/*
 * Collects a feedback message, one use-case tag and optionally a picture, then posts them to the
 * feedback endpoint, keeping an unsent draft on disk between visits. initViews restores the draft,
 * wires the title bar, the picture grid and the text counter, and loads the tags. Submitting
 * checks the text and, when pictures are chosen, uploads them first; uploadHandler then calls
 * postSuggest with object names generated before the upload. A successful post clears the draft
 * and sets submitted so that onPause stops saving it; otherwise onPause writes the current text
 * and pictures back into the draft cache.
 */
package com.bit.elevator.modle.personcenter.feedback;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bit.elevator.R;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.aliyun.UploadPicturesUtils;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.personcenter.SuggestBean;
import com.bit.elevator.bean.personcenter.SuggestSelectBean;
import com.bit.elevator.beanpar.SuggestParCache;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityFeedBackBinding;
import com.bit.elevator.lib.dialog.PromptDialog;
import com.bit.elevator.manager.FullyGridLayoutManager;
import com.bit.elevator.modle.personcenter.beanpar.SuggestPar;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.InputMethodUtil;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.pictureselector.PictureSelectUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * selectedUseCaseId, selectedMedia and uploadedUrls are the state read at submit time;
 * uploadedUrls is filled with object names before the upload starts, and that same list is later
 * sent as the image list.
 */
public class FeedBackActivity extends BaseBindingActivity<ActivityFeedBackBinding> {

    //选择的标签
    public String selectedUseCaseId;
    //选择的图片列表
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    //图片上传
    public final List<String> uploadedUrls = new ArrayList<>();
    //上传图片任务处理
    public Handler uploadHandler;

    //意见标签列表
    public SuggestSelectAdapter suggestSelectAdapter;
    /**
     * Loaded in loadCachedSuggest and rewritten in onPause; the cache utility returns a fresh
     * object when nothing usable is stored, so this is non-null after initViews.
     */
    public SuggestParCache suggestParCache;
    public PromptDialog promptDialog;
    public GridImageAdapter imageAdapter;
    /**
     * Set only after a successful post, so the onPause that follows does not save the draft again
     * right after it was cleared.
     */
    public boolean submitted; // 是否已提交

    @Override
    public void initViews() {
        promptDialog = new PromptDialog(this);
        // Upload results come back through this handler, which submitFeedback hands to
        // uploadFiles; it runs on the looper of the thread calling initViews. A what of 0 is read
        // as an error whose text is in obj, and a what of 1 posts the feedback with the names in
        // uploadedUrls.
        uploadHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case 0:
                        String errorMessage = (String) msg.obj;
                        promptDialog.showError(errorMessage);
                        break;
                    case 1:
                        postSuggest(binding.etContent.getText().toString(), uploadedUrls);
                        break;
                }
                return true;
            }
        });
        binding.titleBarView.setTvTitleText("意见反馈");
        binding.titleBarView.setRightText("提交");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        binding.titleBarView.setRightOnClickListener(this::onSubmitClick);
        // Runs before the grid adapter is given selectedMedia, so pictures restored from the draft
        // show on the first layout.
        loadCachedSuggest();
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.rvResultPhoto.setLayoutManager(layoutManager);
        imageAdapter = new GridImageAdapter(this, addPicListener);
        imageAdapter.setList(selectedMedia);
        // With a maximum of one, the grid shows only the add tile while empty and only the picture
        // once one is chosen.
        imageAdapter.setSelectMax(1);
        imageAdapter.setAddPictureID(R.drawable.add_picture);
        binding.rvResultPhoto.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::onPictureItemClick);
        imageAdapter.setOnDeleteClickListener(this::onPictureDelete);
        bindContentCounter();
        getSuggestSelect();
    }

    public final GridImageAdapter.onAddPicClickListener addPicListener = () -> {
        showPickDialog();
    };

    //拍照
    public final void selectPicture() {
        // Camera results replace the current selection; a cancel leaves it unchanged.
        PictureSelectUtil.checkPermissionAndOpenCamera(getActivity(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                setSelectedPictures(result);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    //选择图片
    public final void showPickDialog() {
        String[] items = new String[]{
                "拍照", "从相册上传"
        };
        // The tapped label and its index go to onPickTypeSelected.
        DialogUtil.Companion.getInstance().showSelectPopup(
                this, "", items, this::onPickTypeSelected
        );
    }

    /**
     * Builds the tag list, then fetches the use cases. A failed, null or empty response shows the
     * server message; otherwise the first tag becomes the default selection, matching the
     * adapter's checked row 0.
     */
    private void getSuggestSelect() {
        suggestSelectAdapter = new SuggestSelectAdapter(this);
        suggestSelectAdapter.setOnItemClickListener(this::onSuggestSelected);
        binding.rvSelectType.setAdapter(suggestSelectAdapter);
        binding.rvSelectType.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        String url = ConfigApi.getInstance().feedbackUseCases;
        HttpRequest.getInstance().<ApiListRes<SuggestSelectBean>>get(this, url, new HttpResponse<ApiListRes<SuggestSelectBean>>() {
            @Override
            public void onSuccess(ApiListRes<SuggestSelectBean> data) {
                if (!data.isSuccess() || data.getData() == null || data.getData().isEmpty()) {
                    promptDialog.showError(data.getMessage());
                } else {
                    selectedUseCaseId = data.getData().get(0).getId();
                    suggestSelectAdapter.setDataList(data.getData());
                }
            }

            @Override
            public void onError(String message) {
                promptDialog.showError(message);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    //提交
    public final void submitFeedback() {
        // Text is required and pictures are not; with no pictures the post goes straight out with
        // a null image list and no upload.
        if (binding.etContent.getText() == null || TextUtils.isEmpty(binding.etContent.getText().toString())) {
            ToastUtil.Companion.getInstance().showToast("反馈内容不能为空");
            return;
        }
        if (selectedMedia == null || selectedMedia.isEmpty()) {
            postSuggest(binding.etContent.getText().toString(), null);
            return;
        }

        promptDialog.showLoading("上传图片中...");
        List<String> localPaths = new ArrayList<>();
        // Cleared so that a second submit does not append to names from an earlier attempt;
        // localPaths and uploadedUrls are built in step, so index i of each refers to the same
        // picture.
        uploadedUrls.clear();
        for (int i = 0; i < selectedMedia.size(); i++) {
            localPaths.add(selectedMedia.get(i).getRealPath());
            // 生成每个图片的OSS对象名
            String objectName = OssController.getInstance().generateImageName("oss_image");
            uploadedUrls.add(objectName);
        }
        // Returns before anything is posted; posting resumes in uploadHandler once the upload
        // reports back.
        UploadPicturesUtils.getInstance().uploadFiles(localPaths, uploadedUrls, uploadHandler);
    }

    public final void postSuggest(String suggestContent, List<String> uploadImages) {

        SuggestPar suggestPar = new SuggestPar();
        suggestPar.setContent(suggestContent);
        // With null the images field is left unset rather than set to an empty list.
        if (uploadImages != null) {
            suggestPar.setImages(uploadImages);
        }
        // The request always carries exactly one use-case id, the one currently chosen in the tag
        // list.
        List<String> strings = new ArrayList<>();
        strings.add(selectedUseCaseId);
        suggestPar.setUseCases(strings);
        suggestPar.setSourceId(4);
        String url = ConfigApi.getInstance().feedbackAdd;
        HttpRequest.getInstance().<ApiRes<SuggestBean>>post(this, url, suggestPar, new HttpResponse<ApiRes<SuggestBean>>() {
            @Override
            public void onSuccess(ApiRes<SuggestBean> data) {
                // A success flag with null data is treated as a failure and shows the server
                // message.
                if (!data.isSuccess() || data.getData() == null) {
                    promptDialog.showError(data.getMessage());
                } else {
                    //关闭意见反馈页面
                    submitted = true;
                    promptDialog.dismiss();
                    // Runs after submitted is set, so the next onPause does not write the draft
                    // back.
                    SuggestParCacheUtils.getInstance(getActivity()).clearSuggestPar();
                    SuggestBean bean = data.getData();
                    // The thank-you dialog, and with it the closing of the screen, appears only
                    // when the returned bean has an id; otherwise the page stays open.
                    if (bean != null && bean.getId() != null) {
                        DialogUtil.Companion.getInstance().showMessageDialog(
                                getContext(), "",
                                "感谢您宝贵的意见反馈",
                                () -> {
                                    closeActivity();
                                }
                        );
                    }
                }
            }

            private void closeActivity() {
                finish();
            }

            @Override
            public void onError(String message) {
                promptDialog.showError(message);
            }

            @Override
            public void onFinished() {

            }
        });

    }

    // region：注册回调事件

    //返回
    private void onBackClick(View v) {
        finish();
    }

    //提交
    private void onSubmitClick(View view) {
        if (InputMethodUtil.isSoftInputShowing(this)) {
            InputMethodUtil.hideSoftInput(this);
        }
        // The submit runs 500 ms later on the current thread, after the keyboard hide request has
        // been made.
        new Handler().postDelayed(() -> submitFeedback(), 500);
    }

    //选择
    public final void onSuggestSelected(SuggestSelectBean suggestSelectBean) {
        // Called by the tag adapter on each row tap and replaces the default first tag.
        selectedUseCaseId = suggestSelectBean.getId();
    }

    //图片查看
    public final void onPictureItemClick(int position, View v) {
        // Only a type code of 1 opens the preview, and it gets a copy of the selection, so changes
        // to that list's structure do not reach selectedMedia.
        int mimeType = PictureMimeType.getMimeType(selectedMedia.get(position).getMimeType());
        if (mimeType == 1) {
            // 预览图片
            PictureSelectUtil.previewPictures(this, position, new ArrayList<>(selectedMedia));
        }
    }

    //删除图片
    public final void onPictureDelete(int position, View v, List<LocalMedia> localMedia) {
        // The adapter passes its own internal list, so after a delete selectedMedia and the
        // adapter share one list object.
        selectedMedia = localMedia;
    }

    public final void onPickTypeSelected(int position, String content) {
        // The choice is matched by its label text, so any other label opens the gallery; the
        // camera path requests camera permission before selectPicture checks permissions again.
        if (content.equals("拍照")) {
            PermissionsUtils.getInstance().requestCameraPermission(this, this::selectPicture);
            return;
        } else {
            // 调用系统图库
            PictureSelectUtil.checkPermissionAndOpenGallery(getContext(), new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    setSelectedPictures(result);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Replaces the whole selection with the picker's result rather than appending to it, then
     * refreshes the grid from it.
     */
    public final void setSelectedPictures(ArrayList<LocalMedia> selectedPictures) {
        //添加到选择列表
        selectedMedia = selectedPictures;
        //更新视图数据
        imageAdapter.setList(selectedMedia);
    }

    // endregion

    // region：生命周期
    @Override
    public void onPause() {
        super.onPause();
        // After a successful post the draft is already cleared, so nothing is written.
        if (submitted) {
            return;
        }
        // Saved on every pause, so leaving the screen or sending it to the background keeps the
        // text and pictures for the next visit.
        suggestParCache.setContent(binding.etContent.getText().toString());
        suggestParCache.setSelectList(selectedMedia);
        SuggestParCacheUtils.getInstance(this).saveSuggestPar(suggestParCache);
    }

    public final void bindContentCounter() {
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200; for example, 35 characters give "35/200".
                // The watcher only shows the count and does not cut the input.
                binding.tvLength.setText(s == null ? "0/200" : s.length() + "/200");
            }
        });
    }

    private void loadCachedSuggest() {
        suggestParCache = SuggestParCacheUtils.getInstance(this).getSuggestPar();
        if (suggestParCache != null) {
            binding.etContent.setText(suggestParCache.getContent());
            // Puts the cursor after the restored text.
            binding.etContent.setSelection(binding.etContent.length());
            if (suggestParCache.getSelectList() != null && !suggestParCache.getSelectList().isEmpty()) {
                // Only the first saved picture is checked on disk. If its file is gone, the whole
                // saved selection is dropped and selectedMedia stays empty.
                String path = suggestParCache.getSelectList().get(0).getRealPath();
                File file = new File(path);
                if (file.exists()) {
                    selectedMedia = suggestParCache.getSelectList();
                }
            }
        }
    }

    @NotNull
    @Override
    public ActivityFeedBackBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivityFeedBackBinding.inflate(layoutInflater);
    }

    // endregion
}

/*
 * Adds a new community document or edits an existing one, depending on the type extra read in
 * handleIntent. The user picks a community and a document type through selection screens and a
 * file through the system picker. Each result arrives in onActivityResult and fills the matching
 * id field. On save, the fields are checked and the picked file is passed to an upload helper
 * together with handler, which sends the add or edit request when it receives a message whose what
 * is 1. In edit mode the form is prefilled from the passed record, and if no new file was picked,
 * the edit request goes out without an upload.
 */
package com.bit.elevator.modle.work.communitydocument;

import ando.file.core.FileUri;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.bit.elevator.R;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.aliyun.UploadFileUtils;
import com.bit.elevator.aliyun.UploadPicturesUtils;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityAddDocumentBinding;
import com.bit.elevator.modle.work.bean.CommunityDocTypeBean;
import com.bit.elevator.modle.work.bean.CommunityDocumentBean;
import com.bit.elevator.modle.work.bean.CommunityListBean;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.bean.BaseResponseBean;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 文件名：AddDocumentActivity.java
 * <p>
 * 功能描述：添加小区资料、编辑资料
 */
public class AddDocumentActivity extends BaseBindingActivity<ActivityAddDocumentBinding> {

    public int mode;       /*模式，1添加   2 编辑*/

    public static final int REQUEST_PICK_FILE = 0;
    public static final int REQUEST_PICK_COMMUNITY = 1;
    public static final int REQUEST_PICK_DOC_TYPE = 2;

    /**
     * Set from the passed record or from the community picker; save is refused while it is empty.
     */
    public String communityId;

    /**
     * Set from the passed record or from the document type picker; save is refused while it is
     * empty.
     */
    public String docTypeId;

    /**
     * Filled from the passed record and sent only by the edit request, as its id parameter.
     */
    public String docId;

    /**
     * Object name for the uploaded file. It is cleared when the file picker opens and regenerated
     * only after a supported file is picked, so an empty value blocks save with the choose-file
     * toast. In edit mode it starts as the record's existing value.
     */
    public String ossId;

    /**
     * Size in kilobytes, taken from the record or computed in onActivityResult; it keeps its
     * previous value when the picked file does not exist.
     */
    public long fileSize;

    /**
     * Extension without the dot. Only pdf, doc, docx, jpg and png are matched, case-sensitively,
     * and the value decides which icon and which uploader are used.
     */
    public String fileType;

    /**
     * Local path of a newly picked file. It stays null until a pick, and in edit mode a null value
     * means the existing upload is kept.
     */
    public String filePath;

    public CommunityDocumentBean.RecordsBean communityDoc;

    @Override
    public void initView() {
        //设置标题
        binding.titleBarView.setTvTitleText("新增资料");
        //设置返回按钮
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        //设置保存按钮
        binding.titleBarView.setRightText("保存");
        binding.titleBarView.setRightOnClickListener(this::onSaveClick);
        // initView reads mode, so the edit prefill happens only if handleIntent has already set
        // mode to 2; a missing record leaves the form empty.
        if (mode == 2) {
            communityDoc = (CommunityDocumentBean.RecordsBean) getIntent().getSerializableExtra("communityDoc");
            if (communityDoc != null) {
                docId = communityDoc.getId();
                binding.tvHouseName.setText(communityDoc.getCommunityName());
                communityId = communityDoc.getCommunityId();
                binding.tvType.setText(communityDoc.getDocTypeName());
                docTypeId = communityDoc.getDocTypeId();
                fileType = communityDoc.getFileType();
                // The stored type picks the file icon; a type not listed here leaves the icon
                // unchanged.
                switch (fileType) {
                    case "pdf":
                        binding.ivFileType.setImageResource(R.drawable.ic_pdf);
                        break;
                    case "doc":
                    case "docx":
                        binding.ivFileType.setImageResource(R.drawable.ic_word);
                        break;
                    case "jpg":
                    case "png":
                        binding.ivFileType.setImageResource(R.drawable.ic_jpg);
                        break;
                }
                fileSize = communityDoc.getFileSize();
                binding.etDocumentName.setText(communityDoc.getName());
                binding.etDocumentName.setSelection(binding.etDocumentName.getText().length());
                // Keeping the record's ossId lets a name-only edit pass the save check without a
                // new upload.
                ossId = communityDoc.getOssId();
            }
        }
    }

    /**
     * 上传回调：0 提示信息，1 上传成功后提交资料
     */
    public Handler handler = new Handler(new Handler.Callback() {
        // The Handler is built without a Looper argument, so it uses the looper of the thread that
        // creates the activity, the main thread. The toast and the request therefore run on the UI
        // thread, and mode is read when the message arrives.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // A message whose what is 0 must carry a String in obj, or the cast fails.
                    String message = (String) msg.obj;
                    ToastUtil.Companion.getInstance().showToast(message);
                    break;
                case 1:
                    // Mode 1 sends the add request and mode 2 the edit request; any other mode
                    // sends nothing.
                    switch (mode) {
                        case 1:
                            getCommunityDocAdd();
                            break;
                        case 2:
                            getCommunityDocEdit();
                            break;
                    }
                    break;
            }
            return true;
        }
    });

    /**
     * 上传文件
     */
    public void uploadFile() {
        // Images (png or jpg, compared case-sensitively) go to the picture uploader and every
        // other type to the file uploader. Both receive the picked path, the ossId generated at
        // pick time and the handler.
        if (!TextUtils.isEmpty(fileType)) {
            if (fileType.equals("png") || fileType.equals("jpg")) {
                UploadPicturesUtils.getInstance().uploadWithDialog(this, filePath, ossId, handler);
            } else {
                UploadFileUtils.getInstance().uploadWithDialog(this, filePath, ossId, handler);
            }
        } else {
            ToastUtil.Companion.getInstance().showToast("无法识别文件类型");
        }
    }

    /**
     * 新增小区资料
     */
    private void getCommunityDocAdd() {
        String name = binding.etDocumentName.getText().toString().trim();
        // The body carries the ids from the pickers, the size in kilobytes and the document name
        // with surrounding spaces trimmed.
        Map<String, Object> param = new HashMap<>();
        param.put("communityId", communityId);
        param.put("docTypeId", docTypeId);
        param.put("fileSize", fileSize);
        param.put("fileType", fileType);
        param.put("name", name);
        param.put("ossId", ossId);
        String url = ConfigApi.getInstance().communityDocAdd;
        HttpRequest.getInstance().post(this, url, param, new HttpResponse<ApiRes<BaseResponseBean>>() {
            @Override
            public void onSuccess(ApiRes<BaseResponseBean> res) {
                // Success returns RESULT_OK to the caller and closes the screen. A failed result
                // shows the server's message and keeps the form open for another try.
                if (res.isSuccess()) {
                    ToastUtil.Companion.getInstance().showToast("保存成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.Companion.getInstance().showToast(errorMessage);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 编辑小区资料
     */
    private void getCommunityDocEdit() {
        String name = binding.etDocumentName.getText().toString().trim();
        Map<String, Object> param = new HashMap<>();
        // Same body as the add request plus id, which selects the record to change; the result is
        // handled the same way.
        param.put("id", docId);
        param.put("communityId", communityId);
        param.put("docTypeId", docTypeId);
        param.put("fileSize", fileSize);
        param.put("fileType", fileType);
        param.put("name", name);
        param.put("ossId", ossId);
        String url = ConfigApi.getInstance().communityDocEdit;
        HttpRequest.getInstance().post(this, url, param, new HttpResponse<ApiRes<BaseResponseBean>>() {
            @Override
            public void onSuccess(ApiRes<BaseResponseBean> res) {
                if (res.isSuccess()) {
                    ToastUtil.Companion.getInstance().showToast("保存成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.Companion.getInstance().showToast(errorMessage);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void handleIntent(Intent data) {
        if (data == null) {
            return;
        }
        // Without a type extra the screen defaults to add mode, 1.
        mode = data.getIntExtra("type", 1);
    }

    @NotNull
    @Override
    public ActivityAddDocumentBinding createBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivityAddDocumentBinding.inflate(layoutInflater);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(View v) {
        // Checks run in the order community, document type, file, name, and only the first missing
        // one is reported.
        String name = binding.etDocumentName.getText().toString().trim();
        if (TextUtils.isEmpty(communityId)) {
            ToastUtil.Companion.getInstance().showToast("请选择楼盘名称");
            return;
        } else if (TextUtils.isEmpty(docTypeId)) {
            ToastUtil.Companion.getInstance().showToast("请选择资料类型");
            return;
        } else if (TextUtils.isEmpty(ossId)) {
            ToastUtil.Companion.getInstance().showToast("请选择文件");
            return;
        } else if (TextUtils.isEmpty(name)) {
            ToastUtil.Companion.getInstance().showToast("请输入资料名称");
            return;
        }
        // Example: editing only the name of an existing record leaves filePath null, so the edit
        // request goes out at once with the old ossId. Picking a new file sets filePath and forces
        // an upload first. Add mode always uploads.
        if (mode == 2) {
            //未重新选择文件时直接提交编辑，否则先上传文件
            if (TextUtils.isEmpty(filePath)) {
                getCommunityDocEdit();
            } else {
                uploadFile();
            }
        } else {
            uploadFile();
        }

    }


    //选择文件
    public void clickFile(View view) {
        // Clearing ossId first means a cancelled pick or a rejected file leaves no file selected,
        // so save stays blocked until a supported file is chosen.
        ossId = "";
        // Any MIME type is offered, limited to openable content; the extension is checked once the
        // result comes back.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, REQUEST_PICK_FILE);
        } catch (android.content.ActivityNotFoundException ex) {
            // Thrown when no installed app can handle the pick request.
            Toast.makeText(this, "请安装文件管理器", Toast.LENGTH_SHORT).show();
        }
    }

    //点击选择楼盘名称
    public void clickHouseName(View view) {
        Intent intent = new Intent(this, CommunitySelectActivity.class);
        startActivityForResult(intent, REQUEST_PICK_COMMUNITY);
    }

    //点击选择资料类型
    public void clickType(View view) {
        Intent intent = new Intent(this, DocumentTypeSelectActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, REQUEST_PICK_DOC_TYPE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so all fields keep their values, apart from ossId, which
        // clickFile has already cleared for a file pick.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_FILE:
                    Uri uri = data.getData();
                    // A Uri that cannot be resolved to a local path gives null, which ends the
                    // pick with a toast.
                    filePath = FileUri.INSTANCE.getPathByUri(uri);
                    if (filePath == null) {
                        ToastUtil.Companion.getInstance().showToast("无效的文件路径");
                        return;
                    }
                    File file = new File(filePath);
                    String fileFullName = file.getName();
                    // The name is split at its last dot: report.v2.pdf gives the name report.v2
                    // and the type pdf. A name with no dot gives an empty type, which falls to the
                    // unsupported branch.
                    int dotIndex = fileFullName.lastIndexOf(".");
                    String fileName = dotIndex >= 0 ? fileFullName.substring(0, dotIndex) : fileFullName;
                    fileType = dotIndex >= 0 ? fileFullName.substring(dotIndex + 1) : "";
                    // Matching is case-sensitive, so an upper-case extension such as PDF is
                    // rejected. A rejection returns before a new ossId is made.
                    switch (fileType) {
                        case "doc":
                        case "docx":
                            binding.ivFileType.setImageResource(R.drawable.ic_word);
                            break;
                        case "pdf":
                            binding.ivFileType.setImageResource(R.drawable.ic_pdf);
                            break;
                        case "jpg":
                        case "png":
                            binding.ivFileType.setImageResource(R.drawable.ic_jpg);
                            break;
                        default:
                            ToastUtil.Companion.getInstance().showToast("不支持上传." + fileType + "格式的文件");
                            binding.ivFileType.setImageResource(R.drawable.add_picture);
                            return;
                    }
                    if (file.exists()) {
                        try (FileInputStream inputStream = new FileInputStream(file)) {
                            // available() supplies the byte count, which is then divided using
                            // integer math: 1500 bytes gives 1 KB, and anything under 1024 bytes
                            // gives 0.
                            fileSize = (inputStream.available()) / 1024;       ///获取文件的大小/1024kb
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // The name field is reset and filled with the file name without its extension,
                    // with the cursor placed at the end.
                    binding.etDocumentName.setText("");
                    binding.etDocumentName.setText(fileName);
                    binding.etDocumentName.setSelection(binding.etDocumentName.getText().length());
                    // Generated only here, after the type check has passed; onSaveClick treats a
                    // non-empty ossId as a usable file.
                    ossId = OssController.getInstance().generateImageName("oss_image");
                    break;
                case REQUEST_PICK_COMMUNITY:
                    // Both pickers return their chosen record under the bean extra. The shown name
                    // and the id sent to the server are updated together.
                    CommunityListBean.RecordsBean community = (CommunityListBean.RecordsBean) data.getSerializableExtra("bean");
                    binding.tvHouseName.setText(community.getName());
                    communityId = community.getId();
                    break;
                case REQUEST_PICK_DOC_TYPE:
                    CommunityDocTypeBean.RecordsBean docType = (CommunityDocTypeBean.RecordsBean) data.getSerializableExtra("bean");
                    binding.tvType.setText(docType.getName());
                    docTypeId = docType.getId();
                    break;
            }
        }
    }
}

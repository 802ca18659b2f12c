/*
 * Static helpers used by year-check screens, with no state beyond the check-type label constants.
 * They turn check-type labels into codes and back, join contact names, and derive file extensions
 * and MIME types. They also pick an OSS category by extension before asking OssController for an
 * object name. Upload and attachment checks accept or reject a File by extension and size, showing
 * a toast on every rejection. openFile sends a file to the image preview dialog, a download
 * confirmation or an external viewer, and the status setters put fixed labels and colors on a
 * TextView.
 */
package com.bit.elevator.modle.work.yearcheck.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bit.elevator.R;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.modle.work.bean.yearcheck.YearCheckFileBean;
import com.bit.elevator.modle.work.bean.yearcheck.YearCheckListBean;
import com.bit.elevator.utils.DownloadUtils;
import com.bit.elevator.utils.FileUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;

import java.io.File;
import java.util.List;

/**
 * 描述 ：字符串工具类
 */
public class YearCheckStrUtils {


    //人员进行分割
    public static String joinUserNames(List<YearCheckListBean.RecordsDTO.ContactInfoSetDTO> contactInfoSet) {
        // Names are joined with "、" and no separator comes before the first, so A, B, C gives
        // "A、B、C". A null or empty list gives "".
        StringBuilder stringBuilder = new StringBuilder();
        if (contactInfoSet != null && contactInfoSet.size() > 0) {
            for (int i = 0; i < contactInfoSet.size(); i++) {
                if (i == 0) {
                    stringBuilder.append(contactInfoSet.get(i).getUserName());
                } else {
                    stringBuilder.append("、" + contactInfoSet.get(i).getUserName());
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * getCheckTypeStrings returns these labels in code order, so an array index plus one equals
     * the code used by getCheckTypeCode.
     */
    public static final String CHECK_TYPE_REGULAR = "定期检验";
    public static final String CHECK_TYPE_SELF = "自行检测";
    public static final String CHECK_TYPE_SUPERVISE = "监督检验";

    /**
     * equals is called on the argument, so a null label throws NullPointerException. Any label
     * other than the three constants maps to 0.
     */
    public static int getCheckTypeCode(String checkTypeString) {
        if (checkTypeString.equals(CHECK_TYPE_REGULAR)) {
            return 1;
        } else if (checkTypeString.equals(CHECK_TYPE_SELF)) {
            return 2;
        } else if (checkTypeString.equals(CHECK_TYPE_SUPERVISE)) {
            return 3;
        } else {
            return 0;
        }
    }

    /**
     * This is the inverse of getCheckTypeCode. Any code outside 1 to 3, including the 0 returned
     * for unknown labels, gives an empty string.
     */
    public static String getCheckTypeString(int checkType) {
        if (checkType == 1) {
            return CHECK_TYPE_REGULAR;
        } else if (checkType == 2) {
            return CHECK_TYPE_SELF;
        } else if (checkType == 3) {
            return CHECK_TYPE_SUPERVISE;
        } else {
            return "";
        }
    }



    //根据文件名称获取文件后缀
    public static String getFileExtension(String fileName) {
        // getOssUrl, openFile and setOssUrl use this String overload. The upload and attachment
        // checks use the File overload below.
        return FileUtils.getExtension(fileName);
    }

    //根据文件名称获取文件后缀
    public static String getFileExtension(File file) {
        // Only the file name is used, never the directory, and the text after its last dot is kept
        // with its case. For example, report.v2.PDF gives "PDF", and a name with no dot gives "".
        // Callers compare with equalsIgnoreCase, so the case does not matter to them.
        String fileName = file.getName();
        int lastDotIndex = fileName.lastIndexOf(".");
        String fileExtension = "";
        if (lastDotIndex != -1) {
            fileExtension = fileName.substring(lastDotIndex + 1);
        }
        return fileExtension;
    }


    //根据文件路径获取MIME类型
    public static String getMimeType(String filePath) {
        // The MimeTypeMap lookup returns null for an extension it does not know, so callers can
        // receive null as the type.
        String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
        if (extension != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return null;
    }

    public static String[] getCheckTypeStrings() {
        // A new array is built on each call, so a caller can change it without affecting other
        // callers.
        return new String[]{CHECK_TYPE_REGULAR, CHECK_TYPE_SELF, CHECK_TYPE_SUPERVISE};
    }


    /**
     * The category comes from the extension: jpg or png gives oss_image, and mp4 gives oss_video.
     * Everything else, including jpeg and pdf, gives bit-ev-file, so photo.JPEG is filed under
     * bit-ev-file.
     */
    public static String getOssUrl(String localPath) {
        String fileExtension = getFileExtension(localPath);
        String ossType = "";
        if (fileExtension.equalsIgnoreCase("jpg") || fileExtension.equalsIgnoreCase("png")) {
            ossType = "oss_image";
        } else if (fileExtension.equalsIgnoreCase("mp4")) {
            ossType = "oss_video";
        } else {
            ossType = "bit-ev-file";
        }
        String targetUrl = OssController.getInstance().generateFileName(fileExtension, ossType);
        return targetUrl;//完整oss地址

    }

    /**
     * The rules depend on the table name. For a test audio-video record only mp4 is accepted;
     * otherwise jpg, jpeg, png, pdf, rar and zip are. Each rejection has already shown a toast, so
     * a caller only needs to stop when the result is false.
     */
    public static boolean checkUploadFile(String mTableName, File file) {
        String fileExtension = getFileExtension(file);
        // contains matches any table name that includes the phrase, and a null name throws
        // NullPointerException.
        if (mTableName.contains("试验音像记录")) {
            if (fileExtension.equalsIgnoreCase("mp4")) {
                // The limit is 20 × 1024 × 1024 = 20,971,520 bytes, and a file of exactly that
                // size passes. File.length() returns 0 for a missing file, so a missing file
                // passes this size check.
                if (file.length() <= 20 * 1024 * 1024) {//20M
                    return true;
                } else {
                    ToastUtil.Companion.getInstance().showToast("文件大小不能超过20M");
                    return false;
                }
            } else {
                ToastUtil.Companion.getInstance().showToast("支持上传mp4格式文件");
                return false;
            }
        } else {
            if (fileExtension.equalsIgnoreCase("jpg") || fileExtension.equalsIgnoreCase("png") || fileExtension.equalsIgnoreCase("pdf")
                    || fileExtension.equalsIgnoreCase("rar") || fileExtension.equalsIgnoreCase("zip")|| fileExtension.equalsIgnoreCase("jpeg")) {
                if (file.length() <= 20 * 1024 * 1024) {//20M
                    return true;
                } else {
                    ToastUtil.Companion.getInstance().showToast("文件大小不能超过20M");
                    return false;
                }
            } else {
                ToastUtil.Companion.getInstance().showToast("支持上传图片格式jpg、png以及pdf文件、rar压缩文件、zip压缩文件");
                return false;
            }
        }
    }


    /**
     * openFile uses this check to choose an in-app preview over an external app.
     */
    public static boolean isImageExtension(String fileExtension) {
        return fileExtension.equalsIgnoreCase("jpg") || fileExtension.equalsIgnoreCase("png") || fileExtension.equalsIgnoreCase("jpeg");
    }


    /**
     * 预览文件
     */
    public static void openFile(Activity activity, Handler handler, String fileUrl, String filePath) {
        // A non-null fileUrl means the file is already stored remotely. For non-image files, the
        // local copy is then looked up under the download directory.
        if (fileUrl != null) {//oss中已经上传，先进行判断本地是否已经下载
            String fileExtension = getFileExtension(fileUrl);
            if (isImageExtension(fileExtension)) {
                //如果是图片，直接进行预览
                DialogUtil.Companion.getInstance().showImagePreview(activity, fileUrl);
            } else {
                // The lookup treats fileUrl as a relative path under downloadPath. It only finds a
                // copy saved under that same name.
                File file = new File(AppConfig.get().downloadPath + File.separator + fileUrl);
                if (!file.exists()) {
                    // The download starts only after the user confirms. Nothing here opens the
                    // file when the download ends, so showing it takes another call to openFile.
                    DialogUtil.Companion.getInstance().showConfirmPopup(activity, "", "下载文件", () -> {
                        downloadFile(activity, handler, fileUrl);
                    });
                } else {
                    //文件已经下载
                    openFileWithApp(activity,file.getAbsolutePath());
                }
            }
        } else {//没有进行oss上传
            // With no remote URL, filePath is used directly. Images are previewed from the local
            // path, and other files go straight to an external app.
            String fileExtension = getFileExtension(filePath);
            if (isImageExtension(fileExtension)) {
                //如果是图片，直接进行预览
                DialogUtil.Companion.getInstance().showImagePreview(activity, filePath);
            } else {
                openFileWithApp(activity,filePath);
            }
        }
    }


    public static void downloadFile(Activity activity, Handler handler, String fileUrl) {
        DownloadUtils downloadUtils = DownloadUtils.getInstance();//开始下载
        // The same fileUrl is passed for two arguments, and the Handler is forwarded unchanged to
        // DownloadUtils.
        downloadUtils.downloadFile(activity, handler, fileUrl, fileUrl, false);
    }


    public static void openFileWithApp(Context mContext, String filePath) {
        // The authority string must match a FileProvider declared by the app. getUriForFile throws
        // IllegalArgumentException for a file outside the provider's configured paths.
        Uri fileUri = FileProvider.getUriForFile(mContext, "com.bit.elevator.fileprovider", new File(filePath));
        // Resolve the MIME type from the file path
        String mimeType = getMimeType(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // mimeType may be null when the extension is unknown, and then the intent carries no type.
        intent.setDataAndType(fileUri, mimeType);

        // Grant read permission to the URI
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Find the appropriate app to handle the intent
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            mContext.startActivity(intent);
        } else {
            ToastUtil.Companion.getInstance().showToast("没有可处理此文件的应用程序");
        }

    }


    /**
     * This uses the same extension set as the non-video branch of checkUploadFile but a larger
     * limit: 30 × 1024 × 1024 = 31,457,280 bytes, inclusive. It shows a toast on each rejection.
     */
    public static boolean checkAttachmentFile(File file) {
        String fileExtension = getFileExtension(file);
        if (fileExtension.equalsIgnoreCase("jpg") || fileExtension.equalsIgnoreCase("png") || fileExtension.equalsIgnoreCase("pdf")
                || fileExtension.equalsIgnoreCase("rar") || fileExtension.equalsIgnoreCase("zip") || fileExtension.equalsIgnoreCase("jpeg")) {
            if (file.length() <= 30 * 1024 * 1024) {//30M
                return true;
            } else {
                ToastUtil.Companion.getInstance().showToast("文件大小不能超过30M");
                return false;
            }
        } else {
            ToastUtil.Companion.getInstance().showToast("支持上传图片格式jpg、png以及pdf文件、rar压缩文件、zip压缩文件");
            return false;
        }
    }


    /**
     * This maps approval status 0 to 6 onto a label and a color resource, and some statuses share
     * a color. Any other value changes nothing, so the TextView keeps its earlier text and color.
     */
    public static void setApproveStatus(Context mContext, int status, TextView tv) {
        switch (status) {
            case 0:
                tv.setText("已申请");
                tv.setTextColor(mContext.getResources().getColor(R.color.status_normal_color));
                break;
            case 1:
                tv.setText("物业同意");
                tv.setTextColor(mContext.getResources().getColor(R.color.status_agree_color));
                break;
            case 2:
                tv.setText("物业拒绝");
                tv.setTextColor(mContext.getResources().getColor(R.color.status_refuse_color));
                break;
            case 3:
                tv.setText("已撤销");
                tv.setTextColor(mContext.getResources().getColor(R.color.status_complete_color));
                break;
            case 4:
                tv.setText("上级同意");
                tv.setTextColor(mContext.getResources().getColor(R.color.status_agree_color));
                break;
            case 5:
                tv.setText("上级拒绝");
                tv.setTextColor(mContext.getResources().getColor(R.color.status_refuse_color));
                break;
            case 6:
                tv.setText("已关闭");
                tv.setTextColor(mContext.getResources().getColor(R.color.status_complete_color));
                break;
        }
    }


    /**
     * Check status 0 to 9 sets a label. Every status uses the theme color except 9, which uses
     * gray_99, and values outside 0 to 9 leave the TextView unchanged.
     */
    public static void setCheckStatus(Context mContext, int status, TextView tvStatus) {
        switch (status) {
            case 0:
                tvStatus.setText("未开始");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.theme));
                break;
            case 1:
                tvStatus.setText("已派质检员");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.theme));
                break;
            case 2:
                tvStatus.setText("已出发");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.theme));
                break;
            case 3:
                tvStatus.setText("检验中");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.theme));
                break;
            case 4:
                tvStatus.setText("暂停");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.theme));
                break;
            case 5:
                tvStatus.setText("待整改");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.theme));
                break;
            case 6:
                tvStatus.setText("检验完成");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.theme));
                break;
            case 7:
                tvStatus.setText("物业已确认");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.theme));
                break;
            case 8:
                tvStatus.setText("已报检");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.theme));
                break;
            case 9:
                tvStatus.setText("年检合格");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray_99));
                break;
        }
    }


    /**
     * Types 1 to 4 set the text, the text color and the background color together. Any other type
     * leaves all three as they were.
     */
    public static void setExpireStatus(int type, TextView textView) {
        if (type == 1) {//未到期
            textView.setText("未到期");
            textView.setTextColor(Color.parseColor("#57D8C1"));
            textView.setBackgroundColor(Color.parseColor("#E7FBF8"));
        } else if (type == 2) {//即将到期
            textView.setText("即将到期");
            textView.setTextColor(Color.parseColor("#6392FF"));
            textView.setBackgroundColor(Color.parseColor("#EEF3FF"));
        } else if (type == 3) {//本月待检
            textView.setText("本月待检");
            textView.setTextColor(Color.parseColor("#FF9900"));
            textView.setBackgroundColor(Color.parseColor("#FFF3E1"));
        } else if (type == 4) {//已超期
            textView.setText("已超期");
            textView.setTextColor(Color.parseColor("#FF6666"));
            textView.setBackgroundColor(Color.parseColor("#FFEFEF"));
        }
    }

    /**
     * The same extension-to-category rule as getOssUrl is used on the bean's local path. The
     * generated name is stored on the bean instead of being returned.
     */
    public static void setOssUrl(YearCheckFileBean yearCheckFileBean) {
        String fileExtension = getFileExtension(yearCheckFileBean.getLocalPath());
        if (fileExtension.equalsIgnoreCase("jpg") || fileExtension.equalsIgnoreCase("png")) {
            yearCheckFileBean.setOssUrl(OssController.getInstance().generateFileName(fileExtension, "oss_image"));
        } else if (fileExtension.equalsIgnoreCase("mp4")) {
            yearCheckFileBean.setOssUrl(OssController.getInstance().generateFileName(fileExtension, "oss_video"));
        } else {
            yearCheckFileBean.setOssUrl(OssController.getInstance().generateFileName(fileExtension, "bit-ev-file"));
        }
    }
}

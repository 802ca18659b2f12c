/*
 * Shows one handler's signature screen and returns the result to the caller. getData reads userId,
 * userName, userPosition and signatureUrl from the launching intent. Without a signatureUrl the
 * signature pad is left for drawing; with one, the existing image is shown over a hidden pad that
 * is flagged as signed. clickConfirm returns userId plus a signaturePath extra, first saving the
 * drawn pad to a file, and clickIvDelete clears the pad so a new signature can be drawn.
 */
package com.bit.elevator.modle.work.maintain;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivitySignatureSingleBinding;
import com.bit.elevator.utils.FileUtils;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class SignatureSingleActivity extends BaseBindingActivity<ActivitySignatureSingleBinding> {
    /**
     * 签名人的id
     */
    public String userId;

    @Override
    public void initView() {
        // 设置标题栏
        binding.titleBarView.setTvTitleText("处理人签名");

        binding.titleBarView.setLeftOnClickListener(this::onBackClick);

        getData();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 获取数据
     */
    private void getData() {


        // userId is kept in a field because clickConfirm needs it both in the result and to build
        // the saved file's path.
        userId = getIntent().getStringExtra("userId");
        String userName = getIntent().getStringExtra("userName");
        String userPosition = getIntent().getStringExtra("userPosition");

        if (userName != null) {
            binding.tvUserName.setText(userName);
        }

        if (userPosition != null) {
            binding.tvUserPosition.setText(userPosition);
        }

        String existedSignaturePath = getIntent().getStringExtra("signatureUrl");
        // Without an existing signature nothing else is changed, leaving the pad and image as the
        // layout defines them.
        if (existedSignaturePath == null || TextUtils.isEmpty(existedSignaturePath)) {
            return;
        }

        // 将ImageView显示出来
        binding.ivShowSignature.setVisibility(View.VISIBLE);
        // 将签名板进行隐藏
        binding.signatureWrite.setVisibility(View.INVISIBLE);
        // Marking the pad as signed makes clickConfirm treat the shown signature as present even
        // though nothing was drawn.
        binding.signatureWrite.setSign(true);

        // oss上的签名图片只做展示，不可删除重签
        if (existedSignaturePath.contains(OssController.getInstance().getBucketByFileType("oss_image"))
                || existedSignaturePath.contains(OssController.getInstance().getBucketByFileType("tiyixing"))) {
            GlideUtils.loadImage(existedSignaturePath, binding.ivShowSignature);
            binding.flBottomButtonLayout.setVisibility(View.GONE);
            binding.ivDelete.setVisibility(View.GONE);
        } else {
            // Other paths load with both Glide caches skipped, so a file rewritten at the same
            // path shows its current content.
            Glide.with(this).load(existedSignaturePath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.ivShowSignature);
        }

    }

    @NotNull
    @Override
    public ActivitySignatureSingleBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivitySignatureSingleBinding.inflate(layoutInflater);
    }

    /**
     * brief 提交当前的签名
     */
    public void clickConfirm(View view) {

        try {
            Intent intent = new Intent();
            // 将当前的用户id进行返回
            intent.putExtra("userId", userId);
            // 如果当前有签名，则将签名的地址进行返回
            if (binding.signatureWrite.isSign()) {

                if (binding.signatureWrite.bitmap != null) {
                    String filePath = FileUtils.getSignatureFilePath(userId);
                    // If saving throws IOException, the catch below shows a toast and the screen
                    // stays open without setting a result.
                    binding.signatureWrite.save(filePath);
                    // 将当前的路径进行返回
                    intent.putExtra("signaturePath", filePath);
                }

            } else {
                // 未签名则传递空
                intent.putExtra("signaturePath", "");
            }

            setResult(RESULT_OK, intent);
            finish();
        } catch (IOException e) {
            Toast.makeText(this, "签名保存失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 清除前面已经签名的内容
     */
    public void clickIvDelete(View view) {

        // Resetting the sign flag undoes the flag set in getData, so the old image is no longer
        // reported as a signature.
        binding.signatureWrite.clear();
        binding.signatureWrite.setSign(false);

        // 将签名图片进行隐藏
        binding.ivShowSignature.setVisibility(View.GONE);
        // 将签名板显示出来
        binding.signatureWrite.setVisibility(View.VISIBLE);

    }
}

/*
 * Collects up to two handwritten signatures for one repair order and stores them in a
 * RepairCacheBean saved through RepairUtil under the repair id. readIntentExtras fills the signer
 * names, member ids, repair id and signer count before setupViews uses them. setupViews shows
 * cached signatures as images, or shows a cover on a pad whose member already has a signature
 * file. The cover popup and the clear buttons switch each pad between a stored image and live
 * drawing. saveSignatures checks the required pads, rebuilds both path lists, persists them and
 * closes the screen only on success.
 */
package com.bit.elevator.modle.work.sign;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivitySignatureBinding;
import com.bit.elevator.modle.work.bean.repair.RepairCacheBean;
import com.bit.elevator.modle.work.maintain.utils.MaintainOrderDetailUtil;
import com.bit.elevator.modle.work.repair.util.RepairUtil;
import com.bit.elevator.utils.FileUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.view.dialog.ReuseSignaturePopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SignatureActivity extends BaseBindingActivity<ActivitySignatureBinding> {
    /**
     * Number of required signers: 0 checks and saves no pad, 1 uses only the first pad, and 2 or
     * more use both pads.
     */
    public int groupMembersNumber = 0;
    public String firstName, firstId, secondName, secondId, repairId;
    /**
     * Loaded in setupViews and may be null; saveSignatures creates an empty bean when it is still
     * null.
     */
    public RepairCacheBean repairCache;
    public String firstSignPath;//第一个签名图片本地文件路径,复写的时候要置空
    public String secondSignPath;//第二个签名图片本地文件路径,复写的时候要置空

    /**
     * Covers open the reuse/rewrite popup, while the buttons reset a pad to live drawing.
     */
    private void bindClickListeners() {
        binding.signatureFirstCover.setOnClickListener(this::onReuseFirstClick);
        binding.signatureSecondCover.setOnClickListener(this::onReuseSecondClick);
        binding.btnFirst.setOnClickListener(this::clearFirstSignature);
        binding.btnSecond.setOnClickListener(this::clearSecondSignature);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveSignatures();
    }

    private void onReuseFirstClick(View view) {
        // The popup receives the stored signature path for the first member id, as returned by
        // readSignFile.
        ReuseSignaturePopup reuseSignaturePopup = new ReuseSignaturePopup(getContext(), readSignFile(firstId), new ReuseSignaturePopup.OnSelectListener() {
            @Override
            public void onRewrite() {
                // Takes the member's stored file as the first signature and marks the pad signed
                // so the save check passes. Glide skips both caches because the same path can be
                // overwritten by a later save, and a cached image would show stale contents.
                firstSignPath = readSignFile(firstId);
                binding.ivFirst.setVisibility(View.VISIBLE);
                binding.signatureFirst.setVisibility(View.INVISIBLE);
                binding.signatureFirst.setSign(true);
                Glide.with(getContext()).load(firstSignPath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.ivFirst);
            }

            @Override
            public void onReuse() {
                // Only hides the cover so the drawing pad can be used, and firstSignPath keeps
                // whatever it held.
                binding.signatureFirstCover.setVisibility(View.GONE);
            }
        });
        DialogUtil.Companion.getInstance().showCustomPopup(getContext(), reuseSignaturePopup);
    }

    private void onReuseSecondClick(View view) {
        // Same flow as the first pad, using the second member id, secondSignPath and the second
        // set of views.
        ReuseSignaturePopup reuseSignaturePopup = new ReuseSignaturePopup(getContext(), readSignFile(secondId), new ReuseSignaturePopup.OnSelectListener() {
            @Override
            public void onRewrite() {
                secondSignPath = readSignFile(secondId);
                binding.ivSecond.setVisibility(View.VISIBLE);
                binding.signatureSecond.setVisibility(View.INVISIBLE);
                binding.signatureSecond.setSign(true);
                Glide.with(getContext()).load(secondSignPath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.ivSecond);
            }

            @Override
            public void onReuse() {
                binding.signatureSecondCover.setVisibility(View.GONE);
            }
        });
        DialogUtil.Companion.getInstance().showCustomPopup(getContext(), reuseSignaturePopup);
    }

    @Override
    public void readIntentExtras(Intent intent) {
        // With no intent every field keeps its default, so groupMembersNumber stays 0 and no
        // signature is required.
        if (intent == null) {
            return;
        }
        firstName = intent.getStringExtra("First_Name");
        firstId = intent.getStringExtra("First_Id");
        secondName = intent.getStringExtra("Second_Name");
        secondId = intent.getStringExtra("Second_Id");
        // Unlike the other extras, this one is read from getIntent() rather than from the
        // parameter.
        repairId = getIntent().getStringExtra("repair_id");
        groupMembersNumber = intent.getIntExtra("group_members_number", 0);
    }

    /**
     * saveSignatures writes a newly drawn signature to this path, and setupViews checks it for an
     * existing file.
     */
    public final String readSignFile(String memberId) {
        return FileUtils.getSignFilePath(memberId);
    }

    @Override
    public @NotNull ActivitySignatureBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivitySignatureBinding.inflate(inflater);
    }

    /**
     * Returns the first pad to an unsigned drawing state. firstSignPath becomes null so saving
     * falls back to the pad's bitmap.
     */
    public final void clearFirstSignature(View view) {
        binding.signatureFirst.clear();
        binding.signatureFirst.setSign(false);
        binding.ivFirst.setVisibility(View.GONE);
        binding.signatureFirst.setVisibility(View.VISIBLE);
        firstSignPath = null;
    }

    /**
     * Mirror of clearFirstSignature for the second pad.
     */
    public final void clearSecondSignature(View view) {
        binding.signatureSecond.clear();
        binding.signatureSecond.setSign(false);
        binding.ivSecond.setVisibility(View.GONE);
        binding.signatureSecond.setVisibility(View.VISIBLE);
        secondSignPath = null;
    }

    /***保存签名***/
    private void saveSignatures() {
        // Both checks run before the cache is touched, so a missing signature leaves the cached
        // paths as they were.
        if (groupMembersNumber > 0) {//先判空判断是否签完，再取各个环节的签名
            if (!binding.signatureFirst.isSign()) {
                ToastUtil.Companion.getInstance().showToast(firstName + "尚未签名");
                return;
            }
        }
        if (groupMembersNumber > 1) {//先判空判断是否签完，再取各个环节的签名
            if (!binding.signatureSecond.isSign()) {
                ToastUtil.Companion.getInstance().showToast(secondName + "尚未签名");
                return;
            }
        }
        if (repairCache == null) {
            repairCache = new RepairCacheBean();
        }
        // Both lists are rebuilt on every save, with the first signer's entry added before the
        // second signer's.
        repairCache.getSignLocalPath().clear();
        repairCache.getSignOssPath().clear();
        try {
            //保存工单图片
            if (groupMembersNumber > 0) {
                // A stored path wins over the pad: after rewrite or a cached load, the existing
                // file is used even if the pad was also drawn on.
                if (firstSignPath != null && !TextUtils.isEmpty(firstSignPath)) {//已复用，不管签没签过，有复用文件，用第一个
                    repairCache.getSignLocalPath().add(firstSignPath);
                    repairCache.getSignOssPath().add(MaintainOrderDetailUtil.getInstance().ossUrlFor(firstSignPath));
                } else if (binding.signatureFirst.bitmap != null) {//未复用并且重写了新签名
                    String firstImagePath = readSignFile(firstId);
                    // Writes the pad bitmap to the member's file before its path and upload path
                    // are recorded.
                    binding.signatureFirst.save(firstImagePath);
                    repairCache.getSignLocalPath().add(firstImagePath);
                    repairCache.getSignOssPath().add(MaintainOrderDetailUtil.getInstance().ossUrlFor(firstImagePath));
                }
            }
            if (groupMembersNumber > 1) {
                if (secondSignPath != null && !TextUtils.isEmpty(secondSignPath)) {//已复用，不管签没签过，有复用文件，用复用的
                    repairCache.getSignLocalPath().add(secondSignPath);
                    repairCache.getSignOssPath().add(MaintainOrderDetailUtil.getInstance().ossUrlFor(secondSignPath));
                } else if (binding.signatureSecond.bitmap != null) {//未复用并且重写了新签名
                    String secondImagePath = readSignFile(secondId);
                    binding.signatureSecond.save(secondImagePath);
                    repairCache.getSignLocalPath().add(secondImagePath);
                    repairCache.getSignOssPath().add(MaintainOrderDetailUtil.getInstance().ossUrlFor(secondImagePath));
                }
            }
            // With two signers, one added entry gives size 1, so signComplete is false; with one
            // signer, one non-null entry is enough.
            if (groupMembersNumber > 1) {
                repairCache.setSignComplete(repairCache.getSignLocalPath() != null && repairCache.getSignLocalPath().size() > 1 && repairCache.getSignLocalPath().get(0) != null && repairCache.getSignLocalPath().get(1) != null);
            } else {
                repairCache.setSignComplete(repairCache.getSignLocalPath() != null && !repairCache.getSignLocalPath().isEmpty() && repairCache.getSignLocalPath().get(0) != null);
            }
            // Persisted under repairId so setupViews can reload it next time.
            RepairUtil.getInstance().saveRepairing(repairId, repairCache);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.Companion.getInstance().showToast("签名保存失败");
            return;
        }
        // The screen closes only after saving succeeds.
        finish();
    }

    @Override
    public void setupViews() {
        binding.titleBarView.setTvTitleText("签名");
        binding.titleBarView.setRightText("保存");

        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        binding.titleBarView.setRightOnClickListener(this::onSaveClick);
        // Runs after readIntentExtras, because it needs repairId.
        repairCache = RepairUtil.getInstance().loadRepairing(repairId);
        // Labels are set even when the name extras are missing, in which case Java string
        // concatenation prints the text null.
        binding.tvNameFirst.setText(firstName + "签名处");
        binding.tvNameSecond.setText(secondName + "签名处");
        // The cover check below also runs only inside this block, so with no cache no cover is
        // shown.
        if (repairCache != null) {
            List<String> signatures = repairCache.getSignLocalPath();
            if (!signatures.isEmpty()) {//离线保存
                // Entry 0 becomes the first path and entry 1 the second, and any further entries
                // are ignored.
                for (int i = 0; i < signatures.size(); i++) {
                    if (i == 0) {
                        firstSignPath = signatures.get(i);
                    } else if (i == 1) {
                        secondSignPath = signatures.get(i);
                    }
                }
            }
            // A cached path is shown as an image and the pad is marked signed, so saving reuses
            // the path.
            if (firstSignPath != null && !TextUtils.isEmpty(firstSignPath)) {
                binding.ivFirst.setVisibility(View.VISIBLE);
                binding.signatureFirst.setVisibility(View.INVISIBLE);
                binding.signatureFirst.setSign(true);
                // Unlike the popup, this load does not skip the memory cache.
                Glide.with(this).load(firstSignPath).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivFirst);
            } else {//查查有没有签过, 有则显示未复用/复用, 没有则什么都不做
                // With no cached path, an existing file for this member only shows the cover. The
                // path is filled in only if the user picks rewrite in the popup.
                String firstImagePath = readSignFile(firstId);
                File firstFile = new File(firstImagePath);
                if (firstFile.exists()) {//查查有没有签过
                    binding.signatureFirstCover.setVisibility(View.VISIBLE);
                }
            }
            if (secondSignPath != null && !TextUtils.isEmpty(secondSignPath)) {
                binding.ivSecond.setVisibility(View.VISIBLE);
                binding.signatureSecond.setVisibility(View.INVISIBLE);
                binding.signatureSecond.setSign(true);
                Glide.with(this).load(secondSignPath).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivSecond);
            } else {//查查有没有签过, 有则显示未复用/复用, 没有则什么都不做
                String secondImagePath = readSignFile(secondId);
                File secondFile = new File(secondImagePath);
                if (secondFile.exists()) {//查查有没有签过
                    binding.signatureSecondCover.setVisibility(View.VISIBLE);
                }
            }
        }
        // INVISIBLE rather than GONE, so the second area keeps its layout space even when only one
        // signer is needed.
        if (groupMembersNumber > 1) {
            binding.rlSecond.setVisibility(View.VISIBLE);
        } else {
            binding.rlSecond.setVisibility(View.INVISIBLE);
        }
        // Listeners are bound last, after the cached state has set each pad's visibility.
        bindClickListeners();
    }
}

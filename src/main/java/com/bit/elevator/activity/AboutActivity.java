/*
 * Builds the about screen: initViews binds the title bar, version label and two click targets,
 * then fills the label from the package manager. The update check hands UpdateUtil a callback that
 * opens the returned link in a viewer, and sharing passes the base H5 address from ConfigApi to
 * the share dialog.
 */
package com.bit.elevator.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityAboutBinding;
import com.bit.elevator.utils.UmShareUtils;
import com.bit.elevator.utils.UpdateUtil;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.bit.elevator.view.TitleBarView;

import org.jetbrains.annotations.NotNull;

/**
 * 关于: the installed version, a check for a newer one and sharing the app's page.
 */
public class AboutActivity extends BaseBindingActivity<ActivityAboutBinding> {

    public TitleBarView title_bar_view;
    public TextView tv_version;

    @Override
    @NotNull
    public ActivityAboutBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityAboutBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        title_bar_view = binding.titleBarView;
        tv_version = binding.tvVersion;
        title_bar_view.setTvTitleText("关于");
        title_bar_view.setLeftOnClickListener(v -> finish());
        // The label is "V" plus the installed version name, so "1.4.0" shows as "V1.4.0"; when the
        // package lookup fails the label reads just "V".
        tv_version.setText("V" + versionName());
        binding.tvCheckUpdate.setOnClickListener(v -> tv_check_update());
        binding.ivShareMessage.setOnClickListener(v -> iv_share_wechat());
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app asks about its own package, so this branch only runs if that lookup fails;
            // it then yields an empty name rather than an exception.
            return "";
        }
    }

    private String shareUrl() {
        return ConfigApi.getInstance().getBaseH5Url();
    }

    /** Asks the server for a newer version; its dialog opens the download link. */
    public void tv_check_update() {
        UpdateUtil.getInstance().checkUpdate(this, url -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }

    public void iv_share_wechat() {
        // The same H5 address goes in as both the first and the fourth argument, with the app name
        // between them.
        UmShareUtils.getInstance().showShareDialog(this, shareUrl(), getString(R.string.app_name),
                shareUrl(), View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, null);
    }

    public void iv_share_link() {
        StringFormatUtil.copyToClipboard(this, shareUrl(), "");
    }
}

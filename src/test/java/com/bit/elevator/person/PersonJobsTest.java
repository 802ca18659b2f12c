/*
 * Runs the person center end to end under Robolectric. Each test signs in from the launcher, taps
 * through screens by view id or visible text, and then checks both what the screen shows and what
 * the backend's store holds. The store is reset before every test, so a test can edit seeded
 * records (employees, maintenanceOrders, faces) freely. Helpers at the end build pictures,
 * pre-seed downloads, install fake packages, and read stored objects or backend answers over HTTP.
 * The WeChat provider collects whatever the WeChat SDK hands an installed WeChat. Camera tests set
 * a system property naming the picture the camera returns, and clear it in a finally block.
 */
package com.bit.elevator.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.SeekBar;

import android.widget.ImageView;

import com.bit.elevator.AppTestBase;
import com.bit.elevator.R;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.bean.UploadImageBean;
import com.bit.elevator.modle.personcenter.mydownload.DownLoadActivity;
import com.bit.elevator.modle.personcenter.mydownload.ReportDownloadActivity;
import com.bit.elevator.modle.work.bean.BrandDocBean;
import com.bit.elevator.modle.work.brandinformation.utils.BrandDocUtils;
import com.bit.elevator.utils.upload.GalleryUtil;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.personcenter.personinfo.InspectorActivity;
import com.bit.elevator.activity.LoginActivity;
import com.bit.elevator.modle.personcenter.setup.SetupActivity;
import com.bit.elevator.modle.work.sign.ScanFaceActivity;
import com.bit.elevator.modle.work.sign.ScanFacePrepareActivity;
import com.otaliastudios.cameraview.CameraView;
import com.bit.elevator.activity.AboutActivity;
import com.bit.elevator.activity.WebViewActivity;
import com.bit.elevator.modle.personcenter.expert.ExpertGuideActivity;
import com.bit.elevator.modle.personcenter.expert.ExpertListActivity;
import com.bit.elevator.modle.personcenter.feedback.FeedBackActivity;
import com.bit.elevator.modle.personcenter.setup.AboutOurActivity;
import com.bit.elevator.modle.personcenter.setup.AppLogActivity;
import com.bit.elevator.modle.personcenter.setup.HelpActivity;
import com.bit.elevator.utils.PreferenceUtils;
import com.bit.elevator.utils.upload.UploadLogCache;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.modle.personcenter.mycollection.CollectionActivity;
import com.bit.elevator.modle.personcenter.mycollection.CollectionSearchActivity;
import com.bit.elevator.modle.personcenter.mycompany.MyCompanyActivity;
import com.bit.elevator.modle.personcenter.personinfo.CertificatesActivity;
import com.bit.elevator.modle.personcenter.personinfo.PersonInfoActivity;
import com.bit.elevator.modle.personcenter.personinfo.TeamActivity;
import com.bit.elevator.modle.work.brandinformation.ReadDocumentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

/** The person center and settings and the face check after sign-in, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonJobsTest extends AppTestBase {
    /**
     * Sign-in mobiles of seeded users, all sharing PWD. U1 leads a team and has its own employee
     * record e1; OPERATOR and INSPECTOR hold the employee records pce1 and pce4 edited by the
     * certificate tests. FACE_USER belongs to a company that asks for a face check after sign-in.
     */
    private static final String U1 = "13800000001", OPERATOR = "13810000001", INSPECTOR = "13810000004",
            FACE_USER = "13810000008", PWD = "Elevator@2024";

    /**
     * Runs before every test so that records a test changes or adds, such as feedbacks, faceChecks
     * or kfSessions, never reach the next test.
     */
    @Before
    public void freshStart() throws Exception {
        freshBackend();
    }

    @Test
    public void personInfoShowsTheUserAndTheTeamTheirCertificates() throws Exception {
        // The phone text loading is the sign that the user's data has arrived, so the other fields
        // are read only after it matches U1.
        toMe(U1);
        click("layout_person_info");
        until(() -> current() instanceof PersonInfoActivity && text("tv_phone").equals(U1));
        assertEquals("张伟", text("tv_name"));
        assertEquals("男", text("tv_gender_view"));
        assertEquals("维保一组", text("tv_group_view"));
        assertEquals("未认证", text("tv_opt_auth_view"));
        click("layout_team_view");
        // The team list is read once the last member's name is shown. Both group names and every
        // certificate state label must appear among the visible texts.
        until(() -> current() instanceof TeamActivity && texts().contains("吴刚"));
        assertEquals("张伟", text("tv_team_head_name"));
        assertTrue(texts().containsAll(List.of("维保一组A班", "维保一组B班", "赵磊", "钱芳", "孙浩", "周丽", "郑洁", "王涛")));
        assertTrue(texts().containsAll(List.of("未上传", "未认证", "有效中", "认证不通过", "即将过期", "已过期", "已作废")));
        clickText("即将过期"); // a leader opens a member's certificate to look at it
        until(() -> current() instanceof CertificatesActivity && text("et_opt_license").equals("TS-2024-0105"));
        // A member's certificate opened by the leader is read-only, so the licence field is
        // disabled.
        assertFalse(find("et_opt_license").isEnabled());
    }

    @Test
    public void aMembersCertificateLookedAtStaysTheirs() throws Exception {
        // Gives the member pce5 work items, both times and an image already held by the store, so
        // the record would pass the backend's checks if the screen submitted it. The test then
        // proves the screen itself sends nothing.
        Map<String, Object> member = backend.store().get("employees", "pce5"); // a complete record, open to edits
        member.putAll(Map.of("workItems", List.of(0), "optApprovalTime", 1704067200000L, "optEffectiveTime", 1893456000000L,
                "aptitudes", List.of(backend.store().get("faces", "pcf1").get("faceImage"))));
        toMe(U1);
        click("layout_person_info");
        until(() -> current() instanceof PersonInfoActivity && text("tv_phone").equals(U1));
        // Read before visiting the member so the later comparison shows the viewer's own audit
        // state was left untouched.
        int oldOptAudit = UserManager.getInstance().getUserInfo().getOldOptAudit();
        click("layout_team_view");
        until(() -> current() instanceof TeamActivity && texts().contains("即将过期"));
        clickText("即将过期");
        until(() -> current() instanceof CertificatesActivity && text("et_opt_license").equals("TS-2024-0105"));
        click("iv_right"); // the empty title area, where 提交 stands on one's own certificate
        pass(2000);
        // e1 is U1's own record; its licence number keeps the seeded value rather than the
        // member's TS-2024-0105.
        assertEquals("TS-2024-0001", backend.store().get("employees", "e1").get("optLicenseNumber"));
        assertEquals(oldOptAudit, UserManager.getInstance().getUserInfo().getOldOptAudit());
    }

    @Test
    public void aNewAvatarIsUploadedAndShown() throws Exception {
        toMe(U1);
        click("layout_person_info");
        click("iv_head");
        clickText("从相册上传");
        pickFromGallery(picture("avatar.jpg", Color.BLUE));
        // Polls the store until the avatar upload has replaced headImg. The saved URL must then
        // reach UserManager's cached user, and after going back the 我的 tab shows a drawable.
        until(() -> backend.store().get("users", "u1").get("headImg").toString().contains("/bit-ev-img/ap2u1_"));
        String url = (String) backend.store().get("users", "u1").get("headImg");
        until(() -> url.equals(UserManager.getInstance().getUserInfo().getPhoto()));
        back();
        until(() -> ((ImageView) find("iv_head")).getDrawable() != null);
    }

    @Test
    public void operatorCertificatesAreUploadedForAudit() throws Exception {
        toMe(OPERATOR);
        click("layout_person_info");
        click("layout_cert_view");
        until(() -> current() instanceof CertificatesActivity);
        // Tapping 提交 with an empty form must leave the screen open and send nothing.
        clickText("提交");
        assertTrue(current() instanceof CertificatesActivity); // nothing filled in: the button does nothing
        type("et_opt_license", "TS-2025-0901");
        click("iv_certificates_project");
        // Confirming the project dialog with nothing ticked shows the toast 请选择 and keeps the
        // dialog open for the picks that follow.
        click("tv_dialog_select_ensure");
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        clickText("T1电梯机械安装维修");
        clickText("T3电梯司机");
        // Ticking the first and third items yields the label T1、T3 on screen, and the store later
        // records them as the indices [0, 2].
        click("tv_dialog_select_ensure");
        assertEquals("T1、T3", text("project_label_view"));
        click("approval_date_layout_view");
        // Each date picker is confirmed at its preset value; only the fields' presence matters to
        // the audit submission.
        clickText("确定");
        click("effective_date_layout_view");
        clickText("确定");
        click("iv_add_picture");
        pickFromGallery(picture("licence.jpg", Color.GREEN));
        clickText("提交");
        until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && current() instanceof PersonInfoActivity);
        Map<String, Object> e = backend.store().get("employees", "pce1");
        // The submission stores the typed licence, sets optAudit to 1 (sent for audit) and saves
        // the ticked items. The screen then returns to PersonInfoActivity, where the state reads
        // 未认证 again.
        assertEquals(List.of("TS-2025-0901", 1L, List.of(0L, 2L)), List.of(e.get("optLicenseNumber"), ((Number) e.get("optAudit")).longValue(), e.get("workItems")));
        assertTrue(((List<?>) e.get("aptitudes")).get(0).toString().contains("/bit-ev-img/ap2pcu1_"));
        until(() -> text("tv_opt_auth_view").equals("未认证"));
    }

    @Test
    public void aRefusedInspectorCertificateIsUploadedAgain() throws Exception {
        toMe(INSPECTOR);
        click("layout_person_info");
        // The seeded inspector certificate starts refused, which is what lets it be uploaded
        // again.
        until(() -> text("tv_inspect_auth_view").equals("认证不通过"));
        click("layout_inspect_view");
        until(() -> current() instanceof InspectorActivity);
        type("license_number_view", "ZJ-2025-0077");
        click("rl_certificates_approval_date");
        turnWheel(0); // the year, from this year's on to 2000's, the first of the approval's range
        clickText("确定");
        click("tv_certificates_effective_date");
        turnWheel(0); // next year
        clickText("确定");
        click("iv_license_picture_view");
        pickFromGallery(picture("inspector.jpg", Color.YELLOW));
        clickText("提交");
        until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && current() instanceof PersonInfoActivity);
        Map<String, Object> e = backend.store().get("employees", "pce4");
        assertEquals("ZJ-2025-0077", e.get("inspectAuthLicenseNumber"));
        assertEquals(1, ((Number) e.get("inspectAuthAudit")).intValue());
        LocalDate today = LocalDate.now();
        // Picking index 0 on the year wheel gives 2000 for the approval, keeping today's month and
        // day, and next year for the effective date. Both stored millisecond times are turned back
        // into local days to compare.
        assertEquals(List.of(today.withYear(2000), today.plusYears(1)), List.of(day(e.get("inspectAuthApprovalTime")), day(e.get("inspectAuthEffectiveTime"))));
        // The uploaded image's key carries the inspector's user id, and the state on the info
        // screen drops back to 未认证 while it awaits audit.
        assertTrue(((List<?>) e.get("inspectCertificates")).get(0).toString().contains("/bit-ev-img/ap2pcu4_"));
        until(() -> text("tv_inspect_auth_view").equals("未认证"));
    }

    @Test
    public void myCompanyShowsTheCompany() throws Exception {
        toMe(U1);
        click("layout_company");
        // Waits for a non-empty company name so the asserts below don't read the layout's empty
        // default.
        until(() -> current() instanceof MyCompanyActivity && text("tv_company_name").length() > 0);
        assertEquals("安达电梯维保有限公司", text("tv_company_name"));
        assertEquals("王强", text("tv_content_name"));
    }

    @Test
    public void collectionsAreListedSearchedOpenedAndUncollected() throws Exception {
        toMe(U1);
        click("layout_collect");
        until(() -> current() instanceof CollectionActivity && texts().contains("奥的斯GeN2安装手册"));
        assertTrue(texts().contains("通力3000S安装手册"));
        // The backend also holds this document, but U1 never collected it, so it must stay out of
        // the list.
        assertFalse(texts().contains("通力KCE调试手册")); // not collected

        click("iv_right");
        assertTrue(current() instanceof CollectionSearchActivity);
        type("et_search", "通力");
        // Searching for 通力 must show only collected documents that match, so the uncollected 通力
        // manual stays hidden too.
        pressSearch("et_search");
        until(() -> texts().contains("通力3000S安装手册"));
        assertFalse(texts().contains("奥的斯GeN2安装手册"));
        assertFalse(texts().contains("通力KCE调试手册"));
        back();

        clickText("通力3000S安装手册");
        until(() -> current() instanceof ReadDocumentActivity);
        back();
        until(() -> current() instanceof CollectionActivity);

        // Rows are found by their title, since the adapter's order is not fixed here. Only the
        // matching row's delete button is pressed before confirming.
        ViewGroup rows = (ViewGroup) find("recycler_list");
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.tv_title)).getText().toString().equals("奥的斯GeN2安装手册")) {
                clickIn(rows.getChildAt(i), "tv_button_delete");
            }
        }
        clickText("确定");
        until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && !texts().contains("奥的斯GeN2安装手册"));
        // After deleting, only the other collected document, moDoc1, remains among u1's rows in
        // docCollections.
        assertEquals(List.of("moDoc1"), backend.store().where("docCollections", r -> r.get("userId").equals("u1"))
                .stream().map(r -> r.get("documentId")).toList());
    }

    @Test
    public void aReportIsDownloadedFromItsMessageListedOpenedSharedAndDeleted() throws Exception {
        // Pre-seeds an already downloaded brand document. The downloads screen then lists both it
        // and the report, and deleting the report must leave this one.
        downloaded("moDoc2", "pdf", 0, "通力KCE调试手册");
        toMe(U1);
        // Order mt1 has not started, so the download button only shows the toast saying the report
        // is still being generated.
        openReport("mt1"); // not started: no report yet
        click("tv_download");
        assertEquals("报告正在生成中，请稍后再试", ShadowToast.getTextOfLatestToast());
        back();
        openReport("mt4"); // finished
        until(() -> texts().contains("保养报告-2号楼1号梯-半月维护保养"));
        click("tv_download");
        until(() -> "已下载".equals(text("tv_download")));
        // The report is saved in the app's download folder under the order id with a .pdf
        // extension. Its bytes must equal the object stored under the order's reportOssId and
        // begin with a PDF header.
        File report = new File(AppConfig.get().downloadDir, "mt4.pdf");
        Object key = backend.store().get("maintenanceOrders", "mt4").get("reportOssId");
        assertTrue(Arrays.equals(storedFile((String) key), Files.readAllBytes(report.toPath())));
        assertTrue(new String(Files.readAllBytes(report.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-1.4"));
        back();
        click("layout_download");
        until(() -> current() instanceof DownLoadActivity && texts().contains("保养报告-2号楼1号梯-半月维护保养"));
        clickText("保养报告-2号楼1号梯-半月维护保养");
        assertTrue(current() instanceof ReportDownloadActivity);
        assertEquals("已下载", text("tv_download"));
        assertEquals("没有可处理此文件的应用程序", ShadowToast.getTextOfLatestToast()); // no PDF reader on this phone
        // Installs a package under WeChat's name so the share dialog's WeChat choice has a target.
        // The intent it sends goes to that package with ACTION_SEND.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app("com.tencent.mm"));
        click("iv_right");
        Intent shared = tapAndCatch("tv_dialog_wx");
        assertEquals(List.of(Intent.ACTION_SEND, "com.tencent.mm"), List.of(shared.getAction(), shared.getPackage()));
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("/share/information/index.html?type=1&id=mt4"));
        back();
        until(() -> current() instanceof DownLoadActivity);
        clickInRow("保养报告-2号楼1号梯-半月维护保养", "tv_button_delete");
        clickText("确定");
        // Deleting from the downloads screen removes the file from disk and drops its entry from
        // the saved list under brand_doc_list_key, leaving only moDoc2. That entry still opens in
        // the reader.
        assertFalse(report.exists());
        assertEquals(List.of("moDoc2"), BrandDocUtils.getInstance(current()).getDocs("brand_doc_list_key").stream().map(d -> d.getDocId()).toList());
        clickText("通力KCE调试手册");
        until(() -> current() instanceof ReadDocumentActivity);
    }

    /** A report of over 10 MB (its long remark makes it so) asks before it is downloaded on mobile data. */
    @Test
    public void aLargeReportAsksBeforeItIsDownloadedOnMobileData() throws Exception {
        // A remark of 6 × 500,000 = 3,000,000 characters inflates the generated report past the 10
        // MB limit checked below.
        backend.store().get("maintenanceOrders", "mt4").put("problemRemark", "设备运行正常".repeat(500_000));
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Makes the active network a connected mobile one, which makes the download ask for
        // confirmation first.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        toMe(U1);
        openReport("mt4");
        // Besides the title, waits until the backend has had no calls for 500 ms, so the screen is
        // done loading before the tap.
        until(() -> texts().contains("保养报告-2号楼1号梯-半月维护保养") && backend.quietFor(500));
        click("tv_download");
        // The dialog alone has appeared; nothing is written until 确定 is tapped.
        assertTrue(texts().contains("当前不是WI-FI环境，确定下载？"));
        File report = new File(AppConfig.get().downloadDir, "mt4.pdf");
        assertFalse(report.exists());
        clickText("确定");
        until(() -> "已下载".equals(text("tv_download")));
        // 10 × 1024 × 1024 = 10,485,760 bytes, so the saved file is above the threshold.
        assertTrue(report.length() > 10 * 1024 * 1024);
    }

    @Test
    public void offlinePhotosAreUploadedAndTheHotlineDialled() throws Exception {
        toMe(U1);
        click("layout_upload_picture");
        // With nothing kept offline, the entry shows a toast and opens nothing.
        assertEquals("没有需要上传的图片", ShadowToast.getTextOfLatestToast());
        List<UploadImageBean> photos = new ArrayList<>();
        for (int color : new int[]{Color.CYAN, Color.MAGENTA}) {
            UploadImageBean photo = new UploadImageBean();
            photo.setLocalPath(picture("maintain" + color + ".jpg", color).getPath());
            photo.setOssPath(OssController.getInstance().generateImageName("oss_image"));
            photos.add(photo);
        }
        // Two photos kept under order mo1, each with a generated storage name. Opening setup and
        // going back brings the 我的 tab to the front again, after which its counter reads 2.
        GalleryUtil.getInstance().saveGalleryEntry("mo1", photos); // kept by an offline maintenance check
        click("layout_setup");
        back();
        until(() -> text("tv_picture_num").equals("2"));
        click("layout_upload_picture");
        clickText("继续提交");
        // Uploading empties the gallery store and hides the counter. Each photo must then be
        // retrievable from storage under its generated name.
        until(() -> GalleryUtil.getInstance().getAllImage().isEmpty() && !find("tv_picture_num").isShown());
        for (UploadImageBean photo : photos) assertNotNull(storedFile(photo.getOssPath()));

        click("layout_contact");
        // The hotline dialog's 确定 hands the dialer an ACTION_DIAL intent for the service number
        // rather than calling directly.
        Intent dial = tapAndCatch("确定");
        assertEquals(List.of(Intent.ACTION_DIAL, "tel:400-000-0000"), List.of(dial.getAction(), dial.getDataString()));
    }

    @Test
    public void photosKeptAgainForTheSameOrderAreCountedOnce() throws Exception {
        toMe(U1);
        UploadImageBean photo = new UploadImageBean();
        photo.setLocalPath(picture("maintain.jpg", Color.CYAN).getPath());
        photo.setOssPath(OssController.getInstance().generateImageName("oss_image"));
        GalleryUtil.getInstance().saveGalleryEntry("mo1", new ArrayList<>(List.of(photo)));
        // Saving the same order again replaces its entry instead of adding to it, so the counter
        // shows 1, not 2.
        GalleryUtil.getInstance().saveGalleryEntry("mo1", new ArrayList<>(List.of(photo))); // its check submitted again
        click("layout_setup");
        back();
        until(() -> text("tv_picture_num").equals("1"));
        GalleryUtil.getInstance().removeGalleryEntry("mo1"); // its upload done
        // Removing the order's entry leaves no images, since mo1 was the only one kept.
        assertTrue(GalleryUtil.getInstance().getAllImage().isEmpty());
    }

    @Test
    public void feedbackIsSentWithItsUseCase() throws Exception {
        toMe(U1);
        click("layout_feedback");
        until(() -> current() instanceof FeedBackActivity && texts().contains("体验问题"));
        clickText("提交");
        // The toast for empty content is read after 600 ms of idling.
        idleFor(600);
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        type("et_content_view", "保养签到时定位偶尔失败");
        clickText("体验问题");
        click("fiv");
        clickText("从相册上传");
        pickFromGallery(picture("feedback.jpg", Color.RED));
        clickText("提交");
        idleFor(600);
        until(() -> dialog() != null && texts().contains("感谢您宝贵的意见反馈"));
        Map<String, Object> f = backend.store().list("feedbacks").get(0);
        assertEquals("保养签到时定位偶尔失败", f.get("content"));
        // Choosing 体验问题 records its use-case id pcuc2. The picture is uploaded under a key
        // carrying the user id, and the creator is u1.
        assertEquals(List.of("pcuc2"), f.get("useCases"));
        assertEquals("u1", f.get("creator"));
        assertTrue(((List<?>) f.get("images")).get(0).toString().contains("/bit-ev-img/ap2u1_"));
        clickText("确认");
        // Confirming the thank-you dialog leaves feedback and returns to MainActivity.
        assertTrue(current() instanceof MainActivity);
    }

    @Test
    public void feedbackWhosePictureIsGoneSaysSo() throws Exception {
        toMe(U1);
        click("layout_feedback");
        until(() -> current() instanceof FeedBackActivity && texts().contains("体验问题"));
        type("et_content_view", "保养签到时定位偶尔失败");
        clickText("体验问题");
        click("fiv");
        clickText("从相册上传");
        File picture = picture("gone.jpg", Color.RED);
        pickFromGallery(picture);
        assertTrue(picture.delete()); // removed from the phone's gallery before the feedback is sent
        clickText("提交");
        // The submit fails with a message starting 本地路径不存在, and no feedback reaches the store.
        until(() -> texts().stream().anyMatch(t -> t.startsWith("本地路径不存在")));
        assertTrue(backend.store().list("feedbacks").isEmpty());
    }

    @Test
    public void technicalSupportListsTypesAndExpertsAndOpensASession() throws Exception {
        toMe(U1);
        click("layout_technical_support");
        until(() -> current() instanceof ExpertGuideActivity && texts().contains("电梯技术"));
        assertTrue(texts().containsAll(List.of("平台软件", "电梯配件")));
        // The guide lists only service types the backend has; 物联网硬件 is not among them.
        assertFalse(texts().contains("物联网硬件")); // a service the platform doesn't offer
        clickText("电梯技术");
        until(() -> current() instanceof ExpertListActivity && texts().contains("黄海燕"));
        assertTrue(texts().contains("刘建国"));
        // 林志强 is an expert outside 电梯技术, so the list filtered by that type leaves him out.
        assertFalse(texts().contains("林志强"));
        // Typing 刘 filters the list locally after settling, removing 黄海燕 and leaving 刘建国 as the
        // contact target.
        type("et_search", "刘");
        settle();
        assertFalse(texts().contains("黄海燕"));
        click("ll_button_contact_expert");
        // Tapping contact first creates a customer-service session in the store, carrying the
        // service's openKfId and the expert's account. With no WeChat installed, the app then only
        // shows a toast.
        until(() -> !backend.store().list("kfSessions").isEmpty());
        Map<String, Object> session = backend.store().list("kfSessions").get(0);
        assertEquals("wkpc0001", session.get("openKfId"));
        assertEquals("liujg_lift", session.get("wechatAccount"));
        until(() -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast()));

        // with WeChat on the phone, its customer service is handed the session's link
        PackageInfo weChat = app("com.tencent.mm");
        // The SDK checks an installed WeChat by this signature, so it is copied onto the fake
        // package for the check to pass.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE"); // what the SDK knows WeChat by
        signature.setAccessible(true);
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // Registers WeChat as the provider at the authority the SDK queries. Its query records the
        // arguments the SDK hands over.
        Robolectric.setupContentProvider(WeChat.class, "com.tencent.mm.sdk.comm.provider");
        click("ll_button_contact_expert");
        until(() -> !WeChat.handed.isEmpty());
        // The second tap creates a second session, index 1, and its id ends the link handed to
        // WeChat.
        assertTrue(WeChat.handed.contains("https://work.weixin.qq.com/kfid/wkpc0001?scene="
                + backend.store().list("kfSessions").get(1).get("id")));
    }

    @Test
    public void aboutPagesAndTheAppLogs() throws Exception {
        // Writes one upload log entry beforehand so the app log screen has a .txt file to list.
        UploadLogCache.Companion.getInstance().logUploadInfo("保养上传成功", "/sdcard/a.png", "ap2u1_bit-ev-img_1.png", "bit-ev-img");
        toMe(U1);
        click("layout_about");
        until(() -> current() instanceof AboutActivity);
        assertTrue(text("tv_version").startsWith("V"));
        back();
        click("layout_setup");
        click("layout_about");
        until(() -> current() instanceof AboutOurActivity);
        clickText("日志");
        until(() -> current() instanceof AppLogActivity && texts().stream().anyMatch(t -> t.endsWith(".txt")));
    }

    @Test
    public void fontSizeIsKeptAndUsedAndTheCacheIsCleared() throws Exception {
        toMe(U1);
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "web/page.html");
        cached.getParentFile().mkdirs();
        // 20 × 1024 = 20,480 bytes under the cache folder. The settings screen shows this as 20.00
        // KB, and after clearing as 0 KB.
        Files.write(cached.toPath(), new byte[20 * 1024]);
        click("layout_setup");
        assertEquals("20.00 KB", text("tv_cache_M"));
        click("layout_clean_up");
        clickText("确定");
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        assertEquals("0 KB", text("tv_cache_M"));

        click("layout_font_size");
        SeekBar bar = (SeekBar) find("seek_bar");
        bar.setProgress(70);
        // The listener is called directly because setProgress alone does not end a drag. On
        // stopping, the bar snaps 70 to 75.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(75, bar.getProgress());
        clickText("完成");
        // Confirming with 完成 stores a scale of 1.2 under test_size, where 1 is the default when
        // nothing is stored. The next screen opened, help, runs with that font scale.
        assertEquals(1.2f, PreferenceUtils.get().getFloat("test_size", 1f), 0.001f);
        click("layout_help");
        until(() -> current() instanceof HelpActivity);
        assertEquals(1.2f, current().getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void newbieHelpOpensAGuide() throws Exception {
        toMe(U1);
        click("layout_setup");
        click("layout_help");
        until(() -> current() instanceof HelpActivity && texts().contains("抢修工单处理流程"));
        assertTrue(texts().containsAll(List.of("新手入门", "维修流程", "如何接收保养工单")));
        clickText("如何完成电梯签到");
        assertTrue(current() instanceof WebViewActivity);
        // A guide opens in WebViewActivity with its address and title passed as the extras Url and
        // Title.
        assertEquals("https://h5.service-one.example/help/sign-in.html", current().getIntent().getStringExtra("Url"));
        assertEquals("如何完成电梯签到", current().getIntent().getStringExtra("Title"));
    }

    @Test
    public void aFaceIsRegisteredFromTheSettings() throws Exception {
        toMe(U1);
        click("layout_setup");
        // Before registering, the settings show the face as 未设置. Going through the prompt uploads
        // a face and brings back SetupActivity showing 已设置.
        until(() -> text("tv_scan_face").equals("未设置"));
        click("layout_scan_face");
        click("tv_button_go_setting");
        until(() -> current() instanceof SetupActivity && text("tv_scan_face").equals("已设置"));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> face = backend.store().find("faces", "userId", "u1");
        // The face is stored under the user's id with an image key in the same bucket path as
        // other uploads.
        assertTrue(((String) face.get("faceImage")).contains("/bit-ev-img/ap2u1_bit-ev-img_"));
    }

    @Test
    public void theCompanyAsksForTheFaceAfterSignInAndItMatches() throws Exception {
        // the camera sees the face the user registered
        System.setProperty(CameraView.PICTURE_PROPERTY, "stubs/backend/data/backend/pcface1.jpg");
        // The finally block clears the camera property even when a wait fails, so later tests
        // don't see the registered face.
        try {
            signIn(FACE_USER, PWD);
            until(() -> current() instanceof ScanFacePrepareActivity);
            click("tv_button_start_scan");
            until(() -> current() instanceof MainActivity);
        } finally {
            System.clearProperty(CameraView.PICTURE_PROPERTY);
        }
        Map<String, Object> check = backend.store().list("faceChecks").get(0);
        // A successful check is stored with FACE_USER's id pcu8, the type login and matched true,
        // and the app continues to MainActivity.
        assertEquals(List.of("pcu8", "login", true), List.of(check.get("userId"), check.get("type"), check.get("matched")));
    }

    @Test
    public void anotherFaceEndsTheSession() throws Exception {
        // A picture of one flat colour stands for a face that doesn't match. The failed check ends
        // the session and returns to LoginActivity.
        System.setProperty(CameraView.PICTURE_PROPERTY, picture("stranger.jpg", Color.DKGRAY).getPath());
        try {
            signIn(FACE_USER, PWD);
            until(() -> current() instanceof ScanFacePrepareActivity);
            click("tv_button_start_scan");
            until(() -> current() instanceof LoginActivity);
        } finally {
            System.clearProperty(CameraView.PICTURE_PROPERTY);
        }
        assertEquals(false, backend.store().list("faceChecks").get(0).get("matched"));
    }

    /** The rules the person center's answers rest on, asked of the backend as the signed-in app asks it. */
    @Test
    public void theBackendRefusesWhatIsNotTheUsers() throws Exception {
        toMe(U1);
        // pce1 belongs to another user, so submitting it is refused even though every field is
        // filled.
        assertEquals("只能提交本人的证件", call("/v1/employee/optCertificate/upload", "{\"id\":\"pce1\",\"optLicenseNumber\":\"X\","
                + "\"optApprovalTime\":1,\"optEffectiveTime\":2,\"workItems\":[0],\"aptitudes\":[\"x.png\"]}"));
        // The user's own record e1 is refused too while the image key was never uploaded to
        // storage.
        assertEquals("请先上传证件图片", call("/v1/employee/optCertificate/upload", "{\"id\":\"e1\",\"optLicenseNumber\":\"X\","
                + "\"optApprovalTime\":1,\"optEffectiveTime\":2,\"workItems\":[0],\"aptitudes\":[\"never-uploaded.png\"]}"));
        // Each answer below is the backend's errorMsg for a rule broken with U1's session: a team
        // that isn't theirs, an unknown person, no registered face, an unknown feedback type and a
        // service with no customer service.
        assertEquals("您不属于该班组", call("/v1/employee/myTeamCertificateInfo", "{\"workTeamId\":\"pcg1\"}"));
        assertEquals("人员不存在", call("/v1/employee/getface?userId=pcu8", null));
        assertEquals("未录入人脸信息，请先到设置中录入", call("/v1/employee/verifyFace", "{\"userId\":\"u1\",\"faceImage\":\"x.png\"}"));
        assertEquals("请选择反馈类型", call("/v1/feedback/add", "{\"content\":\"x\",\"useCases\":[\"nope\"]}"));
        assertEquals("该服务暂未开通客服", call("/v1/expert/createKFSession", "{\"openKfid\":\"nope\",\"ct\":1}"));
    }

    /** WeChat on the phone (the host's): its customer-service entry takes what the SDK hands it. */
    public static class WeChat extends OtherAppsProvider {
        /**
         * Static so the test can read it, since the provider is built by Robolectric. It is
         * cleared in onCreate, so only the current test's hand-offs are kept.
         */
        static final List<String> handed = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Keeps the selection arguments the SDK passed, which include the link, and answers
            // with no cursor.
            handed.addAll(Arrays.asList(args));
            return null;
        }

        @Override
        public boolean onCreate() {
            handed.clear();
            return true;
        }
    }

    /** Signs in from the launcher and opens the tab 我的. */
    private void toMe(String mobile) throws Exception {
        // Signs in with the shared password, waits for MainActivity, then switches to the 我的 tab
        // where every person-center entry lives.
        signIn(mobile, PWD);
        until(() -> current() instanceof MainActivity);
        clickText("我的");
    }

    /** Opens the report of this maintenance order from its message's push (type 2061). */
    private void openReport(String orderId) throws Exception {
        // The push carries the order both in its extras and in a jump attachment of type 5.
        // Opening its notification must land on ReportDownloadActivity for that order.
        String jump = "{\"type\":\"3\",\"pointType\":\"2061\",\"id\":\"" + orderId + "\",\"orderType\":1}";
        push("{\"title\":\"工作通知\",\"alert\":\"保养报告\",\"extras\":{\"type\":3,\"pointType\":2061,\"id\":\"" + orderId
                + "\",\"orderType\":1,\"data\":[{\"type\":\"5\",\"jumpAttach\":" + jump + "}]}}");
        openNotification();
        until(() -> current() instanceof ReportDownloadActivity);
    }

    /** The day of a time the app sent (epoch milliseconds, the phone's zone). */
    private static LocalDate day(Object millis) {
        // Converts epoch milliseconds to a local date in the system zone, so it matches
        // LocalDate.now() in the asserts.
        return Instant.ofEpochMilli(((Number) millis).longValue()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** A picture kept on the phone, filled with one colour. */
    private static File picture(String name, int color) throws IOException {
        // Written into the app's external Pictures folder, where the gallery pick finds it. The
        // file is a 320 × 240 image of one colour, saved as JPEG at quality 90.
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures"), name);
        f.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** A file the app's download code has kept on the phone (its folder, its list of downloads). */
    private static File downloaded(String docId, String type, int orderType, String name) throws IOException {
        // The file name is the document id plus its type, and its content starts with a PDF header
        // followed by the name. The matching entry is appended to the saved document list.
        File f = new File(AppConfig.get().downloadDir, docId + "." + type);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), ("%PDF-1.4 " + name).getBytes(StandardCharsets.UTF_8));
        BrandDocBean doc = new BrandDocBean();
        doc.setDocId(docId);
        doc.setFileType(type);
        doc.setOrderType(orderType);
        doc.setName(name);
        BrandDocUtils.getInstance(RuntimeEnvironment.getApplication()).appendDocs("brand_doc_list_key", List.of(doc));
        return f;
    }

    /**
     * Fills in just the package name, on both PackageInfo and its ApplicationInfo, which is enough
     * for the shadow package manager to install it.
     */
    private static PackageInfo app(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }

    /** Taps the view with this id (else the dialog's button with this text) and catches what it hands another app. */
    private Intent tapAndCatch(String idOrText) {
        // Looks for a view by id first; when that fails, takes the first view in the shown dialog
        // whose text matches.
        View v = find(idOrText);
        if (v == null) {
            ArrayList<View> found = new ArrayList<>();
            dialog().getWindow().getDecorView().findViewsWithText(found, idOrText, View.FIND_VIEWS_WITH_TEXT);
            v = found.get(0);
        }
        v.performClick(); // no settling: the host takes the intent, which is no screen of the app
        // The intent is taken before settling, because settling could consume or replace the next
        // started activity.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        settle();
        return sent;
    }

    /** The bytes the storage stand-in keeps under this object key, fetched through a URL the app's OSS SDK signs. */
    private static byte[] storedFile(String key) throws Exception {
        // The bucket is derived from the object key, and the signed URL asks for it with an expiry
        // of 60. Any answer other than 200 gives null, which is what assertNotNull checks against.
        String bucket = OssController.getInstance().getBucketByObjectKey(key);
        String url = OssController.getInstance().createOssClient().presignConstrainedObjectURL(bucket, key, 60);
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        return c.getResponseCode() == 200 ? c.getInputStream().readAllBytes() : null;
    }

    /** The message the backend answers this call with, made with the signed-in user's session (a GET without a body). */
    private static String call(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        // Sends the signed-in user's token in BIT-TOKEN. Setting doOutput with a body turns the
        // request into a POST; without a body it stays a GET.
        c.setRequestProperty("BIT-TOKEN", UserManager.getInstance().getUserToken());
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Returns only the errorMsg field of the JSON answer, which is what the rule checks
        // compare.
        return new org.json.JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("errorMsg");
    }

    private void clickIn(View row, String idName) {
        // Resolves the id by name in the app's package and clicks inside the given row only, so a
        // same-named button in another row is not pressed.
        row.findViewById(current().getResources().getIdentifier(idName, "id", current().getPackageName())).performClick();
        settle();
    }
}

package com.bit.elevator.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bit.elevator.AppTestBase;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The person center and settings (J52-J62, J65-J67) and the face check after sign-in (J08), from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class PersonJobsTest extends AppTestBase {
    private static final String U1 = "13800000001", PWD = "Elevator@2024";

    @Before
    public void freshStart() throws Exception {
        freshBackend();
    }

    @Test
    public void personInfoShowsTheUserAndTheTeamTheirCertificates() throws Exception {
        toMe(U1);
        click("layout_person_info");
        until(() -> current() instanceof PersonInfoActivity && text("tv_phone").equals(U1));
        assertEquals("张伟", text("tv_name"));
        assertEquals("男", text("tv_gender_view"));
        assertEquals("维保一组", text("tv_group_view"));
        assertEquals("未认证", text("tv_opt_auth_view"));
        click("layout_team_view");
        until(() -> current() instanceof TeamActivity && texts().contains("吴刚"));
        assertEquals("张伟", text("tv_team_head_name"));
        assertTrue(texts().containsAll(List.of("维保一组A班", "维保一组B班", "赵磊", "钱芳", "孙浩", "周敏", "郑洁", "王涛")));
        assertTrue(texts().containsAll(List.of("未上传", "未认证", "有效中", "认证不通过", "即将过期", "已过期", "已作废")));
        clickText("即将过期"); // a leader opens a member's certificate to look at it
        until(() -> current() instanceof CertificatesActivity && text("et_opt_license").equals("TS-2024-0105"));
        assertFalse(find("et_opt_license").isEnabled());
    }

    @Test
    public void myCompanyShowsTheCompany() throws Exception {
        toMe(U1);
        click("layout_company");
        until(() -> current() instanceof MyCompanyActivity && text("tv_company_name").length() > 0);
        assertEquals("安达电梯维保有限公司", text("tv_company_name"));
        assertEquals("王强", text("tv_content_name"));
    }

    @Test
    public void collectionsAreListedSearchedOpenedAndUncollected() throws Exception {
        toMe(U1);
        click("layout_collect");
        until(() -> current() instanceof CollectionActivity && texts().contains("奥的斯GeN2调试指南"));
        assertTrue(texts().containsAll(List.of("通力3000S电梯维修手册", "通力KCE控制柜接线图")));
        assertFalse(texts().contains("三菱电梯故障代码表"));

        rightOfTitleBar();
        assertTrue(current() instanceof CollectionSearchActivity);
        type("et_search", "通力");
        ((TextView) find("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> texts().contains("通力KCE控制柜接线图"));
        assertFalse(texts().contains("奥的斯GeN2调试指南"));
        back();

        clickText("通力3000S电梯维修手册");
        until(() -> current() instanceof ReadDocumentActivity);
        back();
        until(() -> current() instanceof CollectionActivity);

        View row = find("recycler_list");
        clickIn(((ViewGroup) row).getChildAt(1), "tv_button_delete");
        clickText("确定");
        until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && !texts().contains("奥的斯GeN2调试指南"));
        assertNull(backend.store().get("docCollects", "pcdc2"));
        assertEquals(2, backend.store().where("docCollects", r -> r.get("userId").equals("u1")).size());
    }

    /** Signs in from the launcher and opens the tab 我的. */
    private void toMe(String mobile) throws Exception {
        signIn(mobile, PWD);
        until(() -> current() instanceof MainActivity);
        clickText("我的");
    }

    /** Taps the title bar's right button (an icon with no text of its own). */
    private void rightOfTitleBar() {
        ViewGroup bar = (ViewGroup) find("title_bar_view");
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        settle();
    }

    private void clickIn(View row, String idName) {
        row.findViewById(current().getResources().getIdentifier(idName, "id", current().getPackageName())).performClick();
        settle();
    }
}

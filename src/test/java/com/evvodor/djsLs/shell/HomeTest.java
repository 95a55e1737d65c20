/*
 * Logs in against the local server, opens HomeActivity and checks its navigation. It covers the
 * six tab names in order, the store and employee shown, the default codes fetched at start, and
 * which fragment a tab tap brings up. The permission tests log in as different employee ids and
 * rely on the server's AUTH_INFO grants. A tap on a tab the employee's class lacks leaves the
 * current fragment in place and opens UserAuthSqDialog. There a supervisor id and the right code
 * grant the tab, and the same tap then opens it.
 */
package com.evvodor.djsLs.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.adapter.DhlAdapter;
import com.evvodor.djsLs.activity.dloag.user.UserAuthSqDialog;
import com.evvodor.djsLs.activity.fragment.DdFragment;
import com.evvodor.djsLs.activity.fragment.HyFragment;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;
import com.evvodor.djsLs.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.cloud.CloudServer;

/** The home shell just behind the login gate: six tabs, default codes, permission checks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class HomeTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        // Only the server starts here; each test logs in itself so it can choose the employee.
        cloud = AppSession.startCloud();
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void homeShowsItsSixTabsTheStoreAndTheDefaultCodes() {
        AppSession.login(cloud);
        HomeActivity h = Screens.home(cloud);

        DhlAdapter nav = (DhlAdapter) h.recZbLb.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < nav.getData().size(); i++) {
            names.add(nav.getData().get(i).getNav_name());
        }
        assertEquals(Arrays.asList(h.getString(R.string.收银), h.getString(R.string.报表), h.getString(R.string.订单),
                h.getString(R.string.会员), h.getString(R.string.库存), h.getString(R.string.管理)), names);
        // The child count checks that all six rows are laid out, not only held by the adapter.
        assertEquals(6, h.recZbLb.getChildCount());
        assertEquals(AppSession.MALL_NAME, h.txMdmc.getText().toString());
        assertEquals("店长", h.txSyy.getText().toString());
        assertTrue(shown(h) instanceof SyFragment);

        // The default-code call fills the class, supplier and member-class values read from
        // SPUtils below.
        assertTrue(cloud.calls().contains("GET_DEF_CODE_INFO"));
        assertEquals("10010001", SPUtils.getString("pro_cls_id", ""));
        assertEquals("默认供应商", SPUtils.getString("ven_name", ""));
        assertEquals("普通会员", SPUtils.getString("vip_cls_name", ""));

        // Child 2 is the third tab, which the name list above places as the order tab.
        Screens.tap(cloud, h.recZbLb.getChildAt(2));
        assertTrue(shown(h) instanceof DdFragment);
    }

    @Test
    public void aTabOpensByTheEmployeesClass() {
        AppSession.login(cloud, "1003");   // 主管, class 1001 (AUTH_INFO dd_ck)
        // The download runs first so the AUTH_INFO grants are in the local tables before any tab
        // is tapped.
        HomeActivity h = Screens.downloadThenHome(cloud);
        Screens.tap(cloud, h.recZbLb.getChildAt(2));
        assertTrue(shown(h) instanceof DdFragment);
    }

    @Test
    public void aTabWithoutPermissionAsksForASupervisor() throws Exception {
        AppSession.login(cloud, "1002");
        HomeActivity h = Screens.downloadThenHome(cloud);

        Screens.tap(cloud, h.recZbLb.getChildAt(3));   // 会员: granted to class 1002 (AUTH_INFO hy_ck)
        assertTrue(shown(h) instanceof HyFragment);
        Screens.tap(cloud, h.recZbLb.getChildAt(2));   // 订单: dd_ck not granted
        // Still HyFragment: the refused tap does not switch tabs.
        assertTrue(shown(h) instanceof HyFragment);
        UserAuthSqDialog ask = Screens.dialog(UserAuthSqDialog.class);

        ((EditText) ask.findViewById(R.id.edAuthUser)).setText("1003");   // 主管, class 1001 holds dd_ck
        ((EditText) ask.findViewById(R.id.edAuthCode)).setText("0000");
        // The first code is rejected with a toast and the dialog stays open for the second try.
        Screens.tap(cloud, ask.findViewById(R.id.txQueDing));
        assertTrue(ShellTesting.toasted(h.getString(R.string.授权码有误_请重新输入)));
        ((EditText) ask.findViewById(R.id.edAuthCode)).setText("1357");
        Screens.tap(cloud, ask.findViewById(R.id.txQueDing));
        assertTrue(ShellTesting.toasted(h.getString(R.string.授权成功_)));

        Screens.tap(cloud, h.recZbLb.getChildAt(2));
        assertTrue(shown(h) instanceof DdFragment);
    }

    /**
     * Returns the first fragment that is added and not hidden, or null when there is none.
     */
    static Fragment shown(HomeActivity h) {
        for (Fragment f : h.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }
}

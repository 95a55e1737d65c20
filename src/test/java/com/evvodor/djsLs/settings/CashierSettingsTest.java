/*
 * Opens the cashier parameter page from management and works through its five tabs. On each tab it
 * changes one control, presses that tab's save button, and checks the change in the AppSettings
 * singleton. Reopening every tab afterwards shows that each loads the value it saved.
 */
package com.evvodor.djsLs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.evvodor.djsLs.activity.fragment.gd.SyCsSettingFragment;
import com.evvodor.djsLs.activity.fragment.syCs.HyCzFragment;
import com.evvodor.djsLs.activity.fragment.syCs.JsSzFragment;
import com.evvodor.djsLs.activity.fragment.syCs.MlSzFragment;
import com.evvodor.djsLs.activity.fragment.syCs.SySzFragment;
import com.evvodor.djsLs.activity.fragment.syCs.XsCzFragment;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.cloud.CloudServer;

/** 收银参数: each of the five tabs saves what it shows, and the cashier's settings (AppSettings) read it back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class CashierSettingsTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F tab(SyCsSettingFragment page, android.view.View button, Class<F> type) {
        Screens.click(button);
        Fragment f = page.getChildFragmentManager().findFragmentById(com.evvodor.djsLs.R.id.content_frame_sy_cs);
        assertTrue(type.getSimpleName() + " shown", type.isInstance(f));
        return (F) f;
    }

    @Test
    public void eachTabSavesAndTheCashierReadsItBack() {
        SyCsSettingFragment page = Screens.managementPage(cloud, "syCsSz");
        // Fetched once, before any save. The assertions read fields from this reference after each
        // save, so saving has to reach it without a fresh getInstance().
        AppSettings cashier = AppSettings.getInstance();

        SySzFragment sySz = tab(page, page.rbSySz, SySzFragment.class);             // 收银设置
        // The quick-scan box starts checked, so one click turns it off and the saved value is
        // false.
        assertTrue(sySz.ckKjSm.isChecked());
        Screens.click(sySz.ckKjSm);
        Screens.click(sySz.tvBcSz);
        assertFalse(cashier.ckKjSm);

        XsCzFragment xsCz = tab(page, page.rbXsCz, XsCzFragment.class);             // 销售
        Screens.click(xsCz.ckCzSpXsShj);
        Screens.click(xsCz.tvBcSz);
        assertTrue(cashier.ckCzSpXsShj);

        HyCzFragment hyCz = tab(page, page.rbHycz, HyCzFragment.class);             // 会员充值
        Screens.click(hyCz.ckHyBczTsxzHy);
        Screens.click(hyCz.tvBcSz);
        assertTrue(cashier.ckHyBczTsxzHy);

        JsSzFragment jsSz = tab(page, page.rbJsSz, JsSzFragment.class);             // 结算
        Screens.click(jsSz.ckKjTsLzz);
        // Typed straight into the field rather than clicked, and the save stores the text "8" in
        // edSjTbSj.
        jsSz.edSjTbSj.setText("8");
        Screens.click(jsSz.tvBcSz);
        assertFalse(cashier.ckKjTsLzz);
        assertEquals("8", cashier.edSjTbSj);

        MlSzFragment mlSz = tab(page, page.rbMlSz, MlSzFragment.class);             // 抹零
        Screens.click(mlSz.rbMlKq);
        Screens.click(mlSz.tvBcMl);
        // Choosing rbMlKq saves mlKqGb as the string "1".
        assertEquals("1", cashier.mlKqGb);

        // opened again, each tab shows what was saved
        assertFalse(tab(page, page.rbSySz, SySzFragment.class).ckKjSm.isChecked());
        // Every tab() call swaps the container again, so each check reads the fragment shown at
        // that moment.
        assertTrue(tab(page, page.rbXsCz, XsCzFragment.class).ckCzSpXsShj.isChecked());
        assertTrue(tab(page, page.rbHycz, HyCzFragment.class).ckHyBczTsxzHy.isChecked());
        assertEquals("8", tab(page, page.rbJsSz, JsSzFragment.class).edSjTbSj.getText().toString());
        assertTrue(tab(page, page.rbMlSz, MlSzFragment.class).rbMlKq.isChecked());
    }
}

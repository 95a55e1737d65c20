/*
 * Drives the 会员 tab of HomeActivity under Robolectric, along with every dialog it opens, and
 * checks both what the screens show and what the CloudStore rows hold afterwards. MemberTesting
 * sets up the host and the store in setUp, and diamondMember adds V2001 next to the seeded V1001.
 * The helpers tree, listed, search and detail read the level tree, read the listed card numbers,
 * run a search and open a member's detail. Each test acts through taps and key presses, then reads
 * the member back with t.member, so amounts are checked as the stored strings.
 */
package com.evvodor.djsLs.activity.dloag.vip;

import static com.evvodor.djsLs.activity.dloag.vip.MemberTesting.dialog;
import static com.evvodor.djsLs.activity.dloag.vip.MemberTesting.rows;
import static com.evvodor.djsLs.activity.dloag.vip.MemberTesting.type;
import static com.evvodor.djsLs.support.Screens.row;
import static com.evvodor.djsLs.support.Screens.shown;
import static com.evvodor.djsLs.support.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.HyFragment;
import com.evvodor.djsLs.util.DateUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.cloud.CloudStore;

/**
 * The 会员 tab of HomeActivity (just behind the login gate, after the data download) and the member
 * dialogs it opens, against the cloud stand-in. The seed holds member
 * V1001 李会员 (普通会员, balance 50.00 + 5.00 gift, 120 points) and the rules 充100送10 and 充500送8%.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class MembersTest {

    private MemberTesting t;
    private HyFragment hy;

    @Before
    public void setUp() throws Exception {
        t = new MemberTesting();
        t.diamondMember();
        hy = t.members();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /**
     * Reads each row's node-name checkbox in list order.
     */
    private List<String> tree() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows(hy.recTreeView); i++) {
            names.add(((CheckBox) row(hy.recTreeView, i).findViewById(R.id.tvNodeName)).getText().toString());
        }
        return names;
    }

    private List<String> listed() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < rows(hy.recTableCount); i++) {
            // txTop3 of each row holds the card number, so the lists compare as ids.
            ids.add(text(row(hy.recTableCount, i), R.id.txTop3));
        }
        return ids;
    }

    private void search(String text) {
        hy.edTsDdCx.setText(text);
        t.tap(hy.txChaCun);
    }

    /** Opens a listed member's detail (详情). */
    private VipDetialDialog detail(String vipId) {
        // Searching the exact id first makes row 0 that member.
        search(vipId);
        t.tap(row(hy.recTableCount, 0), R.id.txXiangQing);
        return dialog();
    }

    @Test
    public void levelTreeAndSearchListMembers() {
        assertEquals(List.of("全部等级", "普通会员", "金卡会员", "钻石会员"), tree());
        // V2001 is listed before V1001, and the footer count reads 2.
        assertEquals(List.of("V2001", "V1001"), listed());
        assertTrue(text(hy.getView(), R.id.txDdDbHz).contains(" 2 "));

        // Choosing a level also lists the members of levels below it.
        t.tap(row(hy.recTreeView, 2));          // 金卡会员 takes in 钻石会员 below it
        assertEquals(List.of("V2001"), listed());
        t.tap(row(hy.recTreeView, 1));          // 普通会员
        assertEquals(List.of("V1001"), listed());
        t.tap(row(hy.recTreeView, 0));          // 全部等级
        // A search matches part of a phone number.
        search("1360013");                      // part of 李会员's phone
        assertEquals(List.of("V1001"), listed());
        assertTrue(shown(row(hy.recTableCount, 0)).contains("李会员|13600136000"));
        search("无此会员");
        assertEquals(0, rows(hy.recTableCount));
    }

    @Test
    public void aMemberIsAddedWithPhotoThenFoundAndEdited() throws Exception {
        t.tap(hy.txXzVip);
        AddOrUpDataVipDialog add = dialog();
        View d = add.findViewById(R.id.llForm).getRootView();
        assertEquals("普通会员", text(d, R.id.txVipClsName));

        // the code's own checks: a card number is required, a phone must have 11 digits
        int calls = t.cloud.calls().size();
        type(d, R.id.etVipName, "王五");
        t.tap(add.txBcSz);
        assertEquals("请输入会员卡号", ShadowToast.getTextOfLatestToast());
        type(d, R.id.etCardNo, "8001");
        type(d, R.id.etPhone, "1350013");
        t.tap(add.txBcSz);
        assertEquals("请输入正确的11位手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, t.cloud.calls().size());

        // a photo from the album (PictureSelector answers to the tab), uploaded with the save
        t.tap(add.linAvatar);
        t.tap(((android.app.Dialog) dialog()).findViewById(R.id.tvAlbum));
        File png = new File(t.host.getCacheDir(), "face.png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The album pick is answered by handing back the started intent with RESULT_OK and the
        // file's URI.
        Intent asked = shadowOf(t.host).getNextStartedActivityForResult().intent;
        shadowOf(t.host).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        t.settle();
        type(d, R.id.etPhone, "13500135000");
        t.tap(add.txBcSz);

        JsonObject v = t.member("8001");
        assertEquals("王五", CloudStore.str(v, "vip_name"));
        // With no level chosen the member keeps 普通会员, stored as cls_id 1001.
        assertEquals("1001", CloudStore.str(v, "cls_id"));
        // img_url must serve back exactly the bytes that were picked.
        try (InputStream in = new URL(CloudStore.str(v, "img_url")).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
        }
        assertFalse(add.isShowing());
        // The new member is listed first.
        assertEquals("8001", listed().get(0));

        // found by phone, then edited
        search("13500135000");
        assertEquals(List.of("8001"), listed());
        t.tap(row(hy.recTableCount, 0), R.id.txBianJi);
        AddOrUpDataVipDialog edit = dialog();
        View e = edit.findViewById(R.id.llForm).getRootView();
        assertEquals("王五", text(e, R.id.etVipName));
        // The card number cannot be edited.
        assertFalse(edit.etCardNo.isEnabled());
        type(e, R.id.etVipName, "王小五");
        t.tap(edit.rbMale);
        t.tap(edit.txBcSz);
        assertEquals("王小五", CloudStore.str(t.member("8001"), "vip_name"));
        // rbMale is stored as sex_id 60029.
        assertEquals("60029", CloudStore.str(t.member("8001"), "sex_id"));
        assertTrue(shown(row(hy.recTableCount, 0)).contains("王小五"));

        // an empty name takes the card number, as the dialog fills it; the stand-in refuses a card number twice
        t.tap(hy.txXzVip);
        AddOrUpDataVipDialog again = dialog();
        type(again.findViewById(R.id.llForm).getRootView(), R.id.etCardNo, "8002");
        t.tap(again.txBcSz);
        // With no name typed, the saved name is the card number.
        assertEquals("8002", CloudStore.str(t.member("8002"), "vip_name"));
        t.tap(hy.txXzVip);
        AddOrUpDataVipDialog twice = dialog();
        type(twice.findViewById(R.id.llForm).getRootView(), R.id.etCardNo, "8002");
        t.tap(twice.txBcSz);
        // A second save with the same card number is refused, and the dialog stays open for a
        // correction.
        assertEquals("会员卡号已存在", ShadowToast.getTextOfLatestToast());
        assertTrue(twice.isShowing());
    }

    @Test
    public void theDetailShowsItsThreeLists() {
        String today = DateUtils.getCurrentDataYmd();
        // One sale of 3 bottles for 6.00 today becomes the detail's consumption total.
        t.sale("LS_XS_AUDIT", "S1", today + " 00:00:00", "V1001", new String[]{"6901234567892", "矿泉水550ml", "3", "6.00"});
        t.post("VIP_AMT", "{\"OPER\":\"ADD\",\"TYPE_ID\":\"60072\",\"VIP_ID\":\"V1001\",\"RCHG_AMT\":\"100.00\",\"GIFT_AMT\":\"0\","
                + "\"RCHG_RULE_ID\":\"R1001\",\"PAY_ACCT_ID\":\"10001\",\"PAY_ACCT_LNG\":\"现金\"}");
        VipDetialDialog dd = detail("V1001");
        assertEquals("李会员", dd.txVipName.getText().toString());
        // The balance shown is principal plus gift: 50 + 5 + 100 + 10 = 165.
        assertEquals("165.00", dd.txCzkye.getText().toString());     // 55.00 + 100 + 10 gift
        assertEquals("6.00", dd.txXfze.getText().toString());

        t.tap(dd.txJyJl);
        assertEquals(View.VISIBLE, dd.linVipBb.getVisibility());
        assertEquals(1, rows(dd.recXfMxList));
        assertTrue(shown(row(dd.recXfMxList, 0)).contains("S1|现金|6.00"));
        t.tap(dd.rbCzBdMx);
        assertEquals(1, rows(dd.recCzBdList));
        // The recharge row shows amount 100.00, gift 10.00, together 110.00, and the balance after
        // as 165.00.
        assertTrue(shown(row(dd.recCzBdList, 0)).contains("充值|100.00|10.00|110.00|165.00"));
        t.tap(dd.rbJfBdMx);
        assertEquals(0, rows(dd.recJfBdList));                       // 充100送10 gives no points
        t.post("VIP_PTS", "{\"OPER\":\"ADD\",\"VIP_ID\":\"V1001\",\"RCHG_PTS\":\"8\",\"REMARK\":\"生日\"}");
        // The tab is tapped again so the list is read anew after the post.
        t.tap(dd.rbJfBdMx);
        // The manual 8 points show with a balance of 120 + 8 = 128.
        assertTrue(shown(row(dd.recJfBdList, 0)).contains("积分增加|8.00|0.00|8.00|128.00"));
    }

    @Test
    public void theDetailClosesWithItsCloseButton() {
        VipDetialDialog dd = detail("V1001");
        assertEquals(View.VISIBLE, dd.btnGuanBi.getVisibility());
        int calls = t.cloud.calls().size();
        t.tap(dd.btnGuanBi);
        assertFalse(dd.isShowing());
        // Closing reads the member list again, so the call count grows.
        assertTrue(t.cloud.calls().size() > calls);                 // the list is read again
    }

    @Test
    public void aRechargeWithTheRulesGiftThenItsRefund() {
        VipDetialDialog dd = detail("V1001");
        t.tap(dd.txCz);
        VipCzDialog cz = dialog();
        assertEquals(2, rows(cz.recCzFan));
        t.tap(row(cz.recCzFan, 1));                                   // 充500送8%
        // Tapping the rule fills in its base amount and, as gift, 8 percent of 500 = 40.
        assertEquals("500.00", cz.etCzAmount.getText().toString());
        assertEquals("40.00", cz.etGiftAmount.getText().toString());
        ViewGroup chips = (ViewGroup) ((ViewGroup) cz.recPayMethod).getChildAt(0);
        t.tap(chips.getChildAt(1));                                   // 现金
        t.tap(cz.btnConfirm);
        t.confirm();

        JsonObject v = t.member("V1001");
        // Principal 50 + 500 = 550, gift 5 + 40 = 45, points 120 + 50 = 170; the balance shown is
        // 550 + 45 = 595.
        assertEquals("550.00", CloudStore.str(v, "pca_bal_amt"));
        assertEquals("45.00", CloudStore.str(v, "gift_bal_amt"));
        assertEquals("170", CloudStore.str(v, "now_bal_pts"));       // the rule's 50 points
        assertEquals("595.00", dd.txCzkye.getText().toString());

        t.tap(dd.txTk);                                               // 退款: the recharge list
        assertEquals(View.VISIBLE, dd.linCzBdMx.getVisibility());
        t.tap(row(dd.recCzBdList, 0), R.id.txTuiKuan);
        t.confirm();
        v = t.member("V1001");
        // The refund takes principal and gift back to 50.00 and 5.00.
        assertEquals("50.00", CloudStore.str(v, "pca_bal_amt"));
        assertEquals("5.00", CloudStore.str(v, "gift_bal_amt"));
        assertEquals(2, rows(dd.recCzBdList));
        // The refund row sits above the recharge: -540.00 is -(500 + 40), leaving 50 + 5 = 55.00.
        assertTrue(shown(row(dd.recCzBdList, 0)).contains("充值退款|500.00|40.00|-540.00|55.00"));
    }

    @Test
    public void aRefundedRechargeIsStruckThroughAndItsTextStaysSmooth() {
        t.post("VIP_AMT", "{\"OPER\":\"ADD\",\"TYPE_ID\":\"60072\",\"VIP_ID\":\"V1001\",\"RCHG_AMT\":\"100.00\",\"GIFT_AMT\":\"0\","
                + "\"RCHG_RULE_ID\":\"R1001\",\"PAY_ACCT_ID\":\"10001\",\"PAY_ACCT_LNG\":\"现金\"}");
        VipDetialDialog dd = detail("V1001");
        t.tap(dd.txTk);
        // Masks both flags: an open recharge shows anti-aliasing alone, while a refunded one also
        // shows the strike-through.
        int flags = Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG;
        TextView open = row(dd.recCzBdList, 0).findViewById(R.id.txTuiKuan);
        assertEquals(Paint.ANTI_ALIAS_FLAG, open.getPaintFlags() & flags);
        t.tap(open);
        t.confirm();
        assertEquals(2, rows(dd.recCzBdList));
        // After the refund the recharge moves to row 1, and its text is struck through with
        // anti-aliasing kept.
        TextView refunded = row(dd.recCzBdList, 1).findViewById(R.id.txTuiKuan);
        assertEquals(flags, refunded.getPaintFlags() & flags);
    }

    @Test
    public void aReversalTakesPrincipalAndGiftBack() {
        VipDetialDialog dd = detail("V1001");
        t.tap(dd.txHc);
        VipHcDialog hc = dialog();
        View keys = hc.keyBoard;
        // 60 exceeds the 50.00 principal, so the reversal is refused.
        t.press(keys, "60");                                        // more than the 50.00 principal
        t.tap(hc.findViewById(R.id.key_right_buttom));
        assertEquals("会员余额不足", ShadowToast.getTextOfLatestToast());
        // keyQk clears the keypad entry. Then 20 goes to principal and, after the gift field is
        // focused, 5 goes to gift.
        t.tap(keys, R.id.keyQk);
        t.press(keys, "20");
        t.tap(hc.edHcZsJe);
        t.press(keys, "5");
        hc.edTkYy.setText("录错金额");
        t.tap(hc.findViewById(R.id.key_right_buttom));
        JsonObject v = t.member("V1001");
        // Principal 50 - 20 = 30 and gift 5 - 5 = 0, so the balance shown is 30.
        assertEquals("30.00", CloudStore.str(v, "pca_bal_amt"));
        assertEquals("0.00", CloudStore.str(v, "gift_bal_amt"));
        assertEquals("30.00", dd.txCzkye.getText().toString());
        // The only VIP_AMT row in this test is the reversal, so it is row 0.
        JsonObject entry = t.cloud.store.rows("VIP_AMT", a -> true).get(0);
        assertEquals("红冲", CloudStore.str(entry, "type_lng"));
        assertEquals("录错金额", CloudStore.str(entry, "remark"));
    }

    @Test
    public void pointsAreAdjustedByTheAmountGiven() {
        VipDetialDialog dd = detail("V1001");
        t.tap(dd.txBg);
        VipJfBgDialog add = dialog();
        t.press(add.keyBoard, "30");
        add.etRemark.setText("活动");
        t.tap(add.findViewById(R.id.key_right_buttom));
        // 120 + 30 = 150.
        assertEquals("150", CloudStore.str(t.member("V1001"), "now_bal_pts"));
        assertEquals("150.00", dd.txKyjf.getText().toString());

        t.tap(dd.txBg);
        VipJfBgDialog deduct = dialog();
        t.tap(deduct.rbDeductPoints);
        t.press(deduct.keyBoard, "200");
        t.tap(deduct.findViewById(R.id.key_right_buttom));
        // Deducting 200 from 150 is refused.
        assertEquals("会员积分不足", ShadowToast.getTextOfLatestToast());
        assertTrue(deduct.isShowing());                               // refused: corrected in place
        t.tap(deduct.keyBoard, R.id.keyQk);
        t.press(deduct.keyBoard, "45");
        t.tap(deduct.findViewById(R.id.key_right_buttom));
        // 150 - 45 = 105.
        assertEquals("105", CloudStore.str(t.member("V1001"), "now_bal_pts"));
        assertEquals("105.00", dd.txKyjf.getText().toString());
    }

    @Test
    public void thePasswordIsSetAndKeepsTheRestOfTheProfile() {
        VipDetialDialog dd = detail("V1001");
        assertFalse(dd.txKmm.getText().toString().contains("已设置"));
        t.tap(dd.txSzmm);
        VipMmGgDialog mm = dialog();
        mm.edAuthCode.setText("654321");
        t.tap(mm.txJbQueren);
        JsonObject v = t.member("V1001");
        // Setting the password rewrites the member without dropping the name, phone or balance.
        assertEquals("654321", CloudStore.str(v, "vip_psw"));
        assertEquals("李会员", CloudStore.str(v, "vip_name"));
        assertEquals("13600136000", CloudStore.str(v, "phone"));
        assertEquals("50.00", CloudStore.str(v, "pca_bal_amt"));
        assertTrue(dd.txKmm.getText().toString().contains("已设置"));
    }
}

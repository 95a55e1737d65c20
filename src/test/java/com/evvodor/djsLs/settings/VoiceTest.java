/*
 * Checks how YyBbUtil.playSkBbSucess announces a finished sale and how VoiceTextTemplate turns an
 * amount into clip names. The announcement is either a run of recorded clips fed to MediaPlayer or
 * one TTS sentence chosen on the voice settings page. playedClips must be called before the
 * announcement, so that every clip the player opens is recorded in order. tearDown resets the
 * DataSource transform that playedClips installs, and stops the server only where a test started
 * one.
 */
package com.evvodor.djsLs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.speech.tts.TextToSpeech;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.gd.YybbSettingFragment;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.YyBbUtil;
import com.evvodor.djsLs.util.yybb.VoiceBuilder;
import com.evvodor.djsLs.util.yybb.VoiceTextTemplate;
import com.evvodor.djsLs.support.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import stubs.cloud.CloudServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Voice broadcast of a paid amount, as the checkout calls it (YyBbUtil.playSkBbSucess after a sale):
 * recorded clips (assets/sound/tts_*.mp3 through the ExoPlayer stand-in and MediaPlayer) or TTS.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class VoiceTest {

    /**
     * The application context, whose assets are the same files the player is handed, so their
     * offsets can be matched.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Only the TTS test starts a server, so it is null elsewhere and tearDown checks before
     * stopping it.
     */
    private CloudServer cloud;

    @After
    public void tearDown() {
        DataSource.reset();
        if (cloud != null) cloud.stop();
    }

    /**
     * payWay holds the payment names the announcement may speak; a split payment joins two names
     * with a comma.
     */
    private static T_Pos_Master sale(String amount, String payWay) {
        T_Pos_Master master = new T_Pos_Master();
        master.setOrd_pay_amt(amount);
        master.setPay_way_list(payWay);
        return master;
    }

    private static T_Pos_Pay pay(String acctId, String amount) {
        T_Pos_Pay pay = new T_Pos_Pay();
        pay.setPay_acct_id(acctId);
        pay.setPay_amt(amount);
        return pay;
    }

    /** The clips the media player is handed from now on: each is an asset of the resource APK, and its offset there names it. */
    private List<String> playedClips() throws Exception {
        // Maps each sound asset's start offset to its clip name, with the tts_ prefix and .mp3
        // suffix stripped, so tts_wx.mp3 becomes wx.
        Map<String, String> clipAt = new HashMap<>();
        for (String file : ctx.getAssets().list("sound")) {
            try (AssetFileDescriptor afd = ctx.getAssets().openFd("sound/" + file)) {
                clipAt.put("asset@" + afd.getStartOffset(), file.replaceAll("^tts_|\\.mp3$", ""));
            }
        }
        // Each file descriptor the player gets is turned into asset@offset, the same key built
        // above, so an opened clip is known by where it sits in the APK.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        List<String> played = Collections.synchronizedList(new ArrayList<>());
        // Runs once per data source the player prepares and appends each matching clip in play
        // order. The MediaInfo gives every clip a 60 ms duration and no preparation delay, so the
        // queue moves on quickly.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            for (Map.Entry<String, String> e : clipAt.entrySet()) {
                if (ds.equals(DataSource.toDataSource(e.getKey()))) played.add(e.getValue());
            }
            return new ShadowMediaPlayer.MediaInfo(60, 0);
        });
        return played;
    }

    @Test
    public void paidAmountPlaysItsClipsInOrder() throws Exception {
        List<String> played = playedClips();

        YyBbUtil.getInstance().playSkBbSucess(ctx, sale("123.50", "微信"), Collections.singletonList(pay("10002", "123.50")));

        // After the success clip and the wx payment clip, 123.50 is read as 1 hundred 2 ten 3 dot
        // 5 yuan; the trailing 0 of the fen is not spoken.
        List<String> expected = Arrays.asList("sk_cg", "wx", "1", "hundred", "2", "ten", "3", "dot", "5", "yuan");
        assertTrue("played " + played, AppSession.await(() -> played.size() >= expected.size()));
        assertEquals(expected, played);
    }

    @Test
    public void aSalePaidTwoWaysAnnouncesItsAmountOnce() throws Exception {
        List<String> played = playedClips();

        YyBbUtil.getInstance().playSkBbSucess(ctx, sale("12.00", "现金,微信"), Arrays.asList(pay("10001", "5.00"), pay("10002", "7.00")));

        // The 5.00 + 7.00 payments give one announcement of the 12.00 total with no payment clip.
        // 12 starts with ten rather than 1 ten, and .00 adds no dot.
        List<String> expected = Arrays.asList("sk_cg", "ten", "2", "yuan");
        assertTrue("played " + played, AppSession.await(() -> played.size() >= expected.size()));
        assertEquals(expected, played);
    }

    @Test
    public void ttsChosenOnTheVoicePageSpeaksTheSentence() throws Exception {
        cloud = AppSession.startLoggedIn();
        YybbSettingFragment page = Screens.managementPage(cloud, "syYyBb");   // 语音播报
        Screens.click(page.rbYyYq);                 // 语音引擎 (TTS)
        Screens.click(page.ckSkCgSkfs);             // 收款成功: 播报收款方式
        Screens.click(page.txBcSz);
        assertTrue(SPUtils.getBoolean("yybb_bbfs_yy", false));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // onInit is called by hand so the utility sees a ready engine before it speaks.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        YyBbUtil.getInstance().playSkBbSucess(ctx, sale("12.00", "现金"), Collections.singletonList(pay("10001", "12.00")));

        // a whole amount is spoken without its fen
        assertEquals(ctx.getString(R.string.收款成功) + "现金12" + ctx.getString(R.string._元), shadowOf(tts).getLastSpokenText());
    }

    /**
     * Uses "/" as both start and unit, and none of the lists below contain it, so only the
     * amount's clips come back; checkNum reads the number digit by digit.
     */
    private static List<String> clips(String money, boolean checkNum) {
        return VoiceTextTemplate.genVoiceList(new VoiceBuilder.Builder().start("/").money(money).unit("/").checkNum(checkNum).builder());
    }

    @Test
    public void amountsAreReadTheChineseWay() {
        assertEquals(Arrays.asList("ten", "2"), clips("12.00", false));
        assertEquals(Arrays.asList("0", "dot", "5"), clips("0.50", false));
        // 1050 gives 1 thousand, a 0 for the empty hundreds, then 5 ten with no trailing 0.
        assertEquals(Arrays.asList("1", "thousand", "0", "5", "ten"), clips("1050", false));
        assertEquals(Arrays.asList("1", "ten_thousand", "0", "5"), clips("10005", false));
        // 100200 splits as 10 ten_thousand and 0200, giving ten, ten_thousand, 0, 2, hundred.
        assertEquals(Arrays.asList("ten", "ten_thousand", "0", "2", "hundred"), clips("100200", false));
        assertEquals(Arrays.asList("2", "0", "8"), clips("208", true));   // a number (请 208 号顾客) digit by digit
        // An amount of just "/" yields no clips at all.
        assertEquals(Collections.emptyList(), clips("/", false));
    }
}

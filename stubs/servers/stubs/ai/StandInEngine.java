// Stand-in for the SDK's recognition engine (DefaultRecogEngine runs the native ErLangShen/Baize
// libraries, which are not in the tree): it "sees" the products the test puts on the scale, gives
// each recognition a new id with one feature vector and a small JPEG, learns what it is told
// (mark) and exports what it learned as one file. Everything it is asked is kept in calls().
package stubs.ai;

import com.zenbevan.ai.core.bean.AppVersion;
import com.zenbevan.ai.core.bean.BaseGoodsInfo;
import com.zenbevan.ai.core.bean.GoodsFeatInfo;
import com.zenbevan.ai.core.bean.LearnDataExportParam;
import com.zenbevan.ai.core.bean.RecogAreaInfo;
import com.zenbevan.ai.core.bean.RecogDurationInfo;
import com.zenbevan.ai.core.bean.RecogOutput;
import com.zenbevan.ai.core.bean.SkuInfo;
import com.zenbevan.ai.core.bean.VersionInfo;
import com.zenbevan.ai.core.recog.RecogEngine;
import com.zenbevan.ai.core.recog.bean.VIVFeatBean;
import com.zenbevan.ai.core.recog.bean.VIVMatBean;
import com.zenbevan.ai.core.recog.bean.VIVOutputBean;
import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoPreSingleData;
import com.zenbevan.ai.lib.bean.CameraFrame;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class StandInEngine implements RecogEngine {

    private final AtomicLong ids = new AtomicLong(1000);
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final List<String> learned = Collections.synchronizedList(new ArrayList<>());
    private volatile List<SkuInfo> onScale = new ArrayList<>();
    public volatile RecogAreaInfo area;

    /** What lies on the scale from now on: the products it recognises, best first. */
    public void onScale(String... skuCodeAndName) {
        List<SkuInfo> list = new ArrayList<>();
        for (int i = 0; i + 1 < skuCodeAndName.length; i += 2) {
            SkuInfo sku = new SkuInfo();
            sku.setSkuCode(skuCodeAndName[i]);
            sku.setSkuName(skuCodeAndName[i + 1]);
            list.add(sku);
        }
        onScale = list;
    }

    /** "recog <id>", "mark <id> <skuCode> <mode>", "export <count>" in order. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    @Override
    public void init() {
    }

    @Override
    public void release() {
    }

    @Override
    public VIVOutputBean recog(VIVMatBean matBean, RecogDurationInfo recogDuration) {
        VIVFeatBean feat = new VIVFeatBean();
        feat.setFeatData(new float[]{1f, (float) Math.random(), (float) Math.random()});
        feat.setFeatLen(3);
        VIVOutputBean out = new VIVOutputBean();
        out.setIdentity(ids.incrementAndGet());
        out.setFeatList(new VIVFeatBean[]{feat});
        out.setFeatListSize(1);
        calls.add("recog " + out.getIdentity());
        return out;
    }

    @Override
    public VIVOutputBean recogByFrame(VIVMatBean matBean, RecogDurationInfo recogDuration) {
        return recog(matBean, recogDuration);
    }

    @Override
    public VIVOutputBean recogQuickByFrame(VIVMatBean matBean) {
        return recog(matBean, new RecogDurationInfo());
    }

    @Override
    public RecogOutput getRecogResult(VIVOutputBean outputBean, RecogDurationInfo recogDuration) {
        RecogOutput result = new RecogOutput();
        result.setRecogId(outputBean.getIdentity());
        result.setData(new ArrayList<>(onScale));
        result.setAlgoVersion(getErlangshengVersion());
        result.setBaizeVersion(getBaizeVersion());
        return result;
    }

    @Override
    public int mark(long identity, SkuInfo skuInfo, int mode) {
        calls.add("mark " + identity + " " + skuInfo.getSkuCode() + " " + mode);
        learned.add(skuInfo.getSkuCode());
        return 0;
    }

    @Override
    public int quickStudy(VIVMatBean vivMatBean, SkuInfo skuInfo, int facture) {
        return mark(ids.incrementAndGet(), skuInfo, facture);
    }

    @Override
    public int oneClickLearning(VIVOutputBean vivOutputBean, SkuInfo skuInfo, int facture) {
        return mark(vivOutputBean.getIdentity(), skuInfo, facture);
    }

    /** A JPEG of the recognised picture (format 22), as the engine crops it. */
    @Override
    public CameraFrame getRecogImage(VIVMatBean params) {
        CameraFrame frame = new CameraFrame(22, new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        frame.setWidth(1);
        frame.setHeight(1);
        return frame;
    }

    @Override
    public AppVersion getVersion() {
        AppVersion version = new AppVersion();
        version.setSdk("2.0.0.3-jdk8");
        return version;
    }

    @Override
    public VersionInfo getBaizeVersion() {
        VersionInfo v = new VersionInfo();
        v.setVersion("stand-in");
        return v;
    }

    @Override
    public VersionInfo getErlangshengVersion() {
        return getBaizeVersion();
    }

    @Override
    public int goodsLearnDataImport(int goodSbatchImportMode, String path, long requestId) {
        return 0;
    }

    /** Writes what it learned (one sku code a line) into param's folder; count = features. */
    @Override
    public int goodsLearnDataExport(LearnDataExportParam param) {
        List<String> features;
        synchronized (learned) {
            features = new ArrayList<>(learned);
        }
        try {
            File dir = new File(param.getPath());
            dir.mkdirs();
            Files.write(new File(dir, "features.txt").toPath(), String.join("\n", features).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return -1;
        }
        param.setCount(features.size());
        calls.add("export " + features.size());
        return 0;
    }

    @Override
    public int goodsLearnDataClear() {
        return 0;
    }

    @Override
    public int goodsFeatDelete(List<BaseGoodsInfo> goodsFeaturesBos) {
        return 0;
    }

    @Override
    public int goodsFeatQuery(List<GoodsFeatInfo> goodsFeaturesBos) {
        return 0;
    }

    @Override
    public int goodsFeatCorrect(BaseGoodsInfo goodsFeatures, long relationId) {
        return 0;
    }

    @Override
    public int goodsManage(int value, List<BaseGoodsInfo> goodsFeaturesBos) {
        return 0;
    }

    @Override
    public void setRecogArea(RecogAreaInfo recogArea) {
        area = recogArea;
    }

    @Override
    public void setWithLiveLearn(boolean isWithLiveLearn) {
    }

    @Override
    public void setWithDemoMode(boolean isWithDemoMode) {
    }

    @Override
    public void setLimitThresshold(float limitThresshold) {
    }

    @Override
    public void preDataImport(List<BaizeAlgoPreSingleData> goodsFeatures) {
    }

    @Override
    public void preSwitch(int code) {
    }
}

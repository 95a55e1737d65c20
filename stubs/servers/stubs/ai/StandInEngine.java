// Stand-in for the SDK's recognition engine (DefaultRecogEngine runs the native ErLangShen/Baize
// libraries, which are not in the tree). It sees what the test shows the camera (show(picture)) when
// the SDK hands it an empty mat, or the frame data a mat carries; its feature is a normalised 16-bin
// histogram of the picture's bytes, kept per recognition id. A result lists the learned products whose
// features come closest (cosine similarity at or over the threshold, setLimitThresshold), best first.
// mark / oneClickLearning / quickStudy learn a feature under a SKU; export writes the learned features
// to features.txt in the folder the param names, import reads such a folder back, clear forgets all.
// Everything it is asked is kept in calls().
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class StandInEngine implements RecogEngine {

    private static final int BINS = 16;

    /** A feature learned under a product. */
    private static final class Learned {
        final SkuInfo sku;
        final float[] feature;

        Learned(SkuInfo sku, float[] feature) {
            this.sku = sku;
            this.feature = feature;
        }
    }

    private final AtomicLong ids = new AtomicLong(1000);
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final List<Learned> learned = Collections.synchronizedList(new ArrayList<>());
    /** The features of the latest recognitions, by id. */
    private final Map<Long, float[]> recognised = Collections.synchronizedMap(new LinkedHashMap<Long, float[]>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Long, float[]> eldest) {
            return size() > 100;
        }
    });
    private volatile byte[] scene = new byte[0];
    private volatile float threshold = 0.9f;
    public volatile RecogAreaInfo area;

    /** What the camera sees from now on (any bytes, e.g. RGBA pixels). */
    public void show(byte[] picture) {
        scene = picture.clone();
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

    /** An empty mat: the engine reads the camera (the scene); otherwise the mat's frame data. */
    @Override
    public VIVOutputBean recog(VIVMatBean matBean, RecogDurationInfo recogDuration) {
        byte[] picture = matBean.getData() != null && matBean.getDataSize() > 0 ? matBean.getData() : scene;
        VIVFeatBean feat = new VIVFeatBean();
        feat.setFeatData(feature(picture));
        feat.setFeatLen(BINS);
        VIVOutputBean out = new VIVOutputBean();
        out.setIdentity(ids.incrementAndGet());
        out.setFeatList(new VIVFeatBean[]{feat});
        out.setFeatListSize(1);
        recognised.put(out.getIdentity(), feat.getFeatData());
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

    /** The learned products close enough to the recognition's feature, best first, each once. */
    @Override
    public RecogOutput getRecogResult(VIVOutputBean outputBean, RecogDurationInfo recogDuration) {
        float[] feature = featureOf(outputBean);
        Map<String, Double> best = new LinkedHashMap<>();
        Map<String, SkuInfo> skus = new LinkedHashMap<>();
        synchronized (learned) {
            for (Learned l : learned) {
                double score = feature == null ? 0 : cosine(feature, l.feature);
                if (score >= threshold && score > best.getOrDefault(l.sku.getSkuCode(), -1d)) {
                    best.put(l.sku.getSkuCode(), score);
                    skus.put(l.sku.getSkuCode(), l.sku);
                }
            }
        }
        List<SkuInfo> data = new ArrayList<>(skus.values());
        data.sort((a, b) -> Double.compare(best.get(b.getSkuCode()), best.get(a.getSkuCode())));
        RecogOutput result = new RecogOutput();
        result.setRecogId(outputBean.getIdentity());
        result.setData(data);
        result.setAlgoVersion(getErlangshengVersion());
        result.setBaizeVersion(getBaizeVersion());
        return result;
    }

    /** Learns the feature of that recognition under the SKU; an unknown recognition is refused. */
    @Override
    public int mark(long identity, SkuInfo skuInfo, int mode) {
        calls.add("mark " + identity + " " + skuInfo.getSkuCode() + " " + mode);
        return learn(recognised.get(identity), skuInfo);
    }

    @Override
    public int quickStudy(VIVMatBean vivMatBean, SkuInfo skuInfo, int facture) {
        return oneClickLearning(recog(vivMatBean, new RecogDurationInfo()), skuInfo, facture);
    }

    @Override
    public int oneClickLearning(VIVOutputBean vivOutputBean, SkuInfo skuInfo, int facture) {
        calls.add("mark " + vivOutputBean.getIdentity() + " " + skuInfo.getSkuCode() + " " + facture);
        return learn(featureOf(vivOutputBean), skuInfo);
    }

    private int learn(float[] feature, SkuInfo skuInfo) {
        if (feature == null) {
            return -1;
        }
        SkuInfo sku = new SkuInfo();
        sku.setSkuCode(skuInfo.getSkuCode());
        sku.setSkuName(skuInfo.getSkuName());
        learned.add(new Learned(sku, feature));
        return 0;
    }

    private float[] featureOf(VIVOutputBean out) {
        VIVFeatBean[] feats = out.getFeatList();
        return feats != null && feats.length > 0 && feats[0] != null ? feats[0].getFeatData() : recognised.get(out.getIdentity());
    }

    /** The share of the picture's bytes in each of 16 value ranges. */
    private static float[] feature(byte[] picture) {
        float[] bins = new float[BINS];
        for (byte b : picture) {
            bins[(b & 0xff) * BINS / 256]++;
        }
        for (int i = 0; i < BINS && picture.length > 0; i++) {
            bins[i] /= picture.length;
        }
        return bins;
    }

    private static double cosine(float[] a, float[] b) {
        double dot = 0;
        double na = 0;
        double nb = 0;
        for (int i = 0; i < a.length && i < b.length; i++) {
            dot += a[i] * b[i];
            na += a[i] * a[i];
            nb += b[i] * b[i];
        }
        return na == 0 || nb == 0 ? 0 : dot / Math.sqrt(na * nb);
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

    /** Reads features.txt of an exported folder; mode 1 replaces what was learned, 0 adds to it. */
    @Override
    public int goodsLearnDataImport(int goodSbatchImportMode, String path, long requestId) {
        List<Learned> read = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(new File(path, "features.txt").toPath(), StandardCharsets.UTF_8)) {
                String[] cols = line.split("\t", -1);
                if (cols.length < 3) {
                    continue;
                }
                String[] values = cols[2].split(",");
                float[] feature = new float[values.length];
                for (int i = 0; i < values.length; i++) {
                    feature[i] = Float.parseFloat(values[i]);
                }
                SkuInfo sku = new SkuInfo();
                sku.setSkuCode(cols[0]);
                sku.setSkuName(cols[1]);
                read.add(new Learned(sku, feature));
            }
        } catch (IOException | NumberFormatException e) {
            return -1;
        }
        synchronized (learned) {
            if (goodSbatchImportMode == 1) {
                learned.clear();
            }
            learned.addAll(read);
        }
        calls.add("import " + read.size());
        return 0;
    }

    /** Writes what it learned (sku code, name, feature: one a line) to features.txt in param's folder. */
    @Override
    public int goodsLearnDataExport(LearnDataExportParam param) {
        List<String> lines = new ArrayList<>();
        synchronized (learned) {
            for (Learned l : learned) {
                StringBuilder values = new StringBuilder();
                for (float f : l.feature) {
                    values.append(values.length() == 0 ? "" : ",").append(f);
                }
                lines.add(l.sku.getSkuCode() + "\t" + l.sku.getSkuName() + "\t" + values);
            }
        }
        try {
            File dir = new File(param.getPath());
            dir.mkdirs();
            Files.write(new File(dir, "features.txt").toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return -1;
        }
        param.setCount(lines.size());
        calls.add("export " + lines.size());
        return 0;
    }

    @Override
    public int goodsLearnDataClear() {
        learned.clear();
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
        threshold = limitThresshold;
    }

    @Override
    public void preDataImport(List<BaizeAlgoPreSingleData> goodsFeatures) {
    }

    @Override
    public void preSwitch(int code) {
    }
}

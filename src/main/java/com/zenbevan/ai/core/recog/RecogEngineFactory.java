/*
 * Keeps at most one RecogEngine in a static volatile field and builds it on demand. The build uses
 * Global's AI mode, Config's NPU flag and AppData's recognition area. The new engine receives the
 * saved score limit, pre-switch and live-learn settings before it is assigned to the field.
 * switchAIModel accepts only modes found in the license's algo models, and it rebuilds an existing
 * engine when the mode changes.
 */
package com.zenbevan.ai.core.recog;

import com.zenbevan.ai.core.Global;
import com.zenbevan.ai.core.bean.AlgoModel;
import com.zenbevan.ai.core.bean.Config;
import com.zenbevan.ai.core.bean.DeviceInfo;
import com.zenbevan.ai.core.common.log.Logger;
import com.zenbevan.ai.core.data.AppData;
import com.zenbevan.ai.core.recog.bean.EngineParameter;

import java.util.List;

/**
 * 识别引擎工厂：首次取引擎时按当前AI模式、NPU设置与识别区域创建并初始化，
 * 切换AI模式或释放时重建/销毁。
 */
public final class RecogEngineFactory {
    /**
     * 当前引擎，未创建或已释放时为null
     */
    public static volatile RecogEngine recogEngine;

    private RecogEngineFactory() {
    }

    public static synchronized RecogEngine getRecogEngine() {
        if (recogEngine == null) {
            Config config = Global.INSTANCE.getConfig();
            // With no Config, NPU use defaults to true.
            RecogEngine engine = new DefaultRecogEngine(new EngineParameter(
                    Global.INSTANCE.getAiMode(),
                    config == null || config.isUseNpu(),
                    AppData.INSTANCE.getRecogArea()));
            engine.init();
            // 引擎按已保存的设置工作
            engine.setLimitThresshold(AppData.INSTANCE.getOutputScoreLimit());
            engine.preSwitch(AppData.INSTANCE.getPreSwitch());
            engine.setWithLiveLearn(AppData.INSTANCE.getLiveLearn());
            recogEngine = engine;
            Logger.i("[RecogEngineFactory] engine created aiMode:" + Global.INSTANCE.getAiMode());
        }
        return recogEngine;
    }

    /**
     * Unsynchronized read of the volatile field, true only between creation and release.
     */
    public static boolean isInit() {
        return recogEngine != null;
    }

    /**
     * 切换AI模式；只能切换到许可证授权的算法项，已创建的引擎按新模式重建
     */
    public static synchronized boolean switchAIModel(int aiModel) {
        DeviceInfo deviceInfo = Global.INSTANCE.getDeviceInfo();
        // Missing device info, license data or model list leaves licensed false, so the switch is
        // refused.
        List<AlgoModel> models = deviceInfo == null || deviceInfo.getLicenseData() == null
                ? null : deviceInfo.getLicenseData().getAlgoModels();
        boolean licensed = false;
        if (models != null) {
            for (AlgoModel model : models) {
                // getCode is a nullable Integer, so it is unboxed only after the null check.
                if (model.getCode() != null && model.getCode() == aiModel) {
                    licensed = true;
                    break;
                }
            }
        }
        if (!licensed) {
            Logger.e("[RecogEngineFactory][switchAIModel] aiModel:" + aiModel + " 未授权");
            return false;
        }
        // The same mode returns true without touching the engine. Without an engine only the mode
        // is stored, and the next getRecogEngine uses it.
        if (Global.INSTANCE.getAiMode() != aiModel) {
            Global.INSTANCE.setAiMode(aiModel);
            if (recogEngine != null) {
                // The old engine is released before the new one initialises; both calls reenter
                // the class lock this method already holds.
                release();
                getRecogEngine();
            }
        }
        return true;
    }

    public static synchronized void release() {
        if (recogEngine != null) {
            recogEngine.release();
            // Cleared so isInit reports false and the next getRecogEngine builds afresh.
            recogEngine = null;
        }
    }
}

/*
 * Exposes the App module's operations as small call objects. Each method on the shared App
 * instance returns a new BaseCall subclass. The caller fills it through chained setters that
 * return the same object, and its call() passes the stored values to
 * ControllerFactory.AppController or ControllerFactory.ActivateController and returns that
 * controller's result. Settings live only in each call object's own fields, so two calls built
 * from App never share values. InitCall is the one call that bundles its settings into a separate
 * Data object, built inside call(), before handing them to AppController.init.
 */
package com.zenbevan.ai.lib.call;

import android.content.Context;

import com.zenbevan.ai.core.bean.AlgoModel;
import com.zenbevan.ai.core.bean.AppVersion;
import com.zenbevan.ai.core.bean.DeviceData;
import com.zenbevan.ai.core.bean.OriginInfo;
import com.zenbevan.ai.core.bean.ShopInfo;
import com.zenbevan.ai.core.controller.ControllerFactory;
import com.zenbevan.ai.lib.FeedbackProgressListener;
import com.zenbevan.ai.lib.OnActivateListener;
import com.zenbevan.ai.lib.bean.Configuration;
import com.zenbevan.ai.lib.bean.Environment;

import java.io.Serializable;
import java.util.List;

/**
 * 基础模块 App 的调用类
 */
public class App {
    /**
     * Shared entry point; the field is neither final nor lazily built, so it exists as soon as the
     * class loads and can be reassigned by any caller.
     */
    public static App instance = new App();

    /**
     * Like every factory method here, this builds a new call object on each use, so values set on
     * one InitCall never carry over to the next.
     */
    public InitCall init() {
        return new InitCall();
    }

    public ReleaseCall release() {
        return new ReleaseCall();
    }

    public VersionCall version() {
        return new VersionCall();
    }

    public static class VersionCall extends BaseCall<AppVersion> {

        /**
         * Takes no parameters and just forwards the controller's AppVersion result, including a
         * null if the controller returns one.
         */
        @Override
        protected AppVersion call() {
            return ControllerFactory.AppController.getVersion();
        }
    }

    public FeedbackCall feedback() {
        return new FeedbackCall();
    }

    /**
     * Runs feedback through AppController and returns its Boolean; both settings are optional and
     * keep their defaults (no listener, no cancel) when their setters are skipped.
     */
    public static class FeedbackCall extends BaseCall<Boolean> {
        private FeedbackProgressListener mFeedbackProgressListener;
        /**
         * Passed as the first argument to AppController.feedback; defaults to false, so a
         * FeedbackCall only asks for cancellation when setDoCancel(true) was called.
         */
        private boolean doCancel = false;

        public FeedbackCall setFeedbackProgressListener(
            FeedbackProgressListener feedbackProgressListener) {
            this.mFeedbackProgressListener = feedbackProgressListener;
            return this;
        }

        public FeedbackCall setDoCancel(boolean doCancel) {
            this.doCancel = doCancel;
            return this;
        }

        /**
         * Reads both fields only here, so setter order does not matter and the last value set
         * before call() wins; the listener is null when setFeedbackProgressListener was never
         * called.
         */
        @Override
        protected Boolean call() {
            return ControllerFactory.AppController
                .feedback(doCancel, mFeedbackProgressListener);
        }

        /**
         * Prints no field values, so log output never shows the listener or the cancel flag.
         */
        @Override
        public String toString() {
            return "FeedbackCall{" +
                '}';
        }
    }

    public ActivateCall activate() {
        return new ActivateCall();
    }

    public TrialActivateCall trialActivate() {
        return new TrialActivateCall();
    }

    public ActivateStatusCall activateStatus() {
        return new ActivateStatusCall();
    }

    public ActivateStatusCodeCall activateStatusCode() {
        return new ActivateStatusCodeCall();
    }

    public UpdateShopInfoCall updateShopInfo() {
        return new UpdateShopInfoCall();
    }

    public DeviceInfoCall deviceInfo() {
        return new DeviceInfoCall();
    }

    public AppTypeCall appType() {
        return new AppTypeCall();
    }

    public UpdateServerStatusCall updateServerStatus() {
        return new UpdateServerStatusCall();
    }

    public AiModelsCall aiModels() {
        return new AiModelsCall();
    }

    public MiniRecogWeightCall setMiniRecogWeight() {
        return new MiniRecogWeightCall();
    }

    public RecogIntervalWeightCall setRecogIntervalWeight() {
        return new RecogIntervalWeightCall();
    }

    public SetDemoModeCall setDemoMode() {
        return new SetDemoModeCall();
    }

    public SetOperatorCall setOperator() {
        return new SetOperatorCall();
    }

    public RecogIntervalCall  setRecogInterval() {
        return new RecogIntervalCall();
    }

    public RecogBeforeDelayCall  setRecogBeforeDelay() {
        return new RecogBeforeDelayCall();
    }

    public OutputScoreLimitCall setOutputScoreLimitCall() {
        return new OutputScoreLimitCall();
    }

    public SetWithLiveLearnCall setWithLiveLearn() {
        return new SetWithLiveLearnCall();
    }

    public PreSwitchCall setPreSwitch() {
        return new PreSwitchCall();
    }

    public static class PreSwitchCall extends BaseCall<Boolean> {
        /**
         * Primitive default of 0 is sent to setPreSwitch when value(int) is not called.
         */
        private int value;

        public PreSwitchCall value(int value) {
            this.value = value;
            return this;
        }

        @Override
        protected Boolean call() {
            return ControllerFactory.AppController.setPreSwitch(value);
        }
    }

    public static class SetWithLiveLearnCall extends BaseCall<Boolean> {
        /**
         * Sent as false when value(boolean) is never called.
         */
        private boolean value;

        public SetWithLiveLearnCall value(boolean value) {
            this.value = value;
            return this;
        }

        @Override
        protected Boolean call() {
            return ControllerFactory.AppController.setWithLiveLearn(value);
        }
    }

    public static class OutputScoreLimitCall  extends BaseCall<Boolean> {
        /**
         * Sent as 0.0f when score(float) is never called.
         */
        private float score;

        public OutputScoreLimitCall score(float score) {
            this.score = score;
            return this;
        }

        @Override
        protected Boolean call() {
            return ControllerFactory.AppController.setOutputScoreLimit(score);
        }
    }

    public static class RecogBeforeDelayCall  extends BaseCall<Boolean> {
        /**
         * Sent as 0L when delayValue(long) is skipped; the unit is whatever setRecogBeforeDelay
         * expects, since nothing here converts it.
         */
        private long delayValue;

        public RecogBeforeDelayCall delayValue(long time) {
            this.delayValue = time;
            return this;
        }

        @Override
        protected Boolean call() {
            return ControllerFactory.AppController.setRecogBeforeDelay(delayValue);
        }
    }

    public static class RecogIntervalCall  extends BaseCall<Boolean> {
        /**
         * Sent as 0L when intervalTime(long) is skipped; the value is forwarded as is, with no
         * range check here.
         */
        private long intervalTime;

        public RecogIntervalCall intervalTime(long time) {
            this.intervalTime = time;
            return this;
        }

        @Override
        protected Boolean call() {
            return ControllerFactory.AppController.setRecogInterval(intervalTime);
        }
    }

    public static class SetOperatorCall extends BaseCall<Boolean> {
        /**
         * Null until operator(String) is called, and null is then passed straight to setOperator.
         */
        private String operator;

        public SetOperatorCall operator(String operator) {
            this.operator = operator;
            return this;
        }

        @Override
        protected Boolean call() {
            return ControllerFactory.AppController.setOperator(operator);
        }

        @Override
        public String toString() {
            return "SetOperatorCall{}";
        }
    }

    public static class SetDemoModeCall extends BaseCall<Boolean> {
        private boolean isDemo;

        /**
         * The setter is named model but stores the demo flag; it is forwarded to setWithDemoMode,
         * and false is used when it is never called.
         */
        public SetDemoModeCall model(boolean isDemo) {
            this.isDemo = isDemo;
            return this;
        }

        @Override
        protected Boolean call() {
            return ControllerFactory.AppController.setWithDemoMode(isDemo);
        }

        @Override
        public String toString() {
            return "SetDemoModeCall{}";
        }
    }

    public static class RecogIntervalWeightCall extends BaseCall<Boolean> {
        /**
         * Forwarded unchanged to setRecogIntervalWeight; 0 when the setter is skipped.
         */
        private int recogIntervalWeight;

        public RecogIntervalWeightCall recogIntervalWeight(int recogIntervalWeight) {
            this.recogIntervalWeight = recogIntervalWeight;
            return this;
        }

        @Override
        protected Boolean call() {
            return ControllerFactory.AppController
                .setRecogIntervalWeight(recogIntervalWeight);
        }

        @Override
        public String toString() {
            return "RecogIntervalWeightCall{}";
        }
    }

    public static class MiniRecogWeightCall extends BaseCall<Boolean> {
        /**
         * Forwarded unchanged to setMiniRecogWeight; 0 when the setter is skipped.
         */
        private int miniRecogWeight;

        public MiniRecogWeightCall miniRecogWeight(int miniRecogWeight) {
            this.miniRecogWeight = miniRecogWeight;
            return this;
        }

        @Override
        protected Boolean call() {
            return ControllerFactory.AppController
                .setMiniRecogWeight(miniRecogWeight);
        }

        @Override
        public String toString() {
            return "MiniRecogWeightCall{}";
        }
    }

    public static class UpdateServerStatusCall extends BaseCall<Boolean> {

        /**
         * Needs no input; the returned Boolean is whatever AppController.updateServerStatus
         * reports.
         */
        @Override
        protected Boolean call() {
            return ControllerFactory.AppController.updateServerStatus();
        }

        @Override
        public String toString() {
            return "UpdateServerStatusCall{}";
        }
    }

    public static class AiModelsCall extends BaseCall<List<AlgoModel>> {

        /**
         * Returns the controller's list as received, with no copy or null check here.
         */
        @Override
        protected List<AlgoModel> call() {
            return ControllerFactory.AppController.getAiModels();
        }

        @Override
        public String toString() {
            return "AiModelsCall{}";
        }
    }

    public static class AppTypeCall extends BaseCall<String> {

        /**
         * Returns the controller's app type string unchanged.
         */
        @Override
        protected String call() {
            return ControllerFactory.AppController
                .getAppType();
        }

        @Override
        public String toString() {
            return "AppTypeCall{}";
        }
    }

    public static class DeviceInfoCall extends BaseCall<DeviceData> {
        private boolean foreUpdate = false;

        /**
         * Takes no input from this object's fields; the result depends only on
         * AppController.getDeviceInfo.
         */
        @Override
        protected DeviceData call() {
            return ControllerFactory.AppController
                .getDeviceInfo();
        }

        @Override
        public String toString() {
            return "DeviceInfoCall{}";
        }
    }

    public static class UpdateShopInfoCall extends BaseCall<Boolean> {
        private String shopName;
        private String scaleAlias;

        public UpdateShopInfoCall shopName(String shopName) {
            this.shopName = shopName;
            return this;
        }

        public UpdateShopInfoCall scaleAlias(String scaleAlias) {
            this.scaleAlias = scaleAlias;
            return this;
        }

        /**
         * Either field may be null if its setter was skipped; both are passed in the order
         * shopName, then scaleAlias.
         */
        @Override
        protected Boolean call() {
            ControllerFactory.AppController.updateShopInfo(shopName, scaleAlias);
            // updateShopInfo's outcome is not read, so this call yields true whenever
            // updateShopInfo returns without throwing.
            return true;
        }

        @Override
        public String toString() {
            return "UpdateShopInfoCall{}";
        }
    }

    public static class ActivateStatusCodeCall extends BaseCall<Integer> {

        /**
         * Declared with package access, which Java allows for an override only when BaseCall's
         * call() is itself no wider than package access.
         */
        @Override
        Integer call() {
            return ControllerFactory.ActivateController.getActivateStatusCode();
        }
    }

    public static class ActivateStatusCall extends BaseCall<Boolean> {

        /**
         * Reports activation state from ActivateController, separate from the numeric code that
         * ActivateStatusCodeCall returns.
         */
        @Override
        Boolean call() {
            return ControllerFactory.ActivateController.getActivateStatus();
        }
    }

    public static class TrialActivateCall extends BaseCall<Boolean> {
        /**
         * Null unless shopInfo(ShopInfo) is called before call(); trial activation takes no key,
         * unlike ActivateCall.
         */
        private ShopInfo shopInfo;

        public TrialActivateCall shopInfo(ShopInfo shopInfo) {
            this.shopInfo = shopInfo;
            return this;
        }

        @Override
        protected Boolean call() {
            return ControllerFactory.ActivateController.trialActivate(shopInfo);
        }
    }

    public static class ActivateCall extends BaseCall<Boolean> {
        /**
         * Null unless cdKey(String) is set; it is passed together with shopInfo to
         * ActivateController.activate in that order.
         */
        private String cdKey;
        private ShopInfo shopInfo;

        public ActivateCall cdKey(String cdKey) {
            this.cdKey = cdKey;
            return this;
        }

        public ActivateCall shopInfo(ShopInfo shopInfo) {
            this.shopInfo = shopInfo;
            return this;
        }

        @Override
        protected Boolean call() {
            return ControllerFactory.ActivateController.activate(cdKey, shopInfo);
        }
    }

    /**
     * Holds no fields, so serializing it records only its class; call() forwards to
     * AppController.release.
     */
    public static class ReleaseCall extends BaseCall<Boolean> implements Serializable {

        @Override
        protected Boolean call() {
            return ControllerFactory.AppController.release();
        }
    }

    /**
     * Collects the settings for starting the module: context, environment, origin info,
     * configuration and activation listener, each optional and null when unset.
     */
    public static class InitCall extends BaseCall<Boolean>  {
        private Context context;
        private Environment environment;
        private OriginInfo originInfo;
        private Configuration configuration;
        private OnActivateListener onActivateListener;

        public InitCall context(Context  context) {
            this.context = context;
            return this;
        }

        public InitCall environment(Environment value) {
            this.environment = value;
            return this;
        }

        public InitCall originInfo(OriginInfo originInfo) {
            this.originInfo = originInfo;
            return this;
        }

        public InitCall onActivateListener(OnActivateListener onActivateListener) {
            this.onActivateListener = onActivateListener;
            return this;
        }

        /**
         * The setter name differs from the field it fills; Data exposes the same value through
         * getInitConfigure.
         */
        public InitCall initConfigure(Configuration configuration) {
            this.configuration = configuration;
            return this;
        }

        @Override
        protected Boolean call() {
            // A new Data is created on every call(), capturing the five fields as they are at that
            // moment, so setters run afterwards do not change a Data already passed to init.
            return ControllerFactory.AppController.init(new Data(this));
        }


        /**
         * Read-only view of an InitCall's settings; it has getters but no setters, and only
         * InitCall can build it because the constructor is private.
         */
        public static final class Data {
            private Context context;
            private Environment environment;
            private OriginInfo originInfo;
            private Configuration configuration;
            private OnActivateListener onActivateListener;
            /**
             * Copies the references, not the objects they point to, so changes made to the Context
             * or Configuration themselves remain visible through Data.
             */
            private Data(InitCall builder) {
                this.context = builder.context;
                this.originInfo = builder.originInfo;
                this.onActivateListener = builder.onActivateListener;
                this.configuration = builder.configuration;
                this.environment = builder.environment;
            }

            public Context getContext() {
                return context;
            }

            public OriginInfo getOriginInfo() {
                return originInfo;
            }

            /**
             * Returns the value stored by InitCall.initConfigure, or null if it was never set.
             */
            public Configuration getInitConfigure() {
                return configuration;
            }

            public Environment getEnvironment() {
                return environment;
            }

            /**
             * Returns the listener given to InitCall.onActivateListener, or null when none was
             * supplied.
             */
            public OnActivateListener getOnActivateListener() {
                return onActivateListener;
            }
        }
    }



}

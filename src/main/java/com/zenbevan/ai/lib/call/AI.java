/*
 * Builds the AI requests as small call objects: each factory method returns a new call, the caller
 * sets options through chained setters, and call() hands them to ControllerFactory.AIController.
 * Calls that take several options first freeze them into a nested Data or MarkData snapshot, so
 * the controller reads one read-only argument instead of the mutable call. Results are Boolean for
 * most calls, RecogData for image requests, RecogLogInfo for markV2 and Integer for the model
 * query.
 */
package com.zenbevan.ai.lib.call;

import com.zenbevan.ai.core.bean.BaseGoodsInfo;
import com.zenbevan.ai.core.bean.LearnInfo;
import com.zenbevan.ai.core.bean.entity.RecogLogInfo;
import com.zenbevan.ai.core.controller.ControllerFactory;
import com.zenbevan.ai.lib.OnRecogFullDataListener;
import com.zenbevan.ai.lib.OnRecogListener;
import com.zenbevan.ai.lib.bean.CameraFrame;
import com.zenbevan.ai.lib.bean.MarkType;
import com.zenbevan.ai.lib.bean.RecogData;

/**
 * AI算法接口
 */
public class AI {

    /**
     * Shared instance returned by SanQNSDK.ai(); it holds no state, so every request's options
     * live in the call object each factory method creates.
     */
    public static AI instance = new AI();


    /**
     * Each factory method returns a new call, so options set on one request never leak into
     * another.
     */
    public RecogCall recog() {
        return new RecogCall();
    }

    public GetImageCall getImage() {
        return new GetImageCall();
    }

    public RecogWithFrameCall recogWithFrame() {
        return new RecogWithFrameCall();
    }

    public GetImageWithFrameCall getImageWithFrame() {
        return new GetImageWithFrameCall();
    }

    public MarkCall mark() {
        return new MarkCall();
    }

    public MarkV2Call markV2() {
        return new MarkV2Call();
    }

    public StudyWithFrameCall studyWithFrame() {
        return new StudyWithFrameCall();
    }

    public QuickStudyWithFrameCall quickStudyWithFrame() {
        return new QuickStudyWithFrameCall();
    }

    public OnRecogListenerCall onRecogListener() {
        return new OnRecogListenerCall();
    }

    public OnRecogFullDataListenerCall onRecogFullDataListener() {
        return new OnRecogFullDataListenerCall();
    }

    /**
     * aiModel() reads the model code and setAIModel() writes it; both go through AIController.
     */
    public AIModelCall aiModel() {
        return new AIModelCall();
    }

    public SetAIModelCall setAIModel() {
        return new SetAIModelCall();
    }

    /**
     * Collects weight, weight-stability, force and async-image options; unset ones default to 0 or
     * false.
     */
    public static class RecogCall extends BaseCall<Boolean> {


        private int weight;
        private boolean weightStable;
        private boolean isForce;
        /**
         * Explicitly false, matching the Java default; forwarded to the controller through
         * Data.isAsyncSaveImage.
         */
        private boolean asyncSaveImage = false;

        public RecogCall weight(int weight) {
            this.weight = weight;
            return this;
        }

        public RecogCall weightStable(boolean weightStable) {
            this.weightStable = weightStable;
            return this;
        }

        /**
         * Old misspelt alias that writes the same field as isForce, so whichever is called last
         * wins.
         */
        @Deprecated
        public RecogCall isFore(boolean isForce) {
            this.isForce = isForce;
            return this;
        }

        public RecogCall isForce(boolean isForce) {
            this.isForce = isForce;
            return this;
        }

        public RecogCall asyncSaveImage(boolean asyncSaveImage) {
            this.asyncSaveImage = asyncSaveImage;
            return this;
        }

        /**
         * Snapshots the options into Data and passes it to the recog overload taking
         * RecogCall.Data, returning its Boolean directly.
         */
        @Override
        protected Boolean call() {
            return ControllerFactory.AIController.recog(new Data(this));
        }

        /**
         * Read-only copy of a RecogCall taken when call() runs, so setters invoked on the call
         * afterwards do not affect a request already handed over.
         */
        public final static class Data {
            private int weight;
            private boolean weightStable;
            private boolean isForce;
            private boolean asyncSaveImage;

            /**
             * Copies field by field; all four are primitives, so the snapshot shares nothing with
             * the call.
             */
            public Data(RecogCall call) {
                this.weight = call.weight;
                this.weightStable = call.weightStable;
                this.isForce = call.isForce;
                this.asyncSaveImage = call.asyncSaveImage;
            }

            public int getWeight() {
                return weight;
            }

            public boolean weightStable() {
                return weightStable;
            }

            public boolean isForce() {
                return isForce;
            }

            public boolean isAsyncSaveImage() {
                return asyncSaveImage;
            }
        }

    }

    /**
     * Recognition request over a caller-supplied CameraFrame and weight; cameraFrame stays null if
     * never set and is passed on as is.
     */
    public static class RecogWithFrameCall extends BaseCall<Boolean> {
        private int weight;
        private CameraFrame cameraFrame;

        public RecogWithFrameCall weight(int weight) {
            this.weight = weight;
            return this;
        }

        public RecogWithFrameCall cameraFrame(CameraFrame cameraFrame) {
            this.cameraFrame = cameraFrame;
            return this;
        }

        @Override
        protected Boolean call() {
            // Java resolves the recog overload from the argument's static type, here
            // RecogWithFrameCall.Data rather than RecogCall.Data.
            return ControllerFactory.AIController.recog(new Data(this));
        }

        public final static class Data {
            private int weight;
            private CameraFrame cameraFrame;

            /**
             * Copies the frame reference, not the frame, so the controller sees the very
             * CameraFrame object the caller set.
             */
            public Data(RecogWithFrameCall call) {
                this.weight = call.weight;
                this.cameraFrame = call.cameraFrame;
            }

            public int getWeight() {
                return weight;
            }

            public CameraFrame getCameraFrame() {
                return cameraFrame;
            }
        }
    }

    /**
     * Takes no options and returns the controller's RecogData directly.
     */
    public static class GetImageCall extends BaseCall<RecogData> {
        @Override
        protected RecogData call() {
            return ControllerFactory.AIController.getImage();
        }
    }

    /**
     * Passes the stored frame to the getImage overload taking a CameraFrame; if setCameraFrame was
     * never called the frame is null.
     */
    public static class GetImageWithFrameCall extends BaseCall<RecogData> {
        private CameraFrame cameraFrame;

        public GetImageWithFrameCall setCameraFrame(CameraFrame cameraFrame) {
            this.cameraFrame = cameraFrame;
            return this;
        }

        @Override
        protected RecogData call() {
            return ControllerFactory.AIController.getImage(cameraFrame);
        }
    }

    /**
     * Registers the stored listener and returns the controller's Boolean; the listener is null
     * until onRecogListener() is set, and null is forwarded as is.
     */
    public static class OnRecogListenerCall extends BaseCall<Boolean> {
        private OnRecogListener onRecogListener;

        @Override
        protected Boolean call() {
            return ControllerFactory.AIController.setOnRecogListener(onRecogListener);
        }

        public OnRecogListenerCall onRecogListener(OnRecogListener onRecogListener) {
            this.onRecogListener = onRecogListener;
            return this;
        }
    }

    /**
     * Same pattern for OnRecogFullDataListener, through setOnRecogFullDataListener.
     */
    public static class OnRecogFullDataListenerCall extends BaseCall<Boolean> {
        private OnRecogFullDataListener onRecogFullDataListener;

        @Override
        protected Boolean call() {
            return ControllerFactory.AIController.setOnRecogFullDataListener(onRecogFullDataListener);
        }

        public OnRecogFullDataListenerCall onRecogFullDataListener(OnRecogFullDataListener onRecogFullDataListener) {
            this.onRecogFullDataListener = onRecogFullDataListener;
            return this;
        }
    }

    /**
     * Mark request for a prior result identified by recogId; markType defaults to output (code 1),
     * skipLearn and addClickImage to false, and recogId is a Long that stays null unless set.
     */
    public static class MarkCall extends BaseCall<Boolean> {
        private MarkType markType = MarkType.output;
        private BaseGoodsInfo goodsInfo;
        private Long recogId;
        private boolean skipLearn;
        private boolean cropImage = true;
        private boolean addClickImage = false;

        public MarkCall recogId(Long recogId) {
            this.recogId = recogId;
            return this;
        }

        public MarkCall goodsInfo(BaseGoodsInfo goodsInfo) {
            this.goodsInfo = goodsInfo;
            return this;
        }

        /**
         * goodsInfo and learnInfo write the same field, so the later call replaces the earlier; a
         * LearnInfo is accepted because it is assignable to BaseGoodsInfo.
         */
        public MarkCall learnInfo(LearnInfo learnInfo) {
            this.goodsInfo = learnInfo;
            return this;
        }

        public MarkCall markType(MarkType markType) {
            this.markType = markType;
            return this;
        }

        public MarkCall skipLearn(boolean skipLearn) {
            this.skipLearn = skipLearn;
            return this;
        }

        public MarkCall addClickImage(boolean addClickImage) {
            this.addClickImage = addClickImage;
            return this;
        }

        @Override
        protected Boolean call() {
            return ControllerFactory.AIController.mark(new Data(this));
        }

        /**
         * Snapshot of the options the controller's mark reads; its constructor is private, so only
         * code inside AI builds it, and a new one is created on every call().
         */
        public final static class Data {
            private MarkType markType = MarkType.output;
            private BaseGoodsInfo goodsInfo;
            private Long recogId;
            private boolean skipLearn;
            private boolean addClickImage;

            private Data(MarkCall aiMarkCall) {
                this.goodsInfo = aiMarkCall.goodsInfo;
                this.recogId = aiMarkCall.recogId;
                this.markType = aiMarkCall.markType;
                this.skipLearn = aiMarkCall.skipLearn;
                this.addClickImage = aiMarkCall.addClickImage;
            }

            public BaseGoodsInfo getGoodsInfo() {
                return goodsInfo;
            }

            public Long getRecogId() {
                return recogId;
            }

            public MarkType getMarkType() {
                return markType;
            }

            public boolean isSkipLearn() {
                return skipLearn;
            }

            public boolean isAddClickImage() {
                return addClickImage;
            }

            /**
             * Lists the five forwarded options for logging; goodsInfo prints through its own
             * toString.
             */
            @Override
            public String toString() {
                return "Data{" +
                        "goodsInfo=" + goodsInfo +
                        ", recogId=" + recogId +
                        ", markType=" + markType +
                        ", skipLearn=" + skipLearn +
                        ", addClickImage=" + addClickImage +
                        '}';
            }
        }
    }

    /**
     * Like MarkCall but returns the controller's RecogLogInfo and wraps options in MarkData; here
     * goodsInfo can be set only through learnInfo, so it is a LearnInfo or null.
     */
    public static class MarkV2Call extends BaseCall<RecogLogInfo> {
        private MarkType markType = MarkType.output;
        private BaseGoodsInfo goodsInfo;
        private Long recogId;
        private boolean skipLearn;
        private boolean cropImage = true;
        private boolean addClickImage = false;

        public MarkV2Call recogId(Long recogId) {
            this.recogId = recogId;
            return this;
        }

        public MarkV2Call learnInfo(LearnInfo learnInfo) {
            this.goodsInfo = learnInfo;
            return this;
        }

        public MarkV2Call markType(MarkType markType) {
            this.markType = markType;
            return this;
        }

        public MarkV2Call skipLearn(boolean skipLearn) {
            this.skipLearn = skipLearn;
            return this;
        }

        public MarkV2Call addClickImage(boolean addClickImage) {
            this.addClickImage = addClickImage;
            return this;
        }

        @Override
        protected RecogLogInfo call() {
            return ControllerFactory.AIController.markv2(new MarkData(this));
        }

        /**
         * Same snapshot as MarkCall.Data under its own type, which steers the request to markv2.
         */
        public final static class MarkData {
            private MarkType markType = MarkType.output;
            private BaseGoodsInfo goodsInfo;
            private Long recogId;
            private boolean skipLearn;
            private boolean addClickImage;

            private MarkData(MarkV2Call aiMarkCall) {
                this.goodsInfo = aiMarkCall.goodsInfo;
                this.recogId = aiMarkCall.recogId;
                this.markType = aiMarkCall.markType;
                this.skipLearn = aiMarkCall.skipLearn;
                this.addClickImage = aiMarkCall.addClickImage;
            }

            public BaseGoodsInfo getGoodsInfo() {
                return goodsInfo;
            }

            public Long getRecogId() {
                return recogId;
            }

            public MarkType getMarkType() {
                return markType;
            }

            public boolean isSkipLearn() {
                return skipLearn;
            }

            public boolean isAddClickImage() {
                return addClickImage;
            }

            @Override
            public String toString() {
                return "MarkData{" +
                        "goodsInfo=" + goodsInfo +
                        ", recogId=" + recogId +
                        ", markType=" + markType +
                        ", skipLearn=" + skipLearn +
                        ", addClickImage=" + addClickImage +
                        '}';
            }
        }
    }

    /**
     * Passes frame, goods info and mark type straight to study without a snapshot; markType
     * defaults to output, the others to null.
     */
    public static class StudyWithFrameCall extends BaseCall<Boolean> {
        private BaseGoodsInfo goodsInfo;
        private MarkType markType = MarkType.output;
        private CameraFrame cameraFrame;

        public StudyWithFrameCall setCameraFrame(CameraFrame cameraFrame) {
            this.cameraFrame = cameraFrame;
            return this;
        }

        public StudyWithFrameCall setGoodsInfo(BaseGoodsInfo goodsInfo) {
            this.goodsInfo = goodsInfo;
            return this;
        }

        /**
         * Accepts null, which replaces the output default and is forwarded as null to study.
         */
        public StudyWithFrameCall setMarkType(MarkType markType) {
            this.markType = markType;
            return this;
        }

        @Override
        Boolean call() {
            return ControllerFactory.AIController.study(cameraFrame, goodsInfo,markType);
        }
    }

    /**
     * Like StudyWithFrameCall but without a mark type, forwarding frame and goods info to
     * quickStudy.
     */
    public static class QuickStudyWithFrameCall extends BaseCall<Boolean> {

        private BaseGoodsInfo goodsInfo;
        private CameraFrame cameraFrame;

        public QuickStudyWithFrameCall setCameraFrame(CameraFrame cameraFrame) {
            this.cameraFrame = cameraFrame;
            return this;
        }

        public QuickStudyWithFrameCall setGoodsInfo(BaseGoodsInfo goodsInfo) {
            this.goodsInfo = goodsInfo;
            return this;
        }

        @Override
        Boolean call() {
            return ControllerFactory.AIController.quickStudy(cameraFrame, goodsInfo);
        }
    }

    /**
     * Returns the controller's model code as an Integer, unchanged.
     */
    public static class AIModelCall extends BaseCall<Integer> {


        @Override
        protected Integer call() {
            return ControllerFactory.AIController.aIModel();
        }
    }

    public static class SetAIModelCall extends BaseCall<Boolean> {

        /**
         * Defaults to 0 when the setter is never called, and 0 is then sent to setAIModel.
         */
        private int aiModel;

        public SetAIModelCall aiModel(int aiModel) {
            this.aiModel = aiModel;
            return this;
        }

        @Override
        protected Boolean call() {
            return ControllerFactory.AIController.setAIModel(aiModel);
        }
    }


}

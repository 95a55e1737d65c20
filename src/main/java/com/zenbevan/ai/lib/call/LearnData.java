/*
 * Exposes learning-data operations as small call objects built from the shared instance. Each
 * factory method returns a new call, and the caller fills its inputs through setters that return
 * the same object for chaining. call() then passes those inputs to
 * ControllerFactory.LearnDataController and returns the controller's result unchanged. Nothing is
 * checked here, so unset fields reach the controller as null or 0.
 */
package com.zenbevan.ai.lib.call;

import com.zenbevan.ai.core.bean.BaseGoodsInfo;
import com.zenbevan.ai.core.bean.GoodsFeatInfo;
import com.zenbevan.ai.core.controller.ControllerFactory;
import com.zenbevan.ai.lib.bean.LearnDataInfo;
import com.zenbevan.ai.lib.bean.LearnFileInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 学习数据
 */

public class LearnData
{
    /**
     * Public static and not final, so any code can reassign it; since every factory method returns
     * a fresh call object, calls never share inputs.
     */
    public static LearnData instance = new LearnData();

    public CleanLearnDataCall cleanData()
    {
        return new CleanLearnDataCall();
    }

    /**
     * Deprecated export that yields LearnDataInfo; exportFile takes the same mode and time inputs
     * and yields LearnFileInfo instead.
     */
    @Deprecated
    public ExportLearnDataCall exportData()
    {
        return new ExportLearnDataCall();
    }

    /**
     * Deprecated byte-array import; importFile takes a file path instead.
     */
    @Deprecated
    public ImportLearnDataCall importData()
    {
        return new ImportLearnDataCall();
    }

    public ExportLearnFileCall exportFile()
    {
        return new ExportLearnFileCall();
    }

    public ImportLearnFileCall importFile()
    {
        return new ImportLearnFileCall();
    }

    public RemoveFeatCall removeFeat()
    {
        return new RemoveFeatCall();
    }

    public QueryFeatCall queryFeat()
    {
        return new QueryFeatCall();
    }

    public UploadCall upload()
    {
        return new UploadCall();
    }

    /**
     * Takes no inputs; call() returns whatever uploadLearnData reports.
     */
    public static class UploadCall extends BaseCall<Boolean>
    {
        @Override
        protected Boolean call()
        {
            return ControllerFactory.LearnDataController.uploadLearnData();
        }
    }

    public static class CleanLearnDataCall extends BaseCall<Boolean>
    {
        /**
         * Accepts a list of any BaseGoodsInfo subtype; stays null unless list() is called first.
         */
        private List<? extends BaseGoodsInfo> list;

        @Override
        protected Boolean call()
        {
            return ControllerFactory.LearnDataController.clean(list);
        }

        public CleanLearnDataCall list(List<? extends BaseGoodsInfo> list)
        {
            this.list = list;
            return this;
        }
    }

    public static class ExportLearnDataCall extends BaseCall<LearnDataInfo>
    {
        private long time;
        /**
         * By default mode is 0, equal to EXPORT_FULL, and time is 0; neither is range-checked
         * here, and the controller receives mode before time.
         */
        private int mode = 0;

        @Override
        protected LearnDataInfo call()
        {
            return ControllerFactory.LearnDataController.export(mode, time);
        }

        public ExportLearnDataCall time(long time)
        {
            this.time = time;
            return this;
        }

        public ExportLearnDataCall mode(int mode)
        {
            this.mode = mode;
            return this;
        }
    }

    public static class ExportLearnFileCall extends BaseCall<LearnFileInfo>
    {
        private long time;
        /**
         * Same defaults as the deprecated export: mode 0 and time 0 unless set.
         */
        private int mode = 0;

        @Override
        protected LearnFileInfo call()
        {
            return ControllerFactory.LearnDataController.exportFile(mode, time);
        }

        public ExportLearnFileCall time(long time)
        {
            this.time = time;
            return this;
        }

        public ExportLearnFileCall mode(int mode)
        {
            this.mode = mode;
            return this;
        }
    }

    public static class ImportLearnDataCall extends BaseCall<Boolean> implements Serializable
    {
        private byte[] data;
        private int mode = 0;

        @Override
        protected Boolean call()
        {
            // The byte array goes first and mode second, the reverse of the export calls' argument
            // order.
            return ControllerFactory.LearnDataController.iimport(data, mode);
        }

        public ImportLearnDataCall data(byte[] data)
        {
            this.data = data;
            return this;
        }

        public ImportLearnDataCall mode(int mode)
        {
            this.mode = mode;
            return this;
        }
    }

    public static class ImportLearnFileCall extends BaseCall<Boolean> implements Serializable
    {
        /**
         * Null until filePath() is called; the string is forwarded unchanged.
         */
        private String filePath;
        private int mode = 0;

        @Override
        protected Boolean call()
        {
            return ControllerFactory.LearnDataController.importFile(filePath, mode);
        }

        public ImportLearnFileCall filePath(String path)
        {
            this.filePath = path;
            return this;
        }

        public ImportLearnFileCall mode(int mode)
        {
            this.mode = mode;
            return this;
        }
    }

    /**
     * Values for the export calls' mode setters; 0 is also their default.
     */
    public static final int EXPORT_FULL = 0;
    public static final int EXPORT_INCREASE = 1;
    public static final int EXPORT_INCREASE_FEATURE = 2;

    /**
     * Values for the import calls' mode setters, reusing the numbers 0 to 2; 0 is their default.
     */
    public static final int IMPORT_FULL = 0;
    public static final int IMPORT_INCR_UP = 1;
    public static final int IMPORT_INCR_FEATURE = 2;

    public static class QueryFeatCall extends BaseCall<List<GoodsFeatInfo>>
    {
        /**
         * Declared as List<BaseGoodsInfo> rather than a wildcard, so a List of a subtype cannot be
         * passed to data() directly.
         */
        private List<BaseGoodsInfo> data;

        @Override
        protected List<GoodsFeatInfo> call()
        {
            return ControllerFactory.LearnDataController.queryFeatData(data);
        }


        public QueryFeatCall data(List<BaseGoodsInfo> data)
        {
            this.data = data;
            return this;
        }
    }

    public static class RemoveFeatCall extends BaseCall<Boolean>
    {
        private BaseGoodsInfo goodsInfo;
        private long id;

        @Override
        protected Boolean call()
        {
            // Forwards goodsInfo and id to goodsFeatCorrect; if their setters were never called
            // they arrive as null and 0.
            return ControllerFactory.LearnDataController.goodsFeatCorrect(goodsInfo, id);
        }


        public RemoveFeatCall goodsInfo(BaseGoodsInfo goodsInfo)
        {
            this.goodsInfo = goodsInfo;
            return this;
        }

        public RemoveFeatCall id(long id)
        {
            this.id = id;
            return this;
        }
    }
}

/*
 * Exposes local goods operations as one-shot call objects from the shared Goods.instance: one
 * updates the goods list, and two look up icons for a list of goods. Each call forwards its fields
 * to ControllerFactory.GoodsController when run through BaseCall. Unset lists stay null, the icon
 * calls default kwType to 1, and the update call defaults to incremental mode.
 */
package com.zenbevan.ai.lib.call;

import com.zenbevan.ai.core.bean.BaseGoodsInfo;
import com.zenbevan.ai.core.bean.GoodsIconInfo;
import com.zenbevan.ai.core.controller.ControllerFactory;

import java.util.List;
import java.util.Map;

/**
 * 本地商品模块
 */
public class Goods {
    /**
     * Values for UpdateCall.mode; mode is a plain int, so other values are also accepted and
     * passed through unchanged.
     */
    public static final int UPDATE_MODE_FULL = 0;
    public static final int UPDATE_MODE_INCREASE = 1;

    public static Goods instance = new Goods();

    public UpdateCall update() {
        return new UpdateCall();
    }

    public GetGoodsIconCall getGoodsIcon() {
        return new GetGoodsIconCall();
    }

    public GetGoodsIconV2Call getGoodsIconV2() {
        return new GetGoodsIconV2Call();
    }

    /**
     * Returns icon details per key as GoodsIconInfo; kwType defaults to 1 and enableLocal to
     * false, and all three fields go to getGoodsIconAllByType.
     */
    public static class GetGoodsIconV2Call extends BaseCall<Map<String, GoodsIconInfo>> {
        private List<? extends BaseGoodsInfo> data;
        private int kwType = 1;
        private boolean enableLocal = false;

        public GetGoodsIconV2Call data(List<? extends BaseGoodsInfo> data) {
            this.data = data;
            return this;
        }

        public GetGoodsIconV2Call kwType(int kwType) {
            this.kwType = kwType;
            return this;
        }

        public GetGoodsIconV2Call enableLocal(boolean enableLocal) {
            this.enableLocal = enableLocal;
            return this;
        }

        @Override
        protected Map<String, GoodsIconInfo> call() {
            return ControllerFactory.GoodsController
                .getGoodsIconAllByType(data, kwType, enableLocal);
        }
    }

    /**
     * Returns a plain String per key from getGoodsIconByType; data stays null unless data() is
     * called.
     */
    public static class GetGoodsIconCall extends BaseCall<Map<String, String>> {
        private List<? extends BaseGoodsInfo> data;
        private int kwType = 1;

        public GetGoodsIconCall data(List<? extends BaseGoodsInfo> data) {
            this.data = data;
            return this;
        }

        public GetGoodsIconCall kwType(int kwType) {
            this.kwType = kwType;
            return this;
        }

        @Override
        protected Map<String, String> call() {
            return ControllerFactory.GoodsController.getGoodsIconByType(data, kwType);
        }
    }

    public static class UpdateCall extends BaseCall<Boolean> {
        private List<? extends BaseGoodsInfo> data;
        /**
         * Defaults to UPDATE_MODE_INCREASE, so a caller must call mode(UPDATE_MODE_FULL) to
         * request a full update.
         */
        private int mode = UPDATE_MODE_INCREASE;

        public UpdateCall data(List<? extends BaseGoodsInfo> data) {
            this.data = data;
            return this;
        }

        public UpdateCall mode(int mode) {
            this.mode = mode;
            return this;
        }

        @Override
        protected Boolean call() {
            return ControllerFactory.GoodsController.update(mode, data);
        }
    }
}

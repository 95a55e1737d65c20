/*
 * Static entry point that hands back shared API objects, one per group: App, AI, Camera, LearnData
 * and Goods. The static initializer registers six controller singletons with ControllerFactory the
 * first time any accessor is invoked, before that accessor's body runs.
 */
package com.zenbevan.ai.lib;

import com.zenbevan.ai.core.controller.AIController;
import com.zenbevan.ai.core.controller.ActivateController;
import com.zenbevan.ai.core.controller.AppController;
import com.zenbevan.ai.core.controller.CameraController;
import com.zenbevan.ai.core.controller.ControllerFactory;
import com.zenbevan.ai.core.controller.GoodsController;
import com.zenbevan.ai.core.controller.LearnDataController;
import com.zenbevan.ai.lib.call.AI;
import com.zenbevan.ai.lib.call.App;
import com.zenbevan.ai.lib.call.Camera;
import com.zenbevan.ai.lib.call.Goods;
import com.zenbevan.ai.lib.call.LearnData;

public final class SanQNSDK {
    static {
        // Runs once per class loader, passing false and the controllers in this order; if it
        // throws, the class fails to initialize and each later accessor call fails with an error.
        ControllerFactory.INSTANCE.initController(
                false,
                ActivateController.INSTANCE,
                AIController.INSTANCE,
                AppController.INSTANCE,
                CameraController.INSTANCE,
                GoodsController.INSTANCE,
                LearnDataController.INSTANCE);
    }

    /**
     * APP相关接口
     */
    public static App app() {
        return App.instance;
    }


    /**
     * AI算法接口
     */
    public static AI ai() {
        return AI.instance;
    }

    /**
     * 录播接口
     */
    public static Camera camera() {
        return Camera.instance;
    }

    /**
     * 学习函数
     */
    public static LearnData learnData() {
        return LearnData.instance;
    }

    /**
     * 商品
     */
    public static Goods goods() {
        return Goods.instance;
    }


}

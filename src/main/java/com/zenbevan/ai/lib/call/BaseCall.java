/*
 * Base for every call object: a subclass supplies call(), and this class offers three ways to run
 * it, each of which wraps a normal result with Response.success. enqueue runs call() on
 * ControllerFactory's executor and delivers the Response to the callback. execute runs on the
 * caller's thread and turns exceptions into a Response through apiHandle. remoteExecute also runs
 * on the caller's thread but hands exceptions to throwRemoteHandle.
 */
package com.zenbevan.ai.lib.call;

import com.zenbevan.ai.core.controller.ControllerFactory;
import com.zenbevan.ai.core.utils.ExceptionUtils;
import com.zenbevan.ai.lib.Callback;
import com.zenbevan.ai.lib.Response;

/**
 * 接口调用基类
 *
 * @param <T> 返回类型
 */
abstract class BaseCall<T> {
    abstract T call();

    /**
     * 请求入队列方法
     *
     * @param callback 回调结果接口
     */
    public void enqueue(Callback<T> callback) {
        ControllerFactory.INSTANCE.getExecutors().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    T response = call();
                    callback.callback(Response.success(response));
                } catch (Exception e) {
                    // Failures reach the callback as a Response instead of escaping the executor
                    // thread.
                    callback.callback(ExceptionUtils.INSTANCE.apiHandle(e));
                }
            }
        });
    }

    /**
     * 执行请求方法
     *
     * @return 返回结果
     */
    public Response<T> execute() {
        try {
            return Response.success(call());
        } catch (Exception e) {
            return ExceptionUtils.INSTANCE.apiHandle(e);
        }
    }

    /**
     * 远程调用时执行请求，异常交由远程处理
     *
     * @return 返回结果
     */
    public Response<T> remoteExecute() {
        try {
            return Response.success(call());
        } catch (Exception e) {
            return ExceptionUtils.INSTANCE.throwRemoteHandle(e);
        }
    }
}

/*
 * Retrofit interface for the device's version-1 HTTP API. It covers activation and device info,
 * version reports, icon keyword data, recognition, feedback and learning-data logs, shop info
 * reads and updates, server connection info, and temporary upload credentials. Each method returns
 * an unexecuted Call whose body is wrapped in HttpResponse, and the caller decides whether to
 * execute or enqueue it.
 */
package com.zenbevan.ai.core.data.http;

import com.zenbevan.ai.core.bean.CloudToken;
import com.zenbevan.ai.core.bean.DeviceInfo;
import com.zenbevan.ai.core.bean.HttpResponse;
import com.zenbevan.ai.core.bean.ServerConnectInfo;
import com.zenbevan.ai.core.bean.VersionInfo;
import com.zenbevan.ai.core.bean.req.ActivateReq;
import com.zenbevan.ai.core.bean.req.DeviceInfoReq;
import com.zenbevan.ai.core.bean.req.DeviceLogReq;
import com.zenbevan.ai.core.bean.req.LearnDataLogReq;
import com.zenbevan.ai.core.bean.req.RecogLogReq;
import com.zenbevan.ai.core.bean.req.ShopInfoReq;
import com.zenbevan.ai.core.bean.resp.FreshIconData;
import com.zenbevan.ai.core.bean.resp.ShopInfoResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ClientV1 {

    /**
     * Leading slashes make every path resolve from the base URL's host root, so any path segment
     * in the configured base URL is dropped.
     */
    @POST("/api/v1/device/activate")
    Call<HttpResponse<DeviceInfo>> activate(@Body ActivateReq req);

    @POST("/api/v1/device/info")
    Call<HttpResponse<DeviceInfo>> deviceInfo(@Body DeviceInfoReq req);

    /**
     * The body is serialized as a bare array of VersionInfo objects rather than a wrapper object.
     */
    @POST("/api/v1/device/version")
    Call<HttpResponse<DeviceInfo>> versionCallback(@Body VersionInfo[] versions);

    /**
     * kwType and kwVer travel as query-string parameters on a GET, with no request body.
     */
    @GET("/api/v1/device/icon/keywords")
    Call<HttpResponse<FreshIconData>> getFreshIconData(
            @Query("kwType") int kwType
            , @Query("kwVer") String kwVer);

    @POST("/api/v1/device/data/record")
    Call<HttpResponse<Object>> uploadRecogLog(@Body RecogLogReq req);

    @POST("/api/v1/device/feedbackLog/save")
    Call<HttpResponse<Object>> feedbackLog(@Body DeviceLogReq req);

    @POST("/api/v1/device/learn/data/upload/result")
    Call<HttpResponse<Object>> uploadLearnDataResult(@Body LearnDataLogReq req);

    /**
     * 获取门店信息
     */
    @GET("/api/v1/device/shop")
    Call<HttpResponse<ShopInfoResp>> obtainShoptInfo();

    /**
     * 更新门店信息
     */
    @PUT("/api/v1/device/shop")
    Call<HttpResponse<String>> updateShoptInfo(@Body ShopInfoReq req);

    /**
     * 获取服务器连接信息
     */
    @GET("/api/v1/device/get/connect/info")
    Call<HttpResponse<ServerConnectInfo>> getConnectInfo();

    /**
     * 获取上传的临时秘钥
     *
     * @param dataType 数据类型
     */
    @GET("/api/v1/device/store/cert/{dataType}")
    Call<HttpResponse<CloudToken>> getToken(@Path("dataType") int dataType);

}

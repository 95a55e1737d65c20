/*
 * Holds settings as read-only values: fields are private with getters only, so a populated
 * instance comes from Builder.build(), which copies each builder value across in one step. Builder
 * carries the defaults (NPU and camera on, HTTP and MQTT logging off, server socket on, automatic
 * camera switching on, camera type 0, operator "test"); settings left unset stay null, or 0 for
 * projectType. An instance made with the implicit public constructor gets the field defaults
 * instead, where cameraType and operator are null.
 */
package com.zenbevan.ai.lib.bean;

public class Configuration {
    /**
     * Values for projectType; the int field defaults to 0, so a Builder that never calls
     * projectType yields PROJECT_TYPE_SDK. projectType accepts any int and nothing checks it
     * against these two.
     */
    public static final int PROJECT_TYPE_SDK = 0;
    public static final int PROJECT_TYPE_LABEL = 1;

    /**
     * Field defaults matter only for instances made with new Configuration(); build() overwrites
     * every field with the builder's value.
     */
    private boolean isUseNpu = true;
    private boolean isUseCamera = true;
    private boolean enableHttpLog = false;
    private boolean enableMqttLog = false;
    private boolean enableServerSocket = true;

    /**
     * Boxed so it can be null; getCameraType returns null for a constructor-made instance, and
     * unboxing that into an int throws NullPointerException.
     */
    private Integer cameraType;
    private boolean autoSwitchCamera = true;
    private ProxyInfo proxyInfo;
    private CameraInfo cameraInfo;
    private int projectType;
    private String operator;

    private CameraParameter cameraParameter;
    private Integer aiModeCode;

    /**
     * The Long and Integer settings here stay null unless their Builder method was called, so
     * readers must null-check before unboxing, e.g. getRecogInterval() on a default build returns
     * null, not 0.
     */
    private Long recogInterval;
    private Long recogBeforeDelay;

    private String rootDir;

    private Integer miniRecogWeight;
    private Integer recogIntervalWeight;

    /**
     * Path and URL strings are stored as given; nothing here checks that they exist or are
     * non-empty.
     */
    private String skuRootPath;
    private String skuCacheRootPath;
    private String serverUrl;


    public boolean isEnableMqttLog() {
        return enableMqttLog;
    }

    public boolean isEnableHttpLog() {
        return enableHttpLog;
    }

    public boolean isEnableServerSocket() {
        return enableServerSocket;
    }

    public Integer getCameraType() {
        return cameraType;
    }

    public boolean isUseNpu() {
        return isUseNpu;
    }

    public boolean isUseCamera() {
        return isUseCamera;
    }


    public ProxyInfo getProxyInfo() {
        return proxyInfo;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public int getProjectType() {
        return projectType;
    }

    public CameraParameter getCameraParameter() {
        return cameraParameter;
    }

    public Integer getAiModeCode() {
        return aiModeCode;
    }

    public String getRootDir() {
        return rootDir;
    }

    public Integer getMiniRecogWeight() {
        return miniRecogWeight;
    }

    public String getSkuRootPath() {
        return skuRootPath;
    }

    public String getSkuCacheRootPath() {
        return skuCacheRootPath;
    }

    public String getOperator() {
        return operator;
    }

    public Long getRecogInterval() {
        return recogInterval;
    }

    public Integer getRecogIntervalWeight() {
        return recogIntervalWeight;
    }

    public Long getRecogBeforeDelay() {
        return recogBeforeDelay;
    }

    public boolean isAutoSwitchCamera() {
        return autoSwitchCamera;
    }

    /**
     * SDK服务器地址；为空时按运行环境取默认地址
     */
    public String getServerUrl() {
        return serverUrl;
    }


    /**
     * Mutable, chainable collector: each setter stores its argument and returns this, so calls can
     * be chained and a later call to the same setter overwrites the earlier value.
     */
    public static final class Builder {
        private Integer cameraType;
        private boolean autoSwitchCamera = true;
        private boolean enableHttpLog = false;
        private boolean enableMqttLog = false;
        private boolean enableServerSocket = true;

        private boolean isUseNPU = true; //默认使用NPU
        private boolean isUseCamera = true; //默认使用摄像头
        private ProxyInfo proxyInfo;
        private int projectType;
        private CameraInfo cameraInfo;
        private CameraParameter cameraParameter;
        private Integer aiModeCode;
        private String rootDir;
        private Integer miniRecogWeight;
        private Integer recogIntervalWeight;
        private String skuRootPath;
        private String skuCacheRootPath;
        /**
         * Non-null default, unlike the other String settings, so built instances carry "test"
         * unless operator() is called, even with null, which replaces it.
         */
        private String operator = "test";
        private Long recogInterval;
        private Long recogBeforeDelay;
        private String serverUrl;

        /**
         * Sets camera type 0 here rather than at the field, so built instances get 0 instead of
         * null unless cameraType(null) is called.
         */
        public Builder() {
            cameraType = 0;
        }

        /**
         * Accepts null, which build() passes through unchanged to Configuration.cameraType.
         */
        public Builder cameraType(Integer cameraType) {
            this.cameraType = cameraType;
            return this;
        }


        public Builder projectType(int projectType) {
            this.projectType = projectType;
            return this;
        }

        public Builder cameraParameter(CameraParameter cameraParameter) {
            this.cameraParameter = cameraParameter;
            return this;
        }

        public Builder isUseCamera(boolean isUseCamera) {
            this.isUseCamera = isUseCamera;
            return this;
        }

        public Builder isUseNPU(boolean isUseNPU) {
            this.isUseNPU = isUseNPU;
            return this;
        }

        public Builder miniRecogWeight(Integer miniRecogWeight) {
            this.miniRecogWeight = miniRecogWeight;
            return this;
        }


        public Builder recogIntervalWeight(Integer recogIntervalWeight) {
            this.recogIntervalWeight = recogIntervalWeight;
            return this;
        }

        public Builder proxyInfo(ProxyInfo proxyInfo) {
            this.proxyInfo = proxyInfo;
            return this;
        }

        /**
         * Stores the given CameraInfo reference as is; the built Configuration shares that same
         * object.
         */
        public Builder cameraInfo(CameraInfo cameraId) {
            this.cameraInfo = cameraId;
            return this;
        }

        public Builder aiModeCode(Integer aiModeCode) {
            this.aiModeCode = aiModeCode;
            return this;
        }

        public Builder rootDir(String rootDir) {
            this.rootDir = rootDir;
            return this;
        }

        public Builder skuRootPath(String skuRootPath) {
            this.skuRootPath = skuRootPath;
            return this;
        }

        public Builder skuCacheRootPath(String skuCacheRootPath) {
            this.skuCacheRootPath = skuCacheRootPath;
            return this;
        }

        public Builder operator(String operator) {
            this.operator = operator;
            return this;
        }

        public Builder recogInterval(Long recogInterval) {
            this.recogInterval = recogInterval;
            return this;
        }

        public Builder recogBeforeDelay(Long recogBeforeDelay) {
            this.recogBeforeDelay = recogBeforeDelay;
            return this;
        }

        public Builder autoSwitchCamera(boolean autoSwitchCamera) {
            this.autoSwitchCamera = autoSwitchCamera;
            return this;
        }

        public Builder enableHttpLog(boolean enable) {
            this.enableHttpLog = enable;
            return this;
        }

        public Builder enableMqttLog(boolean enable) {
            this.enableMqttLog = enable;
            return this;
        }

        public Builder enableServerSocket(boolean enable) {
            this.enableServerSocket = enable;
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        /**
         * Creates a fresh Configuration on each call and copies every builder field into it, so
         * the builder can be reused and later changes to it do not alter configurations already
         * built; object settings such as proxyInfo, cameraInfo and cameraParameter are shared by
         * reference.
         */
        public Configuration build() {
            Configuration configuration = new Configuration();
            configuration.isUseNpu = isUseNPU;
            configuration.isUseCamera = isUseCamera;
            configuration.proxyInfo = proxyInfo;
            configuration.projectType = projectType;
            configuration.cameraInfo = cameraInfo;
            configuration.cameraParameter = cameraParameter;
            configuration.aiModeCode = aiModeCode;
            configuration.rootDir = rootDir;
            configuration.miniRecogWeight = miniRecogWeight;
            configuration.recogIntervalWeight = recogIntervalWeight;
            configuration.skuRootPath = skuRootPath;
            configuration.skuCacheRootPath = skuCacheRootPath;
            configuration.operator = operator;
            configuration.recogInterval = recogInterval;
            configuration.recogBeforeDelay = recogBeforeDelay;
            configuration.cameraType = cameraType;
            configuration.autoSwitchCamera = autoSwitchCamera;

            configuration.enableHttpLog = enableHttpLog;
            configuration.enableMqttLog = enableMqttLog;
            configuration.enableServerSocket = enableServerSocket;
            configuration.serverUrl = serverUrl;
            return configuration;
        }
    }
}

package com.zenbevan.ai.protocol;

/**
 * Read-only view shared by the message and its builder. Fields 1 to 5 mirror SendClientMessage,
 * but 6 to 9 carry request payloads under the same numbers, so these bytes must not be parsed as
 * SendClientMessage. Use the Value form of an enum getter to see numbers the local enum does not
 * define.
 */
public interface SendServerMessageOrBuilder extends
            // @@protoc_insertion_point(interface_extends:protocol.SendServerMessage)
            com.google.protobuf.MessageOrBuilder {
        /**
         * <pre>
         *消息ID
         * </pre>
         *
         * <code>int64 msgID = 1;</code>
         */
        long getMsgID();

        /**
         * <pre>
         *协议版本
         * </pre>
         *
         * <code>.protocol.ProtoVersion protoVersion = 2;</code>
         */
        int getProtoVersionValue();

        /**
         * <pre>
         *协议版本
         * </pre>
         *
         * <code>.protocol.ProtoVersion protoVersion = 2;</code>
         */
        MessageHeaderProto.ProtoVersion getProtoVersion();

        /**
         * <pre>
         *协议内容类型
         * </pre>
         *
         * <code>.protocol.DataType dataType = 3;</code>
         */
        int getDataTypeValue();

        /**
         * <pre>
         *协议内容类型
         * </pre>
         *
         * <code>.protocol.DataType dataType = 3;</code>
         */
        MessageHeaderProto.DataType getDataType();

        /**
         * <pre>
         *协议执行结果状态
         * </pre>
         *
         * <code>.protocol.Status status = 4;</code>
         */
        int getStatusValue();

        /**
         * <pre>
         *协议执行结果状态
         * </pre>
         *
         * <code>.protocol.Status status = 4;</code>
         */
        MessageHeaderProto.Status getStatus();

        /**
         * <pre>
         *心跳包
         * </pre>
         *
         * <code>.protocol.HeartPack heartData = 5;</code>
         */
        boolean hasHeartData();

        /**
         * <pre>
         *心跳包
         * </pre>
         *
         * <code>.protocol.HeartPack heartData = 5;</code>
         */
        MessageHeaderProto.HeartPack getHeartData();

        /**
         * <pre>
         *心跳包
         * </pre>
         *
         * <code>.protocol.HeartPack heartData = 5;</code>
         */
        MessageHeaderProto.HeartPackOrBuilder getHeartDataOrBuilder();

        /**
         * <pre>
         *Http请求
         * </pre>
         *
         * <code>.protocol.HttpRequestPack httpRequestData = 6;</code>
         */
        boolean hasHttpRequestData();

        /**
         * <pre>
         *Http请求
         * </pre>
         *
         * <code>.protocol.HttpRequestPack httpRequestData = 6;</code>
         */
        MessageHeaderProto.HttpRequestPack getHttpRequestData();

        /**
         * <pre>
         *Http请求
         * </pre>
         *
         * <code>.protocol.HttpRequestPack httpRequestData = 6;</code>
         */
        MessageHeaderProto.HttpRequestPackOrBuilder getHttpRequestDataOrBuilder();

        /**
         * <pre>
         *学习数据共享推送
         * </pre>
         *
         * <code>.protocol.LearnDataSharePushPack learnDataSharePushData = 7;</code>
         */
        boolean hasLearnDataSharePushData();

        /**
         * <pre>
         *学习数据共享推送
         * </pre>
         *
         * <code>.protocol.LearnDataSharePushPack learnDataSharePushData = 7;</code>
         */
        MessageHeaderProto.LearnDataSharePushPack getLearnDataSharePushData();

        /**
         * <pre>
         *学习数据共享推送
         * </pre>
         *
         * <code>.protocol.LearnDataSharePushPack learnDataSharePushData = 7;</code>
         */
        MessageHeaderProto.LearnDataSharePushPackOrBuilder getLearnDataSharePushDataOrBuilder();

        /**
         * <pre>
         *设备解绑请求
         * </pre>
         *
         * <code>.protocol.DeviceUnboundRequestPack deviceUnboundRequestData = 8;</code>
         */
        boolean hasDeviceUnboundRequestData();

        /**
         * <pre>
         *设备解绑请求
         * </pre>
         *
         * <code>.protocol.DeviceUnboundRequestPack deviceUnboundRequestData = 8;</code>
         */
        MessageHeaderProto.DeviceUnboundRequestPack getDeviceUnboundRequestData();

        /**
         * <pre>
         *设备解绑请求
         * </pre>
         *
         * <code>.protocol.DeviceUnboundRequestPack deviceUnboundRequestData = 8;</code>
         */
        MessageHeaderProto.DeviceUnboundRequestPackOrBuilder getDeviceUnboundRequestDataOrBuilder();

        /**
         * <pre>
         *日志采集请求
         * </pre>
         *
         * <code>.protocol.LogCollectRequestPack logCollectRequestData = 9;</code>
         */
        boolean hasLogCollectRequestData();

        /**
         * <pre>
         *日志采集请求
         * </pre>
         *
         * <code>.protocol.LogCollectRequestPack logCollectRequestData = 9;</code>
         */
        MessageHeaderProto.LogCollectRequestPack getLogCollectRequestData();

        /**
         * <pre>
         *日志采集请求
         * </pre>
         *
         * <code>.protocol.LogCollectRequestPack logCollectRequestData = 9;</code>
         */
        MessageHeaderProto.LogCollectRequestPackOrBuilder getLogCollectRequestDataOrBuilder();

        /**
         * Reports which member of the Data oneof is set. Switch on it rather than probing each
         * has* method.
         */
        public com.zenbevan.ai.protocol.SendServerMessage.DataCase getDataCase();
    }

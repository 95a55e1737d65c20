package com.zenbevan.ai.protocol;

/**
 * Read-only view shared by the message and its builder, so code that only reads can accept either.
 * Fields 1 to 5 have the same numbers and types as in SendServerMessage, but 6 to 9 reuse those
 * numbers for response payloads, so bytes must be parsed with the class they were written as. The
 * enum getters come in pairs: the Value form keeps the raw number even when the local enum does
 * not know it.
 */
public interface SendClientMessageOrBuilder extends
            // @@protoc_insertion_point(interface_extends:protocol.SendClientMessage)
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
         *Http请求返回
         * </pre>
         *
         * <code>.protocol.HttpResponsePack httpResponseData = 6;</code>
         */
        boolean hasHttpResponseData();

        /**
         * <pre>
         *Http请求返回
         * </pre>
         *
         * <code>.protocol.HttpResponsePack httpResponseData = 6;</code>
         */
        MessageHeaderProto.HttpResponsePack getHttpResponseData();

        /**
         * <pre>
         *Http请求返回
         * </pre>
         *
         * <code>.protocol.HttpResponsePack httpResponseData = 6;</code>
         */
        MessageHeaderProto.HttpResponsePackOrBuilder getHttpResponseDataOrBuilder();

        /**
         * <pre>
         *学习数据共享结果
         * </pre>
         *
         * <code>.protocol.LearnDataShareResultPack learnDataShareResultData = 7;</code>
         */
        boolean hasLearnDataShareResultData();

        /**
         * <pre>
         *学习数据共享结果
         * </pre>
         *
         * <code>.protocol.LearnDataShareResultPack learnDataShareResultData = 7;</code>
         */
        MessageHeaderProto.LearnDataShareResultPack getLearnDataShareResultData();

        /**
         * <pre>
         *学习数据共享结果
         * </pre>
         *
         * <code>.protocol.LearnDataShareResultPack learnDataShareResultData = 7;</code>
         */
        MessageHeaderProto.LearnDataShareResultPackOrBuilder getLearnDataShareResultDataOrBuilder();

        /**
         * <pre>
         *设备解绑返回
         * </pre>
         *
         * <code>.protocol.DeviceUnboundResponsePack deviceUnboundResponseData = 8;</code>
         */
        boolean hasDeviceUnboundResponseData();

        /**
         * <pre>
         *设备解绑返回
         * </pre>
         *
         * <code>.protocol.DeviceUnboundResponsePack deviceUnboundResponseData = 8;</code>
         */
        MessageHeaderProto.DeviceUnboundResponsePack getDeviceUnboundResponseData();

        /**
         * <pre>
         *设备解绑返回
         * </pre>
         *
         * <code>.protocol.DeviceUnboundResponsePack deviceUnboundResponseData = 8;</code>
         */
        MessageHeaderProto.DeviceUnboundResponsePackOrBuilder getDeviceUnboundResponseDataOrBuilder();

        /**
         * <pre>
         *日志采集返回
         * </pre>
         *
         * <code>.protocol.LogCollectResponsePack logCollectResponseData = 9;</code>
         */
        boolean hasLogCollectResponseData();

        /**
         * <pre>
         *日志采集返回
         * </pre>
         *
         * <code>.protocol.LogCollectResponsePack logCollectResponseData = 9;</code>
         */
        MessageHeaderProto.LogCollectResponsePack getLogCollectResponseData();

        /**
         * <pre>
         *日志采集返回
         * </pre>
         *
         * <code>.protocol.LogCollectResponsePack logCollectResponseData = 9;</code>
         */
        MessageHeaderProto.LogCollectResponsePackOrBuilder getLogCollectResponseDataOrBuilder();

        /**
         * Reports which member of the Data oneof is set. Switching on it is clearer than chaining
         * the has* checks.
         */
        com.zenbevan.ai.protocol.SendClientMessage.DataCase getDataCase();
    }

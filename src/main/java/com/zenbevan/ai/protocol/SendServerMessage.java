/*
 * Holds one message sent to a server: a 64-bit id, three enum header values kept as raw numbers,
 * and at most one payload drawn from five nested pack types that share a single slot. Immutable
 * instances come from two places. One is PARSER, which runs the stream constructor. The other is
 * Builder.buildPartial, which copies the builder's state into a new message. Builder.mergeFrom
 * feeds parsed or existing messages back into a builder field by field. writeTo and
 * getSerializedSize walk the same fields in the same order and skip default values, and every
 * payload accessor, equals and hashCode switch on the shared case number.
 */
package com.zenbevan.ai.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * <pre>
 * 发送给服务器的消息
 * </pre>
 *
 * Protobuf type {@code com.zenbevan.ai.protocol.SendServerMessage}
 */
public final class SendServerMessage extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.zenbevan.ai.protocol.SendServerMessage)
        SendServerMessageOrBuilder {
/**
 * Wire field numbers. hashCode mixes each one in just before its field's value, and each tag in
 * the parse switch equals one of these shifted left by three plus the wire type.
 */
public static final int DATATYPE_FIELD_NUMBER = 3;
public static final int DEVICEUNBOUNDREQUESTDATA_FIELD_NUMBER = 8;
public static final int HEARTDATA_FIELD_NUMBER = 5;
public static final int HTTPREQUESTDATA_FIELD_NUMBER = 6;
public static final int LEARNDATASHAREPUSHDATA_FIELD_NUMBER = 7;
public static final int LOGCOLLECTREQUESTDATA_FIELD_NUMBER = 9;
public static final int MSGID_FIELD_NUMBER = 1;
public static final int PROTOVERSION_FIELD_NUMBER = 2;
public static final int STATUS_FIELD_NUMBER = 4;
private static final long serialVersionUID = 0L;
/**
 * Shared empty message. newBuilder, getDefaultInstance and getDefaultInstanceForType hand out this
 * one object, and Builder.mergeFrom treats an identity match with it as nothing to merge.
 */
private static final SendServerMessage DEFAULT_INSTANCE;

static {
    DEFAULT_INSTANCE = new SendServerMessage();
}

/**
 * Parser behind every static parseFrom and parseDelimitedFrom overload and behind
 * Builder.mergeFrom(CodedInputStream). parsePartialFrom simply runs the stream constructor.
 */
private static final Parser<SendServerMessage>
        PARSER = new AbstractParser<SendServerMessage>() {
    @Override
    public SendServerMessage parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new SendServerMessage(input, extensionRegistry);
    }
};
/**
 * Number of the payload member held in data_: 0 for none, or 5 to 9 matching the payload field
 * numbers. data_ is only ever cast to the type this number names.
 */
private int dataCase_ = 0;
/**
 * Holds whichever pack dataCase_ names, or null when dataCase_ is 0.
 */
private Object data_;
private long msgID_;
/**
 * The enum fields are kept as raw ints, so numbers with no known constant survive parsing, merging
 * and reserialization. The typed getters map such numbers to UNRECOGNIZED.
 */
private int protoVersion_;
private int dataType_;
private int status_;
/**
 * Cache for isInitialized: -1 means not yet checked, 0 means false, 1 means true.
 */
private byte memoizedIsInitialized = -1;

// Use SendServerMessage.newBuilder() to construct.
private SendServerMessage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
}

// Prevent conflict with default constructor.
private SendServerMessage() {
    // Starts every header value at zero. The stream constructor calls this first, so a field
    // absent from the input reads back as zero.
    msgID_ = 0L;
    protoVersion_ = 0;
    dataType_ = 0;
    status_ = 0;
}

private SendServerMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
    this();
    // A null registry fails here with NullPointerException before any input is read.
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder();
    boolean done = false;
    // Reads tag by tag until readTag returns 0 at end of input or the unknown-field handler asks
    // to stop. Fields may arrive in any order, and a scalar seen twice keeps its later value.
    while (!done) {
        try {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    done = true;
                    break;
                // Tags not matched below go into unknownFields so they are written back out
                // unchanged. A false return from parseUnknownFieldProto3, as for an end-group tag,
                // ends the loop. Placing default first does not change which case matches.
                default: {
                    if (!parseUnknownFieldProto3(input, unknownFields,
                            extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
                }
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8), read as a varint into
                // msgID_.
                case 8: {
                    msgID_ = input.readInt64();
                    break;
                }
                // Tags 16, 24 and 32 are fields 2, 3 and 4 as varints. readEnum keeps the raw
                // number without checking it against the enum's constants.
                case 16: {
                    protoVersion_ = input.readEnum();
                    break;
                }
                case 24: {
                    dataType_ = input.readEnum();
                    break;
                }
                case 32: {
                    status_ = input.readEnum();
                    break;
                }
                // Tag 42 is field 5 with wire type 2 (5 << 3 | 2 = 42), a length-prefixed nested
                // message. If a heart pack was already read, the new one is merged into it. If a
                // different payload member was active, it is simply replaced, so the last member
                // seen wins.
                case 42: {
                    MessageHeaderProto.HeartPack.Builder subBuilder = null;
                    if (dataCase_ == 5) {
                        subBuilder = ((MessageHeaderProto.HeartPack) data_).toBuilder();
                    }
                    data_ =
                            input.readMessage(MessageHeaderProto.HeartPack.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom((MessageHeaderProto.HeartPack) data_);
                        data_ = subBuilder.buildPartial();
                    }
                    dataCase_ = 5;
                    break;
                }
                // Tag 50 (6 << 3 | 2) carries the HTTP request pack under the same
                // merge-or-replace rule as the heart pack.
                case 50: {
                    MessageHeaderProto.HttpRequestPack.Builder subBuilder = null;
                    if (dataCase_ == 6) {
                        subBuilder = ((MessageHeaderProto.HttpRequestPack) data_).toBuilder();
                    }
                    data_ = input.readMessage(MessageHeaderProto.HttpRequestPack.parser(),
                            extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom((MessageHeaderProto.HttpRequestPack) data_);
                        data_ = subBuilder.buildPartial();
                    }
                    dataCase_ = 6;
                    break;
                }
                // Tag 58 (7 << 3 | 2) is field 7. buildPartial is used after the merge, so the
                // combined pack is not checked for completeness mid-parse.
                case 58: {
                    MessageHeaderProto.LearnDataSharePushPack.Builder subBuilder = null;
                    if (dataCase_ == 7) {
                        subBuilder = ((MessageHeaderProto.LearnDataSharePushPack) data_).toBuilder();
                    }
                    data_ = input.readMessage(MessageHeaderProto.LearnDataSharePushPack.parser(),
                            extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom((MessageHeaderProto.LearnDataSharePushPack) data_);
                        data_ = subBuilder.buildPartial();
                    }
                    dataCase_ = 7;
                    break;
                }
                // Tag 66 (8 << 3 | 2) is field 8, handled exactly like the other payload members.
                case 66: {
                    MessageHeaderProto.DeviceUnboundRequestPack.Builder subBuilder = null;
                    if (dataCase_ == 8) {
                        subBuilder = ((MessageHeaderProto.DeviceUnboundRequestPack) data_).toBuilder();
                    }
                    data_ = input.readMessage(MessageHeaderProto.DeviceUnboundRequestPack.parser(),
                            extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom((MessageHeaderProto.DeviceUnboundRequestPack) data_);
                        data_ = subBuilder.buildPartial();
                    }
                    dataCase_ = 8;
                    break;
                }
                // Tag 74 (9 << 3 | 2) is field 9, the last payload member.
                case 74: {
                    MessageHeaderProto.LogCollectRequestPack.Builder subBuilder = null;
                    if (dataCase_ == 9) {
                        subBuilder = ((MessageHeaderProto.LogCollectRequestPack) data_).toBuilder();
                    }
                    data_ = input.readMessage(MessageHeaderProto.LogCollectRequestPack.parser(),
                            extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom((MessageHeaderProto.LogCollectRequestPack) data_);
                        data_ = subBuilder.buildPartial();
                    }
                    dataCase_ = 9;
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message so that callers can recover the fields read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O error is wrapped, so callers see one exception type that carries the
            // partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message carries the unknown
            // fields collected so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
}

public static final Descriptors.Descriptor
getDescriptor() {
    // The same descriptor that Builder.getDescriptor returns. hashCode mixes its hash in first.
    return RequestMessageProto.internal_static_protocol_SendServerMessage_descriptor;
}

public static SendServerMessage parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
    // Parses a whole buffer. Malformed input surfaces as InvalidProtocolBufferException thrown
    // from the stream constructor.
    return PARSER.parseFrom(data);
}

public static SendServerMessage parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
}

public static SendServerMessage parseFrom(
        ByteString data) throws InvalidProtocolBufferException {
    // Same as the buffer form, reading from a ByteString.
    return PARSER.parseFrom(data);
}

public static SendServerMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
}

public static SendServerMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
}

public static SendServerMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
}

public static SendServerMessage parseFrom(java.io.InputStream input)
        throws IOException {
    // The InputStream forms go through parseWithIOException, so plain stream failures reach the
    // caller as IOException rather than being wrapped.
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
}

public static SendServerMessage parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
}

public static SendServerMessage parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
    // The delimited form reads a varint length prefix first, which lets several messages share one
    // stream.
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
}

public static SendServerMessage parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}

public static SendServerMessage parseFrom(
        CodedInputStream input)
        throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
}

public static SendServerMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
}

public static Builder newBuilder() {
    // newBuilder starts from the shared default. toBuilder returns a fresh empty Builder in that
    // case rather than merging anything.
    return DEFAULT_INSTANCE.toBuilder();
}

public static Builder newBuilder(SendServerMessage prototype) {
    // Copies the prototype's non-zero values and its payload into a fresh builder;
    // Builder.mergeFrom decides which values count as set.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}

public static SendServerMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
}

public static Parser<SendServerMessage> parser() {
    return PARSER;
}

@Override
public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
}

@Override
protected FieldAccessorTable
internalGetFieldAccessorTable() {
    // Reflection table that binds field descriptors to this class's accessors.
    // ensureFieldAccessorsInitialized prepares it on first use.
    return RequestMessageProto.internal_static_protocol_SendServerMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    com.zenbevan.ai.protocol.SendServerMessage.class,
                    com.zenbevan.ai.protocol.SendServerMessage.Builder.class);
}

@Override
public DataCase
getDataCase() {
    // Maps the stored case number to its enum. dataCase_ only ever holds 0 or 5 to 9 here, so the
    // result is never null.
    return DataCase.forNumber(
            dataCase_);
}

/**
 * <pre>
 * 消息ID
 * </pre>
 *
 * <code>int64 msgID = 1;</code>
 */
@Override
public long getMsgID() {
    return msgID_;
}

/**
 * <pre>
 * 通信协议版本
 * </pre>
 *
 * <code>.ProtoVersion protoVersion = 2;</code>
 */
@Override
public int getProtoVersionValue() {
    // Raw number as parsed or set, including numbers with no enum constant.
    return protoVersion_;
}

/**
 * <pre>
 * 通信协议版本
 * </pre>
 *
 * <code>.ProtoVersion protoVersion = 2;</code>
 */
@Override
public MessageHeaderProto.ProtoVersion
getProtoVersion() {
    MessageHeaderProto.ProtoVersion result = MessageHeaderProto.ProtoVersion
            .valueOf(protoVersion_);
    // valueOf yields null for a number with no constant. That case is reported as UNRECOGNIZED,
    // while getProtoVersionValue still returns the raw number.
    return result == null ? MessageHeaderProto.ProtoVersion.UNRECOGNIZED : result;
}

/**
 * <pre>
 * 数据类型
 * </pre>
 *
 * <code>.DataType dataType = 3;</code>
 */
@Override
public int getDataTypeValue() {
    return dataType_;
}

/**
 * <pre>
 * 数据类型
 * </pre>
 *
 * <code>.DataType dataType = 3;</code>
 */
@Override
public MessageHeaderProto.DataType
getDataType() {
    MessageHeaderProto.DataType result = MessageHeaderProto.DataType.valueOf(dataType_);
    // Same null-to-UNRECOGNIZED mapping as getProtoVersion.
    return result == null ? MessageHeaderProto.DataType.UNRECOGNIZED : result;
}

/**
 * <pre>
 * 消息状态
 * </pre>
 *
 * <code>.Status status = 4;</code>
 */
@Override
public int getStatusValue() {
    return status_;
}

/**
 * <pre>
 * 消息状态
 * </pre>
 *
 * <code>.Status status = 4;</code>
 */
@Override
public MessageHeaderProto.Status
getStatus() {
    MessageHeaderProto.Status result = MessageHeaderProto.Status.valueOf(status_);
    // Same mapping again, applied to the status number.
    return result == null ? MessageHeaderProto.Status.UNRECOGNIZED : result;
}

/**
 * <pre>
 * 心跳数据包
 * </pre>
 *
 * <code>.protocol.HeartPack heartData = 5;</code>
 *
 * @return Whether the heartData field is set.
 */
@Override
public boolean hasHeartData() {
    // Presence comes only from the case number, so a heart pack equal to its default instance
    // still counts as set.
    return dataCase_ == 5;
}

/**
 * <pre>
 * 心跳数据包
 * </pre>
 *
 * <code>.protocol.HeartPack heartData = 5;</code>
 *
 * @return The heartData.
 */
@Override
public MessageHeaderProto.HeartPack getHeartData() {
    if (dataCase_ == 5) {
        return (MessageHeaderProto.HeartPack) data_;
    }
    // Never returns null: an unset member reads as its pack type's default instance, so callers
    // must use hasHeartData to tell absent from empty.
    return MessageHeaderProto.HeartPack.getDefaultInstance();
}

/**
 * <pre>
 * 心跳数据包
 * </pre>
 *
 * <code>.protocol.HeartPack heartData = 5;</code>
 */
@Override
public MessageHeaderProto.HeartPackOrBuilder getHeartDataOrBuilder() {
    if (dataCase_ == 5) {
        // The stored immutable message serves as its own read-only view.
        return (MessageHeaderProto.HeartPack) data_;
    }
    return MessageHeaderProto.HeartPack.getDefaultInstance();
}

/**
 * <pre>
 * 请求数据包
 * </pre>
 *
 * <code>.protocol.HttpRequestPack httpRequestData = 6;</code>
 *
 * @return Whether the httpRequestData field is set.
 */
@Override
public boolean hasHttpRequestData() {
    // True only while case 6 is active. Setting any other payload member makes this false.
    return dataCase_ == 6;
}

/**
 * <pre>
 * 请求数据包
 * </pre>
 *
 * <code>.protocol.HttpRequestPack httpRequestData = 6;</code>
 *
 * @return The httpRequestData.
 */
@Override
public MessageHeaderProto.HttpRequestPack getHttpRequestData() {
    if (dataCase_ == 6) {
        return (MessageHeaderProto.HttpRequestPack) data_;
    }
    // Falls back to the HTTP pack's default instance whenever case 6 is not active.
    return MessageHeaderProto.HttpRequestPack.getDefaultInstance();
}

/**
 * <pre>
 * 请求数据包
 * </pre>
 *
 * <code>.protocol.HttpRequestPack httpRequestData = 6;</code>
 */
@Override
public MessageHeaderProto.HttpRequestPackOrBuilder getHttpRequestDataOrBuilder() {
    if (dataCase_ == 6) {
        return (MessageHeaderProto.HttpRequestPack) data_;
    }
    return MessageHeaderProto.HttpRequestPack.getDefaultInstance();
}

/**
 * <pre>
 * 学习数据共享推送包
 * </pre>
 *
 * <code>.protocol.LearnDataSharePushPack learnDataSharePushData = 7;</code>
 *
 * @return Whether the learnDataSharePushData field is set.
 */
@Override
public boolean hasLearnDataSharePushData() {
    // True only while case 7 is active.
    return dataCase_ == 7;
}

/**
 * <pre>
 * 学习数据共享推送包
 * </pre>
 *
 * <code>.protocol.LearnDataSharePushPack learnDataSharePushData = 7;</code>
 *
 * @return The learnDataSharePushData.
 */
@Override
public MessageHeaderProto.LearnDataSharePushPack getLearnDataSharePushData() {
    if (dataCase_ == 7) {
        return (MessageHeaderProto.LearnDataSharePushPack) data_;
    }
    // Default instance when case 7 is not active, never null.
    return MessageHeaderProto.LearnDataSharePushPack.getDefaultInstance();
}

/**
 * <pre>
 * 学习数据共享推送包
 * </pre>
 *
 * <code>.protocol.LearnDataSharePushPack learnDataSharePushData = 7;</code>
 */
@Override
public MessageHeaderProto.LearnDataSharePushPackOrBuilder getLearnDataSharePushDataOrBuilder() {
    if (dataCase_ == 7) {
        return (MessageHeaderProto.LearnDataSharePushPack) data_;
    }
    return MessageHeaderProto.LearnDataSharePushPack.getDefaultInstance();
}

/**
 * <pre>
 * 设备解绑请求包
 * </pre>
 *
 * <code>.protocol.DeviceUnboundRequestPack deviceUnboundRequestData = 8;</code>
 *
 * @return Whether the deviceUnboundRequestData field is set.
 */
@Override
public boolean hasDeviceUnboundRequestData() {
    // True only while case 8 is active.
    return dataCase_ == 8;
}

/**
 * <pre>
 * 设备解绑请求包
 * </pre>
 *
 * <code>.protocol.DeviceUnboundRequestPack deviceUnboundRequestData = 8;</code>
 *
 * @return The deviceUnboundRequestData.
 */
@Override
public MessageHeaderProto.DeviceUnboundRequestPack getDeviceUnboundRequestData() {
    if (dataCase_ == 8) {
        return (MessageHeaderProto.DeviceUnboundRequestPack) data_;
    }
    // Default instance when case 8 is not active.
    return MessageHeaderProto.DeviceUnboundRequestPack.getDefaultInstance();
}

/**
 * <pre>
 * 设备解绑请求包
 * </pre>
 *
 * <code>.protocol.DeviceUnboundRequestPack deviceUnboundRequestData = 8;</code>
 */
@Override
public MessageHeaderProto.DeviceUnboundRequestPackOrBuilder getDeviceUnboundRequestDataOrBuilder() {
    if (dataCase_ == 8) {
        return (MessageHeaderProto.DeviceUnboundRequestPack) data_;
    }
    return MessageHeaderProto.DeviceUnboundRequestPack.getDefaultInstance();
}

/**
 * <pre>
 * 日志收集请求包
 * </pre>
 *
 * <code>.protocol.LogCollectRequestPack logCollectRequestData = 9;</code>
 *
 * @return Whether the logCollectRequestData field is set.
 */
@Override
public boolean hasLogCollectRequestData() {
    // True only while case 9 is active.
    return dataCase_ == 9;
}

/**
 * <pre>
 * 日志收集请求包
 * </pre>
 *
 * <code>.protocol.LogCollectRequestPack logCollectRequestData = 9;</code>
 *
 * @return The logCollectRequestData.
 */
@Override
public MessageHeaderProto.LogCollectRequestPack getLogCollectRequestData() {
    if (dataCase_ == 9) {
        return (MessageHeaderProto.LogCollectRequestPack) data_;
    }
    // Default instance when case 9 is not active.
    return MessageHeaderProto.LogCollectRequestPack.getDefaultInstance();
}

/**
 * <pre>
 * 日志收集请求包
 * </pre>
 *
 * <code>.protocol.LogCollectRequestPack logCollectRequestData = 9;</code>
 */
@Override
public MessageHeaderProto.LogCollectRequestPackOrBuilder getLogCollectRequestDataOrBuilder() {
    if (dataCase_ == 9) {
        return (MessageHeaderProto.LogCollectRequestPack) data_;
    }
    return MessageHeaderProto.LogCollectRequestPack.getDefaultInstance();
}

@Override
public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // A cached 1 or 0 returns at once. No required fields exist to check, so the first call stores
    // 1 and every call returns true.
    if (isInitialized == 1) {
        return true;
    }
    if (isInitialized == 0) {
        return false;
    }

    memoizedIsInitialized = 1;
    return true;
}

@Override
public void writeTo(CodedOutputStream output)
        throws IOException {
    // Fields are written in field-number order and only when they differ from their default. An
    // all-default message therefore writes just its unknown fields.
    if (msgID_ != 0L) {
        output.writeInt64(1, msgID_);
    }
    // Each enum header field is skipped when its raw number equals the number of the named
    // constant: VER_1, HEART or SUCCESS respectively.
    if (protoVersion_ != MessageHeaderProto.ProtoVersion.VER_1.getNumber()) {
        output.writeEnum(2, protoVersion_);
    }
    if (dataType_ != MessageHeaderProto.DataType.HEART.getNumber()) {
        output.writeEnum(3, dataType_);
    }
    if (status_ != MessageHeaderProto.Status.SUCCESS.getNumber()) {
        output.writeEnum(4, status_);
    }
    // At most one of these five branches runs, because dataCase_ holds a single number.
    if (dataCase_ == 5) {
        output.writeMessage(5, (MessageHeaderProto.HeartPack) data_);
    }
    if (dataCase_ == 6) {
        output.writeMessage(6, (MessageHeaderProto.HttpRequestPack) data_);
    }
    if (dataCase_ == 7) {
        output.writeMessage(7, (MessageHeaderProto.LearnDataSharePushPack) data_);
    }
    if (dataCase_ == 8) {
        output.writeMessage(8, (MessageHeaderProto.DeviceUnboundRequestPack) data_);
    }
    if (dataCase_ == 9) {
        output.writeMessage(9, (MessageHeaderProto.LogCollectRequestPack) data_);
    }
    // Unknown fields captured during parsing go last, so they are kept in the output.
    unknownFields.writeTo(output);
}

@Override
public int getSerializedSize() {
    // memoizedSize stays -1 until the first call. The message never changes, so the computed total
    // is cached and reused.
    int size = memoizedSize;
    if (size != -1) {
        return size;
    }

    size = 0;
    // Each branch mirrors a write in writeTo. Changing one without the other would make this size
    // disagree with the bytes actually written.
    if (msgID_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(1, msgID_);
    }
    if (protoVersion_ != MessageHeaderProto.ProtoVersion.VER_1.getNumber()) {
        size += CodedOutputStream
                .computeEnumSize(2, protoVersion_);
    }
    if (dataType_ != MessageHeaderProto.DataType.HEART.getNumber()) {
        size += CodedOutputStream
                .computeEnumSize(3, dataType_);
    }
    if (status_ != MessageHeaderProto.Status.SUCCESS.getNumber()) {
        size += CodedOutputStream
                .computeEnumSize(4, status_);
    }
    // computeMessageSize counts the tag, the length prefix and the nested pack's bytes.
    if (dataCase_ == 5) {
        size += CodedOutputStream
                .computeMessageSize(5, (MessageHeaderProto.HeartPack) data_);
    }
    if (dataCase_ == 6) {
        size += CodedOutputStream
                .computeMessageSize(6, (MessageHeaderProto.HttpRequestPack) data_);
    }
    if (dataCase_ == 7) {
        size += CodedOutputStream
                .computeMessageSize(7, (MessageHeaderProto.LearnDataSharePushPack) data_);
    }
    if (dataCase_ == 8) {
        size += CodedOutputStream
                .computeMessageSize(8, (MessageHeaderProto.DeviceUnboundRequestPack) data_);
    }
    if (dataCase_ == 9) {
        size += CodedOutputStream
                .computeMessageSize(9, (MessageHeaderProto.LogCollectRequestPack) data_);
    }
    // Unknown fields count toward the size just as writeTo emits them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
}

@Override
public boolean equals(final Object obj) {
    if (obj == this) {
        return true;
    }
    // An object of any other type falls back to the superclass comparison.
    if (!(obj instanceof SendServerMessage)) {
        return super.equals(obj);
    }
    SendServerMessage other = (SendServerMessage) obj;

    // The id is compared first, as the cheapest way to reject a mismatch.
    if (getMsgID()
            != other.getMsgID()) {
        return false;
    }
    // Enum fields compare raw numbers, so two different unrecognized numbers are unequal even
    // though both read as UNRECOGNIZED.
    if (protoVersion_ != other.protoVersion_) {
        return false;
    }
    if (dataType_ != other.dataType_) {
        return false;
    }
    if (status_ != other.status_) {
        return false;
    }
    // Both messages must hold the same member before any payload is compared. The switch then
    // compares only that member.
    if (!getDataCase().equals(other.getDataCase())) {
        return false;
    }
    switch (dataCase_) {
        case 5:
            if (!getHeartData()
                    .equals(other.getHeartData())) {
                return false;
            }
            break;
        case 6:
            if (!getHttpRequestData()
                    .equals(other.getHttpRequestData())) {
                return false;
            }
            break;
        case 7:
            if (!getLearnDataSharePushData()
                    .equals(other.getLearnDataSharePushData())) {
                return false;
            }
            break;
        case 8:
            if (!getDeviceUnboundRequestData()
                    .equals(other.getDeviceUnboundRequestData())) {
                return false;
            }
            break;
        case 9:
            if (!getLogCollectRequestData()
                    .equals(other.getLogCollectRequestData())) {
                return false;
            }
            break;
        case 0:
        default:
    }
    // Unknown fields take part in equality, so two messages that differ only in unrecognized tags
    // are not equal.
    return unknownFields.equals(other.unknownFields);
}

@Override
public int hashCode() {
    // 0 marks the hash as not yet computed, so a hash that happens to come out as 0 is recomputed
    // on every call.
    if (memoizedHashCode != 0) {
        return memoizedHashCode;
    }
    // Folds in the descriptor, then each field number followed by its value, with multipliers 37
    // and 53 per field and 29 for unknown fields. The first step, for example, gives 19 * 41 = 779
    // plus the descriptor's hash.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + MSGID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
            getMsgID());
    hash = (37 * hash) + PROTOVERSION_FIELD_NUMBER;
    hash = (53 * hash) + protoVersion_;
    hash = (37 * hash) + DATATYPE_FIELD_NUMBER;
    hash = (53 * hash) + dataType_;
    hash = (37 * hash) + STATUS_FIELD_NUMBER;
    hash = (53 * hash) + status_;
    // Only the active payload contributes, prefixed by its field number, so the same bytes held in
    // different slots hash differently.
    switch (dataCase_) {
        case 5:
            hash = (37 * hash) + HEARTDATA_FIELD_NUMBER;
            hash = (53 * hash) + getHeartData().hashCode();
            break;
        case 6:
            hash = (37 * hash) + HTTPREQUESTDATA_FIELD_NUMBER;
            hash = (53 * hash) + getHttpRequestData().hashCode();
            break;
        case 7:
            hash = (37 * hash) + LEARNDATASHAREPUSHDATA_FIELD_NUMBER;
            hash = (53 * hash) + getLearnDataSharePushData().hashCode();
            break;
        case 8:
            hash = (37 * hash) + DEVICEUNBOUNDREQUESTDATA_FIELD_NUMBER;
            hash = (53 * hash) + getDeviceUnboundRequestData().hashCode();
            break;
        case 9:
            hash = (37 * hash) + LOGCOLLECTREQUESTDATA_FIELD_NUMBER;
            hash = (53 * hash) + getLogCollectRequestData().hashCode();
            break;
        case 0:
        default:
    }
    // Unknown fields are mixed in last, matching their part in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
}

@Override
public Builder newBuilderForType() {
    return newBuilder();
}

@Override
public Builder toBuilder() {
    // Skips merging from the default instance, which would copy nothing anyway.
    return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
}

@Override
protected Builder newBuilderForType(
        BuilderParent parent) {
    // A builder created with a parent is nested inside an enclosing builder and reports its
    // changes to it.
    Builder builder = new Builder(parent);
    return builder;
}

@Override
public Parser<SendServerMessage> getParserForType() {
    return PARSER;
}

@Override
public SendServerMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
}

/**
 * Names which payload member is stored. The numbers match the payload field numbers, and 0 means
 * none.
 */
public enum DataCase
        implements com.google.protobuf.Internal.EnumLite {
    HEARTDATA(5),
    HTTPREQUESTDATA(6),
    LEARNDATASHAREPUSHDATA(7),
    DEVICEUNBOUNDREQUESTDATA(8),
    LOGCOLLECTREQUESTDATA(9),
    DATA_NOT_SET(0);
    private final int value;

    private DataCase(int value) {
        this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DataCase valueOf(int value) {
        // Same lookup as forNumber, including a null result for an unknown number.
        return forNumber(value);
    }

    public static DataCase forNumber(int value) {
        // Returns null for any number other than 0 and 5 to 9; for example, 4 yields null.
        switch (value) {
            case 5:
                return HEARTDATA;
            case 6:
                return HTTPREQUESTDATA;
            case 7:
                return LEARNDATASHAREPUSHDATA;
            case 8:
                return DEVICEUNBOUNDREQUESTDATA;
            case 9:
                return LOGCOLLECTREQUESTDATA;
            case 0:
                return DATA_NOT_SET;
            default:
                return null;
        }
    }

    public int getNumber() {
        return this.value;
    }
}

/**
 * <pre>
 * 发送给服务器的消息
 * </pre>
 *
 * Protobuf type {@code com.zenbevan.ai.protocol.SendServerMessage}
 */
public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.zenbevan.ai.protocol.SendServerMessage)
        SendServerMessageOrBuilder {
    /**
     * Builder state mirrors the message fields. For the payload, data_ holds the plain pack until
     * a field builder for that member is created; from then on data_ is null and the field builder
     * owns the value.
     */
    private int dataCase_ = 0;
    private Object data_;
    private long msgID_;
    private int protoVersion_;
    private int dataType_;
    private int status_;
    /**
     * Each field builder is created lazily by its matching get...FieldBuilder method and stays for
     * the life of this builder once made.
     */
    private SingleFieldBuilderV3<
            MessageHeaderProto.HeartPack, MessageHeaderProto.HeartPack.Builder, MessageHeaderProto.HeartPackOrBuilder> heartDataBuilder_;
    private SingleFieldBuilderV3<
            MessageHeaderProto.HttpRequestPack, MessageHeaderProto.HttpRequestPack.Builder, MessageHeaderProto.HttpRequestPackOrBuilder> httpRequestDataBuilder_;
    private SingleFieldBuilderV3<
            MessageHeaderProto.LearnDataSharePushPack, MessageHeaderProto.LearnDataSharePushPack.Builder, MessageHeaderProto.LearnDataSharePushPackOrBuilder> learnDataSharePushDataBuilder_;
    private SingleFieldBuilderV3<
            MessageHeaderProto.DeviceUnboundRequestPack, MessageHeaderProto.DeviceUnboundRequestPack.Builder, MessageHeaderProto.DeviceUnboundRequestPackOrBuilder> deviceUnboundRequestDataBuilder_;
    private SingleFieldBuilderV3<
            MessageHeaderProto.LogCollectRequestPack, MessageHeaderProto.LogCollectRequestPack.Builder, MessageHeaderProto.LogCollectRequestPackOrBuilder> logCollectRequestDataBuilder_;

    // Construct using com.zenbevan.ai.protocol.SendServerMessage.newBuilder()
    private Builder() {
        // No field builders are created up front; they appear only on demand.
        maybeForceBuilderInitialization();
    }

    // Used when a Builder is requested from the parent builder.
    private Builder(
            BuilderParent parent) {
        // The parent receives change notices from this builder through onChanged.
        super(parent);
        maybeForceBuilderInitialization();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return RequestMessageProto.internal_static_protocol_SendServerMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return RequestMessageProto.internal_static_protocol_SendServerMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        com.zenbevan.ai.protocol.SendServerMessage.class,
                        com.zenbevan.ai.protocol.SendServerMessage.Builder.class);
    }

    private void maybeForceBuilderInitialization() {
        if (com.zenbevan.ai.protocol.SendServerMessage
                .alwaysUseFieldBuilders) {
        }
    }

    @Override
    public Builder clear() {
        // Resets the header values to zero and marks the payload unset. Any field builders created
        // earlier remain, but buildPartial and the getters ignore them until their member is
        // selected again.
        super.clear();
        msgID_ = 0L;

        protoVersion_ = 0;

        dataType_ = 0;

        status_ = 0;

        dataCase_ = 0;
        data_ = null;
        return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
        return RequestMessageProto.internal_static_protocol_SendServerMessage_descriptor;
    }

    @Override
    public com.zenbevan.ai.protocol.SendServerMessage getDefaultInstanceForType() {
        return com.zenbevan.ai.protocol.SendServerMessage.getDefaultInstance();
    }

    @Override
    public com.zenbevan.ai.protocol.SendServerMessage build() {
        // Because isInitialized always returns true here, build never throws for missing fields
        // and returns the same as buildPartial.
        com.zenbevan.ai.protocol.SendServerMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public com.zenbevan.ai.protocol.SendServerMessage buildPartial() {
        // The private constructor takes the unknown fields from this builder through
        // super(builder); everything else is copied below.
        com.zenbevan.ai.protocol.SendServerMessage result = new com.zenbevan.ai.protocol.SendServerMessage(
                this);
        result.msgID_ = msgID_;
        result.protoVersion_ = protoVersion_;
        result.dataType_ = dataType_;
        result.status_ = status_;
        // For the active member, an existing field builder supplies the value. Otherwise data_ is
        // shared as is, which works because pack messages are immutable.
        if (dataCase_ == 5) {
            if (heartDataBuilder_ == null) {
                result.data_ = data_;
            } else {
                result.data_ = heartDataBuilder_.build();
            }
        }
        if (dataCase_ == 6) {
            if (httpRequestDataBuilder_ == null) {
                result.data_ = data_;
            } else {
                result.data_ = httpRequestDataBuilder_.build();
            }
        }
        if (dataCase_ == 7) {
            if (learnDataSharePushDataBuilder_ == null) {
                result.data_ = data_;
            } else {
                result.data_ = learnDataSharePushDataBuilder_.build();
            }
        }
        if (dataCase_ == 8) {
            if (deviceUnboundRequestDataBuilder_ == null) {
                result.data_ = data_;
            } else {
                result.data_ = deviceUnboundRequestDataBuilder_.build();
            }
        }
        if (dataCase_ == 9) {
            if (logCollectRequestDataBuilder_ == null) {
                result.data_ = data_;
            } else {
                result.data_ = logCollectRequestDataBuilder_.build();
            }
        }
        // The case number is copied even when it is 0, which leaves result.data_ null.
        result.dataCase_ = dataCase_;
        onBuilt();
        return result;
    }

    @Override
    public Builder clone() {
        return super.clone();
    }

    @Override
    public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return super.setField(field, value);
    }

    @Override
    public Builder clearField(
            Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    @Override
    public Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
        return super.setRepeatedField(field, index, value);
    }

    @Override
    public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return super.addRepeatedField(field, value);
    }

    @Override
    public Builder mergeFrom(Message other) {
        // Routes a message of this type to the field-wise merge below. Any other message goes
        // through the reflection-based superclass merge.
        if (other instanceof com.zenbevan.ai.protocol.SendServerMessage) {
            return mergeFrom((com.zenbevan.ai.protocol.SendServerMessage) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Builder mergeFrom(com.zenbevan.ai.protocol.SendServerMessage other) {
        // The identity check against the default instance skips a merge that would change nothing.
        if (other == com.zenbevan.ai.protocol.SendServerMessage.getDefaultInstance()) {
            return this;
        }
        // Only non-zero values overwrite, so a zero in other never clears a value already set
        // here. Example: this builder holds msgID 7 and other holds 0; the result keeps 7.
        if (other.getMsgID() != 0L) {
            setMsgID(other.getMsgID());
        }
        if (other.protoVersion_ != 0) {
            setProtoVersionValue(other.getProtoVersionValue());
        }
        if (other.dataType_ != 0) {
            setDataTypeValue(other.getDataTypeValue());
        }
        if (other.status_ != 0) {
            setStatusValue(other.getStatusValue());
        }
        // The payload merges by member. The same member is merged field by field, a different
        // member replaces the current one, and an unset payload in other leaves this builder's
        // payload alone.
        switch (other.getDataCase()) {
            case HEARTDATA: {
                mergeHeartData(other.getHeartData());
                break;
            }
            case HTTPREQUESTDATA: {
                mergeHttpRequestData(other.getHttpRequestData());
                break;
            }
            case LEARNDATASHAREPUSHDATA: {
                mergeLearnDataSharePushData(other.getLearnDataSharePushData());
                break;
            }
            case DEVICEUNBOUNDREQUESTDATA: {
                mergeDeviceUnboundRequestData(other.getDeviceUnboundRequestData());
                break;
            }
            case LOGCOLLECTREQUESTDATA: {
                mergeLogCollectRequestData(other.getLogCollectRequestData());
                break;
            }
            case DATA_NOT_SET: {
                break;
            }
        }
        // Unknown fields from both sides are combined rather than replaced.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
    }

    @Override
    public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
        // Replaces the unknown fields through the superclass's proto3 setter.
        return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // No required fields exist, so the builder is always ready to build.
        return true;
    }

    @Override
    public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        com.zenbevan.ai.protocol.SendServerMessage parsedMessage = null;
        try {
            // On failure, the partial message taken from the exception is still merged in by the
            // finally block before the underlying IOException is rethrown. Fields read before the
            // error are therefore kept.
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (com.zenbevan.ai.protocol.SendServerMessage) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public DataCase
    getDataCase() {
        return DataCase.forNumber(
                dataCase_);
    }

    public Builder clearData() {
        // Clears the slot whichever member was set, and leaves all field builders untouched.
        dataCase_ = 0;
        data_ = null;
        onChanged();
        return this;
    }

    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>int64 msgID = 1;</code>
     */
    @Override
    public long getMsgID() {
        return msgID_;
    }

    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>int64 msgID = 1;</code>
     *
     * @param value The msgID to set.
     * @return This builder for chaining.
     */
    public Builder setMsgID(long value) {

        // No range check: any long, including negative values, is stored. writeTo omits the id
        // only when it is 0.
        msgID_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>int64 msgID = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearMsgID() {

        // Zero is the value that writeTo skips and that mergeFrom never copies.
        msgID_ = 0L;
        onChanged();
        return this;
    }

    /**
     * <pre>
     * 通信协议版本
     * </pre>
     *
     * <code>.ProtoVersion protoVersion = 2;</code>
     */
    @Override
    public int getProtoVersionValue() {
        return protoVersion_;
    }

    /**
     * <pre>
     * 通信协议版本
     * </pre>
     *
     * <code>.ProtoVersion protoVersion = 2;</code>
     *
     * @param value The enum numeric value on the wire for protoVersion to set.
     * @return This builder for chaining.
     */
    public Builder setProtoVersionValue(int value) {

        // Accepts any int, including numbers with no enum constant. Such numbers are written as
        // given and read back as UNRECOGNIZED by getProtoVersion.
        protoVersion_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     * 通信协议版本
     * </pre>
     *
     * <code>.ProtoVersion protoVersion = 2;</code>
     *
     * @return The protoVersion.
     */
    @Override
    public MessageHeaderProto.ProtoVersion
    getProtoVersion() {
        MessageHeaderProto.ProtoVersion result = MessageHeaderProto.ProtoVersion
                .valueOf(protoVersion_);
        // Same lookup as the message's getter, applied to the builder's current value.
        return result == null ? MessageHeaderProto.ProtoVersion.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 通信协议版本
     * </pre>
     *
     * <code>.ProtoVersion protoVersion = 2;</code>
     *
     * @param value The protoVersion to set.
     * @return This builder for chaining.
     */
    public Builder setProtoVersion(MessageHeaderProto.ProtoVersion value) {
        // Null is rejected here; otherwise only the constant's number is stored.
        Objects.requireNonNull(value);

        protoVersion_ = value.getNumber();
        onChanged();
        return this;
    }

    /**
     * <pre>
     * 通信协议版本
     * </pre>
     *
     * <code>.ProtoVersion protoVersion = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearProtoVersion() {

        // Stores 0, the value that mergeFrom treats as unset.
        protoVersion_ = 0;
        onChanged();
        return this;
    }

    /**
     * <pre>
     * 数据类型
     * </pre>
     *
     * <code>.DataType dataType = 3;</code>
     */
    @Override
    public int getDataTypeValue() {
        return dataType_;
    }

    /**
     * <pre>
     * 数据类型
     * </pre>
     *
     * <code>.DataType dataType = 3;</code>
     *
     * @param value The enum numeric value on the wire for dataType to set.
     * @return This builder for chaining.
     */
    public Builder setDataTypeValue(int value) {

        // Raw setter like setProtoVersionValue. mergeFrom also uses it to copy the other message's
        // number unchanged.
        dataType_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     * 数据类型
     * </pre>
     *
     * <code>.DataType dataType = 3;</code>
     *
     * @return The dataType.
     */
    @Override
    public MessageHeaderProto.DataType
    getDataType() {
        MessageHeaderProto.DataType result = MessageHeaderProto.DataType.valueOf(dataType_);
        return result == null ? MessageHeaderProto.DataType.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 数据类型
     * </pre>
     *
     * <code>.DataType dataType = 3;</code>
     *
     * @param value The dataType to set.
     * @return This builder for chaining.
     */
    public Builder setDataType(MessageHeaderProto.DataType value) {
        // Null is rejected before the constant's number is taken.
        Objects.requireNonNull(value);

        dataType_ = value.getNumber();
        onChanged();
        return this;
    }

    /**
     * <pre>
     * 数据类型
     * </pre>
     *
     * <code>.DataType dataType = 3;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearDataType() {

        dataType_ = 0;
        onChanged();
        return this;
    }

    /**
     * <pre>
     * 消息状态
     * </pre>
     *
     * <code>.Status status = 4;</code>
     */
    @Override
    public int getStatusValue() {
        return status_;
    }

    /**
     * <pre>
     * 消息状态
     * </pre>
     *
     * <code>.Status status = 4;</code>
     *
     * @param value The enum numeric value on the wire for status to set.
     * @return This builder for chaining.
     */
    public Builder setStatusValue(int value) {

        // Stores any number. getStatus maps a number with no constant to UNRECOGNIZED, while
        // getStatusValue returns it unchanged.
        status_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     * 消息状态
     * </pre>
     *
     * <code>.Status status = 4;</code>
     *
     * @return The status.
     */
    @Override
    public MessageHeaderProto.Status
    getStatus() {
        MessageHeaderProto.Status result = MessageHeaderProto.Status.valueOf(status_);
        return result == null ? MessageHeaderProto.Status.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 消息状态
     * </pre>
     *
     * <code>.Status status = 4;</code>
     *
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(MessageHeaderProto.Status value) {
        // Null is rejected; the constant is stored as its number.
        Objects.requireNonNull(value);

        status_ = value.getNumber();
        onChanged();
        return this;
    }

    /**
     * <pre>
     * 消息状态
     * </pre>
     *
     * <code>.Status status = 4;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearStatus() {

        // Stores 0, which mergeFrom from this builder's messages will not copy over a non-zero
        // value.
        status_ = 0;
        onChanged();
        return this;
    }

    /**
     * <pre>
     * 心跳数据包
     * </pre>
     *
     * <code>.protocol.HeartPack heartData = 5;</code>
     *
     * @return Whether the heartData field is set.
     */
    @Override
    public boolean hasHeartData() {
        // Reflects only the case number, whether the value sits in data_ or in a field builder.
        return dataCase_ == 5;
    }

    /**
     * <pre>
     * 心跳数据包
     * </pre>
     *
     * <code>.protocol.HeartPack heartData = 5;</code>
     *
     * @return The heartData.
     */
    @Override
    public MessageHeaderProto.HeartPack getHeartData() {
        // Reads from data_ when no field builder exists, otherwise from the field builder's
        // current message. In both branches an inactive member yields the default instance.
        if (heartDataBuilder_ == null) {
            if (dataCase_ == 5) {
                return (MessageHeaderProto.HeartPack) data_;
            }
            return MessageHeaderProto.HeartPack.getDefaultInstance();
        } else {
            if (dataCase_ == 5) {
                return heartDataBuilder_.getMessage();
            }
            return MessageHeaderProto.HeartPack.getDefaultInstance();
        }
    }

    /**
     * <pre>
     * 心跳数据包
     * </pre>
     *
     * <code>.protocol.HeartPack heartData = 5;</code>
     */
    public Builder setHeartData(MessageHeaderProto.HeartPack value) {
        if (heartDataBuilder_ == null) {
            // Null is checked here only on the direct path. With a field builder, setMessage
            // receives the value as given.
            Objects.requireNonNull(value);
            data_ = value;
            onChanged();
        } else {
            heartDataBuilder_.setMessage(value);
        }
        // Switches the case to 5, so whichever other payload member was stored is no longer
        // reported by any getter or written out.
        dataCase_ = 5;
        return this;
    }

    /**
     * <pre>
     * 心跳数据包
     * </pre>
     *
     * <code>.protocol.HeartPack heartData = 5;</code>
     */
    public Builder setHeartData(MessageHeaderProto.HeartPack.Builder builderForValue) {
        if (heartDataBuilder_ == null) {
            // build() takes a snapshot, so later changes to builderForValue are not seen here.
            data_ = builderForValue.build();
            onChanged();
        } else {
            heartDataBuilder_.setMessage(builderForValue.build());
        }
        dataCase_ = 5;
        return this;
    }

    /**
     * <pre>
     * 心跳数据包
     * </pre>
     *
     * <code>.protocol.HeartPack heartData = 5;</code>
     */
    public Builder mergeHeartData(MessageHeaderProto.HeartPack value) {
        if (heartDataBuilder_ == null) {
            // Merges into the current heart pack only when heart data is active and is not the
            // shared default; otherwise value is stored as is. Example: with case 6 active, the
            // HTTP pack is dropped and the case becomes 5.
            if (dataCase_ == 5 &&
                    data_ != MessageHeaderProto.HeartPack.getDefaultInstance()) {
                data_ = MessageHeaderProto.HeartPack.newBuilder((MessageHeaderProto.HeartPack) data_)
                        .mergeFrom(value).buildPartial();
            } else {
                data_ = value;
            }
            onChanged();
        } else {
            // With a field builder, merging applies only to an active heart pack. An inactive one
            // is overwritten by value.
            if (dataCase_ == 5) {
                heartDataBuilder_.mergeFrom(value);
            } else {
                heartDataBuilder_.setMessage(value);
            }
        }
        dataCase_ = 5;
        return this;
    }

    /**
     * <pre>
     * 心跳数据包
     * </pre>
     *
     * <code>.protocol.HeartPack heartData = 5;</code>
     */
    public Builder clearHeartData() {
        // Leaves the case alone when another member is active. With a field builder, that builder
        // is cleared either way.
        if (heartDataBuilder_ == null) {
            if (dataCase_ == 5) {
                dataCase_ = 0;
                data_ = null;
                onChanged();
            }
        } else {
            if (dataCase_ == 5) {
                dataCase_ = 0;
                data_ = null;
            }
            heartDataBuilder_.clear();
        }
        return this;
    }

    /**
     * <pre>
     * 心跳数据包
     * </pre>
     *
     * <code>.protocol.HeartPack heartData = 5;</code>
     */
    public MessageHeaderProto.HeartPack.Builder getHeartDataBuilder() {
        // Asking for a nested builder makes heart data the active member, starting from an empty
        // default pack if another member or none was set.
        return getHeartDataFieldBuilder().getBuilder();
    }

    /**
     * <pre>
     * 心跳数据包
     * </pre>
     *
     * <code>.protocol.HeartPack heartData = 5;</code>
     */
    @Override
    public MessageHeaderProto.HeartPackOrBuilder getHeartDataOrBuilder() {
        // Prefers the live field builder's view, so edits made through getHeartDataBuilder are
        // visible.
        if ((dataCase_ == 5) && (heartDataBuilder_ != null)) {
            return heartDataBuilder_.getMessageOrBuilder();
        } else {
            if (dataCase_ == 5) {
                return (MessageHeaderProto.HeartPack) data_;
            }
            return MessageHeaderProto.HeartPack.getDefaultInstance();
        }
    }

    /**
     * <pre>
     * 心跳数据包
     * </pre>
     *
     * <code>.protocol.HeartPack heartData = 5;</code>
     */
    private SingleFieldBuilderV3<
            MessageHeaderProto.HeartPack, MessageHeaderProto.HeartPack.Builder, MessageHeaderProto.HeartPackOrBuilder>
    getHeartDataFieldBuilder() {
        // Hands the current value to a new field builder: data_ is seeded with the default pack if
        // heart data was inactive, passed in, then set to null because the field builder now holds
        // it.
        if (heartDataBuilder_ == null) {
            if (!(dataCase_ == 5)) {
                data_ = MessageHeaderProto.HeartPack.getDefaultInstance();
            }
            heartDataBuilder_ = new SingleFieldBuilderV3<
                    MessageHeaderProto.HeartPack, MessageHeaderProto.HeartPack.Builder, MessageHeaderProto.HeartPackOrBuilder>(
                    (MessageHeaderProto.HeartPack) data_,
                    getParentForChildren(),
                    isClean());
            data_ = null;
        }
        // Always forces the case to 5, even when the field builder already existed.
        dataCase_ = 5;
        onChanged();
        return heartDataBuilder_;
    }

    /**
     * <pre>
     * 请求数据包
     * </pre>
     *
     * <code>.protocol.HttpRequestPack httpRequestData = 6;</code>
     *
     * @return Whether the httpRequestData field is set.
     */
    @Override
    public boolean hasHttpRequestData() {
        return dataCase_ == 6;
    }

    /**
     * <pre>
     * 请求数据包
     * </pre>
     *
     * <code>.protocol.HttpRequestPack httpRequestData = 6;</code>
     *
     * @return The httpRequestData.
     */
    @Override
    public MessageHeaderProto.HttpRequestPack getHttpRequestData() {
        // Same two-source lookup as getHeartData: data_ without a field builder, the field
        // builder's message with one.
        if (httpRequestDataBuilder_ == null) {
            if (dataCase_ == 6) {
                return (MessageHeaderProto.HttpRequestPack) data_;
            }
            return MessageHeaderProto.HttpRequestPack.getDefaultInstance();
        } else {
            if (dataCase_ == 6) {
                return httpRequestDataBuilder_.getMessage();
            }
            return MessageHeaderProto.HttpRequestPack.getDefaultInstance();
        }
    }

    /**
     * <pre>
     * 请求数据包
     * </pre>
     *
     * <code>.protocol.HttpRequestPack httpRequestData = 6;</code>
     */
    public Builder setHttpRequestData(MessageHeaderProto.HttpRequestPack value) {
        if (httpRequestDataBuilder_ == null) {
            // Null is rejected on the direct path, before any state changes.
            Objects.requireNonNull(value);
            data_ = value;
            onChanged();
        } else {
            httpRequestDataBuilder_.setMessage(value);
        }
        // The case becomes 6 after either branch, so this member replaces any other payload.
        dataCase_ = 6;
        return this;
    }

    /**
     * <pre>
     * 请求数据包
     * </pre>
     *
     * <code>.protocol.HttpRequestPack httpRequestData = 6;</code>
     */
    public Builder setHttpRequestData(
            MessageHeaderProto.HttpRequestPack.Builder builderForValue) {
        if (httpRequestDataBuilder_ == null) {
            // Snapshots builderForValue through build(), so later edits to it have no effect here.
            data_ = builderForValue.build();
            onChanged();
        } else {
            httpRequestDataBuilder_.setMessage(builderForValue.build());
        }
        dataCase_ = 6;
        return this;
    }

    /**
     * <pre>
     * 请求数据包
     * </pre>
     *
     * <code>.protocol.HttpRequestPack httpRequestData = 6;</code>
     */
    public Builder mergeHttpRequestData(MessageHeaderProto.HttpRequestPack value) {
        if (httpRequestDataBuilder_ == null) {
            // The identity check against the default instance avoids building a merged copy when
            // nothing has been stored yet.
            if (dataCase_ == 6 &&
                    data_ != MessageHeaderProto.HttpRequestPack.getDefaultInstance()) {
                data_ = MessageHeaderProto.HttpRequestPack.newBuilder((MessageHeaderProto.HttpRequestPack) data_)
                        .mergeFrom(value).buildPartial();
            } else {
                data_ = value;
            }
            onChanged();
        } else {
            if (dataCase_ == 6) {
                // Merges into the field builder only if case 6 is already active; otherwise
                // setMessage replaces its contents.
                httpRequestDataBuilder_.mergeFrom(value);
            } else {
                httpRequestDataBuilder_.setMessage(value);
            }
        }
        dataCase_ = 6;
        return this;
    }

    /**
     * <pre>
     * 请求数据包
     * </pre>
     *
     * <code>.protocol.HttpRequestPack httpRequestData = 6;</code>
     */
    public Builder clearHttpRequestData() {
        // A no-op when another member is active and no HTTP field builder exists.
        if (httpRequestDataBuilder_ == null) {
            if (dataCase_ == 6) {
                dataCase_ = 0;
                data_ = null;
                onChanged();
            }
        } else {
            if (dataCase_ == 6) {
                dataCase_ = 0;
                data_ = null;
            }
            httpRequestDataBuilder_.clear();
        }
        return this;
    }

    /**
     * <pre>
     * 请求数据包
     * </pre>
     *
     * <code>.protocol.HttpRequestPack httpRequestData = 6;</code>
     */
    public MessageHeaderProto.HttpRequestPack.Builder getHttpRequestDataBuilder() {
        // Switches the payload to the HTTP request pack and returns a builder whose edits flow
        // into buildPartial.
        return getHttpRequestDataFieldBuilder().getBuilder();
    }

    /**
     * <pre>
     * 请求数据包
     * </pre>
     *
     * <code>.protocol.HttpRequestPack httpRequestData = 6;</code>
     */
    @Override
    public MessageHeaderProto.HttpRequestPackOrBuilder getHttpRequestDataOrBuilder() {
        // Returns the live field builder's view when one exists for the active member.
        if ((dataCase_ == 6) && (httpRequestDataBuilder_ != null)) {
            return httpRequestDataBuilder_.getMessageOrBuilder();
        } else {
            if (dataCase_ == 6) {
                return (MessageHeaderProto.HttpRequestPack) data_;
            }
            return MessageHeaderProto.HttpRequestPack.getDefaultInstance();
        }
    }

    /**
     * <pre>
     * 请求数据包
     * </pre>
     *
     * <code>.protocol.HttpRequestPack httpRequestData = 6;</code>
     */
    private SingleFieldBuilderV3<
            MessageHeaderProto.HttpRequestPack, MessageHeaderProto.HttpRequestPack.Builder, MessageHeaderProto.HttpRequestPackOrBuilder>
    getHttpRequestDataFieldBuilder() {
        // Creates the field builder once. Later calls reuse it but still reselect case 6.
        if (httpRequestDataBuilder_ == null) {
            if (!(dataCase_ == 6)) {
                data_ = MessageHeaderProto.HttpRequestPack.getDefaultInstance();
            }
            httpRequestDataBuilder_ = new SingleFieldBuilderV3<
                    MessageHeaderProto.HttpRequestPack, MessageHeaderProto.HttpRequestPack.Builder, MessageHeaderProto.HttpRequestPackOrBuilder>(
                    (MessageHeaderProto.HttpRequestPack) data_,
                    getParentForChildren(),
                    isClean());
            // data_ is emptied because the field builder now owns the pack.
            data_ = null;
        }
        dataCase_ = 6;
        onChanged();
        return httpRequestDataBuilder_;
    }

    /**
     * <pre>
     * 学习数据共享推送包
     * </pre>
     *
     * <code>.protocol.LearnDataSharePushPack learnDataSharePushData = 7;</code>
     *
     * @return Whether the learnDataSharePushData field is set.
     */
    @Override
    public boolean hasLearnDataSharePushData() {
        return dataCase_ == 7;
    }

    /**
     * <pre>
     * 学习数据共享推送包
     * </pre>
     *
     * <code>.protocol.LearnDataSharePushPack learnDataSharePushData = 7;</code>
     *
     * @return The learnDataSharePushData.
     */
    @Override
    public MessageHeaderProto.LearnDataSharePushPack getLearnDataSharePushData() {
        if (learnDataSharePushDataBuilder_ == null) {
            if (dataCase_ == 7) {
                // An active learn-data pack is read straight from data_ when no field builder
                // exists.
                return (MessageHeaderProto.LearnDataSharePushPack) data_;
            }
            return MessageHeaderProto.LearnDataSharePushPack.getDefaultInstance();
        } else {
            if (dataCase_ == 7) {
                return learnDataSharePushDataBuilder_.getMessage();
            }
            return MessageHeaderProto.LearnDataSharePushPack.getDefaultInstance();
        }
    }

    /**
     * <pre>
     * 学习数据共享推送包
     * </pre>
     *
     * <code>.protocol.LearnDataSharePushPack learnDataSharePushData = 7;</code>
     */
    public Builder setLearnDataSharePushData(MessageHeaderProto.LearnDataSharePushPack value) {
        if (learnDataSharePushDataBuilder_ == null) {
            // Null is rejected on the direct path.
            Objects.requireNonNull(value);
            data_ = value;
            onChanged();
        } else {
            learnDataSharePushDataBuilder_.setMessage(value);
        }
        dataCase_ = 7;
        return this;
    }

    /**
     * <pre>
     * 学习数据共享推送包
     * </pre>
     *
     * <code>.protocol.LearnDataSharePushPack learnDataSharePushData = 7;</code>
     */
    public Builder setLearnDataSharePushData(
            MessageHeaderProto.LearnDataSharePushPack.Builder builderForValue) {
        if (learnDataSharePushDataBuilder_ == null) {
            // Stores a built snapshot of builderForValue.
            data_ = builderForValue.build();
            onChanged();
        } else {
            learnDataSharePushDataBuilder_.setMessage(builderForValue.build());
        }
        dataCase_ = 7;
        return this;
    }

    /**
     * <pre>
     * 学习数据共享推送包
     * </pre>
     *
     * <code>.protocol.LearnDataSharePushPack learnDataSharePushData = 7;</code>
     */
    public Builder mergeLearnDataSharePushData(MessageHeaderProto.LearnDataSharePushPack value) {
        if (learnDataSharePushDataBuilder_ == null) {
            // With case 7 active and a non-default pack stored, the two are merged into a new
            // pack; otherwise value replaces the slot.
            if (dataCase_ == 7 &&
                    data_ != MessageHeaderProto.LearnDataSharePushPack.getDefaultInstance()) {
                data_ = MessageHeaderProto.LearnDataSharePushPack.newBuilder((MessageHeaderProto.LearnDataSharePushPack) data_)
                        .mergeFrom(value).buildPartial();
            } else {
                data_ = value;
            }
            onChanged();
        } else {
            // Same merge-or-set choice, made against the field builder.
            if (dataCase_ == 7) {
                learnDataSharePushDataBuilder_.mergeFrom(value);
            } else {
                learnDataSharePushDataBuilder_.setMessage(value);
            }
        }
        dataCase_ = 7;
        return this;
    }

    /**
     * <pre>
     * 学习数据共享推送包
     * </pre>
     *
     * <code>.protocol.LearnDataSharePushPack learnDataSharePushData = 7;</code>
     */
    public Builder clearLearnDataSharePushData() {
        if (learnDataSharePushDataBuilder_ == null) {
            // Only resets the slot when case 7 is the active member.
            if (dataCase_ == 7) {
                dataCase_ = 0;
                data_ = null;
                onChanged();
            }
        } else {
            if (dataCase_ == 7) {
                dataCase_ = 0;
                data_ = null;
            }
            // The field builder is cleared even when another member is active.
            learnDataSharePushDataBuilder_.clear();
        }
        return this;
    }

    /**
     * <pre>
     * 学习数据共享推送包
     * </pre>
     *
     * <code>.protocol.LearnDataSharePushPack learnDataSharePushData = 7;</code>
     */
    public MessageHeaderProto.LearnDataSharePushPack.Builder getLearnDataSharePushDataBuilder() {
        // Selects case 7 and returns its nested builder, creating one seeded with a default pack
        // if needed.
        return getLearnDataSharePushDataFieldBuilder().getBuilder();
    }

    /**
     * <pre>
     * 学习数据共享推送包
     * </pre>
     *
     * <code>.protocol.LearnDataSharePushPack learnDataSharePushData = 7;</code>
     */
    @Override
    public MessageHeaderProto.LearnDataSharePushPackOrBuilder getLearnDataSharePushDataOrBuilder() {
        // Uses the field builder's live view first, then data_, then the default pack.
        if ((dataCase_ == 7) && (learnDataSharePushDataBuilder_ != null)) {
            return learnDataSharePushDataBuilder_.getMessageOrBuilder();
        } else {
            if (dataCase_ == 7) {
                return (MessageHeaderProto.LearnDataSharePushPack) data_;
            }
            return MessageHeaderProto.LearnDataSharePushPack.getDefaultInstance();
        }
    }

    /**
     * <pre>
     * 学习数据共享推送包
     * </pre>
     *
     * <code>.protocol.LearnDataSharePushPack learnDataSharePushData = 7;</code>
     */
    private SingleFieldBuilderV3<
            MessageHeaderProto.LearnDataSharePushPack, MessageHeaderProto.LearnDataSharePushPack.Builder, MessageHeaderProto.LearnDataSharePushPackOrBuilder>
    getLearnDataSharePushDataFieldBuilder() {
        // Lazily builds the field builder from the current pack or from a default pack.
        if (learnDataSharePushDataBuilder_ == null) {
            if (!(dataCase_ == 7)) {
                data_ = MessageHeaderProto.LearnDataSharePushPack.getDefaultInstance();
            }
            learnDataSharePushDataBuilder_ = new SingleFieldBuilderV3<
                    MessageHeaderProto.LearnDataSharePushPack, MessageHeaderProto.LearnDataSharePushPack.Builder, MessageHeaderProto.LearnDataSharePushPackOrBuilder>(
                    (MessageHeaderProto.LearnDataSharePushPack) data_,
                    getParentForChildren(),
                    isClean());
            data_ = null;
        }
        // Reselects case 7 on every call.
        dataCase_ = 7;
        onChanged();
        return learnDataSharePushDataBuilder_;
    }

    /**
     * <pre>
     * 设备解绑请求包
     * </pre>
     *
     * <code>.protocol.DeviceUnboundRequestPack deviceUnboundRequestData = 8;</code>
     *
     * @return Whether the deviceUnboundRequestData field is set.
     */
    @Override
    public boolean hasDeviceUnboundRequestData() {
        return dataCase_ == 8;
    }

    /**
     * <pre>
     * 设备解绑请求包
     * </pre>
     *
     * <code>.protocol.DeviceUnboundRequestPack deviceUnboundRequestData = 8;</code>
     *
     * @return The deviceUnboundRequestData.
     */
    @Override
    public MessageHeaderProto.DeviceUnboundRequestPack getDeviceUnboundRequestData() {
        if (deviceUnboundRequestDataBuilder_ == null) {
            if (dataCase_ == 8) {
                // Cast is valid only because case 8 guarantees data_ holds this pack type.
                return (MessageHeaderProto.DeviceUnboundRequestPack) data_;
            }
            return MessageHeaderProto.DeviceUnboundRequestPack.getDefaultInstance();
        } else {
            if (dataCase_ == 8) {
                return deviceUnboundRequestDataBuilder_.getMessage();
            }
            return MessageHeaderProto.DeviceUnboundRequestPack.getDefaultInstance();
        }
    }

    /**
     * <pre>
     * 设备解绑请求包
     * </pre>
     *
     * <code>.protocol.DeviceUnboundRequestPack deviceUnboundRequestData = 8;</code>
     */
    public Builder setDeviceUnboundRequestData(MessageHeaderProto.DeviceUnboundRequestPack value) {
        if (deviceUnboundRequestDataBuilder_ == null) {
            // Null is rejected on the direct path.
            Objects.requireNonNull(value);
            data_ = value;
            onChanged();
        } else {
            deviceUnboundRequestDataBuilder_.setMessage(value);
        }
        dataCase_ = 8;
        return this;
    }

    /**
     * <pre>
     * 设备解绑请求包
     * </pre>
     *
     * <code>.protocol.DeviceUnboundRequestPack deviceUnboundRequestData = 8;</code>
     */
    public Builder setDeviceUnboundRequestData(
            MessageHeaderProto.DeviceUnboundRequestPack.Builder builderForValue) {
        if (deviceUnboundRequestDataBuilder_ == null) {
            // Snapshots builderForValue with build().
            data_ = builderForValue.build();
            onChanged();
        } else {
            deviceUnboundRequestDataBuilder_.setMessage(builderForValue.build());
        }
        dataCase_ = 8;
        return this;
    }

    /**
     * <pre>
     * 设备解绑请求包
     * </pre>
     *
     * <code>.protocol.DeviceUnboundRequestPack deviceUnboundRequestData = 8;</code>
     */
    public Builder mergeDeviceUnboundRequestData(MessageHeaderProto.DeviceUnboundRequestPack value) {
        if (deviceUnboundRequestDataBuilder_ == null) {
            // Merges with an existing non-default pack for case 8; otherwise stores value
            // directly.
            if (dataCase_ == 8 &&
                    data_ != MessageHeaderProto.DeviceUnboundRequestPack.getDefaultInstance()) {
                data_ = MessageHeaderProto.DeviceUnboundRequestPack.newBuilder((MessageHeaderProto.DeviceUnboundRequestPack) data_)
                        .mergeFrom(value).buildPartial();
            } else {
                data_ = value;
            }
            onChanged();
        } else {
            // With a field builder: merge if case 8 is active, replace otherwise.
            if (dataCase_ == 8) {
                deviceUnboundRequestDataBuilder_.mergeFrom(value);
            } else {
                deviceUnboundRequestDataBuilder_.setMessage(value);
            }
        }
        dataCase_ = 8;
        return this;
    }

    /**
     * <pre>
     * 设备解绑请求包
     * </pre>
     *
     * <code>.protocol.DeviceUnboundRequestPack deviceUnboundRequestData = 8;</code>
     */
    public Builder clearDeviceUnboundRequestData() {
        if (deviceUnboundRequestDataBuilder_ == null) {
            // Clears only when case 8 is active; otherwise the current payload is untouched.
            if (dataCase_ == 8) {
                dataCase_ = 0;
                data_ = null;
                onChanged();
            }
        } else {
            if (dataCase_ == 8) {
                dataCase_ = 0;
                data_ = null;
            }
            deviceUnboundRequestDataBuilder_.clear();
        }
        return this;
    }

    /**
     * <pre>
     * 设备解绑请求包
     * </pre>
     *
     * <code>.protocol.DeviceUnboundRequestPack deviceUnboundRequestData = 8;</code>
     */
    public MessageHeaderProto.DeviceUnboundRequestPack.Builder getDeviceUnboundRequestDataBuilder() {
        // Selects case 8 and returns an editable nested builder.
        return getDeviceUnboundRequestDataFieldBuilder().getBuilder();
    }

    /**
     * <pre>
     * 设备解绑请求包
     * </pre>
     *
     * <code>.protocol.DeviceUnboundRequestPack deviceUnboundRequestData = 8;</code>
     */
    @Override
    public MessageHeaderProto.DeviceUnboundRequestPackOrBuilder getDeviceUnboundRequestDataOrBuilder() {
        // Prefers the live field builder's view, then data_, then the default pack.
        if ((dataCase_ == 8) && (deviceUnboundRequestDataBuilder_ != null)) {
            return deviceUnboundRequestDataBuilder_.getMessageOrBuilder();
        } else {
            if (dataCase_ == 8) {
                return (MessageHeaderProto.DeviceUnboundRequestPack) data_;
            }
            return MessageHeaderProto.DeviceUnboundRequestPack.getDefaultInstance();
        }
    }

    /**
     * <pre>
     * 设备解绑请求包
     * </pre>
     *
     * <code>.protocol.DeviceUnboundRequestPack deviceUnboundRequestData = 8;</code>
     */
    private SingleFieldBuilderV3<
            MessageHeaderProto.DeviceUnboundRequestPack, MessageHeaderProto.DeviceUnboundRequestPack.Builder, MessageHeaderProto.DeviceUnboundRequestPackOrBuilder>
    getDeviceUnboundRequestDataFieldBuilder() {
        // Seeds a new field builder from data_ or from a default pack, then empties data_.
        if (deviceUnboundRequestDataBuilder_ == null) {
            if (!(dataCase_ == 8)) {
                data_ = MessageHeaderProto.DeviceUnboundRequestPack.getDefaultInstance();
            }
            deviceUnboundRequestDataBuilder_ = new SingleFieldBuilderV3<
                    MessageHeaderProto.DeviceUnboundRequestPack, MessageHeaderProto.DeviceUnboundRequestPack.Builder, MessageHeaderProto.DeviceUnboundRequestPackOrBuilder>(
                    (MessageHeaderProto.DeviceUnboundRequestPack) data_,
                    getParentForChildren(),
                    isClean());
            data_ = null;
        }
        // Reselects case 8 even when the field builder was already present.
        dataCase_ = 8;
        onChanged();
        return deviceUnboundRequestDataBuilder_;
    }

    /**
     * <pre>
     * 日志收集请求包
     * </pre>
     *
     * <code>.protocol.LogCollectRequestPack logCollectRequestData = 9;</code>
     *
     * @return Whether the logCollectRequestData field is set.
     */
    @Override
    public boolean hasLogCollectRequestData() {
        return dataCase_ == 9;
    }

    /**
     * <pre>
     * 日志收集请求包
     * </pre>
     *
     * <code>.protocol.LogCollectRequestPack logCollectRequestData = 9;</code>
     *
     * @return The logCollectRequestData.
     */
    @Override
    public MessageHeaderProto.LogCollectRequestPack getLogCollectRequestData() {
        if (logCollectRequestDataBuilder_ == null) {
            if (dataCase_ == 9) {
                // Without a field builder, an active log-collect pack is read directly from data_.
                return (MessageHeaderProto.LogCollectRequestPack) data_;
            }
            return MessageHeaderProto.LogCollectRequestPack.getDefaultInstance();
        } else {
            if (dataCase_ == 9) {
                return logCollectRequestDataBuilder_.getMessage();
            }
            return MessageHeaderProto.LogCollectRequestPack.getDefaultInstance();
        }
    }

    /**
     * <pre>
     * 日志收集请求包
     * </pre>
     *
     * <code>.protocol.LogCollectRequestPack logCollectRequestData = 9;</code>
     */
    public Builder setLogCollectRequestData(MessageHeaderProto.LogCollectRequestPack value) {
        if (logCollectRequestDataBuilder_ == null) {
            // Null is rejected on the direct path.
            Objects.requireNonNull(value);
            data_ = value;
            onChanged();
        } else {
            logCollectRequestDataBuilder_.setMessage(value);
        }
        dataCase_ = 9;
        return this;
    }

    /**
     * <pre>
     * 日志收集请求包
     * </pre>
     *
     * <code>.protocol.LogCollectRequestPack logCollectRequestData = 9;</code>
     */
    public Builder setLogCollectRequestData(
            MessageHeaderProto.LogCollectRequestPack.Builder builderForValue) {
        if (logCollectRequestDataBuilder_ == null) {
            // build() fixes the value at call time.
            data_ = builderForValue.build();
            onChanged();
        } else {
            logCollectRequestDataBuilder_.setMessage(builderForValue.build());
        }
        dataCase_ = 9;
        return this;
    }

    /**
     * <pre>
     * 日志收集请求包
     * </pre>
     *
     * <code>.protocol.LogCollectRequestPack logCollectRequestData = 9;</code>
     */
    public Builder mergeLogCollectRequestData(MessageHeaderProto.LogCollectRequestPack value) {
        if (logCollectRequestDataBuilder_ == null) {
            // With case 9 active and a non-default pack stored, the two are merged; otherwise
            // value is stored as is.
            if (dataCase_ == 9 &&
                    data_ != MessageHeaderProto.LogCollectRequestPack.getDefaultInstance()) {
                data_ = MessageHeaderProto.LogCollectRequestPack.newBuilder((MessageHeaderProto.LogCollectRequestPack) data_)
                        .mergeFrom(value).buildPartial();
            } else {
                data_ = value;
            }
            onChanged();
        } else {
            // Field-builder path: merge when case 9 is active, otherwise replace.
            if (dataCase_ == 9) {
                logCollectRequestDataBuilder_.mergeFrom(value);
            } else {
                logCollectRequestDataBuilder_.setMessage(value);
            }
        }
        dataCase_ = 9;
        return this;
    }

    /**
     * <pre>
     * 日志收集请求包
     * </pre>
     *
     * <code>.protocol.LogCollectRequestPack logCollectRequestData = 9;</code>
     */
    public Builder clearLogCollectRequestData() {
        if (logCollectRequestDataBuilder_ == null) {
            // Resets the slot only when case 9 is active.
            if (dataCase_ == 9) {
                dataCase_ = 0;
                data_ = null;
                onChanged();
            }
        } else {
            if (dataCase_ == 9) {
                dataCase_ = 0;
                data_ = null;
            }
            // The field builder is cleared regardless of the active member.
            logCollectRequestDataBuilder_.clear();
        }
        return this;
    }

    /**
     * <pre>
     * 日志收集请求包
     * </pre>
     *
     * <code>.protocol.LogCollectRequestPack logCollectRequestData = 9;</code>
     */
    public MessageHeaderProto.LogCollectRequestPack.Builder getLogCollectRequestDataBuilder() {
        // Makes log-collect data the active member and returns its nested builder.
        return getLogCollectRequestDataFieldBuilder().getBuilder();
    }

    /**
     * <pre>
     * 日志收集请求包
     * </pre>
     *
     * <code>.protocol.LogCollectRequestPack logCollectRequestData = 9;</code>
     */
    @Override
    public MessageHeaderProto.LogCollectRequestPackOrBuilder getLogCollectRequestDataOrBuilder() {
        // Live field builder view first, then data_, then the default pack.
        if ((dataCase_ == 9) && (logCollectRequestDataBuilder_ != null)) {
            return logCollectRequestDataBuilder_.getMessageOrBuilder();
        } else {
            if (dataCase_ == 9) {
                return (MessageHeaderProto.LogCollectRequestPack) data_;
            }
            return MessageHeaderProto.LogCollectRequestPack.getDefaultInstance();
        }
    }

    /**
     * <pre>
     * 日志收集请求包
     * </pre>
     *
     * <code>.protocol.LogCollectRequestPack logCollectRequestData = 9;</code>
     */
    private SingleFieldBuilderV3<
            MessageHeaderProto.LogCollectRequestPack, MessageHeaderProto.LogCollectRequestPack.Builder, MessageHeaderProto.LogCollectRequestPackOrBuilder>
    getLogCollectRequestDataFieldBuilder() {
        // Creates the field builder from the current pack, or from a default pack when case 9 was
        // inactive.
        if (logCollectRequestDataBuilder_ == null) {
            if (!(dataCase_ == 9)) {
                data_ = MessageHeaderProto.LogCollectRequestPack.getDefaultInstance();
            }
            logCollectRequestDataBuilder_ = new SingleFieldBuilderV3<
                    MessageHeaderProto.LogCollectRequestPack, MessageHeaderProto.LogCollectRequestPack.Builder, MessageHeaderProto.LogCollectRequestPackOrBuilder>(
                    (MessageHeaderProto.LogCollectRequestPack) data_,
                    getParentForChildren(),
                    isClean());
            data_ = null;
        }
        // Forces case 9 on every call, dropping any other payload member from view.
        dataCase_ = 9;
        onChanged();
        return logCollectRequestDataBuilder_;
    }
}
}

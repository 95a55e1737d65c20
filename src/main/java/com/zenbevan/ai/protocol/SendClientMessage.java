/*
 * Holds one message made of an int64 id, three enum fields kept as raw numbers, and a payload that
 * is exactly one of five nested pack messages (fields 5 to 9) or nothing. Bytes come in through
 * the static parseFrom methods, which pass a CodedInputStream to PARSER and from there to the
 * private streaming constructor. writeTo and getSerializedSize turn an instance back into bytes.
 * Instances are immutable, so every change goes through the nested Builder, whose buildPartial
 * copies its state into a new message. Both classes share one rule: dataCase_ names the active
 * payload field, and data_ holds that payload cast by that number.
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
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.zenbevan.ai.protocol.SendClientMessage}
 */
public final class SendClientMessage extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.zenbevan.ai.protocol.SendClientMessage)
        SendClientMessageOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use SendClientMessage.newBuilder() to construct.
    private SendClientMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Starts every header field at zero and leaves dataCase_ at its initializer 0, so no payload
     * is set. DEFAULT_INSTANCE is built this way, and the parsing constructor also calls it first
     * so that any field absent from the bytes keeps its default.
     */
    private SendClientMessage() {
        msgID_ = 0L;
        protoVersion_ = 0;
        dataType_ = 0;
        status_ = 0;
    }

    /**
     * Returns the fields whose numbers this type does not declare, as collected by the parsing
     * constructor, so that writeTo can write them out again.
     */
    @Override
    public final UnknownFieldSet
            getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads tag/value pairs until tag 0 (end of input) or an end-group tag and fills fields in
     * whatever order they arrive. For a scalar field seen twice, the last value wins. On any
     * failure the partly filled object is attached to the exception, so Builder.mergeFrom can
     * still keep what was read.
     */
    private SendClientMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are consumed, so the stream position is not
        // changed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits, ORed with the wire type. 8 is
                // field 1 as a varint (1<<3|0), 16, 24 and 32 are fields 2 to 4, and 42 is field 5
                // as a length-delimited value (5<<3|2).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {

                        // msgID is read as a plain int64 varint, so a negative id takes ten bytes
                        // on the wire.
                        msgID_ = input.readInt64();
                        break;
                    }
                    case 16: {
                        // The raw number is stored without checking it against the ProtoVersion
                        // constants, so a number this code does not know survives a round trip.
                        // getProtoVersion reports such a number as UNRECOGNIZED.
                        int rawValue = input.readEnum();

                        protoVersion_ = rawValue;
                        break;
                    }
                    case 24: {
                        int rawValue = input.readEnum();

                        dataType_ = rawValue;
                        break;
                    }
                    case 32: {
                        int rawValue = input.readEnum();

                        status_ = rawValue;
                        break;
                    }
                    case 42: {
                        // If heartData is already the active payload, the new bytes are merged
                        // into it instead of replacing it. This is how protobuf treats an embedded
                        // message field that appears more than once.
                        MessageHeaderProto.HeartPack.Builder subBuilder = null;
                        if (dataCase_ == 5) {
                            subBuilder = ((MessageHeaderProto.HeartPack) data_).toBuilder();
                        }
                        data_ = input.readMessage(MessageHeaderProto.HeartPack.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((MessageHeaderProto.HeartPack) data_);
                            // buildPartial keeps the merged payload whether or not it is fully
                            // initialized.
                            data_ = subBuilder.buildPartial();
                        }
                        // The case is set only after a successful read. If a different payload was
                        // active, data_ now holds this HeartPack and the earlier payload is gone.
                        dataCase_ = 5;
                        break;
                    }
                    // Same merge-or-replace steps as tag 42, for field 6. Tags 58, 66 and 74
                    // repeat them for fields 7, 8 and 9.
                    case 50: {
                        MessageHeaderProto.HttpResponsePack.Builder subBuilder = null;
                        if (dataCase_ == 6) {
                            subBuilder = ((MessageHeaderProto.HttpResponsePack) data_).toBuilder();
                        }
                        data_ = input.readMessage(MessageHeaderProto.HttpResponsePack.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((MessageHeaderProto.HttpResponsePack) data_);
                            data_ = subBuilder.buildPartial();
                        }
                        dataCase_ = 6;
                        break;
                    }
                    case 58: {
                        MessageHeaderProto.LearnDataShareResultPack.Builder subBuilder = null;
                        if (dataCase_ == 7) {
                            subBuilder = ((MessageHeaderProto.LearnDataShareResultPack) data_).toBuilder();
                        }
                        data_ = input.readMessage(MessageHeaderProto.LearnDataShareResultPack.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((MessageHeaderProto.LearnDataShareResultPack) data_);
                            data_ = subBuilder.buildPartial();
                        }
                        dataCase_ = 7;
                        break;
                    }
                    case 66: {
                        MessageHeaderProto.DeviceUnboundResponsePack.Builder subBuilder = null;
                        if (dataCase_ == 8) {
                            subBuilder = ((MessageHeaderProto.DeviceUnboundResponsePack) data_).toBuilder();
                        }
                        data_ = input.readMessage(MessageHeaderProto.DeviceUnboundResponsePack.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((MessageHeaderProto.DeviceUnboundResponsePack) data_);
                            data_ = subBuilder.buildPartial();
                        }
                        dataCase_ = 8;
                        break;
                    }
                    case 74: {
                        MessageHeaderProto.LogCollectResponsePack.Builder subBuilder = null;
                        if (dataCase_ == 9) {
                            subBuilder = ((MessageHeaderProto.LogCollectResponsePack) data_).toBuilder();
                        }
                        data_ = input.readMessage(MessageHeaderProto.LogCollectResponsePack.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((MessageHeaderProto.LogCollectResponsePack) data_);
                            data_ = subBuilder.buildPartial();
                        }
                        dataCase_ = 9;
                        break;
                    }
                    // Any other tag goes to unknownFields. This includes fields 1 to 9 when they
                    // arrive with an unexpected wire type, for example tag 10 (field 1,
                    // length-delimited). A false return means an end-group tag was read, which
                    // ends this message.
                    default: {
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // setUnfinishedMessage hands callers this object as it stands, so they can see the
            // fields parsed before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // I/O errors are wrapped, so they also surface as InvalidProtocolBufferException
            // carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even the partial message handed out by the catch
            // blocks has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Returns the schema descriptor held in ResponseMessageProto. hashCode mixes in its hash, and
     * the reflective accessors read the field layout from it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ResponseMessageProto.internal_static_protocol_SendClientMessage_descriptor;
    }

    /**
     * Binds the descriptor's fields to this class and Builder on first use, so that reflective get
     * and set calls reach the typed accessors.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ResponseMessageProto.internal_static_protocol_SendClientMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SendClientMessage.class, Builder.class);
    }

    /**
     * Number of the active payload field: 0 when none is set, otherwise 5 to 9, matching DataCase.
     * Every payload accessor checks this number before it casts data_.
     */
    private int dataCase_ = 0;
    /**
     * Payload for the active case, or null when dataCase_ is 0. Its real type depends on
     * dataCase_, so the two must always be changed together.
     */
    private Object data_;
    /**
     * Names the payload choices by field number, with DATA_NOT_SET for 0, so callers can switch on
     * which payload a message carries.
     */
    public enum DataCase
            implements Internal.EnumLite {
        HEARTDATA(5),
        HTTPRESPONSEDATA(6),
        LEARNDATASHARERESULTDATA(7),
        DEVICEUNBOUNDRESPONSEDATA(8),
        LOGCOLLECTRESPONSEDATA(9),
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
            return forNumber(value);
        }

        /**
         * Maps a field number back to its constant. 5 gives HEARTDATA and 0 gives DATA_NOT_SET.
         * Any number outside 0 and 5 to 9, such as 4, gives null.
         */
        public static DataCase forNumber(int value) {
            switch (value) {
                case 5: return HEARTDATA;
                case 6: return HTTPRESPONSEDATA;
                case 7: return LEARNDATASHARERESULTDATA;
                case 8: return DEVICEUNBOUNDRESPONSEDATA;
                case 9: return LOGCOLLECTRESPONSEDATA;
                case 0: return DATA_NOT_SET;
                default: return null;
            }
        }
        @Override
        public int getNumber() {
            return this.value;
        }
    };

    /**
     * Converts dataCase_ through forNumber, so a message with no payload reports DATA_NOT_SET
     * rather than null.
     */
    @Override
    public DataCase
    getDataCase() {
        return DataCase.forNumber(
                dataCase_);
    }

    /**
     * The field numbers also serve as mixing constants in hashCode; for example, 1 is mixed in
     * ahead of msgID.
     */
    public static final int MSGID_FIELD_NUMBER = 1;
    /**
     * Zero counts as unset: writeTo and getSerializedSize leave it out, and Builder.mergeFrom does
     * not copy it.
     */
    private long msgID_;
    /**
     * <pre>
     * 响应消息ID
     * </pre>
     *
     * <code>int64 msgID = 1;</code>
     * @return The msgID.
     */
    @Override
    public long getMsgID() {
        return msgID_;
    }

    public static final int PROTOVERSION_FIELD_NUMBER = 2;
    /**
     * Holds the raw wire number, not the enum object, so numbers unknown to ProtoVersion are kept
     * and equals compares by number.
     */
    private int protoVersion_;
    /**
     * <pre>
     * 协议版本
     * </pre>
     *
     * <code>.protocol.ProtoVersion protoVersion = 2;</code>
     * @return The enum numeric value on the wire for protoVersion.
     */
    @Override public int getProtoVersionValue() {
        return protoVersion_;
    }
    /**
     * <pre>
     * 协议版本
     * </pre>
     *
     * <code>.protocol.ProtoVersion protoVersion = 2;</code>
     * @return The protoVersion.
     */
    @Override public MessageHeaderProto.ProtoVersion getProtoVersion() {
        // valueOf returns null for a number with no constant, and that null becomes UNRECOGNIZED.
        // getProtoVersionValue still returns the raw number in that case.
        @SuppressWarnings("deprecation")
        MessageHeaderProto.ProtoVersion result = MessageHeaderProto.ProtoVersion.valueOf(protoVersion_);
        return result == null ? MessageHeaderProto.ProtoVersion.UNRECOGNIZED : result;
    }

    public static final int DATATYPE_FIELD_NUMBER = 3;
    /**
     * Raw DataType number, stored and read back the same way as protoVersion_. getDataType maps
     * unknown numbers to UNRECOGNIZED.
     */
    private int dataType_;
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>.protocol.DataType dataType = 3;</code>
     * @return The enum numeric value on the wire for dataType.
     */
    @Override public int getDataTypeValue() {
        return dataType_;
    }
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>.protocol.DataType dataType = 3;</code>
     * @return The dataType.
     */
    @Override public MessageHeaderProto.DataType getDataType() {
        @SuppressWarnings("deprecation")
        MessageHeaderProto.DataType result = MessageHeaderProto.DataType.valueOf(dataType_);
        return result == null ? MessageHeaderProto.DataType.UNRECOGNIZED : result;
    }

    public static final int STATUS_FIELD_NUMBER = 4;
    /**
     * Raw Status number. Like the other enum fields, it is compared with a named constant's number
     * (here SUCCESS) when deciding whether to serialize it.
     */
    private int status_;
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>.protocol.Status status = 4;</code>
     * @return The enum numeric value on the wire for status.
     */
    @Override public int getStatusValue() {
        return status_;
    }
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>.protocol.Status status = 4;</code>
     * @return The status.
     */
    @Override public MessageHeaderProto.Status getStatus() {
        @SuppressWarnings("deprecation")
        MessageHeaderProto.Status result = MessageHeaderProto.Status.valueOf(status_);
        return result == null ? MessageHeaderProto.Status.UNRECOGNIZED : result;
    }

    public static final int HEARTDATA_FIELD_NUMBER = 5;
    /**
     * <pre>
     * 协议心跳消息
     * </pre>
     *
     * <code>.protocol.HeartPack heartData = 5;</code>
     * @return Whether the heartData field is set.
     */
    @Override
    public boolean hasHeartData() {
        // True only while heartData is the active payload. Setting any other payload makes this
        // false, even if a HeartPack was set earlier.
        return dataCase_ == 5;
    }
    /**
     * <pre>
     * 协议心跳消息
     * </pre>
     *
     * <code>.protocol.HeartPack heartData = 5;</code>
     * @return The heartData.
     */
    @Override
    public MessageHeaderProto.HeartPack getHeartData() {
        // When another payload or none is active, this returns the shared HeartPack default
        // instance rather than null, so callers can read it without a null check.
        if (dataCase_ == 5) {
            return (MessageHeaderProto.HeartPack) data_;
        }
        return MessageHeaderProto.HeartPack.getDefaultInstance();
    }
    /**
     * <pre>
     * 协议心跳消息
     * </pre>
     *
     * <code>.protocol.HeartPack heartData = 5;</code>
     */
    @Override
    public MessageHeaderProto.HeartPackOrBuilder getHeartDataOrBuilder() {
        // On an immutable message the OrBuilder view is the message itself, so this returns the
        // same object as getHeartData.
        if (dataCase_ == 5) {
            return (MessageHeaderProto.HeartPack) data_;
        }
        return MessageHeaderProto.HeartPack.getDefaultInstance();
    }

    public static final int HTTPRESPONSEDATA_FIELD_NUMBER = 6;
    /**
     * <pre>
     * 协议Http代处理消息
     * </pre>
     *
     * <code>.protocol.HttpResponsePack httpResponseData = 6;</code>
     * @return Whether the httpResponseData field is set.
     */
    @Override
    public boolean hasHttpResponseData() {
        // Same case test as hasHeartData, for field 6.
        return dataCase_ == 6;
    }
    /**
     * <pre>
     * 协议Http代处理消息
     * </pre>
     *
     * <code>.protocol.HttpResponsePack httpResponseData = 6;</code>
     * @return The httpResponseData.
     */
    @Override
    public MessageHeaderProto.HttpResponsePack getHttpResponseData() {
        // Casts data_ only when case 6 is active; otherwise it falls back to the HttpResponsePack
        // default instance.
        if (dataCase_ == 6) {
            return (MessageHeaderProto.HttpResponsePack) data_;
        }
        return MessageHeaderProto.HttpResponsePack.getDefaultInstance();
    }
    /**
     * <pre>
     * 协议Http代处理消息
     * </pre>
     *
     * <code>.protocol.HttpResponsePack httpResponseData = 6;</code>
     */
    @Override
    public MessageHeaderProto.HttpResponsePackOrBuilder getHttpResponseDataOrBuilder() {
        if (dataCase_ == 6) {
            return (MessageHeaderProto.HttpResponsePack) data_;
        }
        return MessageHeaderProto.HttpResponsePack.getDefaultInstance();
    }

    public static final int LEARNDATASHARERESULTDATA_FIELD_NUMBER = 7;
    /**
     * <code>.protocol.LearnDataShareResultPack learnDataShareResultData = 7;</code>
     * @return Whether the learnDataShareResultData field is set.
     */
    @Override
    public boolean hasLearnDataShareResultData() {
        // Same case test for field 7; only one of hasHeartData through hasLogCollectResponseData
        // can be true at a time.
        return dataCase_ == 7;
    }
    /**
     * <code>.protocol.LearnDataShareResultPack learnDataShareResultData = 7;</code>
     * @return The learnDataShareResultData.
     */
    @Override
    public MessageHeaderProto.LearnDataShareResultPack getLearnDataShareResultData() {
        // Returns the stored LearnDataShareResultPack when case 7 is active, or its default
        // instance.
        if (dataCase_ == 7) {
            return (MessageHeaderProto.LearnDataShareResultPack) data_;
        }
        return MessageHeaderProto.LearnDataShareResultPack.getDefaultInstance();
    }
    /**
     * <code>.protocol.LearnDataShareResultPack learnDataShareResultData = 7;</code>
     */
    @Override
    public MessageHeaderProto.LearnDataShareResultPackOrBuilder getLearnDataShareResultDataOrBuilder() {
        if (dataCase_ == 7) {
            return (MessageHeaderProto.LearnDataShareResultPack) data_;
        }
        return MessageHeaderProto.LearnDataShareResultPack.getDefaultInstance();
    }

    public static final int DEVICEUNBOUNDRESPONSEDATA_FIELD_NUMBER = 8;
    /**
     * <code>.protocol.DeviceUnboundResponsePack deviceUnboundResponseData = 8;</code>
     * @return Whether the deviceUnboundResponseData field is set.
     */
    @Override
    public boolean hasDeviceUnboundResponseData() {
        // True only while case 8 is active.
        return dataCase_ == 8;
    }
    /**
     * <code>.protocol.DeviceUnboundResponsePack deviceUnboundResponseData = 8;</code>
     * @return The deviceUnboundResponseData.
     */
    @Override
    public MessageHeaderProto.DeviceUnboundResponsePack getDeviceUnboundResponseData() {
        // Returns the stored DeviceUnboundResponsePack when case 8 is active, or its default
        // instance.
        if (dataCase_ == 8) {
            return (MessageHeaderProto.DeviceUnboundResponsePack) data_;
        }
        return MessageHeaderProto.DeviceUnboundResponsePack.getDefaultInstance();
    }
    /**
     * <code>.protocol.DeviceUnboundResponsePack deviceUnboundResponseData = 8;</code>
     */
    @Override
    public MessageHeaderProto.DeviceUnboundResponsePackOrBuilder getDeviceUnboundResponseDataOrBuilder() {
        if (dataCase_ == 8) {
            return (MessageHeaderProto.DeviceUnboundResponsePack) data_;
        }
        return MessageHeaderProto.DeviceUnboundResponsePack.getDefaultInstance();
    }

    public static final int LOGCOLLECTRESPONSEDATA_FIELD_NUMBER = 9;
    /**
     * <code>.protocol.LogCollectResponsePack logCollectResponseData = 9;</code>
     * @return Whether the logCollectResponseData field is set.
     */
    @Override
    public boolean hasLogCollectResponseData() {
        // True only while case 9 is active.
        return dataCase_ == 9;
    }
    /**
     * <code>.protocol.LogCollectResponsePack logCollectResponseData = 9;</code>
     * @return The logCollectResponseData.
     */
    @Override
    public MessageHeaderProto.LogCollectResponsePack getLogCollectResponseData() {
        // Returns the stored LogCollectResponsePack when case 9 is active, or its default
        // instance.
        if (dataCase_ == 9) {
            return (MessageHeaderProto.LogCollectResponsePack) data_;
        }
        return MessageHeaderProto.LogCollectResponsePack.getDefaultInstance();
    }
    /**
     * <code>.protocol.LogCollectResponsePack logCollectResponseData = 9;</code>
     */
    @Override
    public MessageHeaderProto.LogCollectResponsePackOrBuilder getLogCollectResponseDataOrBuilder() {
        if (dataCase_ == 9) {
            return (MessageHeaderProto.LogCollectResponsePack) data_;
        }
        return MessageHeaderProto.LogCollectResponsePack.getDefaultInstance();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // This message declares no required fields, and the nested payloads are not checked here,
        // so the first call caches 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and unknown fields last. A header field equal
     * to its default is skipped, so a message with msgID 0, VER_1, HEART, SUCCESS and no payload
     * writes only its unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (msgID_ != 0L) {
            output.writeInt64(1, msgID_);
        }
        // Each enum is compared with a named constant's number rather than a literal. It is
        // written only when it differs from that constant.
        if (protoVersion_ != MessageHeaderProto.ProtoVersion.VER_1.getNumber()) {
            output.writeEnum(2, protoVersion_);
        }
        if (dataType_ != MessageHeaderProto.DataType.HEART.getNumber()) {
            output.writeEnum(3, dataType_);
        }
        if (status_ != MessageHeaderProto.Status.SUCCESS.getNumber()) {
            output.writeEnum(4, status_);
        }
        // At most one of these five blocks runs, because dataCase_ holds a single number. The
        // payload is written even when it equals its default instance, so an empty payload that
        // was chosen on purpose still reaches the reader as a zero-length field.
        if (dataCase_ == 5) {
            output.writeMessage(5, (MessageHeaderProto.HeartPack) data_);
        }
        if (dataCase_ == 6) {
            output.writeMessage(6, (MessageHeaderProto.HttpResponsePack) data_);
        }
        if (dataCase_ == 7) {
            output.writeMessage(7, (MessageHeaderProto.LearnDataShareResultPack) data_);
        }
        if (dataCase_ == 8) {
            output.writeMessage(8, (MessageHeaderProto.DeviceUnboundResponsePack) data_);
        }
        if (dataCase_ == 9) {
            output.writeMessage(9, (MessageHeaderProto.LogCollectResponsePack) data_);
        }
        // Unknown fields always come after the known ones, so the output can order fields
        // differently from the bytes that were originally parsed.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class and is filled on the first call; caching
        // works because the message cannot change. The conditions below must match writeTo
        // exactly, or the length prefixes written for this message as a nested or delimited value
        // will not match its bytes.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // computeInt64Size counts the tag byte plus the varint. For example, msgID 300 costs 1 + 2
        // = 3 bytes, and any negative msgID costs 1 + 10 = 11.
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
        // computeMessageSize adds the tag, the length prefix and the nested message's own size.
        // For example, a 5-byte HeartPack costs 1 + 1 + 5 = 7 bytes.
        if (dataCase_ == 5) {
            size += CodedOutputStream
                    .computeMessageSize(5, (MessageHeaderProto.HeartPack) data_);
        }
        if (dataCase_ == 6) {
            size += CodedOutputStream
                    .computeMessageSize(6, (MessageHeaderProto.HttpResponsePack) data_);
        }
        if (dataCase_ == 7) {
            size += CodedOutputStream
                    .computeMessageSize(7, (MessageHeaderProto.LearnDataShareResultPack) data_);
        }
        if (dataCase_ == 8) {
            size += CodedOutputStream
                    .computeMessageSize(8, (MessageHeaderProto.DeviceUnboundResponsePack) data_);
        }
        if (dataCase_ == 9) {
            size += CodedOutputStream
                    .computeMessageSize(9, (MessageHeaderProto.LogCollectResponsePack) data_);
        }
        // Includes the unknown fields, which writeTo also emits, so the cached size covers every
        // byte written.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Enum fields are compared by raw number, so two messages holding the same unknown enum number
     * are equal even though both report UNRECOGNIZED. Unknown fields also take part, so a message
     * with one extra unrecognized field is not equal to an otherwise identical one.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of any other class fall back to the base class comparison.
        if (!(obj instanceof SendClientMessage)) {
            return super.equals(obj);
        }
        SendClientMessage other = (SendClientMessage) obj;

        if (getMsgID()
                != other.getMsgID()) return false;
        if (protoVersion_ != other.protoVersion_) return false;
        if (dataType_ != other.dataType_) return false;
        if (status_ != other.status_) return false;
        // The DataCase constants are compared first, so a heartData message and a message with no
        // payload differ before any payload is looked at.
        if (!getDataCase().equals(other.getDataCase())) return false;
        switch (dataCase_) {
            case 5:
                if (!getHeartData()
                        .equals(other.getHeartData())) return false;
                break;
            case 6:
                if (!getHttpResponseData()
                        .equals(other.getHttpResponseData())) return false;
                break;
            case 7:
                if (!getLearnDataShareResultData()
                        .equals(other.getLearnDataShareResultData())) return false;
                break;
            case 8:
                if (!getDeviceUnboundResponseData()
                        .equals(other.getDeviceUnboundResponseData())) return false;
                break;
            case 9:
                if (!getLogCollectResponseData()
                        .equals(other.getLogCollectResponseData())) return false;
                break;
            case 0:
            default:
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode uses 0 to mean not yet computed. A hash that really comes out as 0 is
        // recomputed on every call, but the result stays the same.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its number with factor 37 and then its value with factor 53; int
        // overflow just wraps. For msgID the steps are hash = 37*hash + 1 and then hash = 53*hash
        // + hashLong(msgID). The enums add their raw numbers, which matches equals, so equal
        // messages hash alike.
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
        // Only the active payload contributes, preceded by its field number. With no payload,
        // nothing is added here.
        switch (dataCase_) {
            case 5:
                hash = (37 * hash) + HEARTDATA_FIELD_NUMBER;
                hash = (53 * hash) + getHeartData().hashCode();
                break;
            case 6:
                hash = (37 * hash) + HTTPRESPONSEDATA_FIELD_NUMBER;
                hash = (53 * hash) + getHttpResponseData().hashCode();
                break;
            case 7:
                hash = (37 * hash) + LEARNDATASHARERESULTDATA_FIELD_NUMBER;
                hash = (53 * hash) + getLearnDataShareResultData().hashCode();
                break;
            case 8:
                hash = (37 * hash) + DEVICEUNBOUNDRESPONSEDATA_FIELD_NUMBER;
                hash = (53 * hash) + getDeviceUnboundResponseData().hashCode();
                break;
            case 9:
                hash = (37 * hash) + LOGCOLLECTRESPONSEDATA_FIELD_NUMBER;
                hash = (53 * hash) + getLogCollectResponseData().hashCode();
                break;
            case 0:
            default:
        }
        // Unknown fields are mixed in last, which matches their part in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static SendClientMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER. The ByteBuffer, ByteString and byte[]
        // forms report malformed bytes as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static SendClientMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SendClientMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SendClientMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SendClientMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SendClientMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SendClientMessage parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException unwraps the parser's exception, so a stream read failure surfaces
        // as its original IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static SendClientMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static SendClientMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length first and then exactly that many bytes, so several messages can be
        // read one after another from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static SendClientMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SendClientMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads until the coded stream's end or its current limit, so the stream must hold only
        // this message within that range.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static SendClientMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Starts from DEFAULT_INSTANCE, which toBuilder turns into an empty Builder without a
        // merge.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SendClientMessage prototype) {
        // Copies prototype through mergeFrom. Its zero header fields and missing payload are
        // skipped, but they are zero in a new builder anyway, so the result matches prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance gets a fresh Builder directly. Any other message is merged into
        // one, which copies its non-zero fields, its payload and its unknown fields.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The builder is attached to parent, so its edits are reported to the enclosing builder
        // through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.zenbevan.ai.protocol.SendClientMessage}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.zenbevan.ai.protocol.SendClientMessage)
            SendClientMessageOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // The Builder reports the same descriptor as the message, so reflective access lines
            // up on both.
            return ResponseMessageProto.internal_static_protocol_SendClientMessage_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ResponseMessageProto.internal_static_protocol_SendClientMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SendClientMessage.class, Builder.class);
        }

        // Construct using SendClientMessage.newBuilder()
        private Builder() {
            // The no-parent builder used by newBuilder and toBuilder; field builders for the
            // payloads are created later, on demand.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // Nothing is created here even when alwaysUseFieldBuilders is set. Each payload field
            // builder is made only by its get...FieldBuilder method.
            if (SendClientMessage.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // super.clear() empties the unknown fields, and the lines below zero the header and
            // drop the payload. Payload field builders made earlier stay allocated, but with
            // dataCase_ at 0 buildPartial ignores them.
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
            return ResponseMessageProto.internal_static_protocol_SendClientMessage_descriptor;
        }

        @Override
        public SendClientMessage getDefaultInstanceForType() {
            return SendClientMessage.getDefaultInstance();
        }

        @Override
        public SendClientMessage build() {
            // isInitialized is always true for this message, so build returns the same result as
            // buildPartial here.
            SendClientMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SendClientMessage buildPartial() {
            // Header fields are copied by value. For the active payload, the field builder's
            // build() is used when a field builder exists, because data_ is null in that state;
            // otherwise the immutable data_ object is shared.
            SendClientMessage result = new SendClientMessage(this);
            result.msgID_ = msgID_;
            result.protoVersion_ = protoVersion_;
            result.dataType_ = dataType_;
            result.status_ = status_;
            if (dataCase_ == 5) {
                if (heartDataBuilder_ == null) {
                    result.data_ = data_;
                } else {
                    result.data_ = heartDataBuilder_.build();
                }
            }
            if (dataCase_ == 6) {
                if (httpResponseDataBuilder_ == null) {
                    result.data_ = data_;
                } else {
                    result.data_ = httpResponseDataBuilder_.build();
                }
            }
            if (dataCase_ == 7) {
                if (learnDataShareResultDataBuilder_ == null) {
                    result.data_ = data_;
                } else {
                    result.data_ = learnDataShareResultDataBuilder_.build();
                }
            }
            if (dataCase_ == 8) {
                if (deviceUnboundResponseDataBuilder_ == null) {
                    result.data_ = data_;
                } else {
                    result.data_ = deviceUnboundResponseDataBuilder_.build();
                }
            }
            if (dataCase_ == 9) {
                if (logCollectResponseDataBuilder_ == null) {
                    result.data_ = data_;
                } else {
                    result.data_ = logCollectResponseDataBuilder_.build();
                }
            }
            // The case is copied last. With case 0, result.data_ stays null, which keeps the
            // message's pair consistent.
            result.dataCase_ = dataCase_;
            // onBuilt records that a message was built from the current state, which affects
            // whether later edits notify a parent builder.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        /**
         * These overrides only narrow the return type to Builder for chaining. The work is done by
         * the base class through internalGetFieldAccessorTable.
         */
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
            // A SendClientMessage takes the typed path below. Any other Message is merged field by
            // field through reflection, which the base class rejects when the descriptors differ.
            if (other instanceof SendClientMessage) {
                return mergeFrom((SendClientMessage)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(SendClientMessage other) {
            // Merging the default instance changes nothing, so it returns at once without calling
            // onChanged.
            if (other == SendClientMessage.getDefaultInstance()) return this;
            // Scalars follow proto3 rules: a non-zero value in other overwrites this builder's
            // value, and zero leaves it alone. For example, merging msgID 0 onto msgID 7 keeps 7.
            if (other.getMsgID() != 0L) {
                setMsgID(other.getMsgID());
            }
            // The enum fields are tested against 0 here, while writeTo tests them against the
            // VER_1, HEART and SUCCESS numbers.
            if (other.protoVersion_ != 0) {
                setProtoVersionValue(other.getProtoVersionValue());
            }
            if (other.dataType_ != 0) {
                setDataTypeValue(other.getDataTypeValue());
            }
            if (other.status_ != 0) {
                setStatusValue(other.getStatusValue());
            }
            // The payload goes through its mergeX method, which merges into the same payload type
            // or replaces a different one. With DATA_NOT_SET this builder's current payload is
            // left as it is.
            switch (other.getDataCase()) {
                case HEARTDATA: {
                    mergeHeartData(other.getHeartData());
                    break;
                }
                case HTTPRESPONSEDATA: {
                    mergeHttpResponseData(other.getHttpResponseData());
                    break;
                }
                case LEARNDATASHARERESULTDATA: {
                    mergeLearnDataShareResultData(other.getLearnDataShareResultData());
                    break;
                }
                case DEVICEUNBOUNDRESPONSEDATA: {
                    mergeDeviceUnboundResponseData(other.getDeviceUnboundResponseData());
                    break;
                }
                case LOGCOLLECTRESPONSEDATA: {
                    mergeLogCollectResponseData(other.getLogCollectResponseData());
                    break;
                }
                case DATA_NOT_SET: {
                    break;
                }
            }
            // other's unknown fields are combined with those already held here.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Matches the message's isInitialized, so build does not fail on this message's own
            // fields.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            SendClientMessage parsedMessage = null;
            try {
                // The whole message is parsed first and merged in afterwards, so a successful
                // parse changes this builder only once.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the partial message is kept, and the finally block merges it before
                // the unwrapped IOException propagates. The builder can therefore be left partly
                // updated.
                parsedMessage = (SendClientMessage) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Builder copy of the payload pair. While a payload field builder such as
         * heartDataBuilder_ exists, that field builder holds the value and data_ is null;
         * otherwise data_ holds an immutable payload message. Code that reads a payload must check
         * both states, as getHeartData does.
         */
        private int dataCase_ = 0;
        private Object data_;
        @Override
        public DataCase
        getDataCase() {
            return DataCase.forNumber(
                    dataCase_);
        }

        /**
         * Drops whichever payload is set by zeroing the case. Existing field builders are not
         * cleared, but buildPartial ignores them until their case is chosen again.
         */
        public Builder clearData() {
            dataCase_ = 0;
            data_ = null;
            onChanged();
            return this;
        }


        /**
         * Zero is the unset value, and clearMsgID restores it.
         */
        private long msgID_ ;
        /**
         * <pre>
         * 响应消息ID
         * </pre>
         *
         * <code>int64 msgID = 1;</code>
         * @return The msgID.
         */
        @Override
        public long getMsgID() {
            return msgID_;
        }
        /**
         * <pre>
         * 响应消息ID
         * </pre>
         *
         * <code>int64 msgID = 1;</code>
         * @param value The msgID to set.
         * @return This builder for chaining.
         */
        public Builder setMsgID(long value) {

            msgID_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 响应消息ID
         * </pre>
         *
         * <code>int64 msgID = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsgID() {

            msgID_ = 0L;
            onChanged();
            return this;
        }

        private int protoVersion_ = 0;
        /**
         * <pre>
         * 协议版本
         * </pre>
         *
         * <code>.protocol.ProtoVersion protoVersion = 2;</code>
         * @return The enum numeric value on the wire for protoVersion.
         */
        @Override public int getProtoVersionValue() {
            return protoVersion_;
        }
        /**
         * <pre>
         * 协议版本
         * </pre>
         *
         * <code>.protocol.ProtoVersion protoVersion = 2;</code>
         * @param value The enum numeric value on the wire for protoVersion to set.
         * @return This builder for chaining.
         */
        public Builder setProtoVersionValue(int value) {
            // Accepts any int without checking it against ProtoVersion. A number with no constant
            // is stored, and getProtoVersion reads it back as UNRECOGNIZED.
            protoVersion_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 协议版本
         * </pre>
         *
         * <code>.protocol.ProtoVersion protoVersion = 2;</code>
         * @return The protoVersion.
         */
        @Override
        public MessageHeaderProto.ProtoVersion getProtoVersion() {
            @SuppressWarnings("deprecation")
            MessageHeaderProto.ProtoVersion result = MessageHeaderProto.ProtoVersion.valueOf(protoVersion_);
            return result == null ? MessageHeaderProto.ProtoVersion.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * 协议版本
         * </pre>
         *
         * <code>.protocol.ProtoVersion protoVersion = 2;</code>
         * @param value The protoVersion to set.
         * @return This builder for chaining.
         */
        public Builder setProtoVersion(MessageHeaderProto.ProtoVersion value) {
            // A null enum is rejected. To reset the field, use clearProtoVersion, which stores 0.
            if (value == null) {
                throw new NullPointerException();
            }

            protoVersion_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 协议版本
         * </pre>
         *
         * <code>.protocol.ProtoVersion protoVersion = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearProtoVersion() {

            protoVersion_ = 0;
            onChanged();
            return this;
        }

        private int dataType_ = 0;
        /**
         * <pre>
         * 消息类型
         * </pre>
         *
         * <code>.protocol.DataType dataType = 3;</code>
         * @return The enum numeric value on the wire for dataType.
         */
        @Override public int getDataTypeValue() {
            return dataType_;
        }
        /**
         * <pre>
         * 消息类型
         * </pre>
         *
         * <code>.protocol.DataType dataType = 3;</code>
         * @param value The enum numeric value on the wire for dataType to set.
         * @return This builder for chaining.
         */
        public Builder setDataTypeValue(int value) {
            // Stores any int unchecked, as setProtoVersionValue does, so numbers unknown to
            // DataType are kept.
            dataType_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 消息类型
         * </pre>
         *
         * <code>.protocol.DataType dataType = 3;</code>
         * @return The dataType.
         */
        @Override
        public MessageHeaderProto.DataType getDataType() {
            @SuppressWarnings("deprecation")
            MessageHeaderProto.DataType result = MessageHeaderProto.DataType.valueOf(dataType_);
            return result == null ? MessageHeaderProto.DataType.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * 消息类型
         * </pre>
         *
         * <code>.protocol.DataType dataType = 3;</code>
         * @param value The dataType to set.
         * @return This builder for chaining.
         */
        public Builder setDataType(MessageHeaderProto.DataType value) {
            // null is rejected; clearDataType is the way to reset the field to 0.
            if (value == null) {
                throw new NullPointerException();
            }

            dataType_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 消息类型
         * </pre>
         *
         * <code>.protocol.DataType dataType = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearDataType() {

            dataType_ = 0;
            onChanged();
            return this;
        }

        private int status_ = 0;
        /**
         * <pre>
         * 状态码
         * </pre>
         *
         * <code>.protocol.Status status = 4;</code>
         * @return The enum numeric value on the wire for status.
         */
        @Override public int getStatusValue() {
            return status_;
        }
        /**
         * <pre>
         * 状态码
         * </pre>
         *
         * <code>.protocol.Status status = 4;</code>
         * @param value The enum numeric value on the wire for status to set.
         * @return This builder for chaining.
         */
        public Builder setStatusValue(int value) {
            // Stores any int unchecked; getStatus maps an unknown number to UNRECOGNIZED.
            status_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 状态码
         * </pre>
         *
         * <code>.protocol.Status status = 4;</code>
         * @return The status.
         */
        @Override
        public MessageHeaderProto.Status getStatus() {
            @SuppressWarnings("deprecation")
            MessageHeaderProto.Status result = MessageHeaderProto.Status.valueOf(status_);
            return result == null ? MessageHeaderProto.Status.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * 状态码
         * </pre>
         *
         * <code>.protocol.Status status = 4;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(MessageHeaderProto.Status value) {
            // null is rejected; clearStatus is the way to reset the field to 0.
            if (value == null) {
                throw new NullPointerException();
            }

            status_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 状态码
         * </pre>
         *
         * <code>.protocol.Status status = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {

            status_ = 0;
            onChanged();
            return this;
        }

        /**
         * Created on demand by getHeartDataFieldBuilder. Once it exists, it holds the heartData
         * value instead of data_, and every heartData method takes its field-builder branch.
         */
        private SingleFieldBuilderV3<MessageHeaderProto.HeartPack, MessageHeaderProto.HeartPack.Builder, MessageHeaderProto.HeartPackOrBuilder> heartDataBuilder_;
        /**
         * <pre>
         * 协议心跳消息
         * </pre>
         *
         * <code>.protocol.HeartPack heartData = 5;</code>
         * @return Whether the heartData field is set.
         */
        @Override
        public boolean hasHeartData() {
            return dataCase_ == 5;
        }
        /**
         * <pre>
         * 协议心跳消息
         * </pre>
         *
         * <code>.protocol.HeartPack heartData = 5;</code>
         * @return The heartData.
         */
        @Override
        public MessageHeaderProto.HeartPack getHeartData() {
            // Both storage states give the same view: without a field builder the value is data_,
            // and with one it is the field builder's current message. In either state, a different
            // active case yields the default instance.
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
         * 协议心跳消息
         * </pre>
         *
         * <code>.protocol.HeartPack heartData = 5;</code>
         */
        public Builder setHeartData(MessageHeaderProto.HeartPack value) {
            // Replaces whatever payload was set, of any type. Without a field builder the message
            // goes straight into data_. With one, the field builder takes the message over, and
            // onChanged is called only in the first branch.
            if (heartDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                data_ = value;
                onChanged();
            } else {
                heartDataBuilder_.setMessage(value);
            }
            dataCase_ = 5;
            return this;
        }
        /**
         * <pre>
         * 协议心跳消息
         * </pre>
         *
         * <code>.protocol.HeartPack heartData = 5;</code>
         */
        public Builder setHeartData(
                MessageHeaderProto.HeartPack.Builder builderForValue) {
            if (heartDataBuilder_ == null) {
                // Builds builderForValue right away, so later edits to that builder do not reach
                // this one.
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
         * 协议心跳消息
         * </pre>
         *
         * <code>.protocol.HeartPack heartData = 5;</code>
         */
        public Builder mergeHeartData(MessageHeaderProto.HeartPack value) {
            if (heartDataBuilder_ == null) {
                // Merges only when heartData is already the active payload and is not the shared
                // default instance; otherwise value simply takes over. Merging into the empty
                // default would give the same fields as value, so this identity check skips a
                // copy.
                if (dataCase_ == 5 &&
                        data_ != MessageHeaderProto.HeartPack.getDefaultInstance()) {
                    data_ = MessageHeaderProto.HeartPack.newBuilder((MessageHeaderProto.HeartPack) data_)
                            .mergeFrom(value).buildPartial();
                } else {
                    data_ = value;
                }
                onChanged();
            } else {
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
         * 协议心跳消息
         * </pre>
         *
         * <code>.protocol.HeartPack heartData = 5;</code>
         */
        public Builder clearHeartData() {
            // If a different payload is active, that payload is left alone. An existing heartData
            // field builder is still emptied, whatever the case.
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
         * 协议心跳消息
         * </pre>
         *
         * <code>.protocol.HeartPack heartData = 5;</code>
         */
        public MessageHeaderProto.HeartPack.Builder getHeartDataBuilder() {
            // Makes heartData the active payload as a side effect, even if it was unset. Calling
            // it only to read therefore turns no payload, or a different one, into an empty
            // HeartPack.
            return getHeartDataFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * 协议心跳消息
         * </pre>
         *
         * <code>.protocol.HeartPack heartData = 5;</code>
         */
        @Override
        public MessageHeaderProto.HeartPackOrBuilder getHeartDataOrBuilder() {
            // Avoids building a message: returns the field builder's live view when one exists,
            // otherwise the stored message or the default instance.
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
         * 协议心跳消息
         * </pre>
         *
         * <code>.protocol.HeartPack heartData = 5;</code>
         */
        private SingleFieldBuilderV3<
                MessageHeaderProto.HeartPack, MessageHeaderProto.HeartPack.Builder, MessageHeaderProto.HeartPackOrBuilder>
        getHeartDataFieldBuilder() {
            // Moves the value out of data_ into a new field builder, seeded with the default
            // instance if another payload was active. data_ is then set to null so the value lives
            // in one place. isClean tells the new field builder whether this builder still needs
            // to pass changes to its parent.
            if (heartDataBuilder_ == null) {
                if (!(dataCase_ == 5)) {
                    data_ = MessageHeaderProto.HeartPack.getDefaultInstance();
                }
                heartDataBuilder_ = new SingleFieldBuilderV3<MessageHeaderProto.HeartPack, MessageHeaderProto.HeartPack.Builder, MessageHeaderProto.HeartPackOrBuilder>(
                        (MessageHeaderProto.HeartPack) data_,
                        getParentForChildren(),
                        isClean());
                data_ = null;
            }
            // The case is set on every call, not only when the field builder is created, so an
            // existing field builder becomes the active payload again.
            dataCase_ = 5;
            onChanged();;
            return heartDataBuilder_;
        }

        /**
         * Same on-demand field-builder scheme as heartDataBuilder_, for httpResponseData. It
         * shares data_ and dataCase_ with the other four payloads.
         */
        private SingleFieldBuilderV3<MessageHeaderProto.HttpResponsePack, MessageHeaderProto.HttpResponsePack.Builder, MessageHeaderProto.HttpResponsePackOrBuilder> httpResponseDataBuilder_;
        /**
         * <pre>
         * 协议Http代处理消息
         * </pre>
         *
         * <code>.protocol.HttpResponsePack httpResponseData = 6;</code>
         * @return Whether the httpResponseData field is set.
         */
        @Override
        public boolean hasHttpResponseData() {
            return dataCase_ == 6;
        }
        /**
         * <pre>
         * 协议Http代处理消息
         * </pre>
         *
         * <code>.protocol.HttpResponsePack httpResponseData = 6;</code>
         * @return The httpResponseData.
         */
        @Override
        public MessageHeaderProto.HttpResponsePack getHttpResponseData() {
            // Reads from the field builder when one exists, otherwise from data_, and gives the
            // default instance unless case 6 is active.
            if (httpResponseDataBuilder_ == null) {
                if (dataCase_ == 6) {
                    return (MessageHeaderProto.HttpResponsePack) data_;
                }
                return MessageHeaderProto.HttpResponsePack.getDefaultInstance();
            } else {
                if (dataCase_ == 6) {
                    return httpResponseDataBuilder_.getMessage();
                }
                return MessageHeaderProto.HttpResponsePack.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * 协议Http代处理消息
         * </pre>
         *
         * <code>.protocol.HttpResponsePack httpResponseData = 6;</code>
         */
        public Builder setHttpResponseData(MessageHeaderProto.HttpResponsePack value) {
            // Switches the payload to httpResponseData, discarding whatever payload was active
            // before.
            if (httpResponseDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                data_ = value;
                onChanged();
            } else {
                httpResponseDataBuilder_.setMessage(value);
            }
            dataCase_ = 6;
            return this;
        }
        /**
         * <pre>
         * 协议Http代处理消息
         * </pre>
         *
         * <code>.protocol.HttpResponsePack httpResponseData = 6;</code>
         */
        public Builder setHttpResponseData(
                MessageHeaderProto.HttpResponsePack.Builder builderForValue) {
            if (httpResponseDataBuilder_ == null) {
                data_ = builderForValue.build();
                onChanged();
            } else {
                httpResponseDataBuilder_.setMessage(builderForValue.build());
            }
            dataCase_ = 6;
            return this;
        }
        /**
         * <pre>
         * 协议Http代处理消息
         * </pre>
         *
         * <code>.protocol.HttpResponsePack httpResponseData = 6;</code>
         */
        public Builder mergeHttpResponseData(MessageHeaderProto.HttpResponsePack value) {
            if (httpResponseDataBuilder_ == null) {
                // Merges only into an existing non-default HttpResponsePack; otherwise value
                // replaces the current payload.
                if (dataCase_ == 6 &&
                        data_ != MessageHeaderProto.HttpResponsePack.getDefaultInstance()) {
                    data_ = MessageHeaderProto.HttpResponsePack.newBuilder((MessageHeaderProto.HttpResponsePack) data_)
                            .mergeFrom(value).buildPartial();
                } else {
                    data_ = value;
                }
                onChanged();
            } else {
                if (dataCase_ == 6) {
                    httpResponseDataBuilder_.mergeFrom(value);
                } else {
                    httpResponseDataBuilder_.setMessage(value);
                }
            }
            dataCase_ = 6;
            return this;
        }
        /**
         * <pre>
         * 协议Http代处理消息
         * </pre>
         *
         * <code>.protocol.HttpResponsePack httpResponseData = 6;</code>
         */
        public Builder clearHttpResponseData() {
            // Only clears data_ when case 6 is active; an existing field builder is emptied
            // regardless.
            if (httpResponseDataBuilder_ == null) {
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
                httpResponseDataBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * 协议Http代处理消息
         * </pre>
         *
         * <code>.protocol.HttpResponsePack httpResponseData = 6;</code>
         */
        public MessageHeaderProto.HttpResponsePack.Builder getHttpResponseDataBuilder() {
            // Makes httpResponseData the active payload even when it was unset.
            return getHttpResponseDataFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * 协议Http代处理消息
         * </pre>
         *
         * <code>.protocol.HttpResponsePack httpResponseData = 6;</code>
         */
        @Override
        public MessageHeaderProto.HttpResponsePackOrBuilder getHttpResponseDataOrBuilder() {
            if ((dataCase_ == 6) && (httpResponseDataBuilder_ != null)) {
                return httpResponseDataBuilder_.getMessageOrBuilder();
            } else {
                if (dataCase_ == 6) {
                    return (MessageHeaderProto.HttpResponsePack) data_;
                }
                return MessageHeaderProto.HttpResponsePack.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * 协议Http代处理消息
         * </pre>
         *
         * <code>.protocol.HttpResponsePack httpResponseData = 6;</code>
         */
        private SingleFieldBuilderV3<
                MessageHeaderProto.HttpResponsePack, MessageHeaderProto.HttpResponsePack.Builder, MessageHeaderProto.HttpResponsePackOrBuilder>
        getHttpResponseDataFieldBuilder() {
            // Moves data_ into a new field builder, seeded with the default instance if case 6 was
            // not active, then sets data_ to null.
            if (httpResponseDataBuilder_ == null) {
                if (!(dataCase_ == 6)) {
                    data_ = MessageHeaderProto.HttpResponsePack.getDefaultInstance();
                }
                httpResponseDataBuilder_ = new SingleFieldBuilderV3<MessageHeaderProto.HttpResponsePack, MessageHeaderProto.HttpResponsePack.Builder, MessageHeaderProto.HttpResponsePackOrBuilder>(
                        (MessageHeaderProto.HttpResponsePack) data_,
                        getParentForChildren(),
                        isClean());
                data_ = null;
            }
            dataCase_ = 6;
            onChanged();;
            return httpResponseDataBuilder_;
        }

        /**
         * Same on-demand scheme for field 7, using the shared data_ and dataCase_ pair.
         */
        private SingleFieldBuilderV3<MessageHeaderProto.LearnDataShareResultPack, MessageHeaderProto.LearnDataShareResultPack.Builder, MessageHeaderProto.LearnDataShareResultPackOrBuilder> learnDataShareResultDataBuilder_;
        /**
         * <code>.protocol.LearnDataShareResultPack learnDataShareResultData = 7;</code>
         * @return Whether the learnDataShareResultData field is set.
         */
        @Override
        public boolean hasLearnDataShareResultData() {
            return dataCase_ == 7;
        }
        /**
         * <code>.protocol.LearnDataShareResultPack learnDataShareResultData = 7;</code>
         * @return The learnDataShareResultData.
         */
        @Override
        public MessageHeaderProto.LearnDataShareResultPack getLearnDataShareResultData() {
            if (learnDataShareResultDataBuilder_ == null) {
                if (dataCase_ == 7) {
                    return (MessageHeaderProto.LearnDataShareResultPack) data_;
                }
                return MessageHeaderProto.LearnDataShareResultPack.getDefaultInstance();
            } else {
                if (dataCase_ == 7) {
                    return learnDataShareResultDataBuilder_.getMessage();
                }
                return MessageHeaderProto.LearnDataShareResultPack.getDefaultInstance();
            }
        }
        /**
         * <code>.protocol.LearnDataShareResultPack learnDataShareResultData = 7;</code>
         */
        public Builder setLearnDataShareResultData(MessageHeaderProto.LearnDataShareResultPack value) {
            // Switches the payload to learnDataShareResultData, replacing any other payload.
            if (learnDataShareResultDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                data_ = value;
                onChanged();
            } else {
                learnDataShareResultDataBuilder_.setMessage(value);
            }
            dataCase_ = 7;
            return this;
        }
        /**
         * <code>.protocol.LearnDataShareResultPack learnDataShareResultData = 7;</code>
         */
        public Builder setLearnDataShareResultData(
                MessageHeaderProto.LearnDataShareResultPack.Builder builderForValue) {
            if (learnDataShareResultDataBuilder_ == null) {
                data_ = builderForValue.build();
                onChanged();
            } else {
                learnDataShareResultDataBuilder_.setMessage(builderForValue.build());
            }
            dataCase_ = 7;
            return this;
        }
        /**
         * <code>.protocol.LearnDataShareResultPack learnDataShareResultData = 7;</code>
         */
        public Builder mergeLearnDataShareResultData(MessageHeaderProto.LearnDataShareResultPack value) {
            if (learnDataShareResultDataBuilder_ == null) {
                // Merges into the current value only when case 7 is active and data_ is not the
                // default instance.
                if (dataCase_ == 7 &&
                        data_ != MessageHeaderProto.LearnDataShareResultPack.getDefaultInstance()) {
                    data_ = MessageHeaderProto.LearnDataShareResultPack.newBuilder((MessageHeaderProto.LearnDataShareResultPack) data_)
                            .mergeFrom(value).buildPartial();
                } else {
                    data_ = value;
                }
                onChanged();
            } else {
                if (dataCase_ == 7) {
                    learnDataShareResultDataBuilder_.mergeFrom(value);
                } else {
                    learnDataShareResultDataBuilder_.setMessage(value);
                }
            }
            dataCase_ = 7;
            return this;
        }
        /**
         * <code>.protocol.LearnDataShareResultPack learnDataShareResultData = 7;</code>
         */
        public Builder clearLearnDataShareResultData() {
            // Leaves other payloads untouched; an existing field builder is emptied in every case.
            if (learnDataShareResultDataBuilder_ == null) {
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
                learnDataShareResultDataBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>.protocol.LearnDataShareResultPack learnDataShareResultData = 7;</code>
         */
        public MessageHeaderProto.LearnDataShareResultPack.Builder getLearnDataShareResultDataBuilder() {
            // Side effect: case 7 becomes active, with an empty value if nothing was set.
            return getLearnDataShareResultDataFieldBuilder().getBuilder();
        }
        /**
         * <code>.protocol.LearnDataShareResultPack learnDataShareResultData = 7;</code>
         */
        @Override
        public MessageHeaderProto.LearnDataShareResultPackOrBuilder getLearnDataShareResultDataOrBuilder() {
            if ((dataCase_ == 7) && (learnDataShareResultDataBuilder_ != null)) {
                return learnDataShareResultDataBuilder_.getMessageOrBuilder();
            } else {
                if (dataCase_ == 7) {
                    return (MessageHeaderProto.LearnDataShareResultPack) data_;
                }
                return MessageHeaderProto.LearnDataShareResultPack.getDefaultInstance();
            }
        }
        /**
         * <code>.protocol.LearnDataShareResultPack learnDataShareResultData = 7;</code>
         */
        private SingleFieldBuilderV3<
                MessageHeaderProto.LearnDataShareResultPack, MessageHeaderProto.LearnDataShareResultPack.Builder, MessageHeaderProto.LearnDataShareResultPackOrBuilder>
        getLearnDataShareResultDataFieldBuilder() {
            // Seeds the new field builder from data_ or the default instance, then sets data_ to
            // null so the field builder alone holds the value.
            if (learnDataShareResultDataBuilder_ == null) {
                if (!(dataCase_ == 7)) {
                    data_ = MessageHeaderProto.LearnDataShareResultPack.getDefaultInstance();
                }
                learnDataShareResultDataBuilder_ = new SingleFieldBuilderV3<MessageHeaderProto.LearnDataShareResultPack, MessageHeaderProto.LearnDataShareResultPack.Builder, MessageHeaderProto.LearnDataShareResultPackOrBuilder>(
                        (MessageHeaderProto.LearnDataShareResultPack) data_,
                        getParentForChildren(),
                        isClean());
                data_ = null;
            }
            dataCase_ = 7;
            onChanged();;
            return learnDataShareResultDataBuilder_;
        }

        /**
         * Same on-demand scheme for field 8.
         */
        private SingleFieldBuilderV3<MessageHeaderProto.DeviceUnboundResponsePack, MessageHeaderProto.DeviceUnboundResponsePack.Builder, MessageHeaderProto.DeviceUnboundResponsePackOrBuilder> deviceUnboundResponseDataBuilder_;
        /**
         * <code>.protocol.DeviceUnboundResponsePack deviceUnboundResponseData = 8;</code>
         * @return Whether the deviceUnboundResponseData field is set.
         */
        @Override
        public boolean hasDeviceUnboundResponseData() {
            return dataCase_ == 8;
        }
        /**
         * <code>.protocol.DeviceUnboundResponsePack deviceUnboundResponseData = 8;</code>
         * @return The deviceUnboundResponseData.
         */
        @Override
        public MessageHeaderProto.DeviceUnboundResponsePack getDeviceUnboundResponseData() {
            if (deviceUnboundResponseDataBuilder_ == null) {
                if (dataCase_ == 8) {
                    return (MessageHeaderProto.DeviceUnboundResponsePack) data_;
                }
                return MessageHeaderProto.DeviceUnboundResponsePack.getDefaultInstance();
            } else {
                if (dataCase_ == 8) {
                    return deviceUnboundResponseDataBuilder_.getMessage();
                }
                return MessageHeaderProto.DeviceUnboundResponsePack.getDefaultInstance();
            }
        }
        /**
         * <code>.protocol.DeviceUnboundResponsePack deviceUnboundResponseData = 8;</code>
         */
        public Builder setDeviceUnboundResponseData(MessageHeaderProto.DeviceUnboundResponsePack value) {
            // Switches the payload to deviceUnboundResponseData, replacing any other payload.
            if (deviceUnboundResponseDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                data_ = value;
                onChanged();
            } else {
                deviceUnboundResponseDataBuilder_.setMessage(value);
            }
            dataCase_ = 8;
            return this;
        }
        /**
         * <code>.protocol.DeviceUnboundResponsePack deviceUnboundResponseData = 8;</code>
         */
        public Builder setDeviceUnboundResponseData(
                MessageHeaderProto.DeviceUnboundResponsePack.Builder builderForValue) {
            if (deviceUnboundResponseDataBuilder_ == null) {
                data_ = builderForValue.build();
                onChanged();
            } else {
                deviceUnboundResponseDataBuilder_.setMessage(builderForValue.build());
            }
            dataCase_ = 8;
            return this;
        }
        /**
         * <code>.protocol.DeviceUnboundResponsePack deviceUnboundResponseData = 8;</code>
         */
        public Builder mergeDeviceUnboundResponseData(MessageHeaderProto.DeviceUnboundResponsePack value) {
            if (deviceUnboundResponseDataBuilder_ == null) {
                // Merges into the current value only when case 8 is active and data_ is not the
                // default instance.
                if (dataCase_ == 8 &&
                        data_ != MessageHeaderProto.DeviceUnboundResponsePack.getDefaultInstance()) {
                    data_ = MessageHeaderProto.DeviceUnboundResponsePack.newBuilder((MessageHeaderProto.DeviceUnboundResponsePack) data_)
                            .mergeFrom(value).buildPartial();
                } else {
                    data_ = value;
                }
                onChanged();
            } else {
                if (dataCase_ == 8) {
                    deviceUnboundResponseDataBuilder_.mergeFrom(value);
                } else {
                    deviceUnboundResponseDataBuilder_.setMessage(value);
                }
            }
            dataCase_ = 8;
            return this;
        }
        /**
         * <code>.protocol.DeviceUnboundResponsePack deviceUnboundResponseData = 8;</code>
         */
        public Builder clearDeviceUnboundResponseData() {
            // Clears data_ only while case 8 is active; the field builder, if any, is emptied
            // anyway.
            if (deviceUnboundResponseDataBuilder_ == null) {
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
                deviceUnboundResponseDataBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>.protocol.DeviceUnboundResponsePack deviceUnboundResponseData = 8;</code>
         */
        public MessageHeaderProto.DeviceUnboundResponsePack.Builder getDeviceUnboundResponseDataBuilder() {
            // Side effect: case 8 becomes active.
            return getDeviceUnboundResponseDataFieldBuilder().getBuilder();
        }
        /**
         * <code>.protocol.DeviceUnboundResponsePack deviceUnboundResponseData = 8;</code>
         */
        @Override
        public MessageHeaderProto.DeviceUnboundResponsePackOrBuilder getDeviceUnboundResponseDataOrBuilder() {
            if ((dataCase_ == 8) && (deviceUnboundResponseDataBuilder_ != null)) {
                return deviceUnboundResponseDataBuilder_.getMessageOrBuilder();
            } else {
                if (dataCase_ == 8) {
                    return (MessageHeaderProto.DeviceUnboundResponsePack) data_;
                }
                return MessageHeaderProto.DeviceUnboundResponsePack.getDefaultInstance();
            }
        }
        /**
         * <code>.protocol.DeviceUnboundResponsePack deviceUnboundResponseData = 8;</code>
         */
        private SingleFieldBuilderV3<
                MessageHeaderProto.DeviceUnboundResponsePack, MessageHeaderProto.DeviceUnboundResponsePack.Builder, MessageHeaderProto.DeviceUnboundResponsePackOrBuilder>
        getDeviceUnboundResponseDataFieldBuilder() {
            // Seeds the field builder from data_ or the default instance and then sets data_ to
            // null.
            if (deviceUnboundResponseDataBuilder_ == null) {
                if (!(dataCase_ == 8)) {
                    data_ = MessageHeaderProto.DeviceUnboundResponsePack.getDefaultInstance();
                }
                deviceUnboundResponseDataBuilder_ = new SingleFieldBuilderV3<MessageHeaderProto.DeviceUnboundResponsePack, MessageHeaderProto.DeviceUnboundResponsePack.Builder, MessageHeaderProto.DeviceUnboundResponsePackOrBuilder>(
                        (MessageHeaderProto.DeviceUnboundResponsePack) data_,
                        getParentForChildren(),
                        isClean());
                data_ = null;
            }
            dataCase_ = 8;
            onChanged();;
            return deviceUnboundResponseDataBuilder_;
        }

        /**
         * Same on-demand scheme for field 9, the last payload choice.
         */
        private SingleFieldBuilderV3<MessageHeaderProto.LogCollectResponsePack, MessageHeaderProto.LogCollectResponsePack.Builder, MessageHeaderProto.LogCollectResponsePackOrBuilder> logCollectResponseDataBuilder_;
        /**
         * <code>.protocol.LogCollectResponsePack logCollectResponseData = 9;</code>
         * @return Whether the logCollectResponseData field is set.
         */
        @Override
        public boolean hasLogCollectResponseData() {
            return dataCase_ == 9;
        }
        /**
         * <code>.protocol.LogCollectResponsePack logCollectResponseData = 9;</code>
         * @return The logCollectResponseData.
         */
        @Override
        public MessageHeaderProto.LogCollectResponsePack getLogCollectResponseData() {
            if (logCollectResponseDataBuilder_ == null) {
                if (dataCase_ == 9) {
                    return (MessageHeaderProto.LogCollectResponsePack) data_;
                }
                return MessageHeaderProto.LogCollectResponsePack.getDefaultInstance();
            } else {
                if (dataCase_ == 9) {
                    return logCollectResponseDataBuilder_.getMessage();
                }
                return MessageHeaderProto.LogCollectResponsePack.getDefaultInstance();
            }
        }
        /**
         * <code>.protocol.LogCollectResponsePack logCollectResponseData = 9;</code>
         */
        public Builder setLogCollectResponseData(MessageHeaderProto.LogCollectResponsePack value) {
            // Switches the payload to logCollectResponseData, replacing any other payload.
            if (logCollectResponseDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                data_ = value;
                onChanged();
            } else {
                logCollectResponseDataBuilder_.setMessage(value);
            }
            dataCase_ = 9;
            return this;
        }
        /**
         * <code>.protocol.LogCollectResponsePack logCollectResponseData = 9;</code>
         */
        public Builder setLogCollectResponseData(
                MessageHeaderProto.LogCollectResponsePack.Builder builderForValue) {
            if (logCollectResponseDataBuilder_ == null) {
                data_ = builderForValue.build();
                onChanged();
            } else {
                logCollectResponseDataBuilder_.setMessage(builderForValue.build());
            }
            dataCase_ = 9;
            return this;
        }
        /**
         * <code>.protocol.LogCollectResponsePack logCollectResponseData = 9;</code>
         */
        public Builder mergeLogCollectResponseData(MessageHeaderProto.LogCollectResponsePack value) {
            if (logCollectResponseDataBuilder_ == null) {
                // Merges into the current value only when case 9 is active and data_ is not the
                // default instance.
                if (dataCase_ == 9 &&
                        data_ != MessageHeaderProto.LogCollectResponsePack.getDefaultInstance()) {
                    data_ = MessageHeaderProto.LogCollectResponsePack.newBuilder((MessageHeaderProto.LogCollectResponsePack) data_)
                            .mergeFrom(value).buildPartial();
                } else {
                    data_ = value;
                }
                onChanged();
            } else {
                if (dataCase_ == 9) {
                    logCollectResponseDataBuilder_.mergeFrom(value);
                } else {
                    logCollectResponseDataBuilder_.setMessage(value);
                }
            }
            dataCase_ = 9;
            return this;
        }
        /**
         * <code>.protocol.LogCollectResponsePack logCollectResponseData = 9;</code>
         */
        public Builder clearLogCollectResponseData() {
            // Clears data_ only while case 9 is active; the field builder, if any, is emptied
            // anyway.
            if (logCollectResponseDataBuilder_ == null) {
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
                logCollectResponseDataBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>.protocol.LogCollectResponsePack logCollectResponseData = 9;</code>
         */
        public MessageHeaderProto.LogCollectResponsePack.Builder getLogCollectResponseDataBuilder() {
            // Side effect: case 9 becomes active.
            return getLogCollectResponseDataFieldBuilder().getBuilder();
        }
        /**
         * <code>.protocol.LogCollectResponsePack logCollectResponseData = 9;</code>
         */
        @Override
        public MessageHeaderProto.LogCollectResponsePackOrBuilder getLogCollectResponseDataOrBuilder() {
            if ((dataCase_ == 9) && (logCollectResponseDataBuilder_ != null)) {
                return logCollectResponseDataBuilder_.getMessageOrBuilder();
            } else {
                if (dataCase_ == 9) {
                    return (MessageHeaderProto.LogCollectResponsePack) data_;
                }
                return MessageHeaderProto.LogCollectResponsePack.getDefaultInstance();
            }
        }
        /**
         * <code>.protocol.LogCollectResponsePack logCollectResponseData = 9;</code>
         */
        private SingleFieldBuilderV3<
                MessageHeaderProto.LogCollectResponsePack, MessageHeaderProto.LogCollectResponsePack.Builder, MessageHeaderProto.LogCollectResponsePackOrBuilder>
        getLogCollectResponseDataFieldBuilder() {
            // Seeds the field builder from data_ or the default instance and then sets data_ to
            // null.
            if (logCollectResponseDataBuilder_ == null) {
                if (!(dataCase_ == 9)) {
                    data_ = MessageHeaderProto.LogCollectResponsePack.getDefaultInstance();
                }
                logCollectResponseDataBuilder_ = new SingleFieldBuilderV3<MessageHeaderProto.LogCollectResponsePack, MessageHeaderProto.LogCollectResponsePack.Builder, MessageHeaderProto.LogCollectResponsePackOrBuilder>(
                        (MessageHeaderProto.LogCollectResponsePack) data_,
                        getParentForChildren(),
                        isClean());
                data_ = null;
            }
            dataCase_ = 9;
            onChanged();;
            return logCollectResponseDataBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the whole unknown-field set through the proto3 form of the base setter.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Combines the given fields with those already held; mergeFrom calls this with the
            // other message's unknown fields.
            return super.mergeUnknownFields(unknownFields);
        }



        // @@protoc_insertion_point(builder_scope:com.zenbevan.ai.protocol.SendClientMessage)
    }

    // @@protoc_insertion_point(class_scope:com.zenbevan.ai.protocol.SendClientMessage)
    private static final SendClientMessage DEFAULT_INSTANCE;
    static {
        // The single shared empty message, with every header field zero and no payload. toBuilder
        // and mergeFrom compare against it by identity to skip work.
        DEFAULT_INSTANCE = new SendClientMessage();
    }

    public static SendClientMessage getDefaultInstance() {
        // Returns the same object on every call, so callers can compare against it with ==.
        return DEFAULT_INSTANCE;
    }

    /**
     * Keeps no state between calls and can be shared. parsePartialFrom runs the streaming
     * constructor with no initialization check, and the parseFrom methods of AbstractParser add
     * one, which always passes for this type.
     */
    private static final Parser<SendClientMessage>
            PARSER = new AbstractParser<SendClientMessage>() {
        @Override
        public SendClientMessage parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new SendClientMessage(input, extensionRegistry);
        }
    };

    public static Parser<SendClientMessage> parser() {
        // Exposes PARSER for callers that parse this type as a nested field or a delimited stream.
        return PARSER;
    }

    @Override
    public Parser<SendClientMessage> getParserForType() {
        // Returns the same PARSER instance as parser().
        return PARSER;
    }

    @Override
    public SendClientMessage getDefaultInstanceForType() {
        // Returns the same DEFAULT_INSTANCE as getDefaultInstance().
        return DEFAULT_INSTANCE;
    }

}

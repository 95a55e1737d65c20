/*
 * Builds and holds the protobuf file descriptor for the SendClientMessage type at class
 * initialization. The first static block turns the embedded serialized descriptor into a
 * FileDescriptor, resolving its dependency through MessageHeaderProto, and a callback stores it.
 * The second block reads message type 0 and wraps it in the accessor table used for reflective
 * field access.
 */
package com.zenbevan.ai.protocol;

/**
 * Descriptor holder for {@code protocol.SendClientMessage}
 */
public   final class ResponseMessageProto {

    /**
     * Written once by the assigner during the first static block; null before that.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {String[] descriptorData = {
            "\n\027SendServerMessage.proto\022\010protocol\032\023Co" +
            "mmonMessage.proto\"\330\003\n\021SendClientMessage\022" +
            "\r\n\005msgID\030\001 \001(\003\022,\n\014protoVersion\030\002 \001(\0162\026.p" +
            "rotocol.ProtoVersion\022$\n\010dataType\030\003 \001(\0162\022" +
            ".protocol.DataType\022 \n\006status\030\004 \001(\0162\020.pro" +
            "tocol.Status\022(\n\theartData\030\005 \001(\0132\023.protoc" +
            "ol.HeartPackH\000\0226\n\020httpResponseData\030\006 \001(\013" +
            "2\032.protocol.HttpResponsePackH\000\022F\n\030learnDa" +
            "taShareResultData\030\007 \001(\0132\".protocol.Learn" +
            "DataShareResultPackH\000\022H\n\031deviceUnboundRe" +
            "sponseData\030\010 \001(\0132#.protocol.DeviceUnboun" +
            "dResponsePackH\000\022B\n\026logCollectResponseData" +
            "\030\t \001(\0132 .protocol.LogCollectResponsePackH" +
            "\000B\006\n\004DataBA\n\030com.zenbevan.ai.protocolB\024Respon" +
            "seMessageProtoP\001Z\r.;websocketpbb\006proto3"
    };
    // Protobuf invokes this with the built root descriptor; the callback saves it into the static
    // field and returns null because no extensions need registering.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
                com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null; }};
    // Passes MessageHeaderProto's descriptor as the only dependency, so that class initializes
    // before this descriptor is built.
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[]{MessageHeaderProto.getDescriptor(),},assigner);
        }

        /**
         * Empty body; the overload below only casts its registry and calls this one.
         */
        public static void registerAllExtensions(
                com.google.protobuf.ExtensionRegistryLite registry) {
        }

        public static void registerAllExtensions(
                com.google.protobuf.ExtensionRegistry registry) {
            registerAllExtensions(
                    (com.google.protobuf.ExtensionRegistryLite) registry);
        }
        /**
         * Both blank finals get their values in the later static block, which depends on the
         * descriptor the earlier block assigned.
         */
        static final com.google.protobuf.Descriptors.Descriptor
            internal_static_protocol_SendClientMessage_descriptor;

        static final
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_protocol_SendClientMessage_fieldAccessorTable;

        public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
             return descriptor;
        }

        static {
            // Index 0 selects the first message type declared in the descriptor.
            internal_static_protocol_SendClientMessage_descriptor = getDescriptor().getMessageTypes().get(0);
            // Names are the camel-cased fields in number order plus the trailing Data oneof; they
            // must match the message definition or reflective access fails.
            internal_static_protocol_SendClientMessage_fieldAccessorTable =
                    new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_protocol_SendClientMessage_descriptor,
                    new String[]{"MsgID", "ProtoVersion", "DataType", "Status", "HeartData", "HttpResponseData", "LearnDataShareResultData", "DeviceUnboundResponseData", "LogCollectResponseData", "Data",});
            // Touches the dependency's descriptor so it is initialized too.
            MessageHeaderProto.getDescriptor();
        }
        private ResponseMessageProto() {
        }
        // @@protoc_insertion_point(outer_class_scope)
    }

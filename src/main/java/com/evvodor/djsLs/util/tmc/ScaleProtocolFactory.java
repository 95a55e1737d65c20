/*
 * Maps a scale's numeric device type code to one shared protocol object per brand, falling back to
 * the Dahua protocol for any code it does not know. The built-in protocols are created once in the
 * static block, and the same instances are returned on every call.
 */
package com.evvodor.djsLs.util.tmc;

import java.util.HashMap;
import java.util.Map;

/**
 * 协议工厂类 - 管理所有秤品牌协议
 */
public class ScaleProtocolFactory {
    
    public static final String PROTOCOL_DAHAU = "DAHUA";
    public static final String PROTOCOL_YOUSHENG = "YOUSHENG";
    public static final String PROTOCOL_RONGDA = "RONGDA";
    public static final String PROTOCOL_DIGI = "DIGI";
    public static final String PROTOCOL_TOLEDO = "TOLEDO";
    
    /**
     * Keyed by brand name, not by device code; getProtocol turns codes into these keys in its
     * switch.
     */
    private static final Map<String, IScaleProtocol> protocolMap = new HashMap<>();
    
    static {
        protocolMap.put(PROTOCOL_DAHAU, new DahuaScaleProtocol());
        protocolMap.put(PROTOCOL_YOUSHENG, new YoushengScaleProtocol());
        protocolMap.put(PROTOCOL_RONGDA, new RongdaScaleProtocol());
        protocolMap.put(PROTOCOL_DIGI, new DigiScaleProtocol());
        protocolMap.put(PROTOCOL_TOLEDO, new ToledoScaleProtocol());
    }
    
    /**
     * 根据品牌类型获取协议
     * @param devType 品牌类型代码（从数据库的dev_type字段获取）
     * @return 对应的协议实现，未找到返回默认协议（大华）
     */
    public static IScaleProtocol getProtocol(String devType) {
        // Null or empty becomes "DAHUA", which matches no case below, so it reaches the default
        // branch and then the Dahua fallback; "99999" ends the same way, while "20001" gives the
        // Yousheng protocol.
        if (devType == null || devType.isEmpty()) {
            devType = PROTOCOL_DAHAU;
        }

        IScaleProtocol protocol;
        switch (devType) {
            // 大华秤：dev_type=10001、10002
            case "10001":
            case "10002":
                protocol = protocolMap.get(PROTOCOL_DAHAU);
                break;
            // 友声秤：dev_type=20001
            case "20001":
                protocol = protocolMap.get(PROTOCOL_YOUSHENG);
                break;
            // 戎大秤：dev_type=30001
            case "30001":
                protocol = protocolMap.get(PROTOCOL_RONGDA);
                break;
            // DIGI 秤：dev_type=40001
            case "40001":
                protocol = protocolMap.get(PROTOCOL_DIGI);
                break;
            // TOLEDO 秤：dev_type=50001
            case "50001":
                protocol = protocolMap.get(PROTOCOL_TOLEDO);
                break;
            default:
                protocol = null;
                break;
        }
        if (protocol == null) {
            protocol = protocolMap.get(PROTOCOL_DAHAU);
        }

        return protocol;
    }
    
    /**
     * 注册新的协议类型
     * @param devType 品牌类型代码
     * @param protocol 协议实现
     */
    public static void registerProtocol(String devType, IScaleProtocol protocol) {
        if (devType != null && protocol != null) {
            // Keys are upper-cased, so "dahua" replaces the built-in Dahua entry that getProtocol
            // returns; other new keys appear in getAllProtocolTypes, but getProtocol only looks up
            // its five fixed keys.
            protocolMap.put(devType.toUpperCase(), protocol);
        }
    }
    
    /**
     * 获取所有已注册的协议类型
     * @return 协议类型列表
     */
    public static String[] getAllProtocolTypes() {
        // HashMap iteration order is unspecified, so the array order can differ from the order of
        // registration.
        return protocolMap.keySet().toArray(new String[0]);
    }
}

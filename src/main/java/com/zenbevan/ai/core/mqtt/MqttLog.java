/*
 * Forwards MQTT log messages at level 3 or below to Logger.i, only while the global MQTT log
 * switch is on.
 */
package com.zenbevan.ai.core.mqtt;

import com.zenbevan.ai.core.Global;
import com.zenbevan.ai.core.common.log.Logger;

public class MqttLog {

    public static void printLog(int logLevel, String message) {

        if (logLevel > 3 || !Global.INSTANCE.getEnableMqttLog()){
            return;
        }

        Logger.i(message);
    }

}

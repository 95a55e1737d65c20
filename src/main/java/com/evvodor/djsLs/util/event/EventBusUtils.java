/*
 * Keeps four lists of listeners (print results, MQTT state, messages, themes) in one shared
 * instance that is created on first use, and passes each notification to every listener in the
 * matching list. Register adds a listener only when an equal one is not already in the list.
 * Unregister removes it only when it is present. Both swallow any exception. The print
 * notifications loop over the live list without a catch. The other three loop over a copy and
 * catch each listener's exception separately.
 */
package com.evvodor.djsLs.util.event;

import com.evvodor.djsLs.bean.base.BaseMessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:eventbus 事件开关
 */
public class EventBusUtils {

    public static final String SEL_VIP_UPDATE = "SEL_VIP_UPDATE";
    public static final String SEL_VIP_UPDATE_PAY = "SEL_VIP_UPDATE_PAY";

    public static final String UP_DATA_SJ = "UP_DATA_SJ";
    public static final String UP_DATA_SJ_DG = "UP_DATA_SJ_DG";

    public static final String SK_SUCESS = "SK_SUCESS";

    /**
     * Created by the first getInstance call and returned to every later caller.
     */
    private static EventBusUtils instance;
    /**
     * Read by notifyTokenFialSuccess and notifyTokenFialError, which call each listener in the
     * order it was registered.
     */
    private List<PrintSuccessListener> listeners = new ArrayList<>();


    private List<MsgSuccessListener> msgListeners = new ArrayList<>();

    private List<ThemeSuccessListener> themeListeners = new ArrayList<>();

    private List<MqttSucessListener> mqttSucessListeners = new ArrayList<>();


    public static EventBusUtils getInstance() {
        if (instance == null) {
            instance = new EventBusUtils();
        }
        return instance;
    }


    /**
     * 注册打印成功
     *
     * @param listener
     */
    public void registerTokenFialSuccessListener(PrintSuccessListener listener) {
        // contains compares with equals, so registering the same listener twice leaves a single
        // entry and it is notified once per event.
        try {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 解除注册打印成功
     *
     * @param listener
     */
    public void unregisterTokenFialSuccessListener(PrintSuccessListener listener) {
        try {
            // Unregistering a listener that was never added, or unregistering from an empty list,
            // leaves the list unchanged.
            if (listeners != null && listeners.size() > 0) {
                if (listeners.contains(listener)) {
                    listeners.remove(listener);
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * 通知打印成功
     */
    public void notifyTokenFialSuccess(String msg) {
        // The live list is iterated with no catch, so an exception thrown by a listener reaches
        // the caller and the listeners after it are not called.
        for (PrintSuccessListener listener : listeners) {
            listener.onPrintSuccess(msg);
        }
    }

    /**
     * 异常打印信息
     *
     * @param code
     */
    public void notifyTokenFialError(String code) {
        // Same delivery path as the success case; the code string is passed to each listener
        // unchanged.
        for (PrintSuccessListener listener : listeners) {
            listener.onPrintError(code);
        }
    }

    /**
     * 打印结果监听
     */
    public interface PrintSuccessListener {

        /**
         * 打印成功
         */
        void onPrintSuccess(String msg);

        /**
         * 打印异常
         */
        void onPrintError(String code);
    }


    /**
     * 注册MQTT链接成功
     */
    public void registerMqttSuccessListener(MqttSucessListener listener) {
        // Same duplicate rule as the print listeners: a listener equal to one already present is
        // not added again.
        try {
            if (!mqttSucessListeners.contains(listener)) {
                mqttSucessListeners.add(listener);
            }
        } catch (Exception e) {
        }
    }


    /**
     * 解除注册MQTT链接成功
     */
    public void unregisterMqttSuccessListener(MqttSucessListener listener) {
        try {
            if (mqttSucessListeners != null && mqttSucessListeners.size() > 0) {
                if (mqttSucessListeners.contains(listener)) {
                    mqttSucessListeners.remove(listener);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 通知MQTT连接状态
     *
     * @param state
     */
    public void setMqttSuccess(boolean state) {
        // Delivery runs over a copy of the list; an exception from one listener is printed and
        // the listeners after it still receive this state.
        for (MqttSucessListener listener : new ArrayList<>(mqttSucessListeners)) {
            try {
                listener.onMqttSuccess(state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by callers that react to the MQTT connection state passed to setMqttSuccess.
     */
    public interface MqttSucessListener {
        void onMqttSuccess(boolean state);
    }

    /**
     * 注册消息监听
     */
    public void registerMsgSuccessListener(MsgSuccessListener listener) {
        try {
            // Duplicate registrations are ignored, so a listener receives each message once.
            if (!msgListeners.contains(listener)) {
                msgListeners.add(listener);
            }
        } catch (Exception e) {
        }
    }


    public void unregisterMsgSuccessListener(MsgSuccessListener listener) {
        try {
            if (msgListeners != null && msgListeners.size() > 0) {
                if (msgListeners.contains(listener)) {
                    msgListeners.remove(listener);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 通知更新信息值
     *
     * @param messageBean
     */
    public void setMsgSuccess(BaseMessageBean messageBean) {
        // Delivery runs over a copy of the list; an exception from one listener is printed and
        // the listeners after it still receive the message.
        for (MsgSuccessListener listener : new ArrayList<>(msgListeners)) {
            try {
                listener.onMsgSuccess(messageBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 消息通知监听
     */
    public interface MsgSuccessListener {
        /**
         * Receives the same BaseMessageBean instance that was passed to setMsgSuccess.
         */
        void onMsgSuccess(BaseMessageBean messageBean);
    }


    /**
     * 注册主题通知监听
     */
    public void registerThemeSuccessListener(ThemeSuccessListener listener) {
        try {
            if (!themeListeners.contains(listener)) {
                // Duplicate registrations are ignored, so a listener receives each theme
                // notification once.
                themeListeners.add(listener);
            }
        } catch (Exception e) {
        }
    }


    public void unregisterThemeSuccessListener(ThemeSuccessListener listener) {
        try {
            if (themeListeners != null && themeListeners.size() > 0) {
                if (themeListeners.contains(listener)) {
                    themeListeners.remove(listener);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 通知主题监听
     *
     * @param messageBean
     */
    public void setThemeSuccess(BaseMessageBean messageBean) {
        // Same as setMsgSuccess: delivery runs over a copy of the list, and a throwing listener
        // is printed without stopping the listeners after it.
        for (ThemeSuccessListener listener : new ArrayList<>(themeListeners)) {
            try {
                listener.onThemeSuccess(messageBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 主题通知监听
     */
    public interface ThemeSuccessListener {

        void onThemeSuccess(BaseMessageBean messageBean);
    }

}

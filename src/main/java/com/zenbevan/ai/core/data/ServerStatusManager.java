/*
 * Process-wide holder of the server connection flag that notifies registered listeners when it
 * changes. Every method locks the shared instance, so listener callbacks run while that lock is
 * held.
 */
package com.zenbevan.ai.core.data;

import java.util.ArrayList;
import java.util.List;

public final class ServerStatusManager {

    public static ServerStatusManager instance = new ServerStatusManager();
    private boolean connected;

    private final List<OnServerStatusListener> listeners = new ArrayList<>();

    public synchronized void setConnected(boolean connected) {
        // Fires only on a real change and before the field is updated, e.g. false→true notifies
        // once and a repeated true notifies nobody.
        if (this.connected != connected && !listeners.isEmpty()) {
            for (OnServerStatusListener listener : listeners) {
                if (listener != null) {
                    listener.onServerStatusChanged(connected);
                }
            }
        }
        this.connected = connected;
    }

    public synchronized void addListener(OnServerStatusListener listener) {
        // A new listener is told the current state at once; a null entry is stored but skipped on
        // every notification.
        listeners.add(listener);
        if(listener!=null){
            listener.onServerStatusChanged(this.connected);
        }
    }

    public synchronized void removeListener(OnServerStatusListener listener) {
        listeners.remove(listener);
    }

    public interface OnServerStatusListener {
        /**
         * 服务器连接状态发生改变
         *
         * @param connected 服务器连接状态
         */
        void onServerStatusChanged(boolean connected);
    }

}

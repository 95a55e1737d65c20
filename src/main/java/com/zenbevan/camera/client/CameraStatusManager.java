/*
 * Keeps one process-wide connection flag and pushes it to registered listeners. Each listener gets
 * the current value through onCameraChange as soon as it is added. After that, every setConnected
 * call reaches onCameraConnected, while onCameraChange fires only when the new value differs from
 * the stored one. Every method locks the shared instance, so listener callbacks run while that
 * lock is held.
 */
package com.zenbevan.camera.client;

import java.util.ArrayList;
import java.util.List;

public class CameraStatusManager {
    public static CameraStatusManager instance = new CameraStatusManager();
    private static final String DEFAULT_CAMERA_ACTION = "com.zenbevan.sdk.server.sixelp.camera";
    private boolean connected;
    private final List<OnCameraListener> listeners = new ArrayList<>();

    /**
     * The comparison uses the old value, which is stored only after all listeners ran. For
     * example, starting from false, two calls with true give two onCameraConnected calls and one
     * onCameraChange.
     */
    public synchronized void setConnected(String action, boolean connected) {
        if (!listeners.isEmpty()) {
            for (OnCameraListener onCameraListener : listeners) {
                if (this.connected != connected) {
                    onCameraListener.onCameraChange(action, connected);
                }
                onCameraListener.onCameraConnected(action, connected);
            }
        }
        this.connected = connected;

    }

    /**
     * Nothing prevents adding the same listener twice, and it would then be notified twice.
     */
    public synchronized void addListener(OnCameraListener onCameraListener) {
        if (onCameraListener != null) {
            listeners.add(onCameraListener);
            onCameraListener.onCameraChange(DEFAULT_CAMERA_ACTION, connected);
        }
    }

    public synchronized void addListener(String action, OnCameraListener onCameraListener) {
        if (onCameraListener != null) {
            listeners.add(onCameraListener);
            onCameraListener.onCameraChange(action, connected);
        }
    }

    public synchronized void removeListener(OnCameraListener onCameraListener) {
        listeners.remove(onCameraListener);
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public interface OnCameraListener {

        void onCameraConnected(String action, boolean connected);

        void onCameraChange(String action, boolean connected);
    }
}

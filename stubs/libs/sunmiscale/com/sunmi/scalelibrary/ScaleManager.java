// Stand-in for the Sunmi built-in scale SDK (vendor file, not served): no scale service is bound.
// connectService reports connected (on the main thread, like a service connection); getData
// reports the current weight at once and again on every change. The weight is 0 g until a test
// feeds one:
//
//     ScaleManager.feedWeight(1250, true);   // 1.250 kg gross, stable
//
// tare() takes the current gross weight as tare, zero() takes it as the new zero; the reported
// net weight is gross - zero - tare (in grams).
package com.sunmi.scalelibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class ScaleManager {

    public interface ScaleServiceConnection {
        void onServiceConnected();

        void onServiceDisconnect();
    }

    private static ScaleManager instance;

    private static int gross;
    private static boolean stable = true;
    private static int zeroOffset;
    private static int tareWeight;
    private static ScaleResult listener;

    private ScaleManager() {
    }

    public static synchronized ScaleManager getInstance(Context context) {
        if (instance == null) instance = new ScaleManager();
        return instance;
    }

    /** Test hook: the gross weight on the platter, in grams. */
    public static void feedWeight(int grams, boolean isStable) {
        synchronized (ScaleManager.class) {
            gross = grams;
            stable = isStable;
        }
        report();
    }

    private static void report() {
        ScaleResult l;
        int net;
        boolean st;
        int tare;
        synchronized (ScaleManager.class) {
            l = listener;
            net = gross - zeroOffset - tareWeight;
            st = stable;
            tare = tareWeight;
        }
        if (l == null) return;
        l.getResult(net, tare, st);
        l.getStatus(net == 0, net < 0, false, false);
    }

    public void connectService(ScaleServiceConnection connection) {
        new Handler(Looper.getMainLooper()).post(connection::onServiceConnected);
    }

    public void getData(ScaleResult result) throws RemoteException {
        synchronized (ScaleManager.class) {
            listener = result;
        }
        report();
    }

    public void cancelGetData() throws RemoteException {
        synchronized (ScaleManager.class) {
            listener = null;
        }
    }

    public void tare() throws RemoteException {
        synchronized (ScaleManager.class) {
            tareWeight = gross - zeroOffset;
        }
        report();
    }

    public void zero() throws RemoteException {
        synchronized (ScaleManager.class) {
            zeroOffset = gross;
            tareWeight = 0;
        }
        report();
    }

    public void onDestroy() {
        synchronized (ScaleManager.class) {
            listener = null;
            instance = null;
        }
    }
}

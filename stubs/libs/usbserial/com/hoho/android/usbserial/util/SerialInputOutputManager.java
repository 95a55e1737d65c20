// Stand-in for usb-serial-for-android 3.x (not served): reads a UsbSerialPort on its own thread
// and hands each chunk to the listener; a read error ends the thread through onRunError.
package com.hoho.android.usbserial.util;

import com.hoho.android.usbserial.driver.UsbSerialPort;

public class SerialInputOutputManager implements Runnable {

    public interface Listener {
        void onNewData(byte[] data);

        void onRunError(Exception e);
    }

    private static final int READ_TIMEOUT = 200;

    private final UsbSerialPort port;
    private volatile Listener listener;
    private volatile boolean running;
    private Thread thread;

    public SerialInputOutputManager(UsbSerialPort port, Listener listener) {
        this.port = port;
        this.listener = listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        if (running) throw new IllegalStateException("already started");
        running = true;
        thread = new Thread(this, "SerialInputOutputManager");
        thread.start();
    }

    /** Asks the reading thread to end; it stops after the read in progress (at most READ_TIMEOUT ms). */
    public synchronized void stop() {
        running = false;
    }

    @Override
    public void run() {
        byte[] buf = new byte[4096];
        try {
            while (running) {
                int n = port.read(buf, READ_TIMEOUT);
                if (n > 0 && running) {
                    byte[] data = new byte[n];
                    System.arraycopy(buf, 0, data, 0, n);
                    Listener l = listener;
                    if (l != null) l.onNewData(data);
                }
            }
        } catch (Exception e) {
            Listener l = listener;
            if (running && l != null) l.onRunError(e);
        } finally {
            running = false;
        }
    }
}

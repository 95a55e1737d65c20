// Stand-in for android-serialport-api's SerialPort (served only as native code): no device node
// is opened. A port opens a stand-in device looked up by its path in a small static registry:
//
//     SerialPort.register("/dev/ttyS1", new SerialPort.Device() {
//         public InputStream getInputStream()   { return bytesTheAppReads; }
//         public OutputStream getOutputStream() { return whereTheAppsWritesGo; }
//     });
//     ... SerialPort.unregister("/dev/ttyS1");
//
// Each open hands the app the device's streams wrapped so that closing the port (or its streams)
// does not close the device's own streams: a device can be reopened. Opening an unregistered path
// throws IOException, like a missing device node. SerialPortFinder lists the registered paths.
// Line settings (baud rate, stop/data bits, parity, flow control, flags) are accepted and ignored.
package android.serialport;

import java.io.File;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.TreeMap;

public class SerialPort {

    /** A stand-in serial device: what the app reads comes from getInputStream, what it writes goes to getOutputStream. */
    public interface Device {
        InputStream getInputStream();

        OutputStream getOutputStream();
    }

    private static final Map<String, Device> DEVICES = new TreeMap<>();

    public static synchronized void register(String path, Device device) {
        DEVICES.put(path, device);
    }

    public static synchronized void unregister(String path) {
        DEVICES.remove(path);
    }

    static synchronized String[] registeredPaths() {
        return DEVICES.keySet().toArray(new String[0]);
    }

    private static synchronized Device find(File file) {
        Device d = DEVICES.get(file.getPath());
        return d != null ? d : DEVICES.get(file.getAbsolutePath());
    }

    private final File device;
    private volatile boolean closed;
    private final InputStream in;
    private final OutputStream out;

    public SerialPort(File device, int baudrate, int stopBits, int dataBits, int parity, int flowCon, int flags)
            throws SecurityException, IOException {
        Device d = find(device);
        if (d == null) throw new IOException("No such device: " + device.getPath());
        this.device = device;
        in = new FilterInputStream(d.getInputStream()) {
            @Override
            public int read() throws IOException {
                check();
                return super.read();
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                check();
                return super.read(b, off, len);
            }

            @Override
            public int available() throws IOException {
                check();
                return super.available();
            }

            @Override
            public void close() {
                closed = true;
            }
        };
        out = new FilterOutputStream(d.getOutputStream()) {
            @Override
            public void write(int b) throws IOException {
                check();
                super.out.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                check();
                super.out.write(b, off, len);
            }

            @Override
            public void flush() throws IOException {
                check();
                super.flush();
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }

    /** 8 data bits, 1 stop bit, no parity, no flow control. */
    public SerialPort(File device, int baudrate, int flags) throws SecurityException, IOException {
        this(device, baudrate, 1, 8, 0, 0, flags);
    }

    private void check() throws IOException {
        if (closed) throw new IOException("Serial port closed: " + device.getPath());
    }

    public InputStream getInputStream() {
        return in;
    }

    public OutputStream getOutputStream() {
        return out;
    }

    public void close() {
        closed = true;
    }
}

// Stand-in for a price-computing scale on a serial port (registered with the serial-port stand-in
// android.serialport.SerialPort.register under a device path): it streams its weight continuously,
// one frame per reading in the Dahua/Rongda/JD style the app's price-scale reader takes for those
// models - six ASCII digits of grams then CR LF, e.g. "001250\r\n" for 1.250 kg - and keeps what the
// app writes to it (tare / zero commands).
package stubs.devices;

import android.serialport.SerialPort;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class SerialPriceScaleStandIn implements SerialPort.Device {

    private final String path;
    private volatile int grams;
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private volatile int framesRead;

    private final InputStream in = new InputStream() {
        private byte[] frame = new byte[0];
        private int pos;

        private void next() {
            if (pos >= frame.length) {
                frame = String.format("%06d\r\n", grams).getBytes(StandardCharsets.US_ASCII);
                pos = 0;
                framesRead++;
            }
        }

        @Override
        public synchronized int read() {
            next();
            return frame[pos++] & 0xFF;
        }

        @Override
        public synchronized int read(byte[] b, int off, int len) {
            next();
            int n = Math.min(len, frame.length - pos);
            System.arraycopy(frame, pos, b, off, n);
            pos += n;
            return n;
        }

        @Override
        public synchronized int available() {
            next();
            return frame.length - pos;
        }
    };

    private final OutputStream out = new OutputStream() {
        @Override
        public void write(int b) {
            synchronized (written) {
                written.write(b);
            }
        }
    };

    /** Registers the scale under path (e.g. "/dev/ttyS1") with a weight in grams. */
    public SerialPriceScaleStandIn(String path, int grams) {
        this.path = path;
        this.grams = grams;
        SerialPort.register(path, this);
    }

    public void setGrams(int grams) {
        this.grams = grams;
    }

    /** How many weight frames the app has started reading. */
    public int framesRead() {
        return framesRead;
    }

    public byte[] written() {
        synchronized (written) {
            return written.toByteArray();
        }
    }

    public void unregister() {
        SerialPort.unregister(path);
    }

    @Override
    public InputStream getInputStream() {
        return in;
    }

    @Override
    public OutputStream getOutputStream() {
        return out;
    }
}

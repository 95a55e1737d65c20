// Stand-in for a customer pole display (客显) on a serial port (registered with the serial-port
// stand-in android.serialport.SerialPort.register under a device path). It reads the common
// pole-display commands the app sends - ESC 'Q' 'A' <digits> CR shows a number, ESC 's' <'0'..'4'>
// lights the price / total / received / change lamp (0 = off) - and keeps what it shows.
package stubs.devices;

import android.serialport.SerialPort;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class PoleDisplayStandIn implements SerialPort.Device {

    private final String path;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private volatile String shown = "";
    private volatile int lamp = -1;

    private final OutputStream out = new OutputStream() {
        @Override
        public synchronized void write(int b) {
            pending.write(b);
            parse();
        }
    };

    public PoleDisplayStandIn(String path) {
        this.path = path;
        SerialPort.register(path, this);
    }

    private void parse() {
        byte[] b = pending.toByteArray();
        int used = 0;
        while (used < b.length) {
            if (b[used] != 0x1B) {
                used++;
                continue;
            }
            if (b.length - used < 3) break;
            if (b[used + 1] == 'Q' && b[used + 2] == 'A') {
                int cr = -1;
                for (int i = used + 3; i < b.length; i++) {
                    if (b[i] == 0x0D) {
                        cr = i;
                        break;
                    }
                }
                if (cr < 0) break;
                shown = new String(b, used + 3, cr - used - 3, StandardCharsets.US_ASCII);
                used = cr + 1;
            } else if (b[used + 1] == 's') {
                lamp = b[used + 2] - '0';
                used += 3;
            } else {
                used++;
            }
        }
        byte[] rest = java.util.Arrays.copyOfRange(b, used, b.length);
        pending.reset();
        pending.write(rest, 0, rest.length);
    }

    /** The number on the display. */
    public String shown() {
        return shown;
    }

    /** The lit lamp: 1 price, 2 total, 3 received, 4 change, 0 off, -1 none yet. */
    public int lamp() {
        return lamp;
    }

    public void unregister() {
        SerialPort.unregister(path);
    }

    @Override
    public InputStream getInputStream() {
        return new java.io.ByteArrayInputStream(new byte[0]);
    }

    @Override
    public OutputStream getOutputStream() {
        return out;
    }
}

// Stand-in for usb-serial-for-android 3.x (not served): FTDI USB-serial chips, one port per USB
// interface, driven through Android's UsbDeviceConnection (vendor control requests for reset,
// baud rate and line format; bulk endpoints for data, with the 2 modem-status bytes that FTDI
// puts in front of every received packet stripped).
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FtdiSerialDriver implements UsbSerialDriver {
    private static final int REQTYPE_HOST_TO_DEVICE = 0x40;
    private static final int SIO_RESET = 0;
    private static final int SIO_SET_BAUD_RATE = 3;
    private static final int SIO_SET_DATA = 4;
    private static final int CONTROL_TIMEOUT = 5000;

    private final UsbDevice device;
    private final List<UsbSerialPort> ports = new ArrayList<>();

    public FtdiSerialDriver(UsbDevice device) {
        this.device = device;
        int count = Math.max(1, device.getInterfaceCount());
        for (int i = 0; i < count; i++) ports.add(new FtdiSerialPort(i, count));
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return ports;
    }

    /**
     * Only open, close, read, write and setParameters are here; the library's FTDI port also
     * drives the modem lines (setDTR, setRTS and the like) and a latency timer.
     */
    public class FtdiSerialPort implements UsbSerialPort {
        private final int portNumber;
        private final int portCount;
        private UsbDeviceConnection connection;
        private UsbInterface usbInterface;
        private UsbEndpoint readEndpoint;
        private UsbEndpoint writeEndpoint;

        FtdiSerialPort(int portNumber, int portCount) {
            this.portNumber = portNumber;
            this.portCount = portCount;
        }

        private int index() {
            return portCount > 1 ? portNumber + 1 : 0;
        }

        private void control(int request, int value, int index) throws IOException {
            int r = connection.controlTransfer(REQTYPE_HOST_TO_DEVICE, request, value, index, null, 0, CONTROL_TIMEOUT);
            if (r != 0) throw new IOException("FTDI control request " + request + " failed: " + r);
        }

        @Override
        public void open(UsbDeviceConnection conn) throws IOException {
            // A null connection gives IOException here; the library throws
            // IllegalArgumentException.
            if (conn == null) throw new IOException("Connection is null");
            if (connection != null) throw new IOException("Already open");
            UsbInterface intf = device.getInterface(portNumber);
            if (!conn.claimInterface(intf, true)) throw new IOException("Could not claim interface " + portNumber);
            UsbEndpoint in = null, out = null;
            for (int i = 0; i < intf.getEndpointCount(); i++) {
                UsbEndpoint ep = intf.getEndpoint(i);
                if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                if (ep.getDirection() == UsbConstants.USB_DIR_IN) in = ep;
                else out = ep;
            }
            if (in == null || out == null) {
                conn.releaseInterface(intf);
                throw new IOException("No bulk endpoints on interface " + portNumber);
            }
            connection = conn;
            usbInterface = intf;
            readEndpoint = in;
            writeEndpoint = out;
            try {
                control(SIO_RESET, 0, index());
            } catch (IOException e) {
                close();
                throw e;
            }
        }

        @Override
        public void close() throws IOException {
            if (connection == null) throw new IOException("Already closed");
            try {
                connection.releaseInterface(usbInterface);
                connection.close();
            } finally {
                connection = null;
            }
        }

        @Override
        public boolean isOpen() {
            return connection != null;
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            if (connection == null) throw new IOException("Connection closed");
            if (baudRate <= 0) throw new IllegalArgumentException("Invalid baud rate: " + baudRate);
            // 3 MHz base clock; the divisor has an integer part and a fraction in eighths whose
            // 3-bit code sits at bits 14..16.
            int value;
            if (baudRate >= 3000000) {
                value = 0;
            } else if (baudRate >= 2000000) {
                value = 1;
            } else {
                // Nothing checks how far the achieved rate is from the one asked; the library
                // throws UnsupportedOperationException when that deviation passes about 3 percent.
                int div8 = (24000000 + baudRate / 2) / baudRate;
                int[] fracCode = {0, 3, 2, 4, 1, 5, 6, 7};
                value = (div8 >> 3) | (fracCode[div8 & 7] << 14);
            }
            int index = portCount > 1 ? ((value >> 16) << 8) | (portNumber + 1) : (value >> 16);
            control(SIO_SET_BAUD_RATE, value & 0xFFFF, index);

            // Here 5 or 6 data bits give IllegalArgumentException; the library throws
            // UnsupportedOperationException for them.
            if (dataBits != 7 && dataBits != 8) throw new IllegalArgumentException("Invalid data bits: " + dataBits);
            if (parity < PARITY_NONE || parity > PARITY_SPACE) throw new IllegalArgumentException("Invalid parity: " + parity);
            int stop;
            switch (stopBits) {
                case STOPBITS_1: stop = 0; break;
                case STOPBITS_1_5: stop = 1; break;
                case STOPBITS_2: stop = 2; break;
                default: throw new IllegalArgumentException("Invalid stop bits: " + stopBits);
            }
            control(SIO_SET_DATA, dataBits | (parity << 8) | (stop << 11), index());
        }

        @Override
        public int read(byte[] dest, int timeout) throws IOException {
            if (connection == null) throw new IOException("Connection closed");
            int mps = readEndpoint.getMaxPacketSize() > 2 ? readEndpoint.getMaxPacketSize() : 64;
            int packets = Math.max(1, dest.length / (mps - 2));
            byte[] buf = new byte[packets * mps];
            int n = connection.bulkTransfer(readEndpoint, buf, buf.length, timeout);
            if (n < 0) {
                if (timeout == 0) throw new IOException("Connection lost");
                return 0;
            }
            int len = 0;
            for (int off = 0; off < n && len < dest.length; off += mps) {
                int chunk = Math.min(mps, n - off) - 2;
                if (chunk <= 0) continue;
                int c = Math.min(chunk, dest.length - len);
                System.arraycopy(buf, off + 2, dest, len, c);
                len += c;
            }
            return len;
        }

        @Override
        public void write(byte[] src, int timeout) throws IOException {
            if (connection == null) throw new IOException("Connection closed");
            int mps = Math.max(1, writeEndpoint.getMaxPacketSize());
            int offset = 0;
            while (offset < src.length) {
                int len = Math.min(src.length - offset, mps);
                int n = connection.bulkTransfer(writeEndpoint, src, offset, len, timeout);
                // A timeout also gives a plain IOException here; the library throws its
                // SerialTimeoutException on a timeout.
                if (n <= 0) throw new IOException("Error writing " + len + " bytes at offset " + offset);
                offset += n;
            }
        }
    }
}

// Stand-in for a network barcode (label) scale receiving PLUs: listens on 127.0.0.1 at the brand's
// port (Dahua/Rongda 4001, Yousheng 4002, DIGI 5002, Toledo 3001; 0 = any free port) and keeps every
// CRLF-terminated line it receives, as text in the scales' character set (GBK). The Dahua one answers
// each line as its protocol waits for: "0V" + the line's PLU (characters 3..6) + ETX (0x03). The
// others answer nothing.
package stubs.devices;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class BarcodeScaleStandIn implements AutoCloseable {

    private static final Charset GBK = Charset.forName("GBK");

    private final ServerSocket server;
    private final boolean dahua;
    private final List<String> lines = new ArrayList<>();

    /** dahua: answer each line with "0V" + PLU + ETX. */
    public BarcodeScaleStandIn(int port, boolean dahua) throws IOException {
        this.dahua = dahua;
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread t = new Thread(this::acceptLoop, "barcode-scale-stand-in");
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The address a scale is registered with: "127.0.0.1:port". */
    public String address() {
        return "127.0.0.1:" + port();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> receive(s), "barcode-scale-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void receive(Socket s) {
        try (Socket socket = s; InputStream in = socket.getInputStream(); OutputStream out = socket.getOutputStream()) {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                line.write(b);
                if (b == '\n') {
                    String text = new String(line.toByteArray(), GBK);
                    line.reset();
                    synchronized (lines) {
                        lines.add(text.replaceAll("[\\r\\n]+$", ""));
                        lines.notifyAll();
                    }
                    if (dahua && text.length() >= 7) {
                        out.write(("0V" + text.substring(3, 7)).getBytes(GBK));
                        out.write(0x03);
                        out.flush();
                    }
                }
            }
        } catch (IOException e) {
            // the app closed the connection
        }
    }

    /** The lines received so far, without their CRLF. */
    public List<String> lines() {
        synchronized (lines) {
            return new ArrayList<>(lines);
        }
    }

    /** Waits until at least n lines have arrived (or the timeout passes) and returns them. */
    public List<String> awaitLines(int n, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (lines) {
            while (lines.size() < n && System.currentTimeMillis() < end) {
                lines.wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return new ArrayList<>(lines);
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}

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
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.List;

public final class BarcodeScaleStandIn extends TcpStandIn<String> {

    private static final Charset GBK = Charset.forName("GBK");

    private final boolean dahua;

    /** dahua: answer each line with "0V" + PLU + ETX. */
    public BarcodeScaleStandIn(int port, boolean dahua) throws IOException {
        super(port, "barcode-scale-stand-in");
        this.dahua = dahua;
    }

    @Override
    void receive(Socket s) {
        try (Socket socket = s; InputStream in = socket.getInputStream(); OutputStream out = socket.getOutputStream()) {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                line.write(b);
                if (b == '\n') {
                    String text = new String(line.toByteArray(), GBK);
                    line.reset();
                    keep(text.replaceAll("[\\r\\n]+$", ""));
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
        return received();
    }

    /** Waits until at least n lines have arrived (or the timeout passes) and returns them. */
    public List<String> awaitLines(int n, long timeoutMs) throws InterruptedException {
        return awaitReceived(n, timeoutMs);
    }
}

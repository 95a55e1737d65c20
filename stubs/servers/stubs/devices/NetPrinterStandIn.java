// Stand-in for a network receipt/label printer (raw TCP "port 9100" printing): listens on 127.0.0.1
// (port 9100 unless told another; 0 = any free port) and keeps, per connection, every byte the app
// sends (ESC/POS receipts, TSPL labels), read to the end of the connection. A connection the app
// resets (the app closes with SO_LINGER 0) keeps what arrived before the reset. Sends nothing back.
package stubs.devices;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.List;

public final class NetPrinterStandIn extends TcpStandIn<byte[]> {

    public NetPrinterStandIn(int port) throws IOException {
        super(port, "net-printer-stand-in");
    }

    @Override
    void receive(Socket s) {
        java.io.ByteArrayOutputStream got = new java.io.ByteArrayOutputStream();
        try (Socket socket = s; InputStream in = socket.getInputStream()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                got.write(buf, 0, n);
            }
        } catch (IOException reset) {
            // connection reset by the app: keep what came
        }
        if (got.size() > 0) {
            keep(got.toByteArray());
        }
    }

    /** The jobs received so far (one per connection that sent anything). */
    public List<byte[]> jobs() {
        return received();
    }

    /** Waits until at least n jobs have arrived (or the timeout passes) and returns them. */
    public List<byte[]> awaitJobs(int n, long timeoutMs) throws InterruptedException {
        return awaitReceived(n, timeoutMs);
    }

    /** A job as the printer's character set (GBK) decodes it, command bytes included. */
    public static String text(byte[] job) {
        return new String(job, Charset.forName("GBK"));
    }

    /** Starter: java stubs.devices.NetPrinterStandIn [port] - prints each job's text until killed. */
    public static void main(String[] args) throws Exception {
        NetPrinterStandIn p = new NetPrinterStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 9100);
        System.out.println("printer stand-in at " + p.address());
        for (int seen = 0; ; ) {
            List<byte[]> all = p.awaitJobs(seen + 1, 60_000);
            for (; seen < all.size(); seen++) {
                System.out.println("---- job " + (seen + 1) + " ----\n" + text(all.get(seen)));
            }
        }
    }
}

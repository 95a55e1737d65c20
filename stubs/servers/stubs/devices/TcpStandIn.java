// Common part of the network device stand-ins (printer, barcode scale): a TCP server on 127.0.0.1 at
// the given port (0 = any free port) that hands each connection to receive() on its own thread and
// keeps what the device took from the app, in order, for the test to wait on.
package stubs.devices;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

abstract class TcpStandIn<T> implements AutoCloseable {

    private final ServerSocket server;
    private final List<T> received = new ArrayList<>();

    TcpStandIn(int port, String name) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread t = new Thread(() -> acceptLoop(name), name);
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The address the app's setting takes: "127.0.0.1:port". */
    public String address() {
        return "127.0.0.1:" + port();
    }

    private void acceptLoop(String name) {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> receive(s), name + "-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads one connection of the app, passing each thing it takes to keep(). */
    abstract void receive(Socket s);

    final void keep(T item) {
        synchronized (received) {
            received.add(item);
            received.notifyAll();
        }
    }

    final List<T> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Waits until at least n items have arrived (or the timeout passes) and returns them. */
    final List<T> awaitReceived(int n, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (received) {
            while (received.size() < n && System.currentTimeMillis() < end) {
                received.wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return new ArrayList<>(received);
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}

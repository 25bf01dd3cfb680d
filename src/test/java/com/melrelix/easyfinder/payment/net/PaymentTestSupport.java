/*
 * Helpers shared by the payment tests. nextStarted polls until an activity has started another one
 * and returns that intent. foreground exposes PaymentClient.foreground. SilentServer gives a
 * loopback URL where a request connects but never gets a reply, so tests can observe a request
 * still in flight and then close every connection.
 */
package com.melrelix.easyfinder.payment.net;

import static com.melrelix.server.TestServer.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/** Waiting on the asynchronous server exchange, and a server that never answers. */
public final class PaymentTestSupport {

    private PaymentTestSupport() {
    }
    public static Intent nextStarted(final Activity activity) throws Exception {
        // A one-element array carries the intent out of the lambda, which can only capture
        // effectively final locals. getNextStartedActivity consumes the intent, so the value from
        // the poll that succeeded must be kept.
        final Intent[] started = new Intent[1];
        await(() -> {
                started[0] = shadowOf(activity).getNextStartedActivity();
                return started[0] != null;
        });
        return started[0];
    }

    public static PaymentProcessor foreground() {
        return PaymentClient.foreground;
    }

    /** Accepts connections and never answers, so a request stays in flight. */
    public static final class SilentServer extends Thread {
        final ServerSocket socket;
        final List<Socket> clients = new ArrayList<Socket>();

        public SilentServer() throws IOException {
            // Port 0 lets the system pick a free port. The backlog is 5, and the socket listens on
            // loopback only.
            socket = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
            // As a daemon, a server that was never closed does not keep the JVM running.
            setDaemon(true);
            // The thread starts inside the constructor, so url() can be used at once while
            // accepting goes on in run.
            start();
        }

        public String url() {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/app.htm";
        }

        /**
         * Reads the list under the same lock that run uses to add clients.
         */
        public boolean connected() {
            synchronized (clients) {
                return !clients.isEmpty();
            }
        }

        @Override
        public void run() {
            try {
                while (true) {
                    // accept blocks until a client connects. Accepted sockets are kept open and
                    // are never read or written.
                    Socket client = socket.accept();
                    synchronized (clients) {
                        clients.add(client);
                    }
                }
            } catch (IOException e) {
                // closed
            }
        }

        public void close() throws IOException {
            // Closing the server socket makes the blocked accept throw, which ends run. Each
            // client is then closed, so callers see their connection drop.
            socket.close();
            synchronized (clients) {
                for (Socket client : clients) {
                    client.close();
                }
            }
        }
    }
}

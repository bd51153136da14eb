package com.fenbetia.wifipenlib.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The Wi-Fi pen's device connection: SocketClientThread against a device played by a local
 * ServerSocket. Frames are a 4-byte big-endian length and the bytes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SocketClientThreadTest {

    private SocketClientThread client;

    /** What the connection hands to its listener. */
    static class Listener extends SocketCallback {
        final LinkedBlockingQueue<String> events = new LinkedBlockingQueue<>();

        @Override public void onConnected() { events.add("connected"); }
        @Override public void onData(String s) { events.add(s); }

        String next() throws InterruptedException {
            return events.poll(20, TimeUnit.SECONDS);
        }
    }

    @After
    public void shutdown() {
        if (client != null) {
            client.shutdown();
        }
    }

    private static ServerSocket device() throws IOException {
        return new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    }

    private static String readFrame(DataInputStream in) throws IOException {
        byte[] body = new byte[in.readInt()];
        in.readFully(body);
        return new String(body);
    }

    @Test
    public void sendsAndReceivesFrames() throws Exception {
        try (ServerSocket device = device()) {
            Listener listener = new Listener();
            client = new SocketClientThread("127.0.0.1", new int[]{device.getLocalPort()});
            client.setConnectListener(listener);
            client.start();
            Socket peer = device.accept();
            peer.setSoTimeout(5000);
            assertEquals("connected", listener.next());

            client.send("{\"cmd\":\"app/server/login\"}");
            DataInputStream in = new DataInputStream(peer.getInputStream());
            assertEquals("{\"cmd\":\"app/server/login\"}", readFrame(in));

            // longer than one read chunk of the receiver
            String big = "0123456789".repeat(2000);
            DataOutputStream out = new DataOutputStream(peer.getOutputStream());
            out.writeInt(big.length());
            out.write(big.getBytes());
            out.writeInt(2);
            out.write("ok".getBytes());
            out.flush();
            String received = listener.next();
            assertEquals(big.length(), received.length());
            assertTrue(big.equals(received));
            assertEquals("ok", listener.next());
            peer.close();
        }
    }

    /** A lost connection is reconnected after the delay, on the next port of the list. */
    @Test
    public void reconnectsToTheNextPortWhenTheDeviceCloses() throws Exception {
        try (ServerSocket first = device(); ServerSocket second = device()) {
            Listener listener = new Listener();
            client = new SocketClientThread("127.0.0.1", new int[]{first.getLocalPort(), second.getLocalPort()});
            client.setConnectListener(listener);
            client.setReconnectDelay(1000);
            client.start();
            Socket lost = first.accept();
            assertEquals("connected", listener.next());
            // errors during a connect attempt are ignored: close once it has ended
            while (client.connecting) {
                Thread.sleep(10);
            }
            lost.close();

            second.setSoTimeout(100);
            Socket peer = null;
            for (long end = System.nanoTime() + Duration.ofSeconds(20).toNanos(); peer == null && System.nanoTime() < end; ) {
                // the reconnect waits on the looper's clock
                ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
                try {
                    peer = second.accept();
                } catch (SocketTimeoutException e) {
                    // not yet
                }
            }
            assertNotNull("no reconnect", peer);
            assertEquals("connected", listener.next());
            client.send("again");
            peer.setSoTimeout(5000);
            assertEquals("again", readFrame(new DataInputStream(peer.getInputStream())));
            peer.close();
        }
    }

    /** A length header that reaches the phone in two pieces still frames the message after it. */
    @Test
    public void aLengthHeaderArrivingInTwoPiecesStillFramesTheMessage() throws Exception {
        try (ServerSocket device = device()) {
            Listener listener = new Listener();
            client = new SocketClientThread("127.0.0.1", new int[]{device.getLocalPort()});
            client.setConnectListener(listener);
            client.start();
            Socket peer = device.accept();
            peer.setTcpNoDelay(true);
            assertEquals("connected", listener.next());

            OutputStream out = peer.getOutputStream();
            out.write(new byte[]{0, 0});
            out.flush();
            // lets the receiver read the first two header bytes on their own
            Thread.sleep(300);
            out.write(new byte[]{0, 5});
            out.write("hello".getBytes());
            out.flush();
            assertEquals("hello", listener.next());
            peer.close();
        }
    }

    /** A device that refuses the first connect is tried again after the delay, on the next port. */
    @Test
    public void aRefusedConnectIsTriedAgainOnTheNextPort() throws Exception {
        int refusing;
        try (ServerSocket gone = device()) {
            refusing = gone.getLocalPort();
        }
        try (ServerSocket device = device()) {
            Listener listener = new Listener();
            client = new SocketClientThread("127.0.0.1", new int[]{refusing, device.getLocalPort()});
            client.setConnectListener(listener);
            client.setReconnectDelay(1000);
            client.start();

            device.setSoTimeout(100);
            Socket peer = null;
            for (long end = System.nanoTime() + Duration.ofSeconds(20).toNanos(); peer == null && System.nanoTime() < end; ) {
                // the reconnect waits on the looper's clock
                ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
                try {
                    peer = device.accept();
                } catch (SocketTimeoutException e) {
                    // not yet
                }
            }
            assertNotNull("no reconnect", peer);
            assertEquals("connected", listener.next());
            peer.close();
        }
    }
}

package com.zalnenia.eventlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.eventlog.config.EventConfig;
import com.zalnenia.eventlog.http.EventHttp;
import com.zalnenia.eventlog.io.EventIOOperator;
import com.zalnenia.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The event log as ZalneniaEventManager runs it: its queue, the worker thread, the per-type stores
 * and EventHttp posting to the log server (the StubServer; a path without an answer file is a 404).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZalneniaEventThreadTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private final LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<>();
    private EventIOOperator io;
    private ZalneniaEventThread thread;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(folder.getRoot().toPath(), 0);
        io = new EventIOOperator(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (thread != null) {
            thread.eventEnd();
            queue.add("");
        }
        server.stop(0);
    }

    /** The server takes posts on this path. */
    private void answer(String path) throws Exception {
        File file = new File(folder.getRoot(), "POST/" + path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "{}".getBytes());
    }

    /** Starts the worker as ZalneniaEventManager does, with batches of 2 and a cap of 3 per type. */
    private void startThread() {
        EventConfig config = new EventConfig.Builder(RuntimeEnvironment.getApplication())
                .setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .setPacketClickAmount(2).setPacketExposeAmount(2).setPacketExceptionAmount(2)
                .setMaxClickAmount(3).setMaxExposeAmount(3).setMaxExceptionAmount(3)
                .build();
        thread = new ZalneniaEventThread(queue, new EventHttp(config), io, config);
        thread.start();
    }

    /** Waits until the worker has handled every queued event and waits in take() again. */
    private void awaitIdle() throws InterruptedException {
        Waits.waitFor(() -> queue.isEmpty() && inTake(), "the worker to handle the events");
        assertTrue("events not handled", queue.isEmpty() && inTake());
    }

    /** Parked in take()'s await: a worker still in take() just after taking the last event is not idle yet. */
    private boolean inTake() {
        boolean await = false;
        for (StackTraceElement each : thread.getStackTrace()) {
            if (each.getMethodName().equals("await")) {
                await = true;
            } else if (each.getMethodName().equals("take")) {
                return await;
            }
        }
        return false;
    }

    @Test
    public void clicksArePostedInBatchesAndClearedAfterwards() throws Exception {
        answer("tracking/click/v1");
        startThread();
        queue.add("^C{\"id\":1}");
        awaitIdle();
        assertEquals("[{\"id\":1}]", io.getAllClickEvent());
        queue.add("^C{\"id\":2}");
        awaitIdle();
        assertNull(io.getAllClickEvent());
        // the count starts again: one event is below the batch
        queue.add("^C{\"id\":3}");
        awaitIdle();
        assertEquals("[{\"id\":3}]", io.getAllClickEvent());
    }

    /** A failed post keeps the batch for the next event; at the cap the store is dropped. */
    @Test
    public void failedPostsKeepEventsUntilTheCap() throws Exception {
        startThread();
        queue.add("^E{\"id\":1}");
        queue.add("^E{\"id\":2}");
        awaitIdle();
        assertEquals("[{\"id\":1},{\"id\":2}]", io.getAllExposeEvent());
        queue.add("^E{\"id\":3}");
        awaitIdle();
        assertNull(io.getAllExposeEvent());
    }

    /** Events stored by an earlier run are sent at start, each type on its own. */
    @Test
    public void storedEventsAreSentAtStart() throws Exception {
        io.addClickEvent("{\"id\":1}");
        io.addExposeEvent("{\"id\":2}");
        answer("tracking/click/v1");
        startThread();
        awaitIdle();
        assertNull(io.getAllClickEvent());
        assertEquals("[{\"id\":2}]", io.getAllExposeEvent());
    }
}

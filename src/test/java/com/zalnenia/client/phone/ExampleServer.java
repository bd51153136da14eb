package com.zalnenia.client.phone;

import com.sun.net.httpserver.HttpServer;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.stub.server.StubServer;

import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The content server stand-in on a copy of the example data, one for the whole test run at the address that the
 * pom gives every test (zalnenia.server): the app keeps that address in static fields once read.
 */
public final class ExampleServer {
    private static final String FOLDER = "zalnenia.test_server_folder";
    /** The server, kept with the folder in the system properties, which every test's class loader sees */
    private static final String SERVER = "zalnenia.test_server";

    private ExampleServer() {
    }

    /**
     * Fills the server's folder with the example data, less the files named, starting the server once. A test starts
     * here as a new user: the app's repeated-tap guards, static fields that outlive a test (the last tap time, and
     * ButterKnife's debounce, turned back on by a post that a test's end may drop), are cleared too.
     */
    public static synchronized void serve(String... removed) throws IOException, ReflectiveOperationException {
        Field last = ScreenUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // the app keeps the screen size that it first measures: each test's screen is measured anew
        Field screen = ResolutionUtil.class.getDeclaredField("resolutionUtil");
        screen.setAccessible(true);
        screen.set(null, new ResolutionUtil(RuntimeEnvironment.getApplication()));
        if (System.getProperty(FOLDER) == null) {
            Path folder = Files.createTempDirectory("server-data");
            System.getProperties().put(SERVER, StubServer.start(folder, URI.create(System.getProperty("zalnenia.server")).getPort()));
            System.setProperty(FOLDER, folder.toString());
        }
        Path data = Paths.get(System.getProperty(FOLDER));
        Path example = Paths.get("src/test/resources/server-data");
        try (var files = Files.walk(data)) {
            files.sorted(Comparator.reverseOrder()).filter(file -> !file.equals(data)).forEach(file -> file.toFile().delete());
        }
        try (var files = Files.walk(example)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path to = data.resolve(example.relativize(file).toString());
                Files.createDirectories(to.getParent());
                Files.copy(file, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        for (String name : removed) {
            Files.delete(data.resolve(name));
        }
    }

    /** The bodies (a request without body: its query) of the requests to the path from now on (after serve), each answered from the data as before */
    public static List<String> record(String path) {
        return record(path, null);
    }

    /** As record(path), or, given a header's name, that header of each request */
    public static List<String> record(String path, String header) {
        HttpServer server = (HttpServer) System.getProperties().get(SERVER);
        try {
            server.removeContext(path);
        } catch (IllegalArgumentException notRecordedYet) {
            // the path's first recording
        }
        List<String> bodies = new CopyOnWriteArrayList<>();
        server.createContext(path, exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            bodies.add(header != null ? exchange.getRequestHeaders().getFirst(header) : body.isEmpty() && exchange.getRequestURI().getRawQuery() != null ? exchange.getRequestURI().getRawQuery() : body);
            StubServer.answer(Paths.get(System.getProperty(FOLDER)), exchange);
        });
        return bodies;
    }

    /** From now on the path is answered from another file of the example data (another family's answer), until it is recorded or answered again */
    public static void answer(String path, String file) {
        HttpServer server = (HttpServer) System.getProperties().get(SERVER);
        try {
            server.removeContext(path);
        } catch (IllegalArgumentException notAnsweredYet) {
            // the path's first answer of its own
        }
        server.createContext(path, exchange -> {
            exchange.getRequestBody().readAllBytes();
            // "{server}" reads as the stand-in's address, and the connection closes after the answer, as StubServer answers it
            byte[] body = Files.readString(Paths.get(System.getProperty(FOLDER)).resolve(file))
                    .replace("{server}", "http://" + exchange.getRequestHeaders().getFirst("Host")).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.getResponseHeaders().set("Connection", "close");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }
}

// Stand-in for the app's content servers (ApiService through RetrofitManager and the other HTTP clients):
// a plain HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) that answers every request from a
// folder of response files. It holds no answers of its own: the folder is its input.
// Layout: <folder>/<METHOD>/<path>.json is tried first, then <folder>/<path>.json, with the path as sent (not
// decoded: "a%2Fb" is no file); the query string is ignored. GET /coreapp/v2/appHpDataV2?ver=1 answers with <folder>/GET/coreapp/v2/appHpDataV2.json or
// else <folder>/coreapp/v2/appHpDataV2.json: status 200, the file's bytes as the JSON body. No file: 404.
// In an answer "{server}" reads as the stand-in's own address as the request reached it (http://host:port), so an
// answer can name URLs on it, such as the upload URLs that the app then sends its files to.
// Object storage: a file sent in a request body (Content-Type application/octet-stream, as the app uploads) is kept
// as <folder>/<path> and answered 200; a GET of <folder>/<path> that has no JSON answer gives that file's bytes.
// Start: java com.zalnenia.stub.server.StubServer <folder> [port]   (port 0 picks a free port)
package com.zalnenia.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StubServer {

    /**
     * 在本机 port 端口（0 为任选空闲端口）启动，按 folder 中的文件应答；端口由 getAddress().getPort() 取得
     */
    public static HttpServer start(Path folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(folder, exchange));
        server.start();
        return server;
    }

    /**
     * 按 folder 中的文件应答一个请求
     */
    public static void answer(Path folder, HttpExchange exchange) throws IOException {
        byte[] sent = exchange.getRequestBody().readAllBytes();
        // 请求行的路径原样取：不解码，"//API/..." 也不当作主机名解析
        String path = exchange.getRequestURI().toString().split("\\?")[0];
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // 每个应答后关闭连接：连接不留在客户端连接池里，不会在空闲时被本服务关掉后再被复用（API 客户端不重试）
        exchange.getResponseHeaders().set("Connection", "close");
        if (type != null && type.startsWith("application/octet-stream")) {
            // 上传的文件存为 <folder>/<path>
            Path kept = folder.resolve(path.substring(1));
            Files.createDirectories(kept.getParent());
            Files.write(kept, sent);
            System.out.println("StubServer " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " kept " + kept);
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        Path file = folder.resolve(exchange.getRequestMethod() + path + ".json");
        if (!Files.isRegularFile(file)) {
            file = folder.resolve(path.substring(1) + ".json");
        }
        boolean json = Files.isRegularFile(file);
        if (!json && "GET".equals(exchange.getRequestMethod())) {
            file = folder.resolve(path.substring(1));
        }
        boolean found = Files.isRegularFile(file);
        System.out.println("StubServer " + exchange.getRequestMethod() + " " + exchange.getRequestURI()
                + (found ? " -> " + file : " -> 404"));
        byte[] body = found ? Files.readAllBytes(file) : new byte[0];
        if (json) {
            // 应答中的 {server} 换成本服务被访问到的地址
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            body = new String(body, StandardCharsets.UTF_8).replace("{server}", host).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("StubServer: " + args[0] + " at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}

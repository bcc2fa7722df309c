// Stand-in for the remote content server that the app calls over HTTP, written from the app's callers:
// answers each path from its data folder (by id or by path) and 404 for what it does not hold.
//   /api?id=N                     -> data/api/N.json     (the daily test N)
//   /article/content?article_id=N -> data/article/N.json (article N)
//   any other path P              -> data/P              (e.g. a sign's profile)
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ContentServer {
    private final HttpServer server;
    private final File data = new File("stubs/content-server/data");

    private ContentServer(HttpServer server) {
        this.server = server;
    }

    public static ContentServer start() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            ContentServer contentServer = new ContentServer(server);
            server.createContext("/", contentServer::handle);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "content-server");
                thread.setDaemon(true);
                return thread;
            });
            server.setExecutor(executor);
            // Started from a daemon thread, so that the server's own dispatcher thread is a daemon too.
            executor.submit(server::start).get();
            return contentServer;
        } catch (IOException | InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            File file = resolve(exchange.getRequestURI());
            if (file == null || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } finally {
            exchange.close();
        }
    }

    private File resolve(URI uri) {
        String path = uri.getPath();
        if (path.equals("/api")) {
            return byId("api", query(uri, "id"));
        }
        if (path.equals("/article/content")) {
            return byId("article", query(uri, "article_id"));
        }
        return path.contains("..") ? null : new File(data, path);
    }

    private File byId(String folder, String id) {
        return id != null && id.matches("[0-9]+") ? new File(data, folder + "/" + id + ".json") : null;
    }

    private static String query(URI uri, String name) {
        String query = uri.getRawQuery();
        if (query == null) {
            return null;
        }
        try {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && URLDecoder.decode(kv[0], "UTF-8").equals(name)) {
                    return URLDecoder.decode(kv[1], "UTF-8");
                }
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return null;
        }
        return null;
    }
}

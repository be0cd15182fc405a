package appconfig;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the remote ad config server, which can't be reached here: it serves one JSON file
 * (stubs/configserver/ads.json, or another that a test gives) for GET /ads.json on 127.0.0.1, and
 * answers 404 to anything else. SettingsAlien.CONFIG_URL is pointed at it.
 */
public class ConfigServer {

    /** Starts a server on a free port of 127.0.0.1; its config address is url(server). */
    public static HttpServer start(Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestMethod().equals("GET") && exchange.getRequestURI().getPath().equals("/ads.json")) {
                byte[] body = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ads.json";
    }
}

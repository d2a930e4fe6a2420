package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app's config server, which cannot be had here. On 127.0.0.1 it answers
 * GET .../json/...?app=KEY with {"data": ...}, the object that its data file (a JSON object by
 * key, such as config.json beside this file) holds for KEY, and with 404 for a key that the file
 * does not hold. It reads the file at each request.
 */
public class ConfigServer {

    private final HttpServer server;

    public ConfigServer(final File data) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/json/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                int status = 404;
                String body = "unknown app";
                try {
                    JSONObject apps = new JSONObject(new String(Files.readAllBytes(data.toPath()),
                            StandardCharsets.UTF_8));
                    String key = app(exchange.getRequestURI().getRawQuery());
                    if (key != null && apps.has(key)) {
                        status = 200;
                        body = new JSONObject().put("data", apps.get(key)).toString();
                    }
                } catch (JSONException e) {
                    status = 500;
                    body = e.toString();
                }
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(status, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        server.start();
    }

    /** The address to give ConfigSetting.Host. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static String app(String query) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("app=")) {
                    return URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }
}

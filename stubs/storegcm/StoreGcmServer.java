// Stand-in for the app's push server page storegcm.php, which can't be had here: an HTTP endpoint
// on 127.0.0.1 that takes the form fields u (token) and t (topic) of a POST and keeps each token
// with its topic. Start it with: java stubs/storegcm/StoreGcmServer.java [port, default 8080]
package storegcm;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StoreGcmServer {

    private final Map<String, String> topics = new ConcurrentHashMap<>();
    private final HttpServer server;

    public StoreGcmServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/storegcm.php", exchange -> {
            int status = 405;
            if ("POST".equals(exchange.getRequestMethod())) {
                Map<String, String> form = new HashMap<>();
                try (InputStream body = exchange.getRequestBody()) {
                    for (String pair : new String(body.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                        String[] field = pair.split("=", 2);
                        form.put(field[0], field.length > 1 ? URLDecoder.decode(field[1], StandardCharsets.UTF_8) : "");
                    }
                }
                status = 400;
                if (form.containsKey("u") && form.containsKey("t")) {
                    topics.put(form.get("u"), form.get("t"));
                    System.out.println("stored token " + form.get("u") + " with topic " + form.get("t"));
                    status = 200;
                }
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The topic stored with the token, or null. */
    public String topic(String token) {
        return topics.get(token);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StoreGcmServer server = new StoreGcmServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("storegcm.php at http://127.0.0.1:" + server.port() + "/storegcm.php");
    }
}

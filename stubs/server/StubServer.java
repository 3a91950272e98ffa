package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for every remote service of the app, on this machine only (JDK HttpServer): the remote
 * config document, the catalogue API ({@link CatalogueApi}), the movie API ({@link MovieApi}), the
 * ISP lookup and placeholder images. Its data is in stubs/server/data; every answer is computed
 * from it. https requests of the app are routed here too, host ignored and path kept.
 */
public class StubServer {

    /** Starts the server once per JVM and returns its base URL, which is also the "serverUrl" setting. */
    public static synchronized String start() throws IOException {
        String running = System.getProperty("serverUrl");
        if (running != null && System.getProperty("stubServer") != null) {
            return running;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        final int port = server.getAddress().getPort();
        String base = "http://localhost:" + port + "/";
        server.createContext("/", StubServer::handle);
        server.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        System.setProperty("serverUrl", base);
        System.setProperty("stubServer", "started");
        try {
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    // Every https URL opens a plain http connection to this server, so unlike the
                    // JDK's own https handler the connection is not an HttpsURLConnection, and a
                    // cast to that type fails.
                    return new URL(System.getProperty("serverUrl") + u.getFile().replaceFirst("^/", "")).openConnection();
                }
            } : null);
        } catch (Error alreadySet) {
            // the factory of an earlier start reads the base URL from the setting, so it still routes here
        }
        return base;
    }

    static void handle(HttpExchange exchange) throws IOException {
        try {
            String base = System.getProperty("serverUrl");
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> form = form(exchange);
            if (path.startsWith("img/")) {
                send(exchange, 200, "image/png", image(path.substring(4)));
                return;
            }
            String answer;
            if (path.equals("isp")) {
                answer = new JSONObject().put("isp", "Loopback " + exchange.getRemoteAddress().getAddress().getHostName())
                        .put("query", exchange.getRemoteAddress().getAddress().getHostAddress()).toString();
            } else {
                answer = CatalogueApi.answer(path, form, base);
                if (answer == null) {
                    answer = MovieApi.answer(path, form, base);
                }
                if (answer == null) {
                    answer = text("config.json").replace("{base}", base);
                }
            }
            send(exchange, 200, "application/json", answer.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The query parameters and the url-encoded form body of a request. */
    static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** A file of stubs/server/data as text. */
    public static String text(String name) throws IOException {
        return new String(Files.readAllBytes(Paths.get(System.getProperty("user.dir"), "stubs", "server", "data", name)),
                StandardCharsets.UTF_8);
    }

    /** A data file parsed as a JSON object. */
    public static JSONObject data(String name) throws Exception {
        return new JSONObject(text(name));
    }

    /** A small solid placeholder image whose colour follows its name. */
    static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(60, 90, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.7f);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

// Stand-in for the maker's ad service (http://adservice.example/prank_adservice/getalladswithadid.php):
// an HTTP server on port 80 of the address that the hosts file gives adservice.example (this
// machine). A POST to the service's path answers the ads.json entry of the posted packagename
// ({"success":0} for an unknown one); a GET of any other path serves that file of the data
// directory (stubs/adservice, or -Dadservice.dir=...).
package adservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AdService {
    private static final String SERVICE_PATH = "/prank_adservice/getalladswithadid.php";

    private static AdService running;

    private final HttpServer server;
    private final File dataDir;

    private AdService(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /**
     * Starts the service, or returns the one already running in this JVM. When the port is taken
     * (another instance already serves it), returns one that serves nothing.
     */
    public static synchronized AdService start() throws IOException {
        if (running != null) {
            return running;
        }
        File dataDir = new File(System.getProperty("adservice.dir", "stubs/adservice"));
        HttpServer server;
        try {
            server = HttpServer.create(
                    new InetSocketAddress(InetAddress.getByName("adservice.example"), 80), 0);
        } catch (BindException e) {
            return new AdService(null, dataDir);
        }
        AdService service = new AdService(server, dataDir);
        server.createContext("/", service::handle);
        server.start();
        running = service;
        return service;
    }

    public void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        synchronized (AdService.class) {
            if (running == this) {
                running = null;
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (exchange.getRequestMethod().equals("POST") && path.equals(SERVICE_PATH)) {
            String packageName = formField(readAll(exchange.getRequestBody()), "packagename");
            JSONObject entry = packageName == null ? null : readAds().optJSONObject(packageName);
            String answer = entry == null ? "{\"success\":0}" : entry.toString();
            send(exchange, 200, "application/json", answer.getBytes(StandardCharsets.UTF_8));
        } else {
            File file = new File(dataDir, path);
            if (file.isFile()) {
                send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** The data file: a JSON object keyed by package name. */
    private JSONObject readAds() throws IOException {
        byte[] bytes = Files.readAllBytes(new File(dataDir, "ads.json").toPath());
        try {
            return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static String formField(String body, String name) throws IOException {
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals >= 0 && URLDecoder.decode(pair.substring(0, equals), "UTF-8").equals(name)) {
                return URLDecoder.decode(pair.substring(equals + 1), "UTF-8");
            }
        }
        return null;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        } else if (name.endsWith(".html")) {
            return "text/html; charset=utf-8";
        } else if (name.endsWith(".json")) {
            return "application/json";
        }
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}

// Stands in for the Gitea-style release server: one repository's releases API on 127.0.0.1 and the files of each
// release, with firmware.json naming each build and its SHA-256.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ReleaseServer {
    public final String repo = "owner/beacon-firmware";
    /** Newest first, as the server lists them. */
    private final JSONArray releases = new JSONArray();
    private final Map<String, byte[]> files = new HashMap<>();
    private final HttpServer server;

    public ReleaseServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Publishes a release with one build per variant and the firmware.json that lists them. */
    public void publish(String tag, String version, boolean draft, String... variants) throws Exception {
        JSONArray assets = new JSONArray();
        JSONObject ota = new JSONObject();
        for (String variant : variants) {
            String name = "beacon-" + variant + "-" + version + ".bin";
            byte[] image = BeaconServer.image(variant, version);
            assets.put(asset(tag, name, image));
            ota.put(variant, new JSONObject().put("file", name).put("sha256", FirmwareFiles.sha256Hex(image)));
        }
        byte[] manifest = new JSONObject().put("version", version).put("ota", ota).toString().getBytes(StandardCharsets.UTF_8);
        assets.put(asset(tag, "firmware.json", manifest));
        JSONObject release = new JSONObject().put("tag_name", tag).put("name", "Beacon firmware " + version)
                .put("draft", draft).put("published_at", Instant.now().toString()).put("assets", assets);
        for (int i = releases.length(); i > 0; i--) {
            releases.put(i, releases.get(i - 1));
        }
        releases.put(0, release);
    }

    /** Replaces a published file's bytes (firmware.json keeps its SHA-256). */
    public void replace(String tag, String name, byte[] bytes) {
        files.put("/download/" + tag + "/" + name, bytes);
    }

    private JSONObject asset(String tag, String name, byte[] bytes) throws Exception {
        replace(tag, name, bytes);
        return new JSONObject().put("name", name).put("browser_download_url", url() + "/download/" + tag + "/" + name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] file = files.get(path);
        // Query parameters such as page and limit are ignored and the whole list is sent, whereas
        // Gitea pages its releases list.
        if (path.equals("/api/v1/repos/" + repo + "/releases")) {
            file = releases.toString().getBytes(StandardCharsets.UTF_8);
        }
        if (file == null) {
            BeaconServer.reply(exchange, 404, new byte[0]);
        } else {
            BeaconServer.reply(exchange, 200, file);
        }
    }
}

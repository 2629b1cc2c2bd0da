// Stands in for the beacon device: its HTTP API on 127.0.0.1 with the beacon's state (settings, clock, detection
// setup, firmware), and its Wi-Fi access point, which the Wifi shadow below joins with the setup password.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.net.wifi.WifiNetworkSpecifier;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;

public final class BeaconServer {
    /** The beacon in reach of the phone's Wi-Fi: the one started last. */
    static volatile BeaconServer inReach;

    public final String ssid = NetworkApiClient.BEACON_SSID_PREFIX + "-01";
    public volatile String password;
    public volatile String version;
    /** The settings as /api/status reports them. */
    public final JSONObject settings = new JSONObject();
    public volatile JSONObject detect = new JSONObject();
    public volatile Map<String, String> lastTest;
    public volatile long clock;
    public volatile String runningVariant;
    private volatile long rebootUntil;
    private final HttpServer server;

    public BeaconServer(String password, String version, int minor) throws Exception {
        this.password = password;
        this.version = version;
        settings.put("name", "Beacon " + minor).put("uuid", "3f1c5a2e-8b47-4d09-a6e3-71c2d94b0f58").put("major", 1)
                .put("minor", minor).put("interval_min", 100).put("interval_max", 200).put("tx_power", 0)
                .put("measured_power", -59).put("switch_gpio", 9).put("led_gpio", 8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        inReach = this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The beacon stops answering over HTTP; its Wi-Fi stays up. */
    public void stop() {
        server.stop(0);
    }

    /** A firmware image as the release server publishes it: a header line naming its build and version. */
    public static byte[] image(String variant, String version) {
        byte[] image = new byte[20000];
        Arrays.fill(image, (byte) (variant.length() + version.length()));
        byte[] header = ("CBFW " + variant + " " + version + "\n").getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(header, 0, image, 0, header.length);
        return image;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        try {
            if (route.equals("GET /api/status")) {
                if (System.currentTimeMillis() < rebootUntil) {
                    reply(exchange, 503, "");
                    return;
                }
                reply(exchange, 200, new JSONObject().put("version", version).put("mac", "24:0a:c4:00:00:01")
                        .put("advertising", true).put("must_change_password", false).put("settings", settings).toString());
                return;
            }
            if (route.equals("GET /api/detect")) {
                reply(exchange, 200, detect.toString());
                return;
            }
            String sent = exchange.getRequestHeaders().getFirst("X-Setup-Password");
            if (sent == null || !URLDecoder.decode(sent, "UTF-8").equals(password)) {
                reply(exchange, 401, new JSONObject().put("message", "Wrong password").toString());
                return;
            }
            if (route.equals("POST /api/ota")) {
                String[] header = new String(body, 0, Math.min(body.length, 64), StandardCharsets.US_ASCII).split("\n")[0].split(" ");
                if (header.length != 3 || !header[0].equals("CBFW")) {
                    reply(exchange, 400, new JSONObject().put("message", "Not a beacon firmware image").toString());
                    return;
                }
                runningVariant = header[1];
                version = header[2];
                rebootUntil = System.currentTimeMillis() + 1000;
                reply(exchange, 200, new JSONObject().put("message", "Update received, rebooting").toString());
                return;
            }
            Map<String, String> form = form(new String(body, StandardCharsets.UTF_8));
            String message;
            switch (route) {
                case "POST /api/settings":
                    for (Map.Entry<String, String> field : form.entrySet()) {
                        Object old = settings.opt(field.getKey());
                        settings.put(field.getKey(), old instanceof Integer ? Integer.valueOf(field.getValue()) : field.getValue());
                    }
                    message = "Settings saved";
                    break;
                case "POST /api/time":
                    clock = Long.parseLong(form.get("epoch"));
                    message = "Clock set";
                    break;
                case "POST /api/detect":
                    detect = new JSONObject(form);
                    message = "Detection saved";
                    break;
                case "POST /api/detect/clear":
                    detect = new JSONObject();
                    message = "Detection cleared";
                    break;
                case "POST /api/detect/test":
                    lastTest = form;
                    message = "Showing pattern " + form.get("pattern");
                    break;
                default:
                    reply(exchange, 404, "");
                    return;
            }
            reply(exchange, 200, new JSONObject().put("message", message).toString());
        } catch (Exception e) {
            reply(exchange, 400, e.toString());
        }
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String field : body.split("&")) {
            if (!field.isEmpty()) {
                String[] pair = field.split("=", 2);
                form.put(URLDecoder.decode(pair[0], "UTF-8"), pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
            }
        }
        return form;
    }

    static void reply(HttpExchange exchange, int code, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void reply(HttpExchange exchange, int code, String text) throws IOException {
        reply(exchange, code, text.getBytes(StandardCharsets.UTF_8));
    }

    /** The phone's Wi-Fi: a request for the beacon's network joins it when the SSID and passphrase match. */
    @Implements(ConnectivityManager.class)
    public static class Wifi extends ShadowConnectivityManager {
        @Implementation
        protected void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback callback, int timeoutMs) {
            // The callback is answered at once on the calling thread. Android calls it back later
            // and calls onUnavailable only when the timeout passes without a match. The password
            // is wrapped in double quotes because WifiNetworkSpecifier.Builder stores a WPA2
            // passphrase in preSharedKey that way.
            super.requestNetwork(request, callback, timeoutMs);
            BeaconServer beacon = inReach;
            WifiNetworkSpecifier wanted = (WifiNetworkSpecifier) request.getNetworkSpecifier();
            if (beacon != null && wanted.ssidPatternMatcher.match(beacon.ssid)
                    && ("\"" + beacon.password + "\"").equals(wanted.wifiConfiguration.preSharedKey)) {
                // Every joined beacon network gets the same network id of 1.
                callback.onAvailable(ShadowNetwork.newInstance(1));
            } else {
                callback.onUnavailable();
            }
        }
    }

    /** Name lookups on a network go to the computer's resolver. */
    @Implements(Network.class)
    public static class Net extends ShadowNetwork {
        @Implementation
        protected InetAddress[] getAllByName(String host) throws IOException {
            return InetAddress.getAllByName(host);
        }
    }
}

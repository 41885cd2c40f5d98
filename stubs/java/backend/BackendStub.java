/*
 * Stand-in for the app's backend server, which can't be had here. A small HTTP server on this
 * machine that answers the four calls the app makes (/api/registerDevice,
 * /api/readProductEANDatabase, /api/updateProductEAN, /api/saveProductDelivery) with the same
 * JSON. Stations and the EAN list come from a data file (stubs/backend.json); registered devices,
 * product changes and saved deliveries are kept in memory, and each delivery is printed.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class BackendStub {
    private interface Api {
        /** Returns the answer, or null to refuse the device with HTTP 403. */
        JSONObject answer(JSONObject request) throws Exception;
    }

    private final Map<String, String> stations = new HashMap<>();
    private final Map<String, String> devices = new HashMap<>();
    /** EAN to its row (ean, name, fixed) and the change number it was last stored with. */
    public final Map<String, JSONObject> products = new LinkedHashMap<>();
    public final List<JSONObject> deliveries = new ArrayList<>();
    /** Every readProductEANDatabase request, in order. */
    public final List<JSONObject> importRequests = new ArrayList<>();
    private final int chunkSize;
    private final SecureRandom random = new SecureRandom();
    private int changes = 0;
    private HttpServer server;

    public BackendStub(String dataFile) throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)),
                StandardCharsets.UTF_8));
        chunkSize = data.getInt("chunkSize");
        JSONArray stationRows = data.getJSONArray("stations");
        for (int i = 0; i < stationRows.length(); i++) {
            stations.put(stationRows.getJSONObject(i).getString("number"),
                    stationRows.getJSONObject(i).getString("key"));
        }
        JSONArray productRows = data.getJSONArray("products");
        for (int i = 0; i < productRows.length(); i++) {
            JSONObject row = productRows.getJSONObject(i);
            putProduct(row.getString("ean"), row.getString("name"), row.getString("fixed"));
        }
    }

    public static void main(String[] args) throws Exception {
        new BackendStub(args.length > 1 ? args[1] : "stubs/backend.json").start(Integer.parseInt(args[0]));
        System.out.println("Backend stand-in listening on 127.0.0.1:" + args[0]);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/registerDevice", exchange -> handle(exchange, this::registerDevice));
        server.createContext("/api/readProductEANDatabase", exchange -> handle(exchange, this::readProducts));
        server.createContext("/api/updateProductEAN", exchange -> handle(exchange, this::updateProducts));
        server.createContext("/api/saveProductDelivery", exchange -> handle(exchange, this::saveDelivery));
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void putProduct(String ean, String name, String fixed) {
        products.put(ean, new JSONObject(Map.of("ean", ean, "name", name, "fixed", fixed,
                "change", ++changes)));
    }

    /** Gives a new device ID and WSKEY to a known station number with its key, else null. */
    public synchronized JSONObject register(String station, String key) {
        if (!key.equals(stations.get(station))) {
            return null;
        }
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        StringBuilder wsKey = new StringBuilder();
        for (byte b : bytes) {
            wsKey.append(String.format("%02x", b));
        }
        String id = String.valueOf(devices.size() + 1);
        devices.put(id, wsKey.toString());
        return new JSONObject(Map.of("ID", id, "WSKEY", wsKey.toString()));
    }

    private synchronized void handle(HttpExchange exchange, Api api) throws IOException {
        byte[] body;
        try {
            JSONObject answer = api.answer(new JSONObject(new String(
                    exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            if (answer == null) {
                exchange.sendResponseHeaders(403, -1);
                return;
            }
            body = answer.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            exchange.sendResponseHeaders(400, -1);
            return;
        } finally {
            exchange.getRequestBody().close();
        }
        String encoding = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        if (encoding != null && encoding.contains("gzip")) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                gzip.write(body);
            }
            body = zipped.toByteArray();
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private boolean isDevice(JSONObject request) {
        JSONObject auth = request.optJSONObject("AUTH");
        return auth != null && auth.optString("PASSWD").equals(devices.get(auth.optString("USER")));
    }

    private static JSONObject response(JSONObject status) throws Exception {
        return new JSONObject().put("RESPONSE", status);
    }

    private static JSONObject authError() throws Exception {
        return response(new JSONObject().put("STATUS", "ERROR").put("ERR_CODE", "AUTH_ERROR"));
    }

    private JSONObject registerDevice(JSONObject request) throws Exception {
        JSONObject auth = request.getJSONObject("AUTH");
        JSONObject device = register(auth.optString("USER"), auth.optString("PASSWD"));
        if (device == null) {
            return authError();
        }
        return response(new JSONObject().put("STATUS", "SUCCESS").put("DEVICE", device));
    }

    /** The products changed after LAST_UPDATE, oldest change first, in chunks when accepted. */
    private JSONObject readProducts(JSONObject request) throws Exception {
        importRequests.add(request);
        if (!isDevice(request)) {
            return authError();
        }
        String lastUpdate = request.optString("LAST_UPDATE", "0");
        List<JSONObject> changed = new ArrayList<>();
        for (JSONObject row : products.values()) {
            if (row.getInt("change") > Integer.parseInt(lastUpdate)) {
                changed.add(row);
            }
        }
        changed.sort((a, b) -> a.optInt("change") - b.optInt("change"));
        int count = request.optBoolean("ACCEPT_CHUNKED") ? Math.min(chunkSize, changed.size()) : changed.size();
        JSONArray rows = new JSONArray();
        for (JSONObject row : changed.subList(0, count)) {
            rows.put(new JSONObject().put("ean", row.get("ean")).put("name", row.get("name"))
                    .put("fixed", row.get("fixed")));
            lastUpdate = row.getString("change");
        }
        JSONObject data = new JSONObject().put("EAN", rows).put("LAST_UPDATE", lastUpdate)
                .put("REMAINING", changed.size() - count).put("COMPLETED", count == changed.size());
        return response(new JSONObject().put("STATUS", "SUCCESS").put("AUTH", "OK")).put("DATA", data);
    }

    /** Stores each name sent; a name that did not change is not a change. */
    private JSONObject updateProducts(JSONObject request) throws Exception {
        if (!isDevice(request)) {
            return null;
        }
        JSONArray rows = request.getJSONArray("EAN");
        for (int i = 0; i < rows.length(); i++) {
            String ean = rows.getJSONObject(i).getString("EAN");
            String name = rows.getJSONObject(i).getString("NAME");
            JSONObject known = products.get(ean);
            if (known == null || !known.getString("name").equals(name)) {
                putProduct(ean, name, known == null ? "0" : known.getString("fixed"));
            }
        }
        return response(new JSONObject().put("STATUS", "SUCCESS"));
    }

    private JSONObject saveDelivery(JSONObject request) throws Exception {
        if (!isDevice(request)) {
            return null;
        }
        JSONObject scan = request.getJSONObject("SCAN");
        scan.put("DEVICE", request.getJSONObject("AUTH").getString("USER"));
        deliveries.add(scan);
        System.out.println("Delivery saved: " + scan.toString(2));
        return response(new JSONObject().put("STATUS", "SUCCESS"));
    }
}

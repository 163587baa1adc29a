/*
 * Stand-in for the geocoding server, which can't be reached here: answers the forward-geocoding
 * request of the Mapbox client (GET /geocoding/v5/mapbox.places/{query}.json) with the places of
 * a tab-separated list (name, region, country, longitude, latitude) whose names hold the query,
 * case-insensitive.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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
import java.util.List;
import java.util.Locale;

public class GeocodingServer {

    private static final String PREFIX = "/geocoding/v5/mapbox.places/";

    private final HttpServer mServer;
    private final List<String> mPlaces;

    /**
     * Starts serving on 127.0.0.1 at the port, or at a free one with port 0.
     */
    public GeocodingServer(int port, Path places) throws IOException {
        mPlaces = Files.readAllLines(places, StandardCharsets.UTF_8);
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext(PREFIX, this::handle);
        mServer.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // The access_token parameter is ignored, unlike Mapbox, which rejects requests without a
        // valid token.
        String path = exchange.getRequestURI().getPath();
        String query = path.substring(PREFIX.length()).replaceFirst("\\.json$", "").toLowerCase(Locale.ROOT);
        JsonArray features = new JsonArray();
        for (String line : mPlaces) {
            String[] place = line.split("\t");
            if (place.length == 5 && !query.isEmpty() && place[0].toLowerCase(Locale.ROOT).contains(query)) {
                JsonArray center = new JsonArray();
                center.add(Double.parseDouble(place[3]));
                center.add(Double.parseDouble(place[4]));
                // Each feature has only a type, a place name and a centre, while Mapbox features
                // also carry an id, a geometry, a relevance and more.
                JsonObject feature = new JsonObject();
                feature.addProperty("type", "Feature");
                feature.addProperty("place_name", place[0] + ", " + place[1] + ", " + place[2]);
                feature.add("center", center);
                features.add(feature);
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("type", "FeatureCollection");
        // The query array is left empty and the attribution blank, where Mapbox returns the
        // query's words and its attribution text.
        response.add("query", new JsonArray());
        response.add("features", features);
        response.addProperty("attribution", "");
        byte[] body = response.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Arguments: the port (default 8089) and the place list (default stubs/places.tsv).
     */
    public static void main(String[] args) throws IOException {
        GeocodingServer server = new GeocodingServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                Paths.get(args.length > 1 ? args[1] : "stubs/places.tsv"));
        System.out.println("Geocoding stand-in at " + server.getBaseUrl());
    }
}

// Stand-in for the results server and the realtime database server, one plain program run as its
// own process: HTTPS on 127.0.0.1:443, to which stubs/hosts points results.example and db.example.
// GET /zeeapp/<name>.php?start_date=D answers {"result":[...]}, the rows under <name> in
// stubs/draws.json whose start_date is D; GET /<path>.json answers the value at <path> in
// stubs/database.json, or null where there is none. It prints "ready" once it listens.
// Run from the project's folder: java stubs/StandInServer.java <key store> <store password>
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {

    // The JSON reader keeps keys and plain values as their JSON text, quotes included.
    static String text;
    static int at;

    public static void main(String[] args) throws Exception {
        Map<?, ?> draws = (Map<?, ?>) load("stubs/draws.json");
        Object database = load("stubs/database.json");

        char[] password = args[1].toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[0])) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        // Answers every method as a read, so a PUT, PATCH, POST or DELETE to a .json path changes
        // nothing here, whereas the database's REST API writes with them.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            String body = null;
            if (path.startsWith("/zeeapp/") && path.endsWith(".php")) {
                List<?> rows = (List<?>) draws.get(quote(path.substring(8, path.length() - 4)));
                String date = null;
                for (String pair : query == null ? new String[0] : query.split("&")) {
                    if (pair.startsWith("start_date=")) {
                        date = quote(pair.substring(11));
                    }
                }
                if (rows != null) {
                    List<Object> found = new ArrayList<>();
                    for (Object row : rows) {
                        if (((Map<?, ?>) row).get(quote("start_date")).equals(date)) {
                            found.add(row);
                        }
                    }
                    body = "{\"result\":" + write(found) + "}";
                }
            } else if (path.endsWith(".json")) {
                Object value = database;
                // Query parameters such as print or shallow are ignored, unlike the database's
                // REST API. A key can also only step into an object, so a path into an array gives
                // null here, where the database, which stores arrays as objects keyed by index,
                // gives the element.
                for (String key : path.substring(0, path.length() - 5).split("/")) {
                    if (!key.isEmpty()) {
                        value = value instanceof Map ? ((Map<?, ?>) value).get(quote(key)) : null;
                    }
                }
                body = value == null ? "null" : write(value);
            }
            byte[] bytes = (body == null ? "Not Found" : body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.out.println("ready");
    }

    static String quote(String plain) {
        return "\"" + plain + "\"";
    }

    static Object load(String file) throws Exception {
        text = Files.readString(Path.of(file));
        at = 0;
        return read();
    }

    /** Reads the JSON value at {@code at}: a Map, a List or the value's own text. */
    static Object read() {
        skipSpace();
        char first = text.charAt(at);
        int start = at;
        if (first == '{' || first == '[') {
            Map<Object, Object> object = new LinkedHashMap<>();
            List<Object> array = new ArrayList<>();
            at++;
            for (skipSpace(); text.charAt(at) != (first == '{' ? '}' : ']'); skipSpace()) {
                Object item = read();
                if (first == '{') {
                    skipSpace();
                    at++; // the colon
                    object.put(item, read());
                } else {
                    array.add(item);
                }
                skipSpace();
                if (text.charAt(at) == ',') {
                    at++;
                }
            }
            at++;
            return first == '{' ? object : array;
        }
        if (first == '"') {
            for (at++; text.charAt(at) != '"'; at++) {
                if (text.charAt(at) == '\\') {
                    at++;
                }
            }
            at++;
        } else {
            while (at < text.length() && ",}] \t\r\n".indexOf(text.charAt(at)) < 0) {
                at++;
            }
        }
        return text.substring(start, at);
    }

    static void skipSpace() {
        while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
            at++;
        }
    }

    static String write(Object value) {
        if (value instanceof Map || value instanceof List) {
            boolean isObject = value instanceof Map;
            StringJoiner items = new StringJoiner(",", isObject ? "{" : "[", isObject ? "}" : "]");
            if (isObject) {
                ((Map<?, ?>) value).forEach((key, item) -> items.add(key + ":" + write(item)));
            } else {
                ((List<?>) value).forEach(item -> items.add(write(item)));
            }
            return items.toString();
        }
        return (String) value;
    }
}

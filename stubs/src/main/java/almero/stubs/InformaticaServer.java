// Stands in for the Informatica cloud REST API, which cannot be had here: a small working server
// for login, the workflow list, mapping tasks and connections, serving records from a JSON data file
// (see stubs/data/informatica.json). Run: InformaticaServer <data.json> <port> [<keystore.p12> <password>]
package almero.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Every request goes through handle on a daemon thread of a cached pool. Unknown paths get 404, a
 * wrong method gets 405 with an Allow header, and API paths get 401 unless they carry a session id
 * from an earlier login. Login checks the posted username and password against the users array of
 * the data file and adds a random UUID to an in-memory session set. Nothing ever removes an id
 * from that set, so a session lasts until the server stops. Workflow requests return the whole
 * workflows array. An mttask or connection request looks up a record by id in the mttasks or
 * connections array and answers 404 when none matches. Every reply, errors included, has a JSON
 * body.
 */
public final class InformaticaServer implements AutoCloseable {
    public static final String LOGIN_PATH = "/identity-service/api/v1/Login";
    public static final String SESSION_HEADER = "icSessionId";
    /** Group 1: the workflow list; groups 2 and 3: record kind (its data-file list is kind + "s") and id. */
    private static final Pattern API_PATH = Pattern.compile("/saas/api/v2/(?:(workflow)|(mttask|connection)/([^/]+))");
    private static final ObjectMapper JSON = new ObjectMapper();

    private final JsonNode data;
    private final HttpServer server;
    private final ExecutorService executor;
    private final String scheme;
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();

    private InformaticaServer(JsonNode data, HttpServer server, String scheme) {
        this.data = data;
        this.server = server;
        this.scheme = scheme;
        this.executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "informatica-stub");
            thread.setDaemon(true);
            return thread;
        });
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Plain HTTP on the loopback interface; port 0 picks a free port. */
    public static InformaticaServer start(Path dataFile, int port) throws IOException {
        return start(dataFile, port, null, null);
    }

    /** HTTPS with the key in the given PKCS12 keystore (plain HTTP when the keystore is null). */
    public static InformaticaServer start(Path dataFile, int port, Path pkcs12Keystore, char[] password) throws IOException {
        JsonNode data = JSON.readTree(dataFile.toFile());
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        HttpServer server;
        if (pkcs12Keystore == null) {
            server = HttpServer.create(address, 0);
        } else {
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext(pkcs12Keystore, password)));
            server = https;
        }
        return new InformaticaServer(data, server, pkcs12Keystore == null ? "http" : "https");
    }

    private static SSLContext sslContext(Path keystore, char[] password) throws IOException {
        try (InputStream in = Files.newInputStream(keystore)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot use keystore " + keystore, e);
        }
    }

    /** Base URI, e.g. http://localhost:18089, with "localhost" so a CN=localhost certificate matches. */
    public URI uri() {
        return URI.create(scheme + "://localhost:" + server.getAddress().getPort());
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    @Override
    public void close() { stop(); }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Matcher api = API_PATH.matcher(path);
            boolean login = path.equals(LOGIN_PATH);
            if (!login && !api.matches()) {
                send(exchange, 404, error("no such path"));
            } else if (!method.equals(login ? "POST" : "GET")) {
                exchange.getResponseHeaders().set("Allow", login ? "POST" : "GET");
                send(exchange, 405, error("method not allowed"));
            } else if (login) {
                login(exchange);
            } else if (!sessions.contains(String.valueOf( // valueOf: the key set rejects null
                    exchange.getRequestHeaders().getFirst(SESSION_HEADER)))) {
                send(exchange, 401, error("missing or unknown " + SESSION_HEADER));
            } else if (api.group(1) != null) {
                send(exchange, 200, data.path("workflows"));
            } else {
                JsonNode record = find(api.group(2) + "s", api.group(3));
                send(exchange, record != null ? 200 : 404, record != null ? record : error("no " + api.group(2) + " " + api.group(3)));
            }
        } finally {
            exchange.close();
        }
    }

    private void login(HttpExchange exchange) throws IOException {
        JsonNode body;
        try (InputStream in = exchange.getRequestBody()) {
            body = JSON.readTree(in);
        } catch (IOException e) {
            body = null;
        }
        if (body != null && body.path("username").isTextual() && body.path("password").isTextual()) {
            for (JsonNode user : data.path("users")) {
                if (user.path("username").equals(body.get("username")) && user.path("password").equals(body.get("password"))) {
                    String sessionId = UUID.randomUUID().toString();
                    sessions.add(sessionId);
                    send(exchange, 200, JSON.createObjectNode().put("sessionId", sessionId));
                    return;
                }
            }
        }
        send(exchange, 401, error("invalid username or password"));
    }

    private JsonNode find(String collection, String id) {
        for (JsonNode record : data.path(collection)) {
            if (record.path("id").asText("").equals(id)) {
                return record;
            }
        }
        return null;
    }

    private static JsonNode error(String message) {
        return JSON.createObjectNode().put("error", message);
    }

    private static void send(HttpExchange exchange, int status, JsonNode body) throws IOException {
        byte[] bytes = JSON.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2 && args.length != 4) {
            System.err.println("usage: InformaticaServer <data.json> <port> [<keystore.p12> <password>]");
            System.exit(2);
        }
        boolean tls = args.length == 4;
        InformaticaServer stub = start(Path.of(args[0]), Integer.parseInt(args[1]),
                tls ? Path.of(args[2]) : null, tls ? args[3].toCharArray() : null);
        System.out.println("Informatica stand-in listening on " + stub.uri() + " (data " + args[0] + ")");
        Thread.currentThread().join();
    }
}

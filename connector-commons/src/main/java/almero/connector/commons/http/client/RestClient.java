/*
 * Sends JSON requests over the JDK HTTP client, built once per client with its own daemon thread
 * pool, an optional proxy with proxy-only credentials and an optional TLS context. get and post
 * both end in send, which joins base and path, adds headers, checks the status and maps the body
 * with one shared Jackson mapper. The builder needs an endpoint and turns URI or trust store
 * failures into configuration errors; close stops the pool the HTTP client runs on.
 */
package almero.connector.commons.http.client;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.ProxySelector;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.api.TrustStoreConfig;
import almero.connector.commons.http.client.auth.AuthHandler;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.commons.util.Pair;
import almero.connector.jdk.PropertyValueMap;

/**
 * A JSON REST client: request paths are appended to the API endpoint, and the auth handler's
 * headers go with every request not marked NO_AUTH.
 */
public final class RestClient implements Closeable {
  private static final SimpleLogger log = SimpleLogger.of(RestClient.class);
  /**
   * Unknown JSON fields are ignored, so an answer may carry more fields than the target type
   * declares.
   */
  private static final ObjectMapper MAPPER = new ObjectMapper()
     .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

  @NotNull
  private final String name;
  @NotNull
  private final String base;
  @Nullable
  private final AuthHandler authHandler;
  @NotNull
  private final ExecutorService executor;
  @NotNull
  private final HttpClient http;

  private RestClient(Builder builder, URI endpoint) throws GeneralSecurityException, IOException {
    name = builder.name;
    base = withoutTrailingSlash(endpoint);
    authHandler = builder.authHandler;
    // Daemon threads do not keep the JVM alive when a client is never closed, and they carry the
    // client name in thread dumps.
    executor = Executors.newCachedThreadPool(runnable -> {
      final Thread thread = new Thread(runnable, name);
      thread.setDaemon(true);
      return thread;
    });
    final HttpClient.Builder http = HttpClient.newBuilder().executor(executor);
    final Proxy proxy = builder.proxy;
    if (proxy != null) {
      http.proxy(ProxySelector.of(new InetSocketAddress(proxy.getHostname(), proxy.getPort())));
      if (proxy.getUsername() != null) {
        // The password is turned into a char array once; a username without a password is sent
        // with an empty one.
        final char[] password = proxy.getPassword() != null ? proxy.getPassword().toCharArray() : new char[0];
        http.authenticator(new Authenticator() {
          @Override
          protected PasswordAuthentication getPasswordAuthentication() {
            // Returning null for a server challenge keeps the proxy credentials from going to the
            // target host.
            return getRequestorType() == RequestorType.PROXY ? new PasswordAuthentication(proxy.getUsername(), password) : null;
          }
        });
      }
    }
    // Without a trust store config the client keeps the JDK default TLS context.
    if (builder.trustStoreConfig != null) {
      http.sslContext(sslContext(builder.trustStoreConfig));
    }
    this.http = http.build();
  }

  public static Builder builder(TracingContext ctx, String name) {
    return new Builder(ctx, name);
  }

  /**
   * GETs the path and maps the JSON answer to the type; an empty answer gives null.
   */
  public <T> T get(TracingContext ctx, String path, TypeReference<T> type, RestOptions... options) throws RestException {
    return send(ctx, HttpRequest.newBuilder().GET(), base, path, List.of(), Arrays.asList(options),
       MAPPER.getTypeFactory().constructType(type));
  }

  /**
   * POSTs the body as JSON to the request's base and path, and maps the answer to its type.
   */
  public <T> T post(RestRequest<T> request, Object body) throws RestException {
    // A request base replaces the client endpoint for this call only, with trailing slashes cut
    // the same way.
    final String target = request.getBase() != null ? withoutTrailingSlash(request.getBase()) : base;
    final HttpRequest.Builder builder;
    try {
      // The body is serialized before sending so that a Jackson failure surfaces as a
      // RestException naming the path.
      builder = HttpRequest.newBuilder().POST(HttpRequest.BodyPublishers.ofByteArray(MAPPER.writeValueAsBytes(body)));
    } catch (IOException e) {
      throw new RestException("POST " + request.getPath() + " failed: body not serializable", e);
    }
    return send(request.getCtx(), builder, target, request.getPath(), request.getHeaders(), request.getOptions(),
       MAPPER.getTypeFactory().constructType(request.getType()));
  }

  private static String withoutTrailingSlash(URI uri) {
    return uri.toString().replaceAll("/+$", "");
  }

  private <T> T send(TracingContext ctx, HttpRequest.Builder request, String target, String path,
                     List<Pair<String, String>> headers, List<RestOptions> options, JavaType type) throws RestException {
    // Copied because the caller's list may be immutable, such as the empty default of RestRequest.
    // Caller headers come first, then Accept, then auth headers; a repeated name adds a value
    // instead of replacing it.
    final List<Pair<String, String>> allHeaders = new ArrayList<>(headers);
    allHeaders.add(Pair.of("Accept", "application/json"));
    if (authHandler != null && !options.contains(RestOptions.NO_AUTH)) {
      // The handler is asked again on each request.
      allHeaders.addAll(authHandler.authenticationHeaders(ctx, this));
    }
    allHeaders.forEach(header -> request.header(header.getLeft(), header.getRight()));
    try {
      // URI.create throws IllegalArgumentException for a path with an illegal character, such as a
      // space; the catch below turns it into a RestException.
      final HttpRequest httpRequest = request.uri(URI.create(target + path)).build();
      final HttpResponse<byte[]> response = http.send(httpRequest, HttpResponse.BodyHandlers.ofByteArray());
      log.entry("rest_client_response")
         .context(ctx)
         .with("client", name)
         .with("method", httpRequest.method())
         .with("path", path)
         .with("status", response.statusCode())
         .debug();
      final String call = httpRequest.method() + " " + path + " answered status " + response.statusCode();
      // Any status from 400 up fails with a message such as "GET /items answered status 404", and
      // the error body is not read; lower statuses go on to mapping.
      if (response.statusCode() >= 400) {
        throw new RestException(call, null);
      }
      try {
        // The empty-body null holds for post too; otherwise Jackson reads the bytes into the
        // requested type.
        return response.body().length == 0 ? null : MAPPER.readValue(response.body(), type);
      } catch (IOException e) {
        throw new RestException(call + " with a body that does not map: " + e.getMessage(), e);
      }
    } catch (IOException | IllegalArgumentException e) {
      // A RestException thrown above is not an IOException, so it passes this catch unchanged.
      throw new RestException("Request to " + path + " failed: " + e.getMessage(), e);
    } catch (InterruptedException e) {
      // The interrupt flag is set again so that callers up the stack still see the interrupt.
      Thread.currentThread().interrupt();
      throw new RestException("Request to " + path + " interrupted", e);
    }
  }

  /**
   * Bypass trusts any certificate and host name; else the certificates of the store are trusted
   * (TrustStoreConfig.of gives a config only with one of the two).
   */
  private static SSLContext sslContext(TrustStoreConfig config) throws GeneralSecurityException, IOException {
    final TrustManager[] trustManagers;
    if (config.isBypassValidation()) {
      trustManagers = new TrustManager[]{new TrustAll()};
    } else {
      final KeyStore store = KeyStore.getInstance(config.getStoreType());
      // The path is present here, since of returns a config only with a path or the bypass; the
      // file is closed right after loading.
      try (InputStream in = Files.newInputStream(Path.of(config.getStorePath()))) {
        // A null password loads the store without an integrity check.
        store.load(in, config.getStorePassword() != null ? config.getStorePassword().toCharArray() : null);
      }
      // Server chains are then checked against the certificates of the loaded store, not the JDK
      // default ones.
      final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init(store);
      trustManagers = factory.getTrustManagers();
    }
    final SSLContext context = SSLContext.getInstance("TLS");
    // No key managers means the client presents no certificate of its own; null uses the default
    // random source.
    context.init(null, trustManagers, null);
    return context;
  }

  @Override
  public void close() {
    // Tries to stop the daemon threads, interrupting work still in flight.
    executor.shutdownNow();
  }

  /**
   * Accepts every certificate; as an extended trust manager it also skips the host name check.
   */
  private static final class TrustAll extends X509ExtendedTrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) {
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) {
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
      return new X509Certificate[0];
    }
  }

  public static class Builder {
    private final TracingContext ctx;
    private final String name;
    private String endpoint;
    /**
     * Lets build report a missing endpoint as a configuration error only when it was read from a
     * configuration.
     */
    private boolean configRead;
    private AuthHandler authHandler;
    private Proxy proxy;
    private TrustStoreConfig trustStoreConfig;

    private Builder(TracingContext ctx, String name) {
      this.ctx = ctx;
      this.name = name;
    }

    public Builder configuration(PropertyValueMap configuration) {
      configRead = true;
      configuration.get(RestClientConfiguration.API_ENDPOINT).ifPresent(value -> endpoint = value);
      return this;
    }

    public Builder authHandler(AuthHandler value) {
      authHandler = value;
      return this;
    }

    public Builder proxy(Proxy value) {
      proxy = value;
      return this;
    }

    public Builder trustStoreConfig(TrustStoreConfig value) {
      trustStoreConfig = value;
      return this;
    }

    public RestClient build() {
      if (endpoint == null) {
        // throwConfigException always throws, so build never goes on with a null endpoint.
        RestClientConfigException.throwConfigException(configRead, RestClientConfiguration.API_ENDPOINT, "REST endpoint URI is required");
      }
      try {
        // Unlike URI.create, new URI throws the checked URISyntaxException, mapped to an endpoint
        // error below.
        return new RestClient(this, new URI(endpoint));
      } catch (URISyntaxException e) {
        throw new RestClientConfigException(RestClientConfiguration.API_ENDPOINT, "Invalid REST endpoint URI");
      } catch (GeneralSecurityException | IOException e) {
        // Only sslContext throws these, and it runs only with a trust store config, so
        // trustStoreConfig is not null here; with the bypass the logged path is null.
        throw log.entry("rest_client_trust_store_failed")
           .context(ctx)
           .with("client", name)
           .with("tls.truststore.path", trustStoreConfig.getStorePath())
           .exception(e, (message, cause) -> new RestClientConfigException(TrustStoreConfig.STORE_PATH, message));
      }
    }
  }
}

/*
 * Carries what one POST needs besides its body: the answer type, tracing context, optional base,
 * path, extra headers and options, read by RestClient.post through the getters. The builder starts
 * from an empty path and no headers or options. build hands its fields over as they are, so lists
 * passed in are shared, not copied.
 */
package almero.connector.commons.http.client;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import almero.connector.commons.log.TracingContext;
import almero.connector.commons.util.Pair;

/**
 * A request whose JSON answer maps to T; a base, when given, replaces the client's.
 */
public final class RestRequest<T> {
  private final Class<T> type;
  private final TracingContext ctx;
  @Nullable
  private final URI base;
  private final String path;
  private final List<Pair<String, String>> headers;
  private final List<RestOptions> options;

  private RestRequest(Builder<T> builder) {
    type = builder.type;
    ctx = builder.ctx;
    base = builder.base;
    path = builder.path;
    headers = builder.headers;
    options = builder.options;
  }

  public static <T> Builder<T> builder(Class<T> type) {
    return new Builder<>(type);
  }

  public Class<T> getType() {
    return type;
  }

  public TracingContext getCtx() {
    return ctx;
  }

  @Nullable
  public URI getBase() {
    return base;
  }

  public String getPath() {
    return path;
  }

  public List<Pair<String, String>> getHeaders() {
    return headers;
  }

  public List<RestOptions> getOptions() {
    return options;
  }

  public static class Builder<T> {
    private final Class<T> type;
    /**
     * Stays null unless set; the log entries of such a request then carry no context.
     */
    private TracingContext ctx;
    private URI base;
    /**
     * An empty path posts to the base itself, because the client appends the path directly.
     */
    private String path = "";
    private List<Pair<String, String>> headers = Collections.emptyList();
    private List<RestOptions> options = Collections.emptyList();

    private Builder(Class<T> type) {
      this.type = type;
    }

    public Builder<T> ctx(TracingContext value) {
      ctx = value;
      return this;
    }

    public Builder<T> base(URI value) {
      base = value;
      return this;
    }

    public Builder<T> path(String value) {
      path = value;
      return this;
    }

    public Builder<T> headers(List<Pair<String, String>> values) {
      headers = values;
      return this;
    }

    /**
     * A fixed-size list backed by the array; a second call replaces the options instead of adding
     * to them.
     */
    public Builder<T> options(RestOptions... values) {
      options = Arrays.asList(values);
      return this;
    }

    public RestRequest<T> build() {
      return new RestRequest<>(this);
    }
  }
}

/*
 * Holds the host, port, scheme and optional credentials of an HTTP proxy, filled by a builder from
 * the proxy section of the configuration. The builder starts from port 80 and scheme http, and
 * each value present in the configuration replaces its default. Without a host, build returns
 * null, and RestClient then sends requests without a proxy.
 */
package almero.connector.commons.http.client;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.jdk.PropertyValueMap;

/**
 * The proxy that every request goes through.
 */
public final class Proxy {
  @NotNull
  private final String hostname;
  private final int port;
  @NotNull
  private final String scheme;
  @Nullable
  private final String username;
  @Nullable
  private final String password;

  private Proxy(Builder builder) {
    hostname = builder.hostname;
    port = builder.port;
    scheme = builder.scheme;
    username = builder.username;
    password = builder.password;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getHostname() {
    return hostname;
  }

  public int getPort() {
    return port;
  }

  public String getScheme() {
    return scheme;
  }

  @Nullable
  public String getUsername() {
    return username;
  }

  @Nullable
  public String getPassword() {
    return password;
  }

  public static class Builder {
    private String hostname;
    private int port = 80;
    private String scheme = "http";
    private String username;
    private String password;

    /**
     * Reads the proxy section; the port defaults to 80 and the scheme to http.
     */
    public Builder configuration(PropertyValueMap configuration) {
      configuration.get(ProxyConfiguration.HOSTNAME).ifPresent(value -> hostname = value);
      configuration.get(ProxyConfiguration.SCHEME).ifPresent(value -> scheme = value);
      configuration.get(ProxyConfiguration.USERNAME).ifPresent(value -> username = value);
      configuration.get(ProxyConfiguration.PASSWORD).ifPresent(value -> password = value);
      configuration.get(ProxyConfiguration.PORT).ifPresent(value -> {
        try {
          // Surrounding spaces are dropped, so " 8080 " gives 8080, while "80a" or a number beyond
          // int range fails.
          port = Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
          // Passing true makes this a ConnectorConfigurationException, since the value came from
          // the configuration; the call always throws.
          RestClientConfigException.throwConfigException(true, ProxyConfiguration.PORT, "Proxy port must be a number");
        }
      });
      return this;
    }

    /**
     * Null when no proxy host is set.
     */
    @Nullable
    public Proxy build() {
      // An empty hostname counts as no host.
      return hostname == null || hostname.isEmpty() ? null : new Proxy(this);
    }
  }
}

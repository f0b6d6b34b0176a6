/*
 * Declares the keys of the proxy settings and groups them into the "Proxy" form section, in the
 * order scheme, host, port, username, password. Proxy.Builder reads the same constants, so a
 * renamed key changes both the form and what the builder finds.
 */
package almero.connector.commons.http.client;

import almero.connector.jdk.ConnectorBuilders;
import almero.connector.source.TextProperty;
import almero.connector.spi.SourceSection;

public final class ProxyConfiguration {
  public static final TextProperty SCHEME = new TextProperty("proxy.scheme", "Proxy scheme");
  public static final TextProperty HOSTNAME = new TextProperty("proxy.hostname", "Proxy hostname");
  public static final TextProperty PORT = new TextProperty("proxy.port", "Proxy port");
  public static final TextProperty USERNAME = new TextProperty("proxy.username", "Proxy username");
  public static final TextProperty PASSWORD = new TextProperty("proxy.password", "Proxy password");

  private ProxyConfiguration() {
  }

  public static SourceSection section() {
    return ConnectorBuilders.sourceSection("Proxy")
       .property(SCHEME)
       .property(HOSTNAME)
       .property(PORT)
       .property(USERNAME)
       .property(PASSWORD)
       .build();
  }
}

package almero.connector.commons.http.client;

import almero.connector.source.TextProperty;

public final class RestClientConfiguration {
  /**
   * The base URL of the REST API; request paths are appended to it.
   */
  public static final TextProperty API_ENDPOINT = new TextProperty("api.endpoint", "API endpoint");

  private RestClientConfiguration() {
  }
}

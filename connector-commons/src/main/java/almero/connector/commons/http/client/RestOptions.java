package almero.connector.commons.http.client;

public enum RestOptions {
  /**
   * The request is sent without the auth handler's headers.
   */
  NO_AUTH
}

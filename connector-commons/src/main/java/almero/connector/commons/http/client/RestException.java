package almero.connector.commons.http.client;

/**
 * A REST call that failed: an error status, an I/O failure or a body that does not map.
 */
public class RestException extends Exception {

  public RestException(String message, Throwable cause) {
    super(message, cause);
  }
}

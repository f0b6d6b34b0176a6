package almero.connector.commons.http.client.auth;

import java.util.List;

import almero.connector.commons.http.client.RestClient;
import almero.connector.commons.log.TracingContext;
import almero.connector.commons.util.Pair;

/**
 * Gives the headers that authenticate a request; the client asks for them on every request that
 * is not marked NO_AUTH.
 */
public interface AuthHandler {
  List<Pair<String, String>> authenticationHeaders(TracingContext ctx, RestClient client);
}

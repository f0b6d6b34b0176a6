/*
 * Body of the login response. Its session id becomes the icSessionId header that
 * DataIntegrationAuthHandler caches and attaches to requests.
 */
package almero.connector.informatica.dataintegration.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonSerialize(as = ImmutableDataIntegrationAccessTokenResponse.class)
@JsonDeserialize(as = ImmutableDataIntegrationAccessTokenResponse.class)
@ImmutablePojo
public interface DataIntegrationAccessTokenResponse {
  String getSessionId();
}

/*
 * Connection record fetched by id; Jackson binds it through ImmutableConnectionInformation, whose
 * builder requires id, connParams and instanceName, so JSON missing any of them fails to
 * deserialize.
 */
package almero.connector.informatica.dataintegration.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonSerialize(as = ImmutableConnectionInformation.class)
@JsonDeserialize(as = ImmutableConnectionInformation.class)
@ImmutablePojo
public interface ConnectionInformation {
    String getId();

    ConnectionParameters getConnParams();

    String getInstanceName();
}

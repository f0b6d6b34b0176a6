/*
 * Optional settings nested under a connection record's connParams. Each getter is marked nullable,
 * so any value may be absent and callers must check for null before using it.
 */
package almero.connector.informatica.dataintegration.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonSerialize(as = ImmutableConnectionParameters.class)
@JsonDeserialize(as = ImmutableConnectionParameters.class)
@ImmutablePojo
public interface ConnectionParameters {
    @Nullable
    String getRole();

    @Nullable
    String getWarehouse();

    @Nullable
    String getAccount();

    @Nullable
    String getProjectId();
}

/*
 * Holds a name and label pair that Jackson reads and writes through ImmutableTaskParameterObject;
 * both accessors are marked non-null.
 */
package almero.connector.informatica.dataintegration.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.jetbrains.annotations.NotNull;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonSerialize(
    as = ImmutableTaskParameterObject.class
)
@JsonDeserialize(
    as = ImmutableTaskParameterObject.class
)
@ImmutablePojo
public interface TaskParameterObject {

	@NotNull
	String getName();

	@NotNull
	String getLabel();

}

/*
 * Wraps an optional list of name-and-label objects, which Jackson reads and writes through
 * ImmutableTaskExtendedObject.
 */
package almero.connector.informatica.dataintegration.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonSerialize(
    as = ImmutableTaskExtendedObject.class
)
@JsonDeserialize(
    as = ImmutableTaskExtendedObject.class
)
@ImmutablePojo
public interface TaskExtendedObject {

	/**
	 * Nullable, so callers must check for null before iterating over it.
	 */
	@Nullable
	List<TaskParameterObject> getObjects();

}

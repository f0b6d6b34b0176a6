/*
 * Describes one parameter of a data integration task as an immutable value that Jackson writes and
 * reads through the generated ImmutableTaskParameter class.
 */
package almero.connector.informatica.dataintegration.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;

/**
 * Jackson cannot create an interface, so both serialization and deserialization go through the
 * generated implementation.
 */
@JsonSerialize(
    as = ImmutableTaskParameter.class
)
@JsonDeserialize(
    as = ImmutableTaskParameter.class
)
@ImmutablePojo
public interface TaskParameter {

	/**
	 * Only the type is marked non-null; every other parameter attribute may be absent.
	 */
	@NotNull
	String getType();

	/**
	 * Nothing here requires either connection id to be set.
	 */
	@Nullable
	String getSourceConnectionId();

	@Nullable
	String getTargetConnectionId();

	@Nullable
	TaskExtendedObject getExtendedObject();

	@Nullable
	String getCustomQuery();

	@Nullable
	String getObjectName();

	@Nullable
	TaskTargetAttributes getTgtObjectAttributes();

}

/*
 * Describes a task that Jackson reads and writes through ImmutableTask: a required id and name, an
 * optional type, and a parameter list.
 */
package almero.connector.informatica.dataintegration.client;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonSerialize(
    as = ImmutableTask.class
)
@JsonDeserialize(
    as = ImmutableTask.class
)
@ImmutablePojo
public interface Task {

	/**
	 * On input, either a "taskId" or an "id" key fills this value.
	 */
	@JsonAlias({ "taskId", "id" })
	@NotNull
	String getTaskId();

	@Nullable
	String getType();

	@NotNull
	String getName();

	List<TaskParameter> getParameters();

	/**
	 * Lets callers stream parameters without a null check, since a null list gives an empty
	 * stream.
	 */
	@NotNull
	default Stream<TaskParameter> getParametersStream() {
		return getParameters() != null ? getParameters().stream() : Stream.empty();
	}

}

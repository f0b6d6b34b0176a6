/*
 * Describes a workflow that Jackson reads and writes through ImmutableWorkflow: a required name
 * and id, optional audit fields and an optional task list.
 */
package almero.connector.informatica.dataintegration.client;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonSerialize(
    as = ImmutableWorkflow.class
)
@JsonDeserialize(
    as = ImmutableWorkflow.class
)
@ImmutablePojo
public interface Workflow {

	@NotNull
	String getName();

	@NotNull
	String getId();

	@Nullable
	String getDescription();

	@Nullable
	String getCreatedBy();

	/**
	 * The JSON key is "createTime", not a name taken from the accessor.
	 */
	@Nullable
	@JsonProperty("createTime")
	String getCreatedAt();

	@Nullable
	String getUpdatedBy();

	/**
	 * Likewise read from and written as "updateTime".
	 */
	@Nullable
	@JsonProperty("updateTime")
	String getUpdatedAt();

	@Nullable
	List<Task> getTasks();

	/**
	 * Calls getTasks only once and turns a null list into an empty stream, so callers never get a
	 * NullPointerException here.
	 */
	@NotNull
	default Stream<Task> getTasksStream() {
		@Nullable final List<Task> tasks = getTasks();
		return tasks != null ? tasks.stream() : Stream.empty();
	}

}

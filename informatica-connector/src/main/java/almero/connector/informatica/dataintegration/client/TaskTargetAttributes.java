/*
 * Holds a task target's optional parent and table type; Jackson reads them through
 * ImmutableTaskTargetAttributes, whose fromJson leaves an absent or null field as null.
 */
package almero.connector.informatica.dataintegration.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonSerialize(
    as = ImmutableTaskTargetAttributes.class
)
@JsonDeserialize(
    as = ImmutableTaskTargetAttributes.class
)
@ImmutablePojo
public interface TaskTargetAttributes {

	@Nullable
	String getParent();

	@Nullable
	String getTableType();

}

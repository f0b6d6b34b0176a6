/*
 * Reference to a dataset, given by path segments and an optional connection code. It converts to a
 * ZeePath and to an InternItemReference for the connector's source model.
 */
package almero.connector.informatica.dataintegration.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import scala.Option;

import almero.connector.commons.immutables.ImmutablePojo;
import almero.connector.commons.zeepath.ZeePaths;
import almero.connector.source.InternItemReference;
import almero.connector.source.ZeePath;

@JsonSerialize(as = ImmutableDatasetRef.class)
@JsonDeserialize(as = ImmutableDatasetRef.class)
@ImmutablePojo
public interface DatasetRef {
    @NotNull
    List<String> getPath();

    @Nullable
    String getConnectionCode();

    default ZeePath toZeePath() {
        return ZeePaths.zeePath(getPath());
    }

    default InternItemReference toItemReference() {
        // The connection code is passed as a Scala Option only when it is non-null. Otherwise the
        // path-only overload is used.
        return getConnectionCode() != null ? InternItemReference.apply(toZeePath(), Option.apply(getConnectionCode())) : InternItemReference.apply(toZeePath());
    }
}

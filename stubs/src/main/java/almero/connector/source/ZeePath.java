// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.source;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A path of segments; equal when the segments are equal.
 */
public record ZeePath(List<String> segments) {

    /**
     * The segments joined with '/', a '/' or '\' inside a segment escaped with '\'.
     */
    public String escapedValue() {
        return segments.stream()
                .map(segment -> String.valueOf(segment).replace("\\", "\\\\").replace("/", "\\/"))
                .collect(Collectors.joining("/"));
    }
}

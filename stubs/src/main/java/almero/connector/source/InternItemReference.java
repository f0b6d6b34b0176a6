// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.source;

import scala.Option;

/**
 * A reference to an item by its path, within a connection when its code is given.
 */
public record InternItemReference(ZeePath path, Option<String> connectionCode) {

    public static InternItemReference apply(ZeePath path) {
        return new InternItemReference(path, Option.empty());
    }

    public static InternItemReference apply(ZeePath path, Option<String> connectionCode) {
        return new InternItemReference(path, connectionCode);
    }

    @Override
    public String toString() {
        return path.escapedValue() + (connectionCode.isDefined() ? " @ " + connectionCode.get() : "");
    }
}

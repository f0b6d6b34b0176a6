// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.source;

public record ConnectorType(String name) {

    public static ConnectorType dataprocess() {
        return new ConnectorType("dataprocess");
    }
}

// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.filter;

public record FilterValue(Object value) {

    public static FilterValue text(String value) {
        return new FilterValue(value);
    }
}

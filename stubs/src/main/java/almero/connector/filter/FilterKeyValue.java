// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.filter;

public record FilterKeyValue(FilterKey key, FilterValue value) {

    public static FilterKeyValue of(FilterKey key, FilterValue value) {
        return new FilterKeyValue(key, value);
    }
}

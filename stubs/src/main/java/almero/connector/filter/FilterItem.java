// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.filter;

import java.util.List;

/**
 * The values of an item that a filter looks at.
 */
public record FilterItem(List<FilterKeyValue> values) {

    public static FilterItem of(FilterKeyValue... values) {
        return new FilterItem(List.of(values));
    }
}

// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.filter;

import almero.connector.source.TextProperty;

public final class FilterConfiguration {
    private static final TextProperty FILTER = new TextProperty("inventory.filter", "Inventory filter");

    private FilterConfiguration() {
    }

    public static TextProperty filterConf() {
        return FILTER;
    }
}

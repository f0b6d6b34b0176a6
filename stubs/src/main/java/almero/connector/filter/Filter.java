// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.filter;

/**
 * Decides whether an item is kept.
 */
public interface Filter {

    boolean matches(FilterItem item);

    static Filter always() {
        return item -> true;
    }
}

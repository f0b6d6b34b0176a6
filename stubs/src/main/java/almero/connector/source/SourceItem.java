// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.source;

/**
 * An item that a connector's sync yields to the catalog.
 */
public interface SourceItem {
}

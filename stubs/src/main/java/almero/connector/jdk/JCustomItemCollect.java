// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.jdk;

import java.util.Iterator;

import almero.connector.source.SourceItem;

/**
 * A connector: a sync yields the items it finds.
 */
public abstract class JCustomItemCollect {

    public abstract Iterator<SourceItem> doSync();

    public abstract void close();
}

// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.source;

import java.util.UUID;

/**
 * A text technical metadata of an item: its key is its UUID.
 */
public class StringSourceTechnicalMetadata extends TextProperty {

    public StringSourceTechnicalMetadata(UUID id, String label) {
        super(id.toString(), label);
    }
}

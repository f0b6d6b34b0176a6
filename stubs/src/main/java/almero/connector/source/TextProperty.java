// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.source;

/**
 * A text property of a configuration form, or a technical metadata, found by its key.
 */
public class TextProperty {
    private final String key;
    private final String label;

    public TextProperty(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public String key() {
        return key;
    }

    public String label() {
        return label;
    }

    @Override
    public String toString() {
        return key;
    }
}

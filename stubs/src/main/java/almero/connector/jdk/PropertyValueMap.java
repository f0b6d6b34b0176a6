// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.jdk;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import almero.connector.source.TextProperty;

/**
 * Text values by property key: a connection's configuration, or an item's technical metadata.
 */
public final class PropertyValueMap {
    private final Map<String, String> values = new LinkedHashMap<>();

    public static PropertyValueMap create() {
        return new PropertyValueMap();
    }

    /**
     * A null value is left out.
     */
    public PropertyValueMap put(TextProperty property, String value) {
        if (value != null) {
            values.put(property.key(), value);
        }
        return this;
    }

    public Optional<String> get(TextProperty property) {
        return Optional.ofNullable(values.get(property.key()));
    }

    @Override
    public String toString() {
        return values.toString();
    }
}

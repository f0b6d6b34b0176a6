// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector;

import almero.connector.source.TextProperty;

/**
 * A configuration value is missing or wrong; the message names the property.
 */
public class ConnectorConfigurationException extends RuntimeException {

    public ConnectorConfigurationException(TextProperty property, String message) {
        this(property, message, null);
    }

    public ConnectorConfigurationException(TextProperty property, String message, Throwable cause) {
        super(message + " (property " + property.key() + ")", cause);
    }
}

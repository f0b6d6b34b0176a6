package almero.connector.commons.http.client;

import almero.connector.ConnectorConfigurationException;
import almero.connector.source.TextProperty;

/**
 * A REST client or handler built with a value missing or wrong, from its builder's setters.
 */
public class RestClientConfigException extends ConnectorConfigurationException {

  public RestClientConfigException(TextProperty property, String message) {
    super(property, message);
  }

  /**
   * Throws a ConnectorConfigurationException when the value was read from the configuration, else
   * a RestClientConfigException.
   */
  public static void throwConfigException(boolean configRead, TextProperty property, String message) {
    if (configRead) {
      throw new ConnectorConfigurationException(property, message);
    }
    throw new RestClientConfigException(property, message);
  }
}

/*
 * Reads the trust store settings from a connector configuration and lists them as a form section;
 * the four property constants are shared by section, which shows them, and the private
 * constructor, which reads them. of gives null when there is nothing to apply, so RestClient sets
 * its own TLS context only when a path or the bypass is set.
 */
package almero.connector.commons.api;

import org.jetbrains.annotations.Nullable;

import almero.connector.jdk.ConnectorBuilders;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.source.TextProperty;
import almero.connector.spi.SourceSection;

/**
 * How the server's TLS certificate is checked: against a trust store, or not at all.
 */
public final class TrustStoreConfig {
  public static final TextProperty STORE_PATH = new TextProperty("tls.truststore.path", "Trust store path");
  public static final TextProperty STORE_TYPE = new TextProperty("tls.truststore.type", "Trust store type");
  public static final TextProperty STORE_PASSWORD = new TextProperty("tls.truststore.password", "Trust store password");
  public static final TextProperty BYPASS_VALIDATION = new TextProperty("tls.bypass.validation", "Bypass certificate validation");

  private final boolean bypassValidation;
  @Nullable
  private final String storePath;
  private final String storeType;
  @Nullable
  private final String storePassword;

  private TrustStoreConfig(PropertyValueMap configuration) {
    // Only the text "true", in any letter case, turns the bypass on; any other value, or no value,
    // leaves it off.
    bypassValidation = configuration.get(BYPASS_VALIDATION).map(Boolean::parseBoolean).orElse(false);
    storePath = configuration.get(STORE_PATH).orElse(null);
    // With no type given, the store is read as PKCS12.
    storeType = configuration.get(STORE_TYPE).orElse("PKCS12");
    storePassword = configuration.get(STORE_PASSWORD).orElse(null);
  }

  public static SourceSection section() {
    return ConnectorBuilders.sourceSection("Trust store")
       .property(STORE_PATH)
       .property(STORE_TYPE)
       .property(STORE_PASSWORD)
       .property(BYPASS_VALIDATION)
       .build();
  }

  /**
   * Null when neither a store path nor the bypass is set.
   */
  @Nullable
  public static TrustStoreConfig of(PropertyValueMap configuration) {
    final TrustStoreConfig config = new TrustStoreConfig(configuration);
    // A type or password given alone still yields null, because a store can only be loaded from a
    // path.
    return config.bypassValidation || config.storePath != null ? config : null;
  }

  public boolean isBypassValidation() {
    return bypassValidation;
  }

  @Nullable
  public String getStorePath() {
    return storePath;
  }

  public String getStoreType() {
    return storeType;
  }

  @Nullable
  public String getStorePassword() {
    return storePassword;
  }
}

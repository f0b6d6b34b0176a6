/*
 * Registers the data integration connector as a plugin extension. configuration() describes the
 * form a user fills in and the five technical metadata keys the connector emits, and
 * newConnector() turns the filled values into a connector. newConnector builds the proxy and trust
 * store settings first, hands both with an auth handler to the REST client, and wraps that client
 * and an inventory filter in a DataIntegrationClient. It then gives that client to a new connector
 * named after the connection. The same configuration map feeds every builder.
 */
package almero.connector.informatica.dataintegration;

import java.util.UUID;

import org.pf4j.Extension;

import almero.connector.commons.api.TrustStoreConfig;
import almero.connector.commons.http.client.Proxy;
import almero.connector.commons.http.client.ProxyConfiguration;
import almero.connector.commons.http.client.RestClient;
import almero.connector.commons.http.client.RestClientConfiguration;
import almero.connector.commons.http.client.auth.BasicAuthConfiguration;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.filter.FilterConfiguration;
import almero.connector.informatica.InformaticaMetadata;
import almero.connector.informatica.dataintegration.client.DataIntegrationAuthHandler;
import almero.connector.informatica.dataintegration.client.DataIntegrationClient;
import almero.connector.informatica.dataintegration.client.DataIntegrationFilter;
import almero.connector.jdk.ConnectorBuilders;
import almero.connector.jdk.JConnectorFactory;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.source.ConnectorId;
import almero.connector.source.ConnectorType;
import almero.connector.spi.SourceConnectorConfiguration;

/**
 * Creates the Informatica Data Integration connectors.
 */
@Extension
public class DataIntegrationConnectorFactory extends JConnectorFactory {

    private static final SimpleLogger log = SimpleLogger.of(DataIntegrationConnectorFactory.class);
    private static final ConnectorId CONNECTOR_ID = new ConnectorId("informatica-data-integration");

    /**
     * Describes the connector configuration.
     *
     * @return the connector configuration.
     */

    @Override
    public SourceConnectorConfiguration configuration() {
        // The form has four sections: endpoint with basic-auth credentials, trust store, proxy,
        // and an inventory filter. The technical metadata list matches the five keys that
        // DataIntegrationConnector puts on each process.
        return ConnectorBuilders.sourceConnectorConfiguration(CONNECTOR_ID)
                .connectorType(ConnectorType.dataprocess())
                .connectorClass(DataIntegrationConnector.class)
                .dataStorageForm(ConnectorBuilders.sourcePropertyForm(UUID.fromString("19c622da-1816-4700-99e3-bac7c14e20f0"))
                        .label("Parameters")
                        .section(ConnectorBuilders.sourceSection("Connection")
                                .property(RestClientConfiguration.API_ENDPOINT)
                                .property(BasicAuthConfiguration.USERNAME)
                                .property(BasicAuthConfiguration.PASSWORD)
                                .build())
                        .section(TrustStoreConfig.section())
                        .section(ProxyConfiguration.section())
                        .section(ConnectorBuilders.sourceSection("Inventory")
                                .property(FilterConfiguration.filterConf())
                                .build())
                        .build())
                .technicalMetadata(InformaticaMetadata.ID)
                .technicalMetadata(InformaticaMetadata.CREATED_AT)
                .technicalMetadata(InformaticaMetadata.CREATED_BY)
                .technicalMetadata(InformaticaMetadata.UPDATED_AT)
                .technicalMetadata(InformaticaMetadata.UPDATED_BY)
                .build();
    }

    /**
     * Create a new connector.
     *
     * @param configuration the configuration data (according to {@link #configuration()})
     * @param name          the technical name of the connection.
     * @return the connector instance
     */
    @Override
    public DataIntegrationConnector newConnector(final PropertyValueMap configuration, final String name) {
        // This tracing context is named after the connection and covers only the construction
        // logs; each sync opens its own context.
        final TracingContext ctx = TracingContext.newConnector(name);
        log.entry("informatica_data_integration_new_connector")
                .context(ctx)
                .info();

        // Proxy and trust store must be built before the REST client because the client takes
        // both. The code treats either one as possibly absent and logs its settings only when
        // present.
        final Proxy proxy = Proxy.builder()
                .configuration(configuration)
                .build();
        if (proxy != null) {
            log.entry("informatica_data_integration_proxy_config")
                    .context(ctx)
                    .with("hostname", proxy.getHostname())
                    .with("port", proxy.getPort())
                    .with("scheme", proxy.getScheme())
                    .with("username", proxy.getUsername())
                    .info();
        }

        final TrustStoreConfig trustStoreConfig = TrustStoreConfig.of(configuration);
        if (trustStoreConfig != null) {
            log.entry("informatica_data_integration_truststore_config")
                    .context(ctx)
                    .with("tls.bypass.validation", trustStoreConfig.isBypassValidation())
                    .with("tls.truststore.path", trustStoreConfig.getStorePath())
                    .with("tls.truststore.type", trustStoreConfig.getStoreType())
                    .info();
        }

        // The auth handler is built from the same configuration map as the REST client, so both
        // read the values entered in one form.
        final RestClient restClient = RestClient.builder(ctx, "informatica_data_integration_rest_client")
                .configuration(configuration)
                .authHandler(DataIntegrationAuthHandler.builder()
                        .configuration(configuration)
                        .build())
                .proxy(proxy)
                .trustStoreConfig(trustStoreConfig)
                .build();

        // The inventory filter is created from the same configuration and handed to the client
        // alongside the REST client.
        final DataIntegrationFilter inventoryFilter = DataIntegrationFilter.of(ctx, configuration);

        final DataIntegrationClient client = new DataIntegrationClient(restClient, inventoryFilter);

        // The connection name becomes the connector's connection code, which names its sync
        // tracing context and its close-failure log entry. A null name makes the constructor
        // throw.
        return new DataIntegrationConnector(client, name);
    }
}

// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.spi;

import java.util.ArrayList;
import java.util.List;

import almero.connector.source.ConnectorId;
import almero.connector.source.ConnectorType;
import almero.connector.source.StringSourceTechnicalMetadata;

/**
 * What a connector factory declares: its id and type, the connector class, the configuration form
 * and the technical metadata that its items carry.
 */
public record SourceConnectorConfiguration(ConnectorId connectorId, ConnectorType connectorType,
                                           Class<?> connectorClass, SourcePropertyForm dataStorageForm,
                                           List<StringSourceTechnicalMetadata> technicalMetadata) {

    public static class Builder {
        private final ConnectorId connectorId;
        private ConnectorType connectorType;
        private Class<?> connectorClass;
        private SourcePropertyForm dataStorageForm;
        private final List<StringSourceTechnicalMetadata> technicalMetadata = new ArrayList<>();

        public Builder(ConnectorId connectorId) {
            this.connectorId = connectorId;
        }

        public Builder connectorType(ConnectorType value) {
            connectorType = value;
            return this;
        }

        public Builder connectorClass(Class<?> value) {
            connectorClass = value;
            return this;
        }

        public Builder dataStorageForm(SourcePropertyForm value) {
            dataStorageForm = value;
            return this;
        }

        public Builder technicalMetadata(StringSourceTechnicalMetadata value) {
            technicalMetadata.add(value);
            return this;
        }

        public SourceConnectorConfiguration build() {
            return new SourceConnectorConfiguration(connectorId, connectorType, connectorClass, dataStorageForm,
                    List.copyOf(technicalMetadata));
        }
    }
}

// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.jdk;

import java.util.UUID;

import almero.connector.source.ConnectorId;
import almero.connector.source.SourceProcess;
import almero.connector.source.StringSourceTechnicalMetadata;
import almero.connector.spi.SourceConnectorConfiguration;
import almero.connector.spi.SourcePropertyForm;
import almero.connector.spi.SourceSection;

public final class ConnectorBuilders {

    private ConnectorBuilders() {
    }

    public static StringSourceTechnicalMetadata stringData(UUID id, String label) {
        return new StringSourceTechnicalMetadata(id, label);
    }

    public static SourceConnectorConfiguration.Builder sourceConnectorConfiguration(ConnectorId id) {
        return new SourceConnectorConfiguration.Builder(id);
    }

    public static SourcePropertyForm.Builder sourcePropertyForm(UUID id) {
        return new SourcePropertyForm.Builder(id);
    }

    public static SourceSection.Builder sourceSection(String title) {
        return new SourceSection.Builder(title);
    }

    public static SourceProcess.Builder sourceProcess(String name) {
        return new SourceProcess.Builder(name);
    }
}

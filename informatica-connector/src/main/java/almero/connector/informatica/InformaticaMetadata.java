/*
 * Defines the five string technical metadata descriptors that the data integration connector fills
 * in for each workflow process and that the connector factory declares in its configuration. Each
 * descriptor is built from a fixed UUID and a display label.
 */
package almero.connector.informatica;

import java.util.UUID;

import almero.connector.jdk.ConnectorBuilders;
import almero.connector.source.StringSourceTechnicalMetadata;

/**
 * Holds only constants. Each UUID is the descriptor's identity, so editing one yields a different
 * metadata key rather than a renamed one.
 */
public final class InformaticaMetadata {

    public static final StringSourceTechnicalMetadata ID =
            ConnectorBuilders.stringData(UUID.fromString("93e3e8a0-f6f7-4961-ba9c-27ec3efb0429"), "Identifier");
    public static final StringSourceTechnicalMetadata CREATED_AT =
            ConnectorBuilders.stringData(UUID.fromString("0dabb8dd-595a-4c1c-8cdd-058fd3996294"), "Created At");
    public static final StringSourceTechnicalMetadata CREATED_BY =
            ConnectorBuilders.stringData(UUID.fromString("431837f4-6826-4738-9cdf-d7e5a766fbd1"), "Created By");
    public static final StringSourceTechnicalMetadata UPDATED_AT =
            ConnectorBuilders.stringData(UUID.fromString("9f45ee23-c11f-47ea-9555-69488b0e1eed"), "Updated At");
    public static final StringSourceTechnicalMetadata UPDATED_BY =
            ConnectorBuilders.stringData(UUID.fromString("8a0823c2-38fc-447a-850d-1a09c50145f4"), "Updated By");
}

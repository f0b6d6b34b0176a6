// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.source;

import java.time.Instant;
import java.util.List;

import almero.connector.jdk.PropertyValueMap;

/**
 * A data process: what it reads and what it writes.
 */
public record SourceProcess(String name, String nativePath, List<InternItemReference> inputs,
                            List<InternItemReference> outputs, String description,
                            PropertyValueMap technicalMetadata, Instant updateTime) implements SourceItem {

    public static class Builder {
        private final String name;
        private String nativePath;
        private List<InternItemReference> inputs = List.of();
        private List<InternItemReference> outputs = List.of();
        private String description;
        private PropertyValueMap technicalMetadata = PropertyValueMap.create();
        private Instant updateTime;

        public Builder(String name) {
            this.name = name;
        }

        public Builder nativePath(String value) {
            nativePath = value;
            return this;
        }

        public Builder itemReferenceIn(List<InternItemReference> values) {
            inputs = List.copyOf(values);
            return this;
        }

        public Builder itemReferenceOut(List<InternItemReference> values) {
            outputs = List.copyOf(values);
            return this;
        }

        public Builder description(String value) {
            description = value;
            return this;
        }

        public Builder technicalMetadata(PropertyValueMap value) {
            technicalMetadata = value;
            return this;
        }

        public Builder updateTime(Instant value) {
            updateTime = value;
            return this;
        }

        public SourceProcess build() {
            return new SourceProcess(name, nativePath, inputs, outputs, description, technicalMetadata, updateTime);
        }
    }
}

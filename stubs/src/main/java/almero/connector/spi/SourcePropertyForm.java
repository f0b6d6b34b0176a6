// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.spi;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A configuration form: its sections, in order.
 */
public record SourcePropertyForm(UUID id, String label, List<SourceSection> sections) {

    public static class Builder {
        private final UUID id;
        private String label;
        private final List<SourceSection> sections = new ArrayList<>();

        public Builder(UUID id) {
            this.id = id;
        }

        public Builder label(String value) {
            label = value;
            return this;
        }

        public Builder section(SourceSection value) {
            sections.add(value);
            return this;
        }

        public SourcePropertyForm build() {
            return new SourcePropertyForm(id, label, List.copyOf(sections));
        }
    }
}

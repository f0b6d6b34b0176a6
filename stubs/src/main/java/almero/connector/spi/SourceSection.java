// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.spi;

import java.util.ArrayList;
import java.util.List;

import almero.connector.source.TextProperty;

/**
 * A titled section of a configuration form.
 */
public record SourceSection(String title, List<TextProperty> properties) {

    public static class Builder {
        private final String title;
        private final List<TextProperty> properties = new ArrayList<>();

        public Builder(String title) {
            this.title = title;
        }

        public Builder property(TextProperty value) {
            properties.add(value);
            return this;
        }

        public SourceSection build() {
            return new SourceSection(title, List.copyOf(properties));
        }
    }
}

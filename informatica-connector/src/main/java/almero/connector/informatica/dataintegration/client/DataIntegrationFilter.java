/*
 * Decides which workflows to keep by matching each workflow's name against a filter parsed from
 * configuration. of() reads the filter string and parses it with the name key. If the string is
 * absent or empty, or parsing fails, it uses Filter.always() instead. The Builder only holds the
 * chosen Filter, and the constructor rejects a null one.
 */
package almero.connector.informatica.dataintegration.client;

import java.util.Objects;
import java.util.Optional;

import scala.util.Try;

import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.filter.Filter;
import almero.connector.filter.FilterConfiguration;
import almero.connector.filter.FilterItem;
import almero.connector.filter.FilterKey;
import almero.connector.filter.FilterKeyValue;
import almero.connector.filter.FilterParser;
import almero.connector.filter.FilterValue;
import almero.connector.jdk.PropertyValueMap;

public class DataIntegrationFilter {

    private static final SimpleLogger log = SimpleLogger.of(DataIntegrationFilter.class);

    public static final FilterKey nameKey = FilterKey.of("name");

    private Filter filter;

    public DataIntegrationFilter(Builder builder) {
        this.filter = Objects.requireNonNull(builder.filter);
    }

    /**
     * Wraps the name as a text value under the "name" key and asks the filter whether that
     * single-field item matches.
     */
    public boolean nameFilter(String workflowName) {
        return filter.matches(FilterItem.of(FilterKeyValue.of(nameKey, FilterValue.text(workflowName))));
    }

    public static DataIntegrationFilter of(TracingContext ctx, PropertyValueMap configuration) {
        final Optional<String> filterString = configuration.get(FilterConfiguration.filterConf());

        // An empty string is treated the same as a missing one.
        if (filterString.isPresent() && !filterString.get().isEmpty()) {

            final Try<Filter> filter = FilterParser.of(nameKey).parse(filterString.get());

            if (filter.isSuccess()) {
                return DataIntegrationFilter.builder()
                    .filter(filter.get())
                    .build();
            } else {
                // A parse failure is logged with its cause, and the result falls back to
                // Filter.always() instead of failing.
                log.entry("data_parse_filter_failed").context(ctx).with("filter", filter).error(filter.failed().get());
                return DataIntegrationFilter.builder()
                    .filter(Filter.always())
                    .build();
            }
        } else {
            return DataIntegrationFilter.builder()
                .filter(Filter.always())
                .build();
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Filter filter;

        public Builder filter(Filter value) {
            this.filter = value;
            return this;
        }

        public DataIntegrationFilter build() {
            return new DataIntegrationFilter(this);
        }
    }

}

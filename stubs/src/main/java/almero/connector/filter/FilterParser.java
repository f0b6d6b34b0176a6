// Stand-in for the data catalog's connector SDK, which the catalog hands to the plug-ins it loads
// and which cannot be had here: only the members the connector calls.
package almero.connector.filter;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlException;
import org.apache.commons.jexl3.JexlScript;
import org.apache.commons.jexl3.MapContext;

import scala.util.Failure;
import scala.util.Success;
import scala.util.Try;

/**
 * Parses a filter expression over the declared keys. The expression language is JEXL's:
 * {@code name == 'x'}, {@code name =^ 'prefix'}, {@code name =~ 'regex'}, {@code &&}, {@code ||},
 * {@code !}.
 */
public final class FilterParser {
    private static final JexlEngine JEXL = new JexlBuilder().strict(true).silent(false).create();

    private final Set<String> keys;

    private FilterParser(Set<String> keys) {
        this.keys = keys;
    }

    public static FilterParser of(FilterKey... keys) {
        return new FilterParser(Arrays.stream(keys).map(FilterKey::name).collect(Collectors.toSet()));
    }

    /**
     * A failure for bad syntax or a key that was not declared.
     */
    public Try<Filter> parse(String text) {
        try {
            final JexlScript script = JEXL.createScript(text);
            for (List<String> variable : script.getVariables()) {
                if (!keys.contains(variable.get(0))) {
                    return new Failure<>(new IllegalArgumentException("Unknown filter key: " + variable.get(0)));
                }
            }
            return new Success<>(item -> {
                final MapContext context = new MapContext();
                item.values().forEach(value -> context.set(value.key().name(), value.value().value()));
                try {
                    return Boolean.TRUE.equals(script.execute(context));
                } catch (JexlException e) {
                    return false;
                }
            });
        } catch (JexlException e) {
            return new Failure<>(e);
        }
    }
}

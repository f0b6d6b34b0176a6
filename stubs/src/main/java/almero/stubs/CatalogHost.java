// Stands in for the data catalog's part in running a connector plug-in, which cannot be had here:
// it loads the plug-ins of a folder with pf4j, shows each factory's configuration form, makes a
// connector from a settings file, syncs it, prints the items and closes it. Nothing more.
// Run: CatalogHost <plugins folder> <settings.properties> <connection name>
package almero.stubs;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import org.pf4j.DefaultPluginManager;
import org.pf4j.PluginManager;

import almero.connector.ConnectorConfigurationException;
import almero.connector.jdk.JConnectorFactory;
import almero.connector.jdk.JCustomItemCollect;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.source.InternItemReference;
import almero.connector.source.SourceItem;
import almero.connector.source.SourceProcess;
import almero.connector.source.StringSourceTechnicalMetadata;
import almero.connector.source.TextProperty;
import almero.connector.spi.SourceConnectorConfiguration;
import almero.connector.spi.SourceSection;

/**
 * Reads the settings file before any plug-in is loaded, then calls run for each JConnectorFactory
 * extension in turn, and a setting that is missing or empty reaches the connector as null. A
 * ConnectorConfigurationException ends the loop, so later factories are skipped. stopPlugins runs
 * in every case, and a run that reaches the end exits with 1 when no factory was found or a
 * configuration error was caught, and with 0 otherwise.
 */
public final class CatalogHost {

    public static void main(String[] args) throws IOException {
        if (args.length != 3) {
            System.err.println("usage: CatalogHost <plugins folder> <settings.properties> <connection name>");
            System.exit(2);
        }
        final Properties settings = new Properties();
        try (Reader reader = Files.newBufferedReader(Path.of(args[1]))) {
            settings.load(reader);
        }
        final PluginManager plugins = new DefaultPluginManager(Path.of(args[0]));
        plugins.loadPlugins();
        plugins.startPlugins();
        int status = 0;
        try {
            final List<JConnectorFactory> factories = plugins.getExtensions(JConnectorFactory.class);
            if (factories.isEmpty()) {
                System.out.println("No connector factory found in " + args[0]);
                status = 1;
            }
            for (JConnectorFactory factory : factories) {
                run(factory, settings, args[2]);
            }
        } catch (ConnectorConfigurationException e) {
            System.out.println("Configuration error: " + e.getMessage());
            status = 1;
        } finally {
            plugins.stopPlugins();
        }
        System.exit(status);
    }

    private static void run(JConnectorFactory factory, Properties settings, String name) {
        final SourceConnectorConfiguration configuration = factory.configuration();
        System.out.println("Connector " + configuration.connectorId().value() + " (" + configuration.connectorType().name()
                + "), connector class " + configuration.connectorClass().getName());
        System.out.println("Form: " + configuration.dataStorageForm().label());
        final PropertyValueMap values = PropertyValueMap.create();
        for (SourceSection section : configuration.dataStorageForm().sections()) {
            System.out.println("  " + section.title());
            for (TextProperty property : section.properties()) {
                System.out.println("    " + property.key() + ": " + property.label());
                final String value = settings.getProperty(property.key());
                values.put(property, value == null || value.isEmpty() ? null : value);
            }
        }
        System.out.println("Technical metadata: " + configuration.technicalMetadata().stream()
                .map(TextProperty::label).collect(Collectors.joining(", ")));

        final JCustomItemCollect connector = factory.newConnector(values, name);
        try {
            final Iterator<SourceItem> items = connector.doSync();
            while (items.hasNext()) {
                print(items.next(), configuration.technicalMetadata());
            }
        } finally {
            connector.close();
        }
    }

    private static void print(SourceItem item, List<StringSourceTechnicalMetadata> metadata) {
        if (!(item instanceof SourceProcess)) {
            System.out.println("Item: " + item);
            return;
        }
        final SourceProcess process = (SourceProcess) item;
        System.out.println("Process: " + process.name());
        System.out.println("  native path: " + process.nativePath());
        System.out.println("  inputs: " + references(process.inputs()));
        System.out.println("  outputs: " + references(process.outputs()));
        System.out.println("  description: " + process.description());
        for (StringSourceTechnicalMetadata data : metadata) {
            System.out.println("  " + data.label() + ": " + process.technicalMetadata().get(data).orElse(""));
        }
        System.out.println("  update time: " + process.updateTime());
    }

    private static String references(List<InternItemReference> references) {
        return references.stream().map(InternItemReference::toString).collect(Collectors.joining(", ", "[", "]"));
    }
}

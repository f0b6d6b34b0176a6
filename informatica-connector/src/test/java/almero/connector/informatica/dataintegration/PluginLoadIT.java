/*
 * Loads and starts the PF4J plug-ins found under target/plugins, then checks that exactly one
 * factory extension is registered under the connector id and that a plug-in class loader loaded
 * it. It then has that factory build a connector against a stub server, syncs it and counts the
 * items. The plug-ins are stopped whatever the outcome.
 */
package almero.connector.informatica.dataintegration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.pf4j.DefaultPluginManager;
import org.pf4j.PluginClassLoader;
import org.pf4j.PluginManager;

import almero.connector.jdk.JConnectorFactory;
import almero.connector.jdk.JCustomItemCollect;
import almero.stubs.InformaticaServer;

class PluginLoadIT {

    @Test
    void thePackagedPluginLoadsWithPf4jAndItsFactorySyncs() throws Exception {
        // The relative path resolves against the working directory, so the packaged plug-in must
        // already be there.
        final PluginManager plugins = new DefaultPluginManager(Path.of("target/plugins"));
        plugins.loadPlugins();
        plugins.startPlugins();
        try (InformaticaServer server = InformaticaServer.start(DataIntegrationConnectorTest.DATA, 0)) {
            final List<JConnectorFactory> factories = plugins.getExtensions(JConnectorFactory.class, "informatica-data-integration");

            assertEquals(1, factories.size());
            // A plug-in class loader shows the factory came from the packaged plug-in.
            assertInstanceOf(PluginClassLoader.class, factories.get(0).getClass().getClassLoader());
            assertEquals("informatica-data-integration", factories.get(0).configuration().connectorId().value());
            final JCustomItemCollect connector = factories.get(0).newConnector(DataIntegrationConnectorTest.settings(server.uri(), "demo-password"), "it");
            // A one-element array lets the lambda below increment the count, since it may only
            // capture effectively final locals.
            final int[] count = {0};
            connector.doSync().forEachRemaining(item -> count[0]++);
            connector.close();
            assertEquals(4, count[0]);
        } finally {
            plugins.stopPlugins();
        }
    }
}

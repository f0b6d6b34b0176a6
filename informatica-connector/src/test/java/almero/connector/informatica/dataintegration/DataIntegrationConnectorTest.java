/*
 * Tests the Data Integration connector end to end against a stub Informatica server built from a
 * JSON data file. One shared stub is started before all tests and stopped after them; tests that
 * need other data, HTTPS or a proxy start their own stub or proxy and close it themselves. Each
 * test builds settings from an endpoint and basic-auth credentials, then calls sync, which makes a
 * connector, drains doSync into SourceProcess items, closes the connector and keys the items by
 * workflow name. The assertions cover the configuration form, missing credentials, the input and
 * output datasets of each workflow, the inventory filter, tolerance of faulty data, proxy routing
 * and trust-store handling.
 */
package almero.connector.informatica.dataintegration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import almero.connector.ConnectorConfigurationException;
import almero.connector.commons.api.TrustStoreConfig;
import almero.connector.commons.http.client.ProxyConfiguration;
import almero.connector.commons.http.client.RestClientConfiguration;
import almero.connector.commons.http.client.auth.BasicAuthConfiguration;
import almero.connector.filter.FilterConfiguration;
import almero.connector.informatica.InformaticaMetadata;
import almero.connector.jdk.JCustomItemCollect;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.source.InternItemReference;
import almero.connector.source.SourceProcess;
import almero.connector.spi.SourceConnectorConfiguration;
import almero.connector.spi.SourceSection;
import almero.stubs.InformaticaServer;

class DataIntegrationConnectorTest {
    /**
     * The path is relative to the working directory; the faulty-data test reads this file and
     * edits only an in-memory copy of it.
     */
    static final Path DATA = Path.of("../stubs/data/informatica.json");
    static final Path TLS = Path.of("src/test/resources");
    /**
     * Shared by every test, so no test may change what it serves; tests that need different data
     * start their own server.
     */
    private static InformaticaServer server;

    @BeforeAll
    static void start() throws IOException {
        server = InformaticaServer.start(DATA, 0);
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    /**
     * Only the password varies between callers, so a wrong one exercises a failed login while the
     * endpoint and username stay the same.
     */
    static PropertyValueMap settings(URI endpoint, String password) {
        return PropertyValueMap.create()
                .put(RestClientConfiguration.API_ENDPOINT, endpoint.toString())
                .put(BasicAuthConfiguration.USERNAME, "demo")
                .put(BasicAuthConfiguration.PASSWORD, password);
    }

    /**
     * Collectors.toMap without a merge function throws IllegalStateException if two workflows
     * share a name, and the cast fails if doSync yields anything but a SourceProcess.
     */
    static Map<String, SourceProcess> sync(PropertyValueMap settings) {
        final JCustomItemCollect connector = new DataIntegrationConnectorFactory().newConnector(settings, "test");
        final List<SourceProcess> items = new ArrayList<>();
        connector.doSync().forEachRemaining(item -> items.add((SourceProcess) item));
        connector.close();
        return items.stream().collect(Collectors.toMap(SourceProcess::name, Function.identity()));
    }

    /**
     * References are compared by their toString as a set, so order and repeats do not affect the
     * assertions.
     */
    private static Set<String> names(List<InternItemReference> references) {
        return references.stream().map(InternItemReference::toString).collect(Collectors.toSet());
    }

    @Test
    void configurationHasTheFormSectionsAndTheTechnicalMetadata() {
        final SourceConnectorConfiguration configuration = new DataIntegrationConnectorFactory().configuration();

        assertEquals(List.of("Connection", "Trust store", "Proxy", "Inventory"),
                configuration.dataStorageForm().sections().stream().map(SourceSection::title).collect(Collectors.toList()));
        assertEquals(List.of(InformaticaMetadata.ID, InformaticaMetadata.CREATED_AT, InformaticaMetadata.CREATED_BY,
                InformaticaMetadata.UPDATED_AT, InformaticaMetadata.UPDATED_BY), configuration.technicalMetadata());
    }

    @Test
    void newConnectorWithoutCredentialsNamesTheProperty() {
        // Only the endpoint is set, so the factory must reject the settings before any call and
        // name the missing username.
        final PropertyValueMap settings = PropertyValueMap.create().put(RestClientConfiguration.API_ENDPOINT, server.uri().toString());

        final Exception e = assertThrows(ConnectorConfigurationException.class,
                () -> new DataIntegrationConnectorFactory().newConnector(settings, "test"));
        assertTrue(e.getMessage().contains("username"), e.getMessage());
    }

    @Test
    void syncGivesOneProcessPerWorkflowWithItsDatasets() {
        final Map<String, SourceProcess> processes = sync(settings(server.uri(), "demo-password"));

        // The stub data holds four workflows, and each becomes one process.
        assertEquals(4, processes.size());
        // A custom query's tables, and a non-mapping task left out.
        final SourceProcess orders = processes.get("Load Sales Orders");
        assertEquals("wf-1001", orders.nativePath());
        assertEquals(Set.of("sales/orders @ COMPUTE_WH", "sales/customers @ COMPUTE_WH"), names(orders.inputs()));
        assertEquals(Set.of("dwh/fact_orders @ COMPUTE_WH"), names(orders.outputs()));
        assertEquals("2024-03-01 10:15:30 UTC", orders.technicalMetadata().get(InformaticaMetadata.CREATED_AT).orElseThrow());
        assertEquals("bob@example.com", orders.technicalMetadata().get(InformaticaMetadata.UPDATED_BY).orElseThrow());
        // Sources without a query on their own connection; BigQuery targets, one named by its parent.
        final SourceProcess analytics = processes.get("Load Customer Analytics");
        assertEquals(Set.of("sales/customers @ COMPUTE_WH", "sales/orders @ COMPUTE_WH"), names(analytics.inputs()));
        assertEquals(Set.of("analytics/customer_profiles @ acme-analytics", "analytics/order_history @ acme-analytics"),
                names(analytics.outputs()));
        // Extended objects on a connection of another type, and a four-segment target.
        final SourceProcess erp = processes.get("Sync ERP Invoices");
        // These inputs carry no " @ connection" suffix, unlike every other dataset name asserted
        // here.
        assertEquals(Set.of("finance/invoices", "finance/payments"), names(erp.inputs()));
        assertEquals(Set.of("staging/erp_invoices @ COMPUTE_WH", "staging/erp_payments @ COMPUTE_WH"), names(erp.outputs()));
        // A table both written and read by the workflow is on neither side.
        final SourceProcess revenue = processes.get("Refresh Daily Revenue");
        assertEquals(Set.of("sales/orders @ COMPUTE_WH"), names(revenue.inputs()));
        assertEquals(Set.of("dwh/revenue_summary @ COMPUTE_WH"), names(revenue.outputs()));
    }

    @Test
    void inventoryFilterKeepsMatchingWorkflowsAndOneThatDoesNotParseKeepsAll() {
        final PropertyValueMap settings = settings(server.uri(), "demo-password");

        // A prefix match keeps two workflows, and the regex combined with a negated equality keeps
        // one.
        assertEquals(Set.of("Load Sales Orders", "Load Customer Analytics"),
                sync(settings.put(FilterConfiguration.filterConf(), "name =^ 'Load'")).keySet());
        assertEquals(Set.of("Refresh Daily Revenue"),
                sync(settings.put(FilterConfiguration.filterConf(), "name =~ '.*Revenue' && !(name == 'x')")).keySet());
        // The incomplete expression "name ==" and the owner condition both leave all four
        // workflows.
        assertEquals(4, sync(settings.put(FilterConfiguration.filterConf(), "name ==")).size());
        assertEquals(4, sync(settings.put(FilterConfiguration.filterConf(), "owner == 'bob'")).size());
    }

    @Test
    void wrongPasswordGivesNoItemsAndFaultyDataLeavesOutOnlyWhatItSpoils(@TempDir Path dir) throws IOException {
        // A rejected login ends with no items rather than an exception.
        assertEquals(Map.of(), sync(settings(server.uri(), "wrong")));

        final ObjectMapper json = new ObjectMapper();
        // The shared data is edited in memory and written to a temporary file, so the shared
        // server keeps its original content.
        final ObjectNode data = (ObjectNode) json.readTree(DATA.toFile());
        ((ObjectNode) data.at("/mttasks/0/parameters/0")).put("customQuery", "SELEC broken FROM");
        // A task without a type, a mapping task the server does not know, a workflow whose
        // conversion fails, and an extended object with a bare name.
        ((ArrayNode) data.at("/workflows/0/tasks")).addObject().put("taskId", "ds-3002").put("name", "No type");
        ((ArrayNode) data.at("/workflows/0/tasks")).addObject().put("taskId", "mt-9999").put("type", "MTT").put("name", "Gone");
        ((ObjectNode) data.at("/mttasks/1/parameters/1/tgtObjectAttributes")).put("parent", "/");
        ((ObjectNode) data.at("/mttasks/3/parameters/0/extendedObject/objects/1")).put("name", "payments");
        json.writeValue(dir.resolve("data.json").toFile(), data);
        // A separate stub serves the edited file and is closed by try-with-resources when the
        // block ends.
        try (InformaticaServer broken = InformaticaServer.start(dir.resolve("data.json"), 0)) {
            final Map<String, SourceProcess> processes = sync(settings(broken.uri(), "demo-password"));
            // The workflow whose target parent was set to "/" is the only one that drops out
            // entirely.
            assertEquals(Set.of("Load Sales Orders", "Sync ERP Invoices", "Refresh Daily Revenue"), processes.keySet());
            final SourceProcess orders = processes.get("Load Sales Orders");
            // The broken custom query empties the inputs of this workflow while its output
            // survives.
            assertEquals(List.of(), orders.inputs());
            assertEquals(Set.of("dwh/fact_orders @ COMPUTE_WH"), names(orders.outputs()));
            // The extended object renamed to a bare name shows up without any folder prefix.
            assertEquals(Set.of("finance/invoices", "payments"), names(processes.get("Sync ERP Invoices").inputs()));
        }
    }

    @Test
    void callsGoThroughTheProxyAndLoginLeavesOnlyThePodOfTheHost() throws IOException {
        // Synchronized because the proxy's handler threads add entries while the test thread reads
        // them.
        final List<String> asked = Collections.synchronizedList(new ArrayList<>());
        final HttpServer proxy = proxy(server.uri(), asked);
        try {
            // The endpoint names a public host, but every request goes through the proxy, which
            // forwards only the path to the stub, so that host is never contacted.
            final PropertyValueMap settings = settings(URI.create("http://us.dm-us.informaticacloud.com"), "demo-password")
                    .put(ProxyConfiguration.HOSTNAME, "localhost")
                    .put(ProxyConfiguration.PORT, String.valueOf(proxy.getAddress().getPort()))
                    .put(ProxyConfiguration.USERNAME, "proxy-user")
                    .put(ProxyConfiguration.PASSWORD, "proxy-secret");

            assertEquals(4, sync(settings).size());
            // The login request went to the endpoint's host with its first label removed.
            assertTrue(asked.contains("http://dm-us.informaticacloud.com/identity-service/api/v1/Login"), asked::toString);
            // The workflow list was fetched from the endpoint's host unchanged.
            assertTrue(asked.contains("http://us.dm-us.informaticacloud.com/saas/api/v2/workflow"), asked::toString);
        } finally {
            proxy.stop(0);
        }
    }

    @Test
    void httpsWorksWithTheServersCertificateInATrustStoreOrBypassAndNotWithNeither() throws IOException {
        // The stub serves HTTPS with the certificate held in server.p12.
        try (InformaticaServer https = InformaticaServer.start(DATA, 0, TLS.resolve("server.p12"), "changeit".toCharArray())) {
            assertEquals(4, sync(settings(https.uri(), "demo-password")
                    .put(TrustStoreConfig.STORE_PATH, TLS.resolve("truststore.p12").toString())
                    .put(TrustStoreConfig.STORE_PASSWORD, "changeit")).size());
            assertEquals(4, sync(settings(https.uri(), "demo-password").put(TrustStoreConfig.BYPASS_VALIDATION, "true")).size());
            // With neither a trust store nor bypass, the TLS handshake fails and sync yields
            // nothing instead of throwing.
            assertEquals(0, sync(settings(https.uri(), "demo-password")).size());
        }
    }

    /**
     * An HTTP proxy on loopback that asks for its credentials, records the URLs it is asked for and
     * forwards each request to the server.
     */
    private static HttpServer proxy(URI target, List<String> asked) throws IOException {
        // This is the exact Proxy-Authorization value the handler accepts; anything else is
        // challenged.
        final String credentials = "Basic " + Base64.getEncoder().encodeToString("proxy-user:proxy-secret".getBytes(StandardCharsets.UTF_8));
        final HttpClient client = HttpClient.newHttpClient();
        // Port 0 lets the system choose a free loopback port, which callers read back through
        // getAddress().getPort().
        final HttpServer proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        proxy.createContext("/", exchange -> {
            try (exchange) {
                // A missing or wrong header gets a 407 with a Basic challenge so the client can
                // retry with credentials; -1 sends no response body.
                if (!credentials.equals(exchange.getRequestHeaders().getFirst("Proxy-Authorization"))) {
                    exchange.getResponseHeaders().set("Proxy-Authenticate", "Basic realm=\"proxy\"");
                    exchange.sendResponseHeaders(407, -1);
                    return;
                }
                // A request sent through a proxy carries an absolute URI, so the recorded entry
                // includes the host the client asked for.
                asked.add(exchange.getRequestURI().toString());
                // Only the raw path is resolved against the target, which replaces whatever host
                // the client named with the stub's address.
                final HttpRequest.Builder request = HttpRequest.newBuilder(target.resolve(exchange.getRequestURI().getRawPath()))
                        .method(exchange.getRequestMethod(), HttpRequest.BodyPublishers.ofByteArray(exchange.getRequestBody().readAllBytes()));
                // Only these two headers are copied to the forwarded request.
                for (String header : List.of("Content-Type", "icSessionId")) {
                    final String value = exchange.getRequestHeaders().getFirst(header);
                    if (value != null) {
                        request.header(header, value);
                    }
                }
                final HttpResponse<byte[]> response = client.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
                // The stub's status and body length are passed through unchanged before the body
                // is written.
                exchange.sendResponseHeaders(response.statusCode(), response.body().length);
                exchange.getResponseBody().write(response.body());
            } catch (InterruptedException e) {
                // Restores the interrupt flag that client.send cleared when it threw.
                Thread.currentThread().interrupt();
            }
        });
        // The proxy must be started before its port is used in the caller's settings.
        proxy.start();
        return proxy;
    }
}

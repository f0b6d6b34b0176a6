/*
 * Reads workflows, task metadata and connection records from the Data Integration REST API through
 * a RestClient. The RestClient handles authentication, and workflow lists are narrowed by the name
 * filter from DataIntegrationFilter. Every read catches RestException, logs it, and returns an
 * empty list or null instead of throwing. close() closes the wrapped RestClient, so the client
 * must not be used after that.
 */
package almero.connector.informatica.dataintegration.client;

import com.fasterxml.jackson.core.type.TypeReference;

import edu.umd.cs.findbugs.annotations.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

import almero.connector.commons.http.client.RestClient;
import almero.connector.commons.http.client.RestException;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;

public class DataIntegrationClient implements Closeable {
    @NotNull
    private final RestClient client;

    @NotNull
    private final DataIntegrationFilter inventoryFilter;

    /**
     * All paths are relative to the RestClient's base endpoint. Task and connection paths end with
     * a slash so that the id can be appended.
     */
    private static final String API_PREFIX = "/saas/api/v2/";
    private static final String API_WORKFLOWS = API_PREFIX + "workflow";
    private static final String API_TASK =  API_PREFIX + "mttask/";
    private static final String API_CONNECTION =  API_PREFIX + "connection/";

    private static final SimpleLogger log = SimpleLogger.of(DataIntegrationClient.class);

    public DataIntegrationClient(RestClient client, DataIntegrationFilter inventoryFilter) {
        this.client = client;
        this.inventoryFilter = inventoryFilter;
    }

    @NotNull
    public List<ImmutableWorkflow> getWorkflows(@NotNull final TracingContext ctx) {
        try {
            final List<ImmutableWorkflow> workflows = client.get(ctx, API_WORKFLOWS, new TypeReference<List<ImmutableWorkflow>>() {});
            log.entry("informatica_data_integration_projects").context(ctx).with("workflows", workflows).debug();

            // A null body is treated as no workflows. Otherwise only workflows whose name passes
            // inventoryFilter are kept, in server order.
            return workflows != null ? workflows.stream()
                .filter(workflow -> inventoryFilter.nameFilter(workflow.getName()))
                .collect(Collectors.toList()) : Collections.emptyList();
        }
        catch (RestException e) {
            log.entry("informatica_data_integration_get_project_list_failed").context(ctx).error(e);
            return Collections.emptyList();
        }
    }

    @Nullable
    public Task getTaskMetadata(@NotNull final TracingContext ctx, String taskId) {
        try {
            // The task id is appended directly to mttask/. On RestException this method returns
            // null after logging the id.
            final Task task = client.get(ctx, API_TASK +taskId, new TypeReference<Task>() {});
            log.entry("informatica_data_integration_projects").context(ctx).with("task", task).debug();

            return task;
        }
        catch (RestException e) {
            log.entry("informatica_data_integration_get_project_list_failed").context(ctx).with("taskId", taskId).error(e);
            return null;
        }
    }

    @Nullable
    public ConnectionInformation getConnectionInformation(@NotNull final TracingContext ctx, String connectionId) {
        // A null or empty id returns null without sending a request, the same result as a failed
        // lookup.
        if(connectionId != null && !connectionId.isEmpty()){
            try {
                final ConnectionInformation connectionInformation = client.get(ctx, API_CONNECTION + connectionId, new TypeReference<ConnectionInformation>() {});
                log.entry("informatica_data_integration_get_source_system").context(ctx).with("connection_information", connectionInformation).debug();

                return connectionInformation;
            }
            catch (RestException e) {
                log.entry("informatica_data_integration_get_source_system_failed").context(ctx).with("source_connection_id", connectionId).error(e);
                return null;
            }
        }
        else return null;
    }

    @Override
    public void close() throws IOException {
        client.close();
    }
}

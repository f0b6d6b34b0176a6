/*
 * Turns the workflows read through the data integration client into lineage process items. doSync
 * fetches every workflow and replaces its task list with the fetched metadata of its mapping-type
 * tasks. It then converts each workflow into a SourceProcess whose inputs and outputs are dataset
 * references derived from task parameters. A dataset reference pairs a connection code, resolved
 * from the parameter's connection id by the connection's instance name, with a short path taken
 * from object names or from tables parsed out of a custom SQL query. Failures for one workflow,
 * parameter or dataset are logged and drop only that item.
 */
package almero.connector.informatica.dataintegration;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.commons.sql.parser.SqlParserException;
import almero.connector.commons.sql.parser.jsqlparser.SqlParserImpl;
import almero.connector.commons.util.DateUtil;
import almero.connector.commons.zeepath.ZeePaths;
import almero.connector.informatica.InformaticaMetadata;
import almero.connector.informatica.dataintegration.client.ConnectionInformation;
import almero.connector.informatica.dataintegration.client.ConnectionParameters;
import almero.connector.informatica.dataintegration.client.DataIntegrationClient;
import almero.connector.informatica.dataintegration.client.DatasetRef;
import almero.connector.informatica.dataintegration.client.ImmutableDatasetRef;
import almero.connector.informatica.dataintegration.client.ImmutableWorkflow;
import almero.connector.informatica.dataintegration.client.Task;
import almero.connector.informatica.dataintegration.client.TaskExtendedObject;
import almero.connector.informatica.dataintegration.client.TaskParameter;
import almero.connector.informatica.dataintegration.client.TaskParameterObject;
import almero.connector.informatica.dataintegration.client.TaskTargetAttributes;
import almero.connector.informatica.dataintegration.client.Workflow;
import almero.connector.jdk.ConnectorBuilders;
import almero.connector.jdk.JCustomItemCollect;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.libs.time.TimeKeeper;
import almero.connector.source.InternItemReference;
import almero.connector.source.SourceItem;
import almero.connector.source.SourceProcess;

public class DataIntegrationConnector extends JCustomItemCollect {

    private static final SimpleLogger log = SimpleLogger.of(DataIntegrationConnector.class);
    /**
     * Only tasks with this type tag have their metadata fetched; tasks of any other type or none,
     * and tasks whose metadata cannot be fetched, are dropped from the workflow.
     */
    public static final String TYPE_TAG_MAPPING = "MTT";
    /**
     * Source of workflows, task metadata and connection information for every sync; released by
     * close().
     */
    @NotNull
    private final DataIntegrationClient client;
    /**
     * Connection name, used to open the sync tracing context and to tag the close-failure log
     * entry.
     */
    @NotNull
    private final String connectionCode;

    /**
     * Both arguments are required: a null throws NullPointerException here instead of failing
     * later during a sync.
     */
    public DataIntegrationConnector(DataIntegrationClient client, String connectionCode) {
        this.client = Objects.requireNonNull(client);
        this.connectionCode = Objects.requireNonNull(connectionCode);
    }

    @Override
    public void close() {
        // Any exception from closing the client is logged with the connection code and not
        // rethrown, so a failing client does not make close() fail.
        try {
            client.close();
        } catch (Exception e) {
            log.entry("informatica_data_integration_connector_close_failed")
                    .with("connection_code", connectionCode)
                    .error(e);
        }
    }

    @Override
    public Iterator<SourceItem> doSync() {
        // One tracing context per sync is passed to every client call and log entry below, tying
        // them all to this connection.
        TracingContext ctx = TracingContext.synchronize(connectionCode);
        log.entry("informatica_data_integration_sync_start")
                .context(ctx)
                .info();

        // The whole list is collected before returning, so every remote call of the sync runs here
        // rather than while the caller iterates. Workflows whose conversion failed come back from
        // toDataProcess as null and are filtered out afterwards.
        final List<SourceItem> dataProcessList = client.getWorkflows(ctx).stream()
                .filter(Objects::nonNull)
                // For each Workflow we retrieve its mapping task
                .map(workflow -> getTasksMetadata(ctx, workflow))
                // For each workflow and its mapping task, we create a SourceProcess
                .map(workflowWithTasks -> toDataProcess(ctx, workflowWithTasks))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());

        log.entry("informatica_data_integration_lineage_job_synchronization_success")
                .context(ctx)
                .with("nb_element", dataProcessList.size())
                .info();

        return dataProcessList.iterator();
    }

    @Nullable
    private Workflow getTasksMetadata(TracingContext ctx, ImmutableWorkflow workflow) {
        log.entry("informatica_data_integration_retriving_task_metadata")
                .context(ctx)
                .debug();
        List<Task> tasks = workflow.getTasks();
        // A workflow with a null or empty task list is kept unchanged; it still becomes a process,
        // only with no inputs or outputs.
        if (tasks == null || tasks.isEmpty()) {
            return workflow;
        }
        // Non-mapping tasks are dropped without a remote call, each mapping task costs one
        // getTaskMetadata call, and tasks whose metadata comes back null are dropped too. For
        // example, tasks typed MTT, another type, MTT give two calls and at most two kept tasks.
        tasks = tasks.stream()
                .filter(task -> TYPE_TAG_MAPPING.equals(task.getType()))
                .map(task -> client.getTaskMetadata(ctx, task.getTaskId())).filter(Objects::nonNull).collect(Collectors.toList());
        return workflow.withTasks(tasks);
    }

    /**
     * Any exception during conversion is logged with the workflow and yields null, which the sync
     * leaves out, instead of aborting the whole sync. The native path holds the workflow id as its
     * single segment.
     */
    private SourceProcess toDataProcess(TracingContext ctx, Workflow workflow) {
        try {
            final List<String> segmentZeepath = new ArrayList<>();
            segmentZeepath.add(workflow.getId());

            // Dates go through getDate, so a missing or unparseable value is stored as null rather
            // than failing the whole conversion.
            final PropertyValueMap technicalMetaData = PropertyValueMap.create()
                    .put(InformaticaMetadata.ID, workflow.getId())
                    .put(InformaticaMetadata.CREATED_AT, getDate(ctx, workflow.getCreatedAt()))
                    .put(InformaticaMetadata.UPDATED_AT, getDate(ctx, workflow.getUpdatedAt()))
                    .put(InformaticaMetadata.CREATED_BY, workflow.getCreatedBy())
                    .put(InformaticaMetadata.UPDATED_BY, workflow.getUpdatedBy());

            // contains("SOURCE") matches both SOURCE and EXTENDED_SOURCE parameters, and
            // toInternReference then picks the path rule by the exact type. A parameter with a
            // null type throws here, which the catch below turns into a dropped workflow.
            final List<InternItemReference> sourceItems = workflow.getTasksStream()
                    .flatMap(task -> task.getParametersStream())
                    .filter(param -> param.getType().contains("SOURCE"))
                    .flatMap(param -> toInternReference(ctx, param))
                    .distinct()
                    .collect(Collectors.toList());

            // Only parameters whose type is exactly TARGET yield references. Any other type
            // containing TARGET reaches the default case in toInternReference and gives nothing.
            final List<InternItemReference> targetItems = workflow.getTasksStream()
                    .flatMap(task -> task.getParametersStream())
                    .filter(param -> param.getType().contains("TARGET"))
                    .flatMap(param -> toInternReference(ctx, param))
                    .distinct()
                    .collect(Collectors.toList());

            // A dataset that the workflow both reads and writes is left out of both lists. For
            // example, sources [A, B] and targets [B, C] give inputs [A] and outputs [C].
            final SourceProcess dataProcess = ConnectorBuilders
                    .sourceProcess(workflow.getName())
                    .nativePath(ZeePaths.zeePath(segmentZeepath).escapedValue())
                    .itemReferenceIn(sourceItems.stream()
                            .distinct()
                            .filter(input -> !targetItems.contains(input))
                            .collect(Collectors.toList()))
                    .itemReferenceOut(targetItems.stream()
                            .distinct()
                            .filter(output -> !sourceItems.contains(output))
                            .collect(Collectors.toList()))
                    .description(workflow.getDescription())
                    .technicalMetadata(technicalMetaData)
                    .updateTime(TimeKeeper.now())
                    .build();

            log.entry("informatica_data_integration_lineage_success")
                    .context(ctx)
                    .with("data_process", dataProcess)
                    .info();

            return dataProcess;

        } catch (Exception e) {
            log.entry("informatica_data_integration_lineage_workflow_conversion_failed")
                    .context(ctx)
                    .with("workflow", workflow)
                    .error(e);
            return null;
        }
    }

    private Stream<InternItemReference> toInternReference(TracingContext ctx, TaskParameter taskParameter) {
        if (taskParameter == null) {
            return Stream.empty();
        }
        // The type is non-null here because the callers' contains filter would already have thrown
        // on null. The order of the cases matters, since EXTENDED_SOURCE can fall through into
        // SOURCE.
        switch (taskParameter.getType()) {
            case "EXTENDED_SOURCE": {
                final TaskExtendedObject extendedObject = taskParameter.getExtendedObject();
                if (extendedObject != null) {
                    final List<TaskParameterObject> taskObjects = extendedObject.getObjects();
                    // Once the object list is non-empty, its result is returned even if every
                    // object is dropped; the custom-query fallback applies only to a null or empty
                    // list.
                    if (taskObjects != null && !taskObjects.isEmpty()) {
                        // Each object is resolved on its own, with a separate connection lookup
                        // per object. Objects whose name gives no path are dropped because
                        // toDatasetRef returns null for them.
                        return taskObjects.stream()
                                .map(parameterObject -> toDatasetRef(ctx, getConnectionReference(ctx, taskParameter.getSourceConnectionId()), getPathFromObject(parameterObject)))
                                .filter(Objects::nonNull)
                                .map(DatasetRef::toItemReference);
                    }
                }
                // Without extended objects, fall back to the custom query
            }
            case "SOURCE": {
                try {
                    final String query = taskParameter.getCustomQuery();
                    if (query == null || query.isEmpty()) {
                        break;
                    }
                    // Each table the parser finds becomes a [schema, name] path on the source
                    // connection. For example, a query reading s.a and s.b yields [s, a] and [s,
                    // b].
                    return SqlParserImpl.of(ctx).parse(query).getTables().stream()
                            .map(table -> toDatasetRef(ctx, getConnectionReference(ctx, taskParameter.getSourceConnectionId()), Arrays.asList(table.getSchema(), table.getName())))
                            .filter(Objects::nonNull)
                            .map(DatasetRef::toItemReference);
                } catch (SqlParserException e) {
                    // A query the parser rejects yields no references at all and does not fall
                    // back to the object name.
                    log.entry("informatica_data_integration_parse_sql_query_failed")
                            .context(ctx)
                            .with("task_parameter", taskParameter)
                            .error(e);
                    return Stream.empty();
                }
            }
            case "TARGET": {
                // Targets resolve against the target connection id, while both source cases use
                // the source connection id.
                final DatasetRef dataset = toDatasetRef(ctx, getConnectionReference(ctx, taskParameter.getTargetConnectionId()), getPathFromTask(taskParameter));
                return dataset != null ? Stream.of(dataset.toItemReference()) : Stream.empty();
            }
            default:
                return Stream.empty();
        }
        // Reached only when a source parameter has no custom query. It is then resolved from its
        // object name and source connection id.
        final DatasetRef dataset = toDatasetRef(ctx, getConnectionReference(ctx, taskParameter.getSourceConnectionId()), getPathFromTask(taskParameter));
        return dataset != null ? Stream.of(dataset.toItemReference()) : Stream.empty();
    }

    /**
     * Picks a path by the number of slash-separated segments in the object name. An empty result
     * means no dataset, since toDatasetRef returns null for it.
     */
    private List<String> getPathFromTask(TaskParameter taskParameter) {
        if (taskParameter == null) {
            return Collections.emptyList();
        }
        final String objectName = taskParameter.getObjectName();
        if (objectName == null || objectName.isEmpty()) {
            return Collections.emptyList();
        }
        // String.split drops trailing empty strings, so "a/b/" counts as two segments. A leading
        // slash adds an empty first segment, so "/a/b" has three and gives [a, b].
        final String[] splitPath = objectName.split("/");
        switch (splitPath.length) {
            case 1: {
                // A bare name borrows the last segment of the target attributes' parent: name "T"
                // with parent "x/y" gives [y, T]. This rule applies even when a source parameter
                // reaches this method through the fallback.
                final TaskTargetAttributes objectAttributes = taskParameter.getTgtObjectAttributes();
                if (objectAttributes == null) {
                    return Collections.emptyList();
                }
                final String parentName = objectAttributes.getParent();
                if (parentName == null || parentName.isEmpty()) {
                    return Collections.emptyList();
                }
                final String[] splitParentPath = parentName.split("/");
                return Arrays.asList(splitParentPath[splitParentPath.length - 1], splitPath[0]);
            }
            case 2:
                return Arrays.asList(splitPath);
            case 3:
            case 4:
                // Keeps the last two segments, so "d/s/t" and "c/d/s/t" both give [s, t].
                return Arrays.asList(splitPath[splitPath.length - 2], splitPath[splitPath.length - 1]);
            default:
                return Collections.emptyList();
        }
    }

    /**
     * Derives a path from the object name. "t" gives [t], "a/b" gives [a, b], and "x/y/z" gives
     * [y, z] by dropping the first segment. Four or more segments give an empty path.
     */
    private List<String> getPathFromObject(TaskParameterObject object) {
        if (object == null || object.getName() == null || object.getName().isEmpty()) {
            return Collections.emptyList();
        }
        final String[] splitPath = object.getName().split("/");
        switch (splitPath.length) {
            case 1:
                return Collections.singletonList(splitPath[0]);
            case 2:
                return Arrays.asList(splitPath);
            case 3:
                return Arrays.asList(splitPath[1], splitPath[2]);
            default:
                return Collections.emptyList();
        }
    }

    /**
     * A null or empty path returns null without logging. Any failure while building the reference
     * is logged with its inputs and also returns null, so callers only need to filter out nulls.
     */
    @Nullable
    private DatasetRef toDatasetRef(TracingContext ctx, String connectionCode, List<String> path) {
        try {
            if (path == null || path.isEmpty()) {
                return null;
            }

            DatasetRef datasetRef = ImmutableDatasetRef.builder()
                    .connectionCode(connectionCode)
                    .path(path)
                    .build();

            // Logged at info level once per resolved parameter object, parsed table or target.
            log.entry("informatica_data_integration_dataset_ref")
                    .context(ctx)
                    .with("dataset_ref", datasetRef)
                    .info();

            return datasetRef;

        } catch (Exception e) {
            log.entry("informatica_data_integration_dataset_ref_failed")
                    .context(ctx)
                    .with("connectionCode", connectionCode)
                    .with("path", path)
                    .error(e);
            return null;
        }
    }

    /**
     * Called once per reference, so the same connection id may be looked up many times in one
     * sync. A null result is still passed on as the connection code to toDatasetRef, whose catch
     * turns any builder failure into a null reference.
     */
    @Nullable
    private String getConnectionReference(TracingContext ctx, @Nullable String connectionId) {
        final ConnectionInformation connectionInformation = client.getConnectionInformation(ctx, connectionId);
        if (connectionInformation == null) {
            return null;
        }

        final ConnectionParameters connectionParameters = connectionInformation.getConnParams();
        // A missing instance name or missing parameters give null without the unsupported-type
        // warning below.
        if (connectionInformation.getInstanceName() == null || connectionParameters == null) {
            return null;
        }

        final String instanceName = connectionInformation.getInstanceName();

        // A switch on a String compares with equals, so instance names must match exactly,
        // including case and spaces. Only two names are mapped: one returns the project id and the
        // other the warehouse.
        switch (instanceName) {
            case "Google Big Query V2": {
                return connectionParameters.getProjectId();
            }
            case "Snowflake Cloud Data Warehouse V2": {
                return connectionParameters.getWarehouse();
            }
        }

        // Any other instance name is logged at warn level with its connection id and yields null,
        // so references on that connection are dropped.
        log.entry("informatica_data_integration_connection_type_not_supported")
                .context(ctx)
                .with("connection_id", connectionId)
                .with("instance_name", instanceName)
                .warn();
        return null;
    }

    /**
     * Converts an ISO-8601 instant string into the form DateUtil.display produces, or returns null
     * when parsing fails.
     */
    @Nullable
    private String getDate(TracingContext ctx, String date) {
        final Instant instant = parseDate(ctx, date);
        return instant != null ? DateUtil.display(instant) : null;

    }

    @Nullable
    private Instant parseDate(TracingContext ctx, String stringDate) {
        try {
            // Instant.parse reads text in the DateTimeFormatter.ISO_INSTANT format. Null or any
            // other text throws, is logged at warn level with the input, and yields null.
            return Instant.parse(stringDate);
        } catch (Exception e) {
            log.entry("informatica_data_integration_date_format_failed")
                    .context(ctx)
                    .with("string_date", stringDate)
                    .warn();
            return null;
        }
    }

}

package almero.connector.commons.log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What runs, and for which connection: the context that each log entry carries.
 */
public final class TracingContext {
  @NotNull
  private final String operation;

  @Nullable
  private final String connectionCode;

  private TracingContext(@NotNull String operation, @Nullable String connectionCode) {
    this.operation = operation;
    this.connectionCode = connectionCode;
  }

  /**
   * A connector being created for the given connection.
   */
  public static TracingContext newConnector(String name) {
    return new TracingContext("new_connector", name);
  }

  /**
   * A sync of the given connection.
   */
  public static TracingContext synchronize(String connectionCode) {
    return new TracingContext("synchronize", connectionCode);
  }

  @Override
  public String toString() {
    return "operation=" + operation + " connection_code=" + connectionCode;
  }
}

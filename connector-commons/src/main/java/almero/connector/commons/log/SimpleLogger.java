package almero.connector.commons.log;

import java.util.function.BiFunction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Structured logging through SLF4J. An entry is one line: the event name, the tracing context,
 * then its key=value pairs.
 */
public final class SimpleLogger {
  @NotNull
  private final Logger logger;

  private SimpleLogger(@NotNull Logger logger) {
    this.logger = logger;
  }

  public static SimpleLogger of(Class<?> type) {
    return new SimpleLogger(LoggerFactory.getLogger(type));
  }

  public Entry entry(String event) {
    return new Entry(event);
  }

  public final class Entry {
    private final StringBuilder pairs = new StringBuilder();
    private final String event;

    @Nullable
    private TracingContext ctx;

    private Entry(String event) {
      this.event = event;
    }

    public Entry context(TracingContext value) {
      ctx = value;
      return this;
    }

    public Entry with(String key, Object value) {
      pairs.append(' ').append(key).append('=').append(value);
      return this;
    }

    public void debug() {
      if (logger.isDebugEnabled()) {
        logger.debug(message());
      }
    }

    public void info() {
      logger.info(message());
    }

    public void warn() {
      logger.warn(message());
    }

    public void error(Throwable throwable) {
      logger.error(message(), throwable);
    }

    /**
     * Logs the entry at error level and returns the exception that the factory makes of its
     * message and the cause, for the caller to throw.
     */
    public <E extends Throwable> E exception(Throwable cause, BiFunction<String, Throwable, E> factory) {
      final String message = message();
      logger.error(message, cause);
      return factory.apply(message, cause);
    }

    private String message() {
      return event + (ctx != null ? " " + ctx : "") + pairs;
    }
  }
}

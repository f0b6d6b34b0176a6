/*
 * Formats instants for display in UTC through one shared formatter, which is immutable and so
 * serves every call.
 */
package almero.connector.commons.util;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public final class DateUtil {
  private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss 'UTC'")
     .withZone(ZoneOffset.UTC);

  private DateUtil() {
  }

  /**
   * A readable UTC date and time, such as 2024-03-01 10:15:30 UTC.
   */
  public static String display(Instant instant) {
    return DISPLAY.format(instant);
  }
}

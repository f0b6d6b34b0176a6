package almero.connector.commons.zeepath;

import java.util.List;

import almero.connector.source.ZeePath;

public final class ZeePaths {

  private ZeePaths() {
  }

  /**
   * The path of these segments, in order.
   */
  public static ZeePath zeePath(List<String> segments) {
    return new ZeePath(List.copyOf(segments));
  }
}

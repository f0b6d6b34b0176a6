package almero.connector.commons.sql.parser;

/**
 * A SQL text that could not be read or parsed.
 */
public class SqlParserException extends Exception {

  public SqlParserException(String message) {
    super(message);
  }

  public SqlParserException(String message, Throwable cause) {
    super(message, cause);
  }
}

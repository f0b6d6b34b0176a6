package almero.connector.commons.sql.parser;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.List;

/**
 * Turns SQL text into values of type T. Every method reports failures as SqlParserException. The
 * file and stream variants may yield several statements, while the string variants yield a single
 * value.
 */
public interface SqlParser<T> {

    /**
     * Parse multiple statements from a {@link Path}
     *
     * @return the parsed statements
     * @throws SqlParserException if there is an error during parsing
     */
    List<T> parse(Path file, Charset fileEncoding) throws SqlParserException;

    /**
     * Parse multiple statements from an {@link InputStream}
     *
     * @return the parsed statements
     * @throws SqlParserException if there is an error during parsing
     */
    List<T> parse(InputStream inputStream, Charset fileEncoding) throws SqlParserException;

    /**
     * Parse a statement from a string
     *
     * @param statement the string
     * @return the parsed statement
     * @throws SqlParserException if there is an error during parsing
     */
    T parse(String statement) throws SqlParserException;

    /**
     * Parse an expression from a string
     *
     * @param expression the string
     * @return the parsed expression
     * @throws SqlParserException if there is an error during parsing
     */
    T parseExpression(String expression) throws SqlParserException;
}

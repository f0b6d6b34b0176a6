/*
 * Parses SQL with JSqlParser into Statement values that hold the tables each statement uses. All
 * three parse methods build a CCJSqlParser and pass it to one private parse. That method enables
 * bracket quoting and complex parsing, splits the input into statements and converts each one
 * through TableFinder and Table.of. Failures are logged with the tracing context and rethrown as
 * SqlParserException.
 */
package almero.connector.commons.sql.parser.jsqlparser;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.parser.CCJSqlParser;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.Statements;

import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.commons.sql.parser.SqlParser;
import almero.connector.commons.sql.parser.SqlParserException;
import almero.connector.commons.sql.parser.Statement;

/**
 * A SQL parser to extract SQL Statement based on JSQLParser library
 */
public final class SqlParserImpl implements SqlParser<Statement> {
  private static final SimpleLogger log = SimpleLogger.of(SqlParserImpl.class);

  /**
   * Tracing context attached to every log entry this parser writes.
   */
  private final TracingContext ctx;

  public SqlParserImpl(TracingContext ctx) {
    this.ctx = ctx;
  }

  public static SqlParserImpl of(TracingContext ctx) {
    return new SqlParserImpl(ctx);
  }

  @Override
  public List<Statement> parse(Path path, Charset charset) throws SqlParserException {
    try (InputStream is = Files.newInputStream(path)) {
      return parse(is, charset);
    } catch (SqlParserException e) {
      throw e;
    } catch (Exception e) {
      throw log.entry("sql_parse_from_path_failed")
         .context(ctx)
         .with("path", path)
         .with("charset", charset)
         .exception(e, SqlParserException::new);
    }
  }

  @Override
  public List<Statement> parse(InputStream is, Charset charset) throws SqlParserException {
    try {
      CCJSqlParser parser = CCJSqlParserUtil.newParser(is, charset.name());
      // No statement text is set on the builder, so the resulting Statement objects carry a null
      // statement and the statement log entry is skipped.
      return parse(parser, s -> parse(s, Statement.builder()));
    } catch (Exception e) {
      throw log.entry("sql_parse_from_input_stream_failed")
         .context(ctx)
         .with("charset", charset)
         .exception(e, SqlParserException::new);
    }
  }

  @Override
  public Statement parse(String statement) throws SqlParserException {
    try {
      CCJSqlParser parser = CCJSqlParserUtil.newParser(statement);
      // Every parsed statement gets the whole input string as its text, and only the first is
      // returned; later statements are parsed but dropped.
      List<Statement> elements = parse(parser, s -> parse(s, Statement.builder().statement(statement)));
      Statement element = elements != null ? elements.stream().findFirst().orElse(null) : null;

      if (element == null) {
        // Thrown inside the try, so it is caught below, logged and wrapped in a second
        // SqlParserException.
        throw new SqlParserException("No SQL element found");
      }

      return element;
    } catch (Exception e) {
      throw log.entry("sql_parse_from_string_failed")
         .context(ctx)
         .with("statement", statement)
         .exception(e, SqlParserException::new);
    }
  }

  private List<Statement> parse(CCJSqlParser parser,
                                Function<net.sf.jsqlparser.statement.Statement, Statement> toStatementElement) throws JSQLParserException {
    parser.withSquareBracketQuotation(true);
    parser.withAllowComplexParsing(true);
    // parseStatements reads the whole input, so the parser options must be set before this call to
    // affect parsing.
    Statements result = CCJSqlParserUtil.parseStatements(parser);
    return result.getStatements()
       .stream()
       .map(toStatementElement)
       .collect(Collectors.toList());
  }

  private Statement parse(net.sf.jsqlparser.statement.Statement result, Statement.Builder builder) {
    // A new finder is made for each statement, since TableFinder keeps the tables it has visited
    // in instance state.
    TableFinder tableFinder = new TableFinder();
    List<Table> queryTables = tableFinder.getTables(result);

    Stream<almero.connector.commons.sql.parser.Table> tables = queryTables.stream()
       .map(table -> almero.connector.commons.sql.parser.Table.of(
          table.getDatabase().getDatabaseName(),
          table.getSchemaName(),
          table.getName()
       ));

    Statement statement = builder
       .tables(tables.collect(Collectors.toList()))
       .build();

    if (statement.getStatement() != null) {
      log.entry("sql_parser_statement")
         .context(ctx)
         .with("statement", statement.getStatement())
         .info();
    }

    log.entry("sql_parser_extracted_tables")
       .context(ctx)
       .with("statement", statement.getTables())
       .info();

    return statement;
  }

  @Override
  public Statement parseExpression(String statement) throws SqlParserException {
    try {
      CCJSqlParser parser = CCJSqlParserUtil.newParser(statement);
      parser.withSquareBracketQuotation(true);
      parser.withAllowComplexParsing(true);

      // The expression must be a column reference; any other expression type fails the cast and is
      // reported as SqlParserException.
      Column expression = (Column) parser.Expression();

      almero.connector.commons.sql.parser.Table table =
         almero.connector.commons.sql.parser.Table.of(null, null, expression.getFullyQualifiedName());

      Statement element = Statement
         .builder()
         .statement(statement)
         .tables(Collections.singletonList(table))
         .build();

      log.entry("sql_parse_expression_from_string")
         .context(ctx)
         .with("element", element)
         .debug();

      return element;
    } catch (Exception e) {
      throw log.entry("sql_parse_expression_from_string_failed")
         .context(ctx)
         .with("statement", statement)
         .exception(e, SqlParserException::new);
    }
  }
}

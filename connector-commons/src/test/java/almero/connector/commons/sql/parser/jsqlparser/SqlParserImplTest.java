/*
 * Checks SqlParserImpl on a two-statement script that mixes bracket, double-quote and dotted table
 * names. It covers parsing a string, a file and a stream, parseExpression, the failures, and how
 * Table.of splits qualified names. The string form keeps the whole text but only the first
 * statement's tables, while file and stream give one Statement per statement, without text.
 */
package almero.connector.commons.sql.parser.jsqlparser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import almero.connector.commons.log.TracingContext;
import almero.connector.commons.sql.parser.SqlParserException;
import almero.connector.commons.sql.parser.Statement;
import almero.connector.commons.sql.parser.Table;

class SqlParserImplTest {
  private static final String TWO_STATEMENTS = "INSERT INTO dwh.fact SELECT * FROM [stage].[orders];\n"
     + "SELECT o.id FROM \"sales\".\"orders\" o JOIN db.sales.customers c ON o.cid = c.id";

  private final SqlParserImpl parser = SqlParserImpl.of(TracingContext.newConnector("test"));

  @Test
  void parseStringGivesTheFirstStatementsTablesWithTheWholeText() throws SqlParserException {
    Statement statement = parser.parse(TWO_STATEMENTS);

    assertEquals(TWO_STATEMENTS, statement.getStatement());
    // Brackets are stripped and no database is set; the insert target comes first, then the source
    // table.
    assertEquals(List.of(Table.of(null, "dwh", "fact"), Table.of(null, "stage", "orders")), statement.getTables());
  }

  @Test
  void parsePathAndStreamGiveEveryStatementWithoutText(@TempDir Path dir) throws Exception {
    Path file = Files.writeString(dir.resolve("script.sql"), TWO_STATEMENTS);
    List<Statement> fromStream = parser.parse(new ByteArrayInputStream(TWO_STATEMENTS.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

    // File and stream must yield equal statement lists.
    assertEquals(fromStream, parser.parse(file, StandardCharsets.UTF_8));
    assertEquals(2, fromStream.size());
    assertNull(fromStream.get(1).getStatement());
    // Double quotes are stripped, the aliases o and c do not appear, and the three-part name fills
    // the database with db.
    assertEquals(List.of(Table.of(null, "sales", "orders"), Table.of("db", "sales", "customers")), fromStream.get(1).getTables());
  }

  @Test
  void parseExpressionAcceptsOnlyAColumnAndBadSqlFails() throws SqlParserException {
    assertEquals(List.of(Table.of(null, "sch", "tbl")), parser.parseExpression("sch.tbl").getTables());
    // An expression that is not a column reference fails, as do broken SQL and a missing file; all
    // surface as SqlParserException.
    assertThrows(SqlParserException.class, () -> parser.parseExpression("1 + 2"));
    assertThrows(SqlParserException.class, () -> parser.parse("SELEC name FROM"));
    assertThrows(SqlParserException.class, () -> parser.parse(Path.of("missing.sql"), StandardCharsets.UTF_8));
  }

  @Test
  void tableOfSplitsDottedNamesAndLetsGivenPartsWin() {
    Table table = Table.of(null, null, "`db`.`sch`.`tbl`");
    // Backtick-quoted parts are split from the right: name, then schema, then database.
    assertEquals(List.of("tbl", "sch", "db"), List.of(table.getName(), table.getSchema(), table.getDatabase()));

    Table given = Table.of("other", null, "db.sch.tbl");
    // A database passed explicitly wins over the one in the dotted name.
    assertEquals(List.of("tbl", "sch", "other"), List.of(given.getName(), given.getSchema(), given.getDatabase()));
  }
}

/*
 * Collects JSqlParser Table objects for a statement. While the base finder walks the statement,
 * visit records each table under its fully qualified name, and getTables maps the returned names
 * back through that map. The map is never cleared, so tables from earlier calls stay in it.
 */
package almero.connector.commons.sql.parser.jsqlparser;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.util.TablesNamesFinder;

import org.jetbrains.annotations.NotNull;

/**
 * A Table Finder used to get table names from a SQL Statement based on JSQLParser.
 */
public class TableFinder extends TablesNamesFinder {
  private Map<String, Table> tables = new HashMap<>();

  @NotNull
  public List<Table> getTables(Statement statement) {
    List<String> tableNames = super.getTableList(statement);
    return tableNames != null
       ? tableNames.stream().map(tables::get).collect(Collectors.toList())
       : Collections.emptyList();
  }

  @Override
  public void visit(Table table) {
    super.visit(table);
    // A later table with the same qualified name replaces the earlier entry.
    tables.put(table.getFullyQualifiedName(), table);
  }
}

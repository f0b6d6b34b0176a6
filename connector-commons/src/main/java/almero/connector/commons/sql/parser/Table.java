/*
 * Describes a table found in SQL. The of factory builds one from raw identifier parts by removing
 * quoting characters and splitting a dotted name into name, schema and database.
 */
package almero.connector.commons.sql.parser;

import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;

/**
 * A table extracted from a SQL statement.
 */
@ImmutablePojo
public interface Table {
  /**
   * Character class matching single quote, double quote, backtick and both square brackets; these
   * characters are removed from every identifier part.
   */
  String CHARACTER_ESCAPE_PATTERN = "['\"`\\[\\]]";

  /**
   * Name of the table
   */
  @NotNull String getName();

  /**
   * Schema of the table
   */
  @Nullable String getSchema();

  /**
   * Database of the table
   */
  @Nullable String getDatabase();

  /**
   * Factory method to build a Table
   */
  static Table of(String database, String schema, @NotNull String name) {
    String outputDatabase = database != null ? database.replaceAll(CHARACTER_ESCAPE_PATTERN, "") : null;
    String outputSchema = schema != null ? schema.replaceAll(CHARACTER_ESCAPE_PATTERN, "") : null;
    String outputName = name != null ? name.replaceAll(CHARACTER_ESCAPE_PATTERN, "") : null;

    if (outputName != null) {
      // Only the last three dot-separated parts are used, and schema and database are taken from
      // the name only where they were not given. For example, "[db].[dbo].[orders]" becomes
      // db.dbo.orders, which gives name orders, schema dbo and database db.
      List<String> elements = Pattern.compile("\\.").splitAsStream(outputName).collect(Collectors.toList());
      outputName = elements.get(elements.size() - 1);
      if (outputSchema == null && elements.size() > 1) {
        outputSchema = elements.get(elements.size() - 2);
      }
      if (outputDatabase == null && elements.size() > 2) {
        outputDatabase = elements.get(elements.size() - 3);
      }
    }

    return ImmutableTable
            .builder()
            .name(outputName)
            .schema(outputSchema)
            .database(outputDatabase)
            .build();
  }
}

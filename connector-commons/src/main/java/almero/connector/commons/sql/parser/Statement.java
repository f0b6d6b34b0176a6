/*
 * Holds one parsed SQL statement: its optional text and the list of tables it uses. Instances are
 * made only through Builder. The builder either takes a whole list with tables or grows its own
 * list one ImmutableTable at a time through the addTable overloads. build needs one of these to
 * have been called, since the constructor rejects a null list.
 */
package almero.connector.commons.sql.parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Statement {
  @Nullable
  private final String statement;

  @NotNull
  private final List<Table> tables;

  public Statement(Builder builder) {
    statement = builder.statement;
    // Throws NullPointerException when neither tables nor addTable was called on the builder; the
    // statement text may stay null.
    tables = Objects.requireNonNull(builder.tables);
  }

  /**
   * The statement
   */
  public String getStatement() {
    return statement;
  }

  /**
   * The list of tables used in the statement
   */
  @NotNull
  public List<Table> getTables() {
    return tables;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Statement statement1 = (Statement) o;
    return Objects.equals(statement, statement1.statement) &&
       tables.equals(statement1.tables);
  }

  @Override
  public int hashCode() {
    return Objects.hash(statement, tables);
  }

  @Override
  public String toString() {
    return new StringJoiner(", ", Statement.class.getSimpleName() + "[", "]")
       .add("statement='" + statement + "'")
       .add("tables=" + tables)
       .toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {
    private String statement;
    private List<Table> tables;

    public Builder statement(String value) {
      this.statement = value;
      return this;
    }

    public Builder tables(List<Table> values) {
      // The given list is wrapped unmodifiable, so an addTable call after this one throws
      // UnsupportedOperationException; call addTable before tables or not at all.
      this.tables = Collections.unmodifiableList(values);
      return this;
    }

    public Builder addTable(String name) {
      // The list is created on the first addTable call and is shared by every later call.
      if(tables == null) {
        tables = new ArrayList<>();
      }
      tables.add(ImmutableTable.builder().name(name).build());
      return this;
    }

    public Builder addTable(String name, String schema) {
      if(tables == null) {
        tables = new ArrayList<>();
      }
      tables.add(ImmutableTable.builder().name(name).schema(schema).build());
      return this;
    }

    public Builder addTable(String name, String schema, String database) {
      if(tables == null) {
        tables = new ArrayList<>();
      }
      tables.add(ImmutableTable.builder().name(name).schema(schema).database(database).build());
      return this;
    }

    public Statement build() {
      return new Statement(this);
    }
  }
}

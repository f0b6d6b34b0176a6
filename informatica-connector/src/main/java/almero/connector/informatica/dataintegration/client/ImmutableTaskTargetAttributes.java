package almero.connector.informatica.dataintegration.client;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Objects;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.jetbrains.annotations.Nullable;

@Generated(
    from = "TaskTargetAttributes",
    generator = "Immutables"
)
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class ImmutableTaskTargetAttributes
    implements TaskTargetAttributes
{
  private final @Nullable String parent;
  private final @Nullable String tableType;

  private ImmutableTaskTargetAttributes(@Nullable String parent, @Nullable String tableType) {
    this.parent = parent;
    this.tableType = tableType;
  }

  @JsonProperty("parent")
  @Override
  public @Nullable String getParent() {
    return parent;
  }

  @JsonProperty("tableType")
  @Override
  public @Nullable String getTableType() {
    return tableType;
  }

  public final ImmutableTaskTargetAttributes withParent(@Nullable String value) {
    if (Objects.equals(this.parent, value)) return this;
    return new ImmutableTaskTargetAttributes(value, this.tableType);
  }

  public final ImmutableTaskTargetAttributes withTableType(@Nullable String value) {
    if (Objects.equals(this.tableType, value)) return this;
    return new ImmutableTaskTargetAttributes(this.parent, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTaskTargetAttributes} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTaskTargetAttributes
        && equalTo(0, (ImmutableTaskTargetAttributes) another);
  }

  private boolean equalTo(int synthetic, ImmutableTaskTargetAttributes another) {
    return Objects.equals(parent, another.parent)
        && Objects.equals(tableType, another.tableType);
  }

  /**
   * Computes a hash code from attributes: {@code parent}, {@code tableType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(parent);
    h += (h << 5) + Objects.hashCode(tableType);
    return h;
  }

  /**
   * Prints the immutable value {@code TaskTargetAttributes} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TaskTargetAttributes{"
        + "parent=" + parent
        + ", tableType=" + tableType
        + "}";
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "TaskTargetAttributes", generator = "Immutables")
  static final class Json
      implements TaskTargetAttributes
  {
    @javax.annotation.Nullable String parent;
    @javax.annotation.Nullable String tableType;

    @JsonProperty("parent")
    public void setParent(@Nullable String parent) {
      this.parent = parent;
    }

    @JsonProperty("tableType")
    public void setTableType(@Nullable String tableType) {
      this.tableType = tableType;
    }

    @Override
    public String getParent() { throw new UnsupportedOperationException(); }

    @Override
    public String getTableType() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
  )
  static ImmutableTaskTargetAttributes fromJson(Json json) {
    ImmutableTaskTargetAttributes.Builder builder = ImmutableTaskTargetAttributes.builder();
    if (json.parent != null) {
      builder.parent(json.parent);
    }
    if (json.tableType != null) {
      builder.tableType(json.tableType);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link TaskTargetAttributes} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TaskTargetAttributes instance
   */
  public static ImmutableTaskTargetAttributes copyOf(TaskTargetAttributes instance) {
    if (instance instanceof ImmutableTaskTargetAttributes) {
      return (ImmutableTaskTargetAttributes) instance;
    }
    return ImmutableTaskTargetAttributes.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTaskTargetAttributes ImmutableTaskTargetAttributes}.
   * @return A new ImmutableTaskTargetAttributes builder
   */
  public static ImmutableTaskTargetAttributes.Builder builder() {
    return new ImmutableTaskTargetAttributes.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTaskTargetAttributes ImmutableTaskTargetAttributes}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TaskTargetAttributes", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private @javax.annotation.Nullable String parent;
    private @javax.annotation.Nullable String tableType;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TaskTargetAttributes} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TaskTargetAttributes instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable String parentValue = instance.getParent();
      if (parentValue != null) {
        parent(parentValue);
      }
      @Nullable String tableTypeValue = instance.getTableType();
      if (tableTypeValue != null) {
        tableType(tableTypeValue);
      }
      return this;
    }

    @JsonProperty("parent")
    public final Builder parent(@Nullable String parent) {
      this.parent = parent;
      return this;
    }

    @JsonProperty("tableType")
    public final Builder tableType(@Nullable String tableType) {
      this.tableType = tableType;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTaskTargetAttributes ImmutableTaskTargetAttributes}.
     * @return An immutable instance of TaskTargetAttributes
     */
    public ImmutableTaskTargetAttributes build() {
      return new ImmutableTaskTargetAttributes(parent, tableType);
    }
  }
}

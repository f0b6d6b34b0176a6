package almero.connector.informatica.dataintegration.client;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.jetbrains.annotations.NotNull;

@Generated(
    from = "TaskParameterObject",
    generator = "Immutables"
)
@SuppressFBWarnings
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
public final class ImmutableTaskParameterObject implements TaskParameterObject {
  private final @NotNull String name;
  private final @NotNull String label;

  private ImmutableTaskParameterObject(String name, String label) {
    this.name = name;
    this.label = label;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @JsonProperty("name")
  @Override
  public @NotNull String getName() {
    return name;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @JsonProperty("label")
  @Override
  public @NotNull String getLabel() {
    return label;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TaskParameterObject#getName() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name (can not be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableTaskParameterObject withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutableTaskParameterObject(newValue, this.label);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TaskParameterObject#getLabel() label} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can not be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableTaskParameterObject withLabel(String value) {
    String newValue = Objects.requireNonNull(value, "label");
    if (this.label.equals(newValue)) return this;
    return new ImmutableTaskParameterObject(this.name, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTaskParameterObject} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTaskParameterObject
        && equalTo(0, (ImmutableTaskParameterObject) another);
  }

  private boolean equalTo(int synthetic, ImmutableTaskParameterObject another) {
    return name.equals(another.name)
        && label.equals(another.label);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code label}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + label.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TaskParameterObject} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TaskParameterObject{"
        + "name=" + name
        + ", label=" + label
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(
      from = "TaskParameterObject",
      generator = "Immutables"
  )
  static final class Json implements TaskParameterObject {
    @Nullable String name;
    @Nullable String label;
    @JsonProperty("name")
    public void setName(String name) {
      this.name = name;
    }
    @JsonProperty("label")
    public void setLabel(String label) {
      this.label = label;
    }
    @Override
    public String getName() { throw new UnsupportedOperationException(); }
    @Override
    public String getLabel() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableTaskParameterObject fromJson(Json json) {
    ImmutableTaskParameterObject.Builder builder = ImmutableTaskParameterObject.builder();
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.label != null) {
      builder.label(json.label);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link TaskParameterObject} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TaskParameterObject instance
   */
  public static ImmutableTaskParameterObject copyOf(TaskParameterObject instance) {
    if (instance instanceof ImmutableTaskParameterObject) {
      return (ImmutableTaskParameterObject) instance;
    }
    return ImmutableTaskParameterObject.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTaskParameterObject ImmutableTaskParameterObject}.
   * <pre>
   * ImmutableTaskParameterObject.builder()
   *    .name(String) // required {@link TaskParameterObject#getName() name}
   *    .label(String) // required {@link TaskParameterObject#getLabel() label}
   *    .build();
   * </pre>
   * @return A new ImmutableTaskParameterObject builder
   */
  public static ImmutableTaskParameterObject.Builder builder() {
    return new ImmutableTaskParameterObject.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTaskParameterObject ImmutableTaskParameterObject}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "TaskParameterObject",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_LABEL = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String name;
    private @Nullable String label;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TaskParameterObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TaskParameterObject instance) {
      Objects.requireNonNull(instance, "instance");
      name(instance.getName());
      label(instance.getLabel());
      return this;
    }

    /**
     * Initializes the value for the {@link TaskParameterObject#getName() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link TaskParameterObject#getLabel() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTaskParameterObject ImmutableTaskParameterObject}.
     * @return An immutable instance of TaskParameterObject
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTaskParameterObject build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTaskParameterObject(name, label);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      return "Cannot build TaskParameterObject, some of required attributes are not set " + attributes;
    }
  }
}

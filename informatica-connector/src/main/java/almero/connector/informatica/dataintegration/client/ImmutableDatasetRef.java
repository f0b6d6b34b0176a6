package almero.connector.informatica.dataintegration.client;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable implementation of {@link DatasetRef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDatasetRef.builder()}.
 */
@Generated(from = "DatasetRef", generator = "Immutables")
@SuppressWarnings({"all"})
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
public final class ImmutableDatasetRef
    implements DatasetRef {
  private final List<String> path;
  private final @Nullable String connectionCode;

  private ImmutableDatasetRef(
      List<String> path,
      @Nullable String connectionCode) {
    this.path = path;
    this.connectionCode = connectionCode;
  }

  /**
   * @return The value of the {@code path} attribute
   */
  @JsonProperty("path")
  @Override
  public List<String> getPath() {
    return path;
  }

  /**
   * @return The value of the {@code connectionCode} attribute
   */
  @JsonProperty("connectionCode")
  @Override
  public @Nullable String getConnectionCode() {
    return connectionCode;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DatasetRef#getPath() path}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDatasetRef withPath(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDatasetRef(newValue, this.connectionCode);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DatasetRef#getPath() path}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of path elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDatasetRef withPath(Iterable<String> elements) {
    if (this.path == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDatasetRef(newValue, this.connectionCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DatasetRef#getConnectionCode() connectionCode} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for connectionCode (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDatasetRef withConnectionCode(@Nullable String value) {
    if (Objects.equals(this.connectionCode, value)) return this;
    return new ImmutableDatasetRef(this.path, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDatasetRef} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDatasetRef
        && equalTo(0, (ImmutableDatasetRef) another);
  }

  private boolean equalTo(int synthetic, ImmutableDatasetRef another) {
    return path.equals(another.path)
        && Objects.equals(connectionCode, another.connectionCode);
  }

  /**
   * Computes a hash code from attributes: {@code path}, {@code connectionCode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + path.hashCode();
    h += (h << 5) + Objects.hashCode(connectionCode);
    return h;
  }

  /**
   * Prints the immutable value {@code DatasetRef} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DatasetRef{"
        + "path=" + path
        + ", connectionCode=" + connectionCode
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "DatasetRef", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements DatasetRef {
    @javax.annotation.Nullable List<String> path = Collections.emptyList();
    @javax.annotation.Nullable String connectionCode;
    @JsonProperty("path")
    public void setPath(List<String> path) {
      this.path = path;
    }
    @JsonProperty("connectionCode")
    public void setConnectionCode(@Nullable String connectionCode) {
      this.connectionCode = connectionCode;
    }
    @Override
    public List<String> getPath() { throw new UnsupportedOperationException(); }
    @Override
    public String getConnectionCode() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableDatasetRef fromJson(Json json) {
    ImmutableDatasetRef.Builder builder = ImmutableDatasetRef.builder();
    if (json.path != null) {
      builder.addAllPath(json.path);
    }
    if (json.connectionCode != null) {
      builder.connectionCode(json.connectionCode);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DatasetRef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DatasetRef instance
   */
  public static ImmutableDatasetRef copyOf(DatasetRef instance) {
    if (instance instanceof ImmutableDatasetRef) {
      return (ImmutableDatasetRef) instance;
    }
    return ImmutableDatasetRef.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDatasetRef ImmutableDatasetRef}.
   * <pre>
   * ImmutableDatasetRef.builder()
   *    .addPath|addAllPath(String) // {@link DatasetRef#getPath() path} elements
   *    .connectionCode(String | null) // nullable {@link DatasetRef#getConnectionCode() connectionCode}
   *    .build();
   * </pre>
   * @return A new ImmutableDatasetRef builder
   */
  public static ImmutableDatasetRef.Builder builder() {
    return new ImmutableDatasetRef.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDatasetRef ImmutableDatasetRef}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DatasetRef", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private List<String> path = new ArrayList<String>();
    private @javax.annotation.Nullable String connectionCode;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DatasetRef} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DatasetRef instance) {
      Objects.requireNonNull(instance, "instance");
      addAllPath(instance.getPath());
      @Nullable String connectionCodeValue = instance.getConnectionCode();
      if (connectionCodeValue != null) {
        connectionCode(connectionCodeValue);
      }
      return this;
    }

    /**
     * Adds one element to {@link DatasetRef#getPath() path} list.
     * @param element A path element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPath(String element) {
      this.path.add(Objects.requireNonNull(element, "path element"));
      return this;
    }

    /**
     * Adds elements to {@link DatasetRef#getPath() path} list.
     * @param elements An array of path elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPath(String... elements) {
      for (String element : elements) {
        this.path.add(Objects.requireNonNull(element, "path element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DatasetRef#getPath() path} list.
     * @param elements An iterable of path elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("path")
    public final Builder path(Iterable<String> elements) {
      this.path.clear();
      return addAllPath(elements);
    }

    /**
     * Adds elements to {@link DatasetRef#getPath() path} list.
     * @param elements An iterable of path elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPath(Iterable<String> elements) {
      for (String element : elements) {
        this.path.add(Objects.requireNonNull(element, "path element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DatasetRef#getConnectionCode() connectionCode} attribute.
     * @param connectionCode The value for connectionCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("connectionCode")
    public final Builder connectionCode(@Nullable String connectionCode) {
      this.connectionCode = connectionCode;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDatasetRef ImmutableDatasetRef}.
     * @return An immutable instance of DatasetRef
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDatasetRef build() {
      return new ImmutableDatasetRef(createUnmodifiableList(true, path), connectionCode);
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}

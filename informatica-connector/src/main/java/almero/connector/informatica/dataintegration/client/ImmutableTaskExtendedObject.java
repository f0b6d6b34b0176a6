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
 * Immutable implementation of {@link TaskExtendedObject}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTaskExtendedObject.builder()}.
 */
@Generated(from = "TaskExtendedObject", generator = "Immutables")
@SuppressWarnings({"all"})
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
public final class ImmutableTaskExtendedObject
    implements TaskExtendedObject {
  private final @Nullable List<TaskParameterObject> objects;

  private ImmutableTaskExtendedObject(
      @Nullable List<TaskParameterObject> objects) {
    this.objects = objects;
  }

  /**
   * This is null when the JSON has no objects field. Callers must check it before iterating.
   */
  @JsonProperty("objects")
  @Override
  public @Nullable List<TaskParameterObject> getObjects() {
    return objects;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TaskExtendedObject#getObjects() objects}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTaskExtendedObject withObjects(@Nullable TaskParameterObject... elements) {
    if (elements == null) {
      return new ImmutableTaskExtendedObject(null);
    }
    @Nullable List<TaskParameterObject> newValue = Arrays.asList(elements) == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTaskExtendedObject(newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TaskExtendedObject#getObjects() objects}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of objects elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTaskExtendedObject withObjects(@Nullable Iterable<? extends TaskParameterObject> elements) {
    if (this.objects == elements) return this;
    @Nullable List<TaskParameterObject> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTaskExtendedObject(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTaskExtendedObject} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTaskExtendedObject
        && equalTo(0, (ImmutableTaskExtendedObject) another);
  }

  private boolean equalTo(int synthetic, ImmutableTaskExtendedObject another) {
    return Objects.equals(objects, another.objects);
  }

  /**
   * Computes a hash code from attributes: {@code objects}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(objects);
    return h;
  }

  /**
   * Prints the immutable value {@code TaskExtendedObject} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TaskExtendedObject{"
        + "objects=" + objects
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "TaskExtendedObject", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements TaskExtendedObject {
    @javax.annotation.Nullable List<TaskParameterObject> objects = null;
    @JsonProperty("objects")
    public void setObjects(@Nullable List<TaskParameterObject> objects) {
      this.objects = objects;
    }
    @Override
    public List<TaskParameterObject> getObjects() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableTaskExtendedObject fromJson(Json json) {
    ImmutableTaskExtendedObject.Builder builder = ImmutableTaskExtendedObject.builder();
    if (json.objects != null) {
      builder.addAllObjects(json.objects);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link TaskExtendedObject} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TaskExtendedObject instance
   */
  public static ImmutableTaskExtendedObject copyOf(TaskExtendedObject instance) {
    if (instance instanceof ImmutableTaskExtendedObject) {
      return (ImmutableTaskExtendedObject) instance;
    }
    return ImmutableTaskExtendedObject.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTaskExtendedObject ImmutableTaskExtendedObject}.
   * <pre>
   * ImmutableTaskExtendedObject.builder()
   *    .objects(List&amp;lt;almero.connector.informatica.dataintegration.client.TaskParameterObject&amp;gt; | null) // nullable {@link TaskExtendedObject#getObjects() objects}
   *    .build();
   * </pre>
   * @return A new ImmutableTaskExtendedObject builder
   */
  public static ImmutableTaskExtendedObject.Builder builder() {
    return new ImmutableTaskExtendedObject.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTaskExtendedObject ImmutableTaskExtendedObject}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TaskExtendedObject", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private List<TaskParameterObject> objects = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TaskExtendedObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TaskExtendedObject instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable List<TaskParameterObject> objectsValue = instance.getObjects();
      if (objectsValue != null) {
        addAllObjects(objectsValue);
      }
      return this;
    }

    /**
     * Adds one element to {@link TaskExtendedObject#getObjects() objects} list.
     * @param element A objects element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addObjects(TaskParameterObject element) {
      if (this.objects == null) {
        this.objects = new ArrayList<TaskParameterObject>();
      }
      this.objects.add(Objects.requireNonNull(element, "objects element"));
      return this;
    }

    /**
     * Adds elements to {@link TaskExtendedObject#getObjects() objects} list.
     * @param elements An array of objects elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addObjects(TaskParameterObject... elements) {
      if (this.objects == null) {
        this.objects = new ArrayList<TaskParameterObject>();
      }
      for (TaskParameterObject element : elements) {
        this.objects.add(Objects.requireNonNull(element, "objects element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link TaskExtendedObject#getObjects() objects} list.
     * @param elements An iterable of objects elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("objects")
    public final Builder objects(@Nullable Iterable<? extends TaskParameterObject> elements) {
      if (elements == null) {
        this.objects = null;
        return this;
      }
      this.objects = new ArrayList<TaskParameterObject>();
      return addAllObjects(elements);
    }

    /**
     * Adds elements to {@link TaskExtendedObject#getObjects() objects} list.
     * @param elements An iterable of objects elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllObjects(Iterable<? extends TaskParameterObject> elements) {
      Objects.requireNonNull(elements, "objects element");
      if (this.objects == null) {
        this.objects = new ArrayList<TaskParameterObject>();
      }
      for (TaskParameterObject element : elements) {
        this.objects.add(Objects.requireNonNull(element, "objects element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableTaskExtendedObject ImmutableTaskExtendedObject}.
     * @return An immutable instance of TaskExtendedObject
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTaskExtendedObject build() {
      return new ImmutableTaskExtendedObject(objects == null ? null : createUnmodifiableList(true, objects));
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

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
 * Immutable implementation of {@link Workflow}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableWorkflow.builder()}.
 */
@Generated(from = "Workflow", generator = "Immutables")
@SuppressWarnings({"all"})
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
public final class ImmutableWorkflow implements Workflow {
  private final String name;
  private final String id;
  private final @Nullable String description;
  private final @Nullable String createdBy;
  private final @Nullable String createdAt;
  private final @Nullable String updatedBy;
  private final @Nullable String updatedAt;
  private final @Nullable List<Task> tasks;

  private ImmutableWorkflow(
      String name,
      String id,
      @Nullable String description,
      @Nullable String createdBy,
      @Nullable String createdAt,
      @Nullable String updatedBy,
      @Nullable String updatedAt,
      @Nullable List<Task> tasks) {
    this.name = name;
    this.id = id;
    this.description = description;
    this.createdBy = createdBy;
    this.createdAt = createdAt;
    this.updatedBy = updatedBy;
    this.updatedAt = updatedAt;
    this.tasks = tasks;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @JsonProperty("name")
  @Override
  public String getName() {
    return name;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public String getId() {
    return id;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty("description")
  @Override
  public @Nullable String getDescription() {
    return description;
  }

  /**
   * @return The value of the {@code createdBy} attribute
   */
  @JsonProperty("createdBy")
  @Override
  public @Nullable String getCreatedBy() {
    return createdBy;
  }

  /**
   * The JSON field "createTime" fills this. The timestamp is kept as the raw string and is never
   * parsed.
   */
  @JsonProperty("createTime")
  @Override
  public @Nullable String getCreatedAt() {
    return createdAt;
  }

  /**
   * @return The value of the {@code updatedBy} attribute
   */
  @JsonProperty("updatedBy")
  @Override
  public @Nullable String getUpdatedBy() {
    return updatedBy;
  }

  /**
   * The JSON field "updateTime" fills this, kept as an unparsed string like createTime.
   */
  @JsonProperty("updateTime")
  @Override
  public @Nullable String getUpdatedAt() {
    return updatedAt;
  }

  /**
   * @return The value of the {@code tasks} attribute
   */
  @JsonProperty("tasks")
  @Override
  public @Nullable List<Task> getTasks() {
    return tasks;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Workflow#getName() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWorkflow withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutableWorkflow(
        newValue,
        this.id,
        this.description,
        this.createdBy,
        this.createdAt,
        this.updatedBy,
        this.updatedAt,
        this.tasks);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Workflow#getId() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWorkflow withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableWorkflow(
        this.name,
        newValue,
        this.description,
        this.createdBy,
        this.createdAt,
        this.updatedBy,
        this.updatedAt,
        this.tasks);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Workflow#getDescription() description} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWorkflow withDescription(@Nullable String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableWorkflow(
        this.name,
        this.id,
        value,
        this.createdBy,
        this.createdAt,
        this.updatedBy,
        this.updatedAt,
        this.tasks);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Workflow#getCreatedBy() createdBy} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createdBy (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWorkflow withCreatedBy(@Nullable String value) {
    if (Objects.equals(this.createdBy, value)) return this;
    return new ImmutableWorkflow(
        this.name,
        this.id,
        this.description,
        value,
        this.createdAt,
        this.updatedBy,
        this.updatedAt,
        this.tasks);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Workflow#getCreatedAt() createdAt} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createdAt (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWorkflow withCreatedAt(@Nullable String value) {
    if (Objects.equals(this.createdAt, value)) return this;
    return new ImmutableWorkflow(
        this.name,
        this.id,
        this.description,
        this.createdBy,
        value,
        this.updatedBy,
        this.updatedAt,
        this.tasks);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Workflow#getUpdatedBy() updatedBy} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for updatedBy (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWorkflow withUpdatedBy(@Nullable String value) {
    if (Objects.equals(this.updatedBy, value)) return this;
    return new ImmutableWorkflow(
        this.name,
        this.id,
        this.description,
        this.createdBy,
        this.createdAt,
        value,
        this.updatedAt,
        this.tasks);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Workflow#getUpdatedAt() updatedAt} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for updatedAt (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWorkflow withUpdatedAt(@Nullable String value) {
    if (Objects.equals(this.updatedAt, value)) return this;
    return new ImmutableWorkflow(
        this.name,
        this.id,
        this.description,
        this.createdBy,
        this.createdAt,
        this.updatedBy,
        value,
        this.tasks);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Workflow#getTasks() tasks}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWorkflow withTasks(@Nullable Task... elements) {
    if (elements == null) {
      return new ImmutableWorkflow(
          this.name,
          this.id,
          this.description,
          this.createdBy,
          this.createdAt,
          this.updatedBy,
          this.updatedAt,
          null);
    }
    @Nullable List<Task> newValue = Arrays.asList(elements) == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWorkflow(
        this.name,
        this.id,
        this.description,
        this.createdBy,
        this.createdAt,
        this.updatedBy,
        this.updatedAt,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Workflow#getTasks() tasks}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of tasks elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWorkflow withTasks(@Nullable Iterable<? extends Task> elements) {
    if (this.tasks == elements) return this;
    @Nullable List<Task> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWorkflow(
        this.name,
        this.id,
        this.description,
        this.createdBy,
        this.createdAt,
        this.updatedBy,
        this.updatedAt,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWorkflow} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWorkflow
        && equalTo(0, (ImmutableWorkflow) another);
  }

  private boolean equalTo(int synthetic, ImmutableWorkflow another) {
    return name.equals(another.name)
        && id.equals(another.id)
        && Objects.equals(description, another.description)
        && Objects.equals(createdBy, another.createdBy)
        && Objects.equals(createdAt, another.createdAt)
        && Objects.equals(updatedBy, another.updatedBy)
        && Objects.equals(updatedAt, another.updatedAt)
        && Objects.equals(tasks, another.tasks);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code id}, {@code description}, {@code createdBy}, {@code createdAt}, {@code updatedBy}, {@code updatedAt}, {@code tasks}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + Objects.hashCode(createdBy);
    h += (h << 5) + Objects.hashCode(createdAt);
    h += (h << 5) + Objects.hashCode(updatedBy);
    h += (h << 5) + Objects.hashCode(updatedAt);
    h += (h << 5) + Objects.hashCode(tasks);
    return h;
  }

  /**
   * Prints the immutable value {@code Workflow} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Workflow{"
        + "name=" + name
        + ", id=" + id
        + ", description=" + description
        + ", createdBy=" + createdBy
        + ", createdAt=" + createdAt
        + ", updatedBy=" + updatedBy
        + ", updatedAt=" + updatedAt
        + ", tasks=" + tasks
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "Workflow", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements Workflow {
    @javax.annotation.Nullable String name;
    @javax.annotation.Nullable String id;
    @javax.annotation.Nullable String description;
    @javax.annotation.Nullable String createdBy;
    @javax.annotation.Nullable String createdAt;
    @javax.annotation.Nullable String updatedBy;
    @javax.annotation.Nullable String updatedAt;
    @javax.annotation.Nullable List<Task> tasks = null;
    @JsonProperty("name")
    public void setName(String name) {
      this.name = name;
    }
    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }
    @JsonProperty("description")
    public void setDescription(@Nullable String description) {
      this.description = description;
    }
    @JsonProperty("createdBy")
    public void setCreatedBy(@Nullable String createdBy) {
      this.createdBy = createdBy;
    }
    @JsonProperty("createTime")
    public void setCreatedAt(@Nullable String createdAt) {
      this.createdAt = createdAt;
    }
    @JsonProperty("updatedBy")
    public void setUpdatedBy(@Nullable String updatedBy) {
      this.updatedBy = updatedBy;
    }
    @JsonProperty("updateTime")
    public void setUpdatedAt(@Nullable String updatedAt) {
      this.updatedAt = updatedAt;
    }
    @JsonProperty("tasks")
    public void setTasks(@Nullable List<Task> tasks) {
      this.tasks = tasks;
    }
    @Override
    public String getName() { throw new UnsupportedOperationException(); }
    @Override
    public String getId() { throw new UnsupportedOperationException(); }
    @Override
    public String getDescription() { throw new UnsupportedOperationException(); }
    @Override
    public String getCreatedBy() { throw new UnsupportedOperationException(); }
    @Override
    public String getCreatedAt() { throw new UnsupportedOperationException(); }
    @Override
    public String getUpdatedBy() { throw new UnsupportedOperationException(); }
    @Override
    public String getUpdatedAt() { throw new UnsupportedOperationException(); }
    @Override
    public List<Task> getTasks() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableWorkflow fromJson(Json json) {
    ImmutableWorkflow.Builder builder = ImmutableWorkflow.builder();
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.description != null) {
      builder.description(json.description);
    }
    if (json.createdBy != null) {
      builder.createdBy(json.createdBy);
    }
    if (json.createdAt != null) {
      builder.createdAt(json.createdAt);
    }
    if (json.updatedBy != null) {
      builder.updatedBy(json.updatedBy);
    }
    if (json.updatedAt != null) {
      builder.updatedAt(json.updatedAt);
    }
    if (json.tasks != null) {
      builder.addAllTasks(json.tasks);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Workflow} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Workflow instance
   */
  public static ImmutableWorkflow copyOf(Workflow instance) {
    if (instance instanceof ImmutableWorkflow) {
      return (ImmutableWorkflow) instance;
    }
    return ImmutableWorkflow.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWorkflow ImmutableWorkflow}.
   * <pre>
   * ImmutableWorkflow.builder()
   *    .name(String) // required {@link Workflow#getName() name}
   *    .id(String) // required {@link Workflow#getId() id}
   *    .description(String | null) // nullable {@link Workflow#getDescription() description}
   *    .createdBy(String | null) // nullable {@link Workflow#getCreatedBy() createdBy}
   *    .createdAt(String | null) // nullable {@link Workflow#getCreatedAt() createdAt}
   *    .updatedBy(String | null) // nullable {@link Workflow#getUpdatedBy() updatedBy}
   *    .updatedAt(String | null) // nullable {@link Workflow#getUpdatedAt() updatedAt}
   *    .tasks(List&amp;lt;almero.connector.informatica.dataintegration.client.Task&amp;gt; | null) // nullable {@link Workflow#getTasks() tasks}
   *    .build();
   * </pre>
   * @return A new ImmutableWorkflow builder
   */
  public static ImmutableWorkflow.Builder builder() {
    return new ImmutableWorkflow.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWorkflow ImmutableWorkflow}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Workflow", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private long initBits = 0x3L;

    private @javax.annotation.Nullable String name;
    private @javax.annotation.Nullable String id;
    private @javax.annotation.Nullable String description;
    private @javax.annotation.Nullable String createdBy;
    private @javax.annotation.Nullable String createdAt;
    private @javax.annotation.Nullable String updatedBy;
    private @javax.annotation.Nullable String updatedAt;
    private List<Task> tasks = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Workflow} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Workflow instance) {
      Objects.requireNonNull(instance, "instance");
      this.name(instance.getName());
      this.id(instance.getId());
      @Nullable String descriptionValue = instance.getDescription();
      if (descriptionValue != null) {
        description(descriptionValue);
      }
      @Nullable String createdByValue = instance.getCreatedBy();
      if (createdByValue != null) {
        createdBy(createdByValue);
      }
      @Nullable String createdAtValue = instance.getCreatedAt();
      if (createdAtValue != null) {
        createdAt(createdAtValue);
      }
      @Nullable String updatedByValue = instance.getUpdatedBy();
      if (updatedByValue != null) {
        updatedBy(updatedByValue);
      }
      @Nullable String updatedAtValue = instance.getUpdatedAt();
      if (updatedAtValue != null) {
        updatedAt(updatedAtValue);
      }
      @Nullable List<Task> tasksValue = instance.getTasks();
      if (tasksValue != null) {
        addAllTasks(tasksValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Workflow#getName() name} attribute.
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
     * Initializes the value for the {@link Workflow#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Workflow#getDescription() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link Workflow#getCreatedBy() createdBy} attribute.
     * @param createdBy The value for createdBy (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("createdBy")
    public final Builder createdBy(@Nullable String createdBy) {
      this.createdBy = createdBy;
      return this;
    }

    /**
     * Initializes the value for the {@link Workflow#getCreatedAt() createdAt} attribute.
     * @param createdAt The value for createdAt (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("createTime")
    public final Builder createdAt(@Nullable String createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    /**
     * Initializes the value for the {@link Workflow#getUpdatedBy() updatedBy} attribute.
     * @param updatedBy The value for updatedBy (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("updatedBy")
    public final Builder updatedBy(@Nullable String updatedBy) {
      this.updatedBy = updatedBy;
      return this;
    }

    /**
     * Initializes the value for the {@link Workflow#getUpdatedAt() updatedAt} attribute.
     * @param updatedAt The value for updatedAt (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("updateTime")
    public final Builder updatedAt(@Nullable String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    /**
     * Adds one element to {@link Workflow#getTasks() tasks} list.
     * @param element A tasks element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTasks(Task element) {
      if (this.tasks == null) {
        this.tasks = new ArrayList<Task>();
      }
      this.tasks.add(Objects.requireNonNull(element, "tasks element"));
      return this;
    }

    /**
     * Adds elements to {@link Workflow#getTasks() tasks} list.
     * @param elements An array of tasks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTasks(Task... elements) {
      if (this.tasks == null) {
        this.tasks = new ArrayList<Task>();
      }
      for (Task element : elements) {
        this.tasks.add(Objects.requireNonNull(element, "tasks element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Workflow#getTasks() tasks} list.
     * @param elements An iterable of tasks elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tasks")
    public final Builder tasks(@Nullable Iterable<? extends Task> elements) {
      if (elements == null) {
        this.tasks = null;
        return this;
      }
      this.tasks = new ArrayList<Task>();
      return addAllTasks(elements);
    }

    /**
     * Adds elements to {@link Workflow#getTasks() tasks} list.
     * @param elements An iterable of tasks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTasks(Iterable<? extends Task> elements) {
      Objects.requireNonNull(elements, "tasks element");
      if (this.tasks == null) {
        this.tasks = new ArrayList<Task>();
      }
      for (Task element : elements) {
        this.tasks.add(Objects.requireNonNull(element, "tasks element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableWorkflow ImmutableWorkflow}.
     * @return An immutable instance of Workflow
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWorkflow build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWorkflow(
          name,
          id,
          description,
          createdBy,
          createdAt,
          updatedBy,
          updatedAt,
          tasks == null ? null : createUnmodifiableList(true, tasks));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build Workflow, some of required attributes are not set " + attributes;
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

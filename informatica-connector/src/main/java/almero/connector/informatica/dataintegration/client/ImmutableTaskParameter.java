package almero.connector.informatica.dataintegration.client;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Generated(
    from = "TaskParameter",
    generator = "Immutables"
)
@SuppressFBWarnings
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
public final class ImmutableTaskParameter implements TaskParameter {
  private final @NotNull String type;
  private final @Nullable String sourceConnectionId;
  private final @Nullable String targetConnectionId;
  private final @Nullable TaskExtendedObject extendedObject;
  private final @Nullable String customQuery;
  private final @Nullable String objectName;
  private final @Nullable TaskTargetAttributes tgtObjectAttributes;

  private ImmutableTaskParameter(
      String type,
      @Nullable String sourceConnectionId,
      @Nullable String targetConnectionId,
      @Nullable TaskExtendedObject extendedObject,
      @Nullable String customQuery,
      @Nullable String objectName,
      @Nullable TaskTargetAttributes tgtObjectAttributes) {
    this.type = type;
    this.sourceConnectionId = sourceConnectionId;
    this.targetConnectionId = targetConnectionId;
    this.extendedObject = extendedObject;
    this.customQuery = customQuery;
    this.objectName = objectName;
    this.tgtObjectAttributes = tgtObjectAttributes;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @JsonProperty("type")
  @Override
  public @NotNull String getType() {
    return type;
  }

  /**
   * @return The value of the {@code sourceConnectionId} attribute
   */
  @JsonProperty("sourceConnectionId")
  @Override
  public @Nullable String getSourceConnectionId() {
    return sourceConnectionId;
  }

  /**
   * @return The value of the {@code targetConnectionId} attribute
   */
  @JsonProperty("targetConnectionId")
  @Override
  public @Nullable String getTargetConnectionId() {
    return targetConnectionId;
  }

  /**
   * @return The value of the {@code extendedObject} attribute
   */
  @JsonProperty("extendedObject")
  @Override
  public @Nullable TaskExtendedObject getExtendedObject() {
    return extendedObject;
  }

  /**
   * @return The value of the {@code customQuery} attribute
   */
  @JsonProperty("customQuery")
  @Override
  public @Nullable String getCustomQuery() {
    return customQuery;
  }

  /**
   * @return The value of the {@code objectName} attribute
   */
  @JsonProperty("objectName")
  @Override
  public @Nullable String getObjectName() {
    return objectName;
  }

  /**
   * @return The value of the {@code tgtObjectAttributes} attribute
   */
  @JsonProperty("tgtObjectAttributes")
  @Override
  public @Nullable TaskTargetAttributes getTgtObjectAttributes() {
    return tgtObjectAttributes;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TaskParameter#getType() type} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type (can not be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableTaskParameter withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ImmutableTaskParameter(
        newValue,
        this.sourceConnectionId,
        this.targetConnectionId,
        this.extendedObject,
        this.customQuery,
        this.objectName,
        this.tgtObjectAttributes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TaskParameter#getSourceConnectionId() sourceConnectionId} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sourceConnectionId (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableTaskParameter withSourceConnectionId(@Nullable String value) {
    if (Objects.equals(this.sourceConnectionId, value)) return this;
    return new ImmutableTaskParameter(
        this.type,
        value,
        this.targetConnectionId,
        this.extendedObject,
        this.customQuery,
        this.objectName,
        this.tgtObjectAttributes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TaskParameter#getTargetConnectionId() targetConnectionId} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for targetConnectionId (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableTaskParameter withTargetConnectionId(@Nullable String value) {
    if (Objects.equals(this.targetConnectionId, value)) return this;
    return new ImmutableTaskParameter(
        this.type,
        this.sourceConnectionId,
        value,
        this.extendedObject,
        this.customQuery,
        this.objectName,
        this.tgtObjectAttributes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TaskParameter#getExtendedObject() extendedObject} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for extendedObject (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableTaskParameter withExtendedObject(@Nullable TaskExtendedObject value) {
    if (this.extendedObject == value) return this;
    return new ImmutableTaskParameter(
        this.type,
        this.sourceConnectionId,
        this.targetConnectionId,
        value,
        this.customQuery,
        this.objectName,
        this.tgtObjectAttributes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TaskParameter#getCustomQuery() customQuery} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for customQuery (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableTaskParameter withCustomQuery(@Nullable String value) {
    if (Objects.equals(this.customQuery, value)) return this;
    return new ImmutableTaskParameter(
        this.type,
        this.sourceConnectionId,
        this.targetConnectionId,
        this.extendedObject,
        value,
        this.objectName,
        this.tgtObjectAttributes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TaskParameter#getObjectName() objectName} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for objectName (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableTaskParameter withObjectName(@Nullable String value) {
    if (Objects.equals(this.objectName, value)) return this;
    return new ImmutableTaskParameter(
        this.type,
        this.sourceConnectionId,
        this.targetConnectionId,
        this.extendedObject,
        this.customQuery,
        value,
        this.tgtObjectAttributes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TaskParameter#getTgtObjectAttributes() tgtObjectAttributes} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tgtObjectAttributes (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableTaskParameter withTgtObjectAttributes(@Nullable TaskTargetAttributes value) {
    if (this.tgtObjectAttributes == value) return this;
    return new ImmutableTaskParameter(
        this.type,
        this.sourceConnectionId,
        this.targetConnectionId,
        this.extendedObject,
        this.customQuery,
        this.objectName,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTaskParameter} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTaskParameter
        && equalTo(0, (ImmutableTaskParameter) another);
  }

  private boolean equalTo(int synthetic, ImmutableTaskParameter another) {
    return type.equals(another.type)
        && Objects.equals(sourceConnectionId, another.sourceConnectionId)
        && Objects.equals(targetConnectionId, another.targetConnectionId)
        && Objects.equals(extendedObject, another.extendedObject)
        && Objects.equals(customQuery, another.customQuery)
        && Objects.equals(objectName, another.objectName)
        && Objects.equals(tgtObjectAttributes, another.tgtObjectAttributes);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code sourceConnectionId}, {@code targetConnectionId}, {@code extendedObject}, {@code customQuery}, {@code objectName}, {@code tgtObjectAttributes}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(sourceConnectionId);
    h += (h << 5) + Objects.hashCode(targetConnectionId);
    h += (h << 5) + Objects.hashCode(extendedObject);
    h += (h << 5) + Objects.hashCode(customQuery);
    h += (h << 5) + Objects.hashCode(objectName);
    h += (h << 5) + Objects.hashCode(tgtObjectAttributes);
    return h;
  }

  /**
   * Prints the immutable value {@code TaskParameter} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TaskParameter{"
        + "type=" + type
        + ", sourceConnectionId=" + sourceConnectionId
        + ", targetConnectionId=" + targetConnectionId
        + ", extendedObject=" + extendedObject
        + ", customQuery=" + customQuery
        + ", objectName=" + objectName
        + ", tgtObjectAttributes=" + tgtObjectAttributes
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
      from = "TaskParameter",
      generator = "Immutables"
  )
  static final class Json implements TaskParameter {
    @javax.annotation.Nullable String type;
    @javax.annotation.Nullable String sourceConnectionId;
    @javax.annotation.Nullable String targetConnectionId;
    @javax.annotation.Nullable TaskExtendedObject extendedObject;
    @javax.annotation.Nullable String customQuery;
    @javax.annotation.Nullable String objectName;
    @javax.annotation.Nullable TaskTargetAttributes tgtObjectAttributes;
    @JsonProperty("type")
    public void setType(String type) {
      this.type = type;
    }
    @JsonProperty("sourceConnectionId")
    public void setSourceConnectionId(@Nullable String sourceConnectionId) {
      this.sourceConnectionId = sourceConnectionId;
    }
    @JsonProperty("targetConnectionId")
    public void setTargetConnectionId(@Nullable String targetConnectionId) {
      this.targetConnectionId = targetConnectionId;
    }
    @JsonProperty("extendedObject")
    public void setExtendedObject(@Nullable TaskExtendedObject extendedObject) {
      this.extendedObject = extendedObject;
    }
    @JsonProperty("customQuery")
    public void setCustomQuery(@Nullable String customQuery) {
      this.customQuery = customQuery;
    }
    @JsonProperty("objectName")
    public void setObjectName(@Nullable String objectName) {
      this.objectName = objectName;
    }
    @JsonProperty("tgtObjectAttributes")
    public void setTgtObjectAttributes(@Nullable TaskTargetAttributes tgtObjectAttributes) {
      this.tgtObjectAttributes = tgtObjectAttributes;
    }
    @Override
    public String getType() { throw new UnsupportedOperationException(); }
    @Override
    public String getSourceConnectionId() { throw new UnsupportedOperationException(); }
    @Override
    public String getTargetConnectionId() { throw new UnsupportedOperationException(); }
    @Override
    public TaskExtendedObject getExtendedObject() { throw new UnsupportedOperationException(); }
    @Override
    public String getCustomQuery() { throw new UnsupportedOperationException(); }
    @Override
    public String getObjectName() { throw new UnsupportedOperationException(); }
    @Override
    public TaskTargetAttributes getTgtObjectAttributes() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableTaskParameter fromJson(Json json) {
    ImmutableTaskParameter.Builder builder = ImmutableTaskParameter.builder();
    if (json.type != null) {
      builder.type(json.type);
    }
    if (json.sourceConnectionId != null) {
      builder.sourceConnectionId(json.sourceConnectionId);
    }
    if (json.targetConnectionId != null) {
      builder.targetConnectionId(json.targetConnectionId);
    }
    if (json.extendedObject != null) {
      builder.extendedObject(json.extendedObject);
    }
    if (json.customQuery != null) {
      builder.customQuery(json.customQuery);
    }
    if (json.objectName != null) {
      builder.objectName(json.objectName);
    }
    if (json.tgtObjectAttributes != null) {
      builder.tgtObjectAttributes(json.tgtObjectAttributes);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link TaskParameter} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TaskParameter instance
   */
  public static ImmutableTaskParameter copyOf(TaskParameter instance) {
    if (instance instanceof ImmutableTaskParameter) {
      return (ImmutableTaskParameter) instance;
    }
    return ImmutableTaskParameter.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTaskParameter ImmutableTaskParameter}.
   * <pre>
   * ImmutableTaskParameter.builder()
   *    .type(String) // required {@link TaskParameter#getType() type}
   *    .sourceConnectionId(String | null) // nullable {@link TaskParameter#getSourceConnectionId() sourceConnectionId}
   *    .targetConnectionId(String | null) // nullable {@link TaskParameter#getTargetConnectionId() targetConnectionId}
   *    .extendedObject(almero.connector.informatica.dataintegration.client.TaskExtendedObject | null) // nullable {@link TaskParameter#getExtendedObject() extendedObject}
   *    .customQuery(String | null) // nullable {@link TaskParameter#getCustomQuery() customQuery}
   *    .objectName(String | null) // nullable {@link TaskParameter#getObjectName() objectName}
   *    .tgtObjectAttributes(almero.connector.informatica.dataintegration.client.TaskTargetAttributes | null) // nullable {@link TaskParameter#getTgtObjectAttributes() tgtObjectAttributes}
   *    .build();
   * </pre>
   * @return A new ImmutableTaskParameter builder
   */
  public static ImmutableTaskParameter.Builder builder() {
    return new ImmutableTaskParameter.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTaskParameter ImmutableTaskParameter}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "TaskParameter",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private long initBits = 0x1L;

    private @javax.annotation.Nullable String type;
    private @javax.annotation.Nullable String sourceConnectionId;
    private @javax.annotation.Nullable String targetConnectionId;
    private @javax.annotation.Nullable TaskExtendedObject extendedObject;
    private @javax.annotation.Nullable String customQuery;
    private @javax.annotation.Nullable String objectName;
    private @javax.annotation.Nullable TaskTargetAttributes tgtObjectAttributes;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TaskParameter} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TaskParameter instance) {
      Objects.requireNonNull(instance, "instance");
      type(instance.getType());
      @Nullable String sourceConnectionIdValue = instance.getSourceConnectionId();
      if (sourceConnectionIdValue != null) {
        sourceConnectionId(sourceConnectionIdValue);
      }
      @Nullable String targetConnectionIdValue = instance.getTargetConnectionId();
      if (targetConnectionIdValue != null) {
        targetConnectionId(targetConnectionIdValue);
      }
      @Nullable TaskExtendedObject extendedObjectValue = instance.getExtendedObject();
      if (extendedObjectValue != null) {
        extendedObject(extendedObjectValue);
      }
      @Nullable String customQueryValue = instance.getCustomQuery();
      if (customQueryValue != null) {
        customQuery(customQueryValue);
      }
      @Nullable String objectNameValue = instance.getObjectName();
      if (objectNameValue != null) {
        objectName(objectNameValue);
      }
      @Nullable TaskTargetAttributes tgtObjectAttributesValue = instance.getTgtObjectAttributes();
      if (tgtObjectAttributesValue != null) {
        tgtObjectAttributes(tgtObjectAttributesValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link TaskParameter#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("type")
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link TaskParameter#getSourceConnectionId() sourceConnectionId} attribute.
     * @param sourceConnectionId The value for sourceConnectionId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("sourceConnectionId")
    public final Builder sourceConnectionId(@Nullable String sourceConnectionId) {
      this.sourceConnectionId = sourceConnectionId;
      return this;
    }

    /**
     * Initializes the value for the {@link TaskParameter#getTargetConnectionId() targetConnectionId} attribute.
     * @param targetConnectionId The value for targetConnectionId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("targetConnectionId")
    public final Builder targetConnectionId(@Nullable String targetConnectionId) {
      this.targetConnectionId = targetConnectionId;
      return this;
    }

    /**
     * Initializes the value for the {@link TaskParameter#getExtendedObject() extendedObject} attribute.
     * @param extendedObject The value for extendedObject (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("extendedObject")
    public final Builder extendedObject(@Nullable TaskExtendedObject extendedObject) {
      this.extendedObject = extendedObject;
      return this;
    }

    /**
     * Initializes the value for the {@link TaskParameter#getCustomQuery() customQuery} attribute.
     * @param customQuery The value for customQuery (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("customQuery")
    public final Builder customQuery(@Nullable String customQuery) {
      this.customQuery = customQuery;
      return this;
    }

    /**
     * Initializes the value for the {@link TaskParameter#getObjectName() objectName} attribute.
     * @param objectName The value for objectName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("objectName")
    public final Builder objectName(@Nullable String objectName) {
      this.objectName = objectName;
      return this;
    }

    /**
     * Initializes the value for the {@link TaskParameter#getTgtObjectAttributes() tgtObjectAttributes} attribute.
     * @param tgtObjectAttributes The value for tgtObjectAttributes (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tgtObjectAttributes")
    public final Builder tgtObjectAttributes(@Nullable TaskTargetAttributes tgtObjectAttributes) {
      this.tgtObjectAttributes = tgtObjectAttributes;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTaskParameter ImmutableTaskParameter}.
     * @return An immutable instance of TaskParameter
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTaskParameter build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTaskParameter(
          type,
          sourceConnectionId,
          targetConnectionId,
          extendedObject,
          customQuery,
          objectName,
          tgtObjectAttributes);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      return "Cannot build TaskParameter, some of required attributes are not set " + attributes;
    }
  }
}

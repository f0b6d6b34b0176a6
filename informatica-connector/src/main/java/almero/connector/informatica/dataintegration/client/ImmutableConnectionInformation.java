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

@Generated(from = "ConnectionInformation", generator = "Immutables")
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class ImmutableConnectionInformation implements ConnectionInformation {
  private final String id;
  private final ConnectionParameters connParams;
  private final String instanceName;

  private ImmutableConnectionInformation(String id, ConnectionParameters connParams, String instanceName) {
    this.id = id;
    this.connParams = connParams;
    this.instanceName = instanceName;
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
   * @return The value of the {@code connParams} attribute
   */
  @JsonProperty("connParams")
  @Override
  public ConnectionParameters getConnParams() {
    return connParams;
  }

  /**
   * @return The value of the {@code instanceName} attribute
   */
  @JsonProperty("instanceName")
  @Override
  public String getInstanceName() {
    return instanceName;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConnectionInformation#getId() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConnectionInformation withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableConnectionInformation(newValue, this.connParams, this.instanceName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConnectionInformation#getConnParams() connParams} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for connParams
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConnectionInformation withConnParams(ConnectionParameters value) {
    if (this.connParams == value) return this;
    ConnectionParameters newValue = Objects.requireNonNull(value, "connParams");
    return new ImmutableConnectionInformation(this.id, newValue, this.instanceName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConnectionInformation#getInstanceName() instanceName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for instanceName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConnectionInformation withInstanceName(String value) {
    String newValue = Objects.requireNonNull(value, "instanceName");
    if (this.instanceName.equals(newValue)) return this;
    return new ImmutableConnectionInformation(this.id, this.connParams, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConnectionInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableConnectionInformation
        && equalTo(0, (ImmutableConnectionInformation) another);
  }

  private boolean equalTo(int synthetic, ImmutableConnectionInformation another) {
    return id.equals(another.id)
        && connParams.equals(another.connParams)
        && instanceName.equals(another.instanceName);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code connParams}, {@code instanceName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + connParams.hashCode();
    h += (h << 5) + instanceName.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ConnectionInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ConnectionInformation{"
        + "id=" + id
        + ", connParams=" + connParams
        + ", instanceName=" + instanceName
        + "}";
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "ConnectionInformation", generator = "Immutables")
  static final class Json implements ConnectionInformation {
    @Nullable String id;
    @Nullable ConnectionParameters connParams;
    @Nullable String instanceName;
    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }
    @JsonProperty("connParams")
    public void setConnParams(ConnectionParameters connParams) {
      this.connParams = connParams;
    }
    @JsonProperty("instanceName")
    public void setInstanceName(String instanceName) {
      this.instanceName = instanceName;
    }
    @Override
    public String getId() { throw new UnsupportedOperationException(); }
    @Override
    public ConnectionParameters getConnParams() { throw new UnsupportedOperationException(); }
    @Override
    public String getInstanceName() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableConnectionInformation fromJson(Json json) {
    Builder builder = ImmutableConnectionInformation.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.connParams != null) {
      builder.connParams(json.connParams);
    }
    if (json.instanceName != null) {
      builder.instanceName(json.instanceName);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ConnectionInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ConnectionInformation instance
   */
  public static ImmutableConnectionInformation copyOf(ConnectionInformation instance) {
    if (instance instanceof ImmutableConnectionInformation) {
      return (ImmutableConnectionInformation) instance;
    }
    return ImmutableConnectionInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableConnectionInformation ImmutableConnectionInformation}.
   * <pre>
   * ImmutableConnectionInformation.builder()
   *    .id(String) // required {@link ConnectionInformation#getId() id}
   *    .connParams(almero.connector.informatica.dataintegration.client.ConnectionParameters) // required {@link ConnectionInformation#getConnParams() connParams}
   *    .instanceName(String) // required {@link ConnectionInformation#getInstanceName() instanceName}
   *    .build();
   * </pre>
   * @return A new ImmutableConnectionInformation builder
   */
  public static ImmutableConnectionInformation.Builder builder() {
    return new ImmutableConnectionInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableConnectionInformation ImmutableConnectionInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ConnectionInformation", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_CONN_PARAMS = 0x2L;
    private static final long INIT_BIT_INSTANCE_NAME = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String id;
    private @Nullable ConnectionParameters connParams;
    private @Nullable String instanceName;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ConnectionInformation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ConnectionInformation instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.getId());
      connParams(instance.getConnParams());
      instanceName(instance.getInstanceName());
      return this;
    }

    /**
     * Initializes the value for the {@link ConnectionInformation#getId() id} attribute.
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
     * Initializes the value for the {@link ConnectionInformation#getConnParams() connParams} attribute.
     * @param connParams The value for connParams 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("connParams")
    public final Builder connParams(ConnectionParameters connParams) {
      this.connParams = Objects.requireNonNull(connParams, "connParams");
      initBits &= ~INIT_BIT_CONN_PARAMS;
      return this;
    }

    /**
     * Initializes the value for the {@link ConnectionInformation#getInstanceName() instanceName} attribute.
     * @param instanceName The value for instanceName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("instanceName")
    public final Builder instanceName(String instanceName) {
      this.instanceName = Objects.requireNonNull(instanceName, "instanceName");
      initBits &= ~INIT_BIT_INSTANCE_NAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableConnectionInformation ImmutableConnectionInformation}.
     * @return An immutable instance of ConnectionInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableConnectionInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableConnectionInformation(id, connParams, instanceName);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_CONN_PARAMS) != 0) attributes.add("connParams");
      if ((initBits & INIT_BIT_INSTANCE_NAME) != 0) attributes.add("instanceName");
      return "Cannot build ConnectionInformation, some of required attributes are not set " + attributes;
    }
  }
}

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
        from = "ConnectionParameters",
        generator = "Immutables"
)
@SuppressFBWarnings
@Immutable
@ParametersAreNonnullByDefault
public final class ImmutableConnectionParameters implements ConnectionParameters {
    private final @Nullable String role;
    private final @Nullable String warehouse;
    private final @Nullable String account;
    private final @Nullable String projectId;

    private ImmutableConnectionParameters(
            @Nullable String role,
            @Nullable String warehouse,
            @Nullable String account,
            @Nullable String projectId) {
        this.role = role;
        this.warehouse = warehouse;
        this.account = account;
        this.projectId = projectId;
    }

    /**
     * @return The value of the {@code role} attribute
     */
    @JsonProperty("role")
    @Override
    public @Nullable String getRole() {
        return role;
    }

    /**
     * @return The value of the {@code warehouse} attribute
     */
    @JsonProperty("warehouse")
    @Override
    public @Nullable String getWarehouse() {
        return warehouse;
    }

    /**
     * @return The value of the {@code account} attribute
     */
    @JsonProperty("account")
    @Override
    public @Nullable String getAccount() {
        return account;
    }

    /**
     * @return The value of the {@code projectId} attribute
     */
    @JsonProperty("projectId")
    @Override
    public @Nullable String getProjectId() {
        return projectId;
    }

    /**
     * Copy the current immutable object by setting a <i>nullable</i> value for the {@link ConnectionParameters#getRole() role} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for role
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableConnectionParameters withRole(@Nullable String value) {
        if (Objects.equals(this.role, value)) return this;
        return new ImmutableConnectionParameters(value, this.warehouse, this.account, this.projectId);
    }

    /**
     * Copy the current immutable object by setting a <i>nullable</i> value for the {@link ConnectionParameters#getWarehouse() warehouse} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for warehouse
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableConnectionParameters withWarehouse(@Nullable String value) {
        if (Objects.equals(this.warehouse, value)) return this;
        return new ImmutableConnectionParameters(this.role, value, this.account, this.projectId);
    }

    /**
     * Copy the current immutable object by setting a <i>nullable</i> value for the {@link ConnectionParameters#getAccount() account} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for account
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableConnectionParameters withAccount(@Nullable String value) {
        if (Objects.equals(this.account, value)) return this;
        return new ImmutableConnectionParameters(this.role, this.warehouse, value, this.projectId);
    }

    /**
     * Copy the current immutable object by setting a <i>nullable</i> value for the {@link ConnectionParameters#getProjectId() projectId} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for projectId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableConnectionParameters withProjectId(@Nullable String value) {
        if (Objects.equals(this.projectId, value)) return this;
        return new ImmutableConnectionParameters(this.role, this.warehouse, this.account, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableConnectionParameters} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@javax.annotation.Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableConnectionParameters
                && equalTo(0, (ImmutableConnectionParameters) another);
    }

    private boolean equalTo(int synthetic, ImmutableConnectionParameters another) {
        return Objects.equals(role, another.role)
                && Objects.equals(warehouse, another.warehouse)
                && Objects.equals(account, another.account)
                && Objects.equals(projectId, another.projectId);
    }

    /**
     * Computes a hash code from attributes: {@code role}, {@code warehouse}, {@code account}, {@code projectId}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(role);
        h += (h << 5) + Objects.hashCode(warehouse);
        h += (h << 5) + Objects.hashCode(account);
        h += (h << 5) + Objects.hashCode(projectId);
        return h;
    }

    /**
     * Prints the immutable value {@code ConnectionParameters} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ConnectionParameters{"
                + "role=" + role
                + ", warehouse=" + warehouse
                + ", account=" + account
                + ", projectId=" + projectId
                + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Generated(
            from = "ConnectionParameters",
            generator = "Immutables"
    )
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    static final class Json implements ConnectionParameters {
        @javax.annotation.Nullable String role;
        @javax.annotation.Nullable String warehouse;
        @javax.annotation.Nullable String account;
        @javax.annotation.Nullable String projectId;
        @JsonProperty("role")
        public void setRole(@Nullable String role) {
            this.role = role;
        }
        @JsonProperty("warehouse")
        public void setWarehouse(@Nullable String warehouse) {
            this.warehouse = warehouse;
        }
        @JsonProperty("account")
        public void setAccount(@Nullable String account) {
            this.account = account;
        }
        @JsonProperty("projectId")
        public void setProjectId(@Nullable String projectId) {
            this.projectId = projectId;
        }
        @Override
        public String getRole() { throw new UnsupportedOperationException(); }
        @Override
        public String getWarehouse() { throw new UnsupportedOperationException(); }
        @Override
        public String getAccount() { throw new UnsupportedOperationException(); }
        @Override
        public String getProjectId() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableConnectionParameters fromJson(Json json) {
        ImmutableConnectionParameters.Builder builder = ImmutableConnectionParameters.builder();
        if (json.role != null) {
            builder.role(json.role);
        }
        if (json.warehouse != null) {
            builder.warehouse(json.warehouse);
        }
        if (json.account != null) {
            builder.account(json.account);
        }
        if (json.projectId != null) {
            builder.projectId(json.projectId);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link ConnectionParameters} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ConnectionParameters instance
     */
    public static ImmutableConnectionParameters copyOf(ConnectionParameters instance) {
        if (instance instanceof ImmutableConnectionParameters) {
            return (ImmutableConnectionParameters) instance;
        }
        return ImmutableConnectionParameters.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableConnectionParameters ImmutableConnectionParameters}.
     * <pre>
     * ImmutableConnectionParameters.builder()
     *    .role(String | null) // nullable {@link ConnectionParameters#getRole() role}
     *    .warehouse(String | null) // nullable {@link ConnectionParameters#getWarehouse() warehouse}
     *    .account(String | null) // nullable {@link ConnectionParameters#getAccount() account}
     *    .projectId(String | null) // nullable {@link ConnectionParameters#getProjectId() projectId}
     *    .build();
     * </pre>
     * @return A new ImmutableConnectionParameters builder
     */
    public static ImmutableConnectionParameters.Builder builder() {
        return new ImmutableConnectionParameters.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableConnectionParameters ImmutableConnectionParameters}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(
            from = "ConnectionParameters",
            generator = "Immutables"
    )
    @NotThreadSafe
    public static final class Builder {
        private @javax.annotation.Nullable String role;
        private @javax.annotation.Nullable String warehouse;
        private @javax.annotation.Nullable String account;
        private @javax.annotation.Nullable String projectId;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code almero.connector.informatica.dataintegration.client.ConnectionParameters} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableConnectionParameters.Builder from(ConnectionParameters instance) {
            Objects.requireNonNull(instance, "instance");
            @Nullable String roleValue = instance.getRole();
            if (roleValue != null) {
                role(roleValue);
            }
            @Nullable String warehouseValue = instance.getWarehouse();
            if (warehouseValue != null) {
                warehouse(warehouseValue);
            }
            @Nullable String accountValue = instance.getAccount();
            if (accountValue != null) {
                account(accountValue);
            }
            @Nullable String projectIdValue = instance.getProjectId();
            if (projectIdValue != null) {
                projectId(projectIdValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link ConnectionParameters#getRole() role} attribute.
         * @param role The value for role (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("role")
        public final ImmutableConnectionParameters.Builder role(@Nullable String role) {
            this.role = role;
            return this;
        }

        /**
         * Initializes the value for the {@link ConnectionParameters#getWarehouse() warehouse} attribute.
         * @param warehouse The value for warehouse (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("warehouse")
        public final ImmutableConnectionParameters.Builder warehouse(@Nullable String warehouse) {
            this.warehouse = warehouse;
            return this;
        }

        /**
         * Initializes the value for the {@link ConnectionParameters#getAccount() account} attribute.
         * @param account The value for account (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("account")
        public final ImmutableConnectionParameters.Builder account(@Nullable String account) {
            this.account = account;
            return this;
        }

        /**
         * Initializes the value for the {@link ConnectionParameters#getProjectId() projectId} attribute.
         * @param projectId The value for projectId (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("projectId")
        public final ImmutableConnectionParameters.Builder projectId(@Nullable String projectId) {
            this.projectId = projectId;
            return this;
        }

        /**
         * Builds a new {@link ImmutableConnectionParameters ImmutableConnectionParameters}.
         * @return An immutable instance of ConnectionParameters
         */
        public ImmutableConnectionParameters build() {
            return new ImmutableConnectionParameters(role, warehouse, account, projectId);
        }
    }
}

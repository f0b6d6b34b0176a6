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

@Generated(
        from = "DataIntegrationAccessTokenResponse",
        generator = "Immutables"
)
@SuppressFBWarnings
@Immutable
@ParametersAreNonnullByDefault
public final class ImmutableDataIntegrationAccessTokenResponse implements DataIntegrationAccessTokenResponse {
    private final String sessionId;

    private ImmutableDataIntegrationAccessTokenResponse(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * @return The value of the {@code sessionId} attribute
     */
    @JsonProperty("sessionId")
    @Override
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DataIntegrationAccessTokenResponse#getSessionId() sessionId} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for sessionId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDataIntegrationAccessTokenResponse withSessionId(String value) {
        String newValue = Objects.requireNonNull(value, "sessionId");
        if (this.sessionId.equals(newValue)) return this;
        return new ImmutableDataIntegrationAccessTokenResponse(newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableDataIntegrationAccessTokenResponse} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableDataIntegrationAccessTokenResponse
                && equalTo(0, (ImmutableDataIntegrationAccessTokenResponse) another);
    }

    private boolean equalTo(int synthetic, ImmutableDataIntegrationAccessTokenResponse another) {
        return sessionId.equals(another.sessionId);
    }

    /**
     * Computes a hash code from attributes: {@code sessionId}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + sessionId.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code DataIntegrationAccessTokenResponse} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "DataIntegrationAccessTokenResponse{"
                + "sessionId=" + sessionId
                + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Generated(
            from = "DataIntegrationAccessTokenResponse",
            generator = "Immutables"
    )
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    static final class Json implements DataIntegrationAccessTokenResponse {
        @Nullable String sessionId;
        @JsonProperty("sessionId")
        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        @Override
        public String getSessionId() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableDataIntegrationAccessTokenResponse fromJson(Json json) {
        ImmutableDataIntegrationAccessTokenResponse.Builder builder = ImmutableDataIntegrationAccessTokenResponse.builder();
        if (json.sessionId != null) {
            builder.sessionId(json.sessionId);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link DataIntegrationAccessTokenResponse} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable DataIntegrationAccessTokenResponse instance
     */
    public static ImmutableDataIntegrationAccessTokenResponse copyOf(DataIntegrationAccessTokenResponse instance) {
        if (instance instanceof ImmutableDataIntegrationAccessTokenResponse) {
            return (ImmutableDataIntegrationAccessTokenResponse) instance;
        }
        return ImmutableDataIntegrationAccessTokenResponse.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableDataIntegrationAccessTokenResponse ImmutableDataIntegrationAccessTokenResponse}.
     * <pre>
     * ImmutableDataIntegrationAccessTokenResponse.builder()
     *    .sessionId(String) // required {@link DataIntegrationAccessTokenResponse#getSessionId() sessionId}
     *    .build();
     * </pre>
     * @return A new ImmutableDataIntegrationAccessTokenResponse builder
     */
    public static ImmutableDataIntegrationAccessTokenResponse.Builder builder() {
        return new ImmutableDataIntegrationAccessTokenResponse.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableDataIntegrationAccessTokenResponse ImmutableDataIntegrationAccessTokenResponse}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(
            from = "DataIntegrationAccessTokenResponse",
            generator = "Immutables"
    )
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_SESSION_ID = 0x1L;
        private long initBits = 0x1L;

        private @javax.annotation.Nullable String sessionId;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code almero.connector.informatica.dataintegration.client.DataIntegrationAccessTokenResponse} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableDataIntegrationAccessTokenResponse.Builder from(DataIntegrationAccessTokenResponse instance) {
            Objects.requireNonNull(instance, "instance");
            sessionId(instance.getSessionId());
            return this;
        }

        /**
         * Initializes the value for the {@link DataIntegrationAccessTokenResponse#getSessionId() sessionId} attribute.
         * @param sessionId The value for sessionId
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("sessionId")
        public final ImmutableDataIntegrationAccessTokenResponse.Builder sessionId(String sessionId) {
            this.sessionId = Objects.requireNonNull(sessionId, "sessionId");
            initBits &= ~INIT_BIT_SESSION_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableDataIntegrationAccessTokenResponse ImmutableDataIntegrationAccessTokenResponse}.
         * @return An immutable instance of DataIntegrationAccessTokenResponse
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableDataIntegrationAccessTokenResponse build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableDataIntegrationAccessTokenResponse(sessionId);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_SESSION_ID) != 0) attributes.add("sessionId");
            return "Cannot build DataIntegrationAccessTokenResponse, some of required attributes are not set " + attributes;
        }
    }
}

/*
 * Supplies an icSessionId header for Data Integration requests by logging in once and reusing the
 * session id. The Builder takes an endpoint and credentials either directly or from a
 * PropertyValueMap, rewriting a matching cloud host on the way, and build() checks that both are
 * set before the handler is created. Each authenticationHeaders call returns the cached header, or
 * posts the credentials to the login path through the given RestClient and caches the returned
 * session id. A failed login returns an empty header list and caches nothing, so the next call
 * tries again.
 */
package almero.connector.informatica.dataintegration.client;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.ConnectorConfigurationException;
import almero.connector.commons.http.client.RestClient;
import almero.connector.commons.http.client.RestClientConfigException;
import almero.connector.commons.http.client.RestClientConfiguration;
import almero.connector.commons.http.client.RestOptions;
import almero.connector.commons.http.client.RestRequest;
import almero.connector.commons.http.client.auth.AuthHandler;
import almero.connector.commons.http.client.auth.BasicAuthConfiguration;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.commons.util.Pair;
import almero.connector.jdk.PropertyValueMap;

public class DataIntegrationAuthHandler implements AuthHandler {
    private static final SimpleLogger log = SimpleLogger.of(DataIntegrationAuthHandler.class);
    public static final String API_LOGIN_PATH = "/identity-service/api/v1/Login";

    @NotNull
    private final URI endpoint;

    @NotNull
    private final AuthInfo authObject;

    /**
     * Cached session header. It stays null until a login succeeds, and is never cleared
     * afterwards, so one session id is reused for the handler's whole life.
     */
    @Nullable
    private Pair<String, String> authHeader;

    private DataIntegrationAuthHandler(Builder builder) {
        endpoint = Objects.requireNonNull(builder.endpoint, "endpoint");
        authObject = Objects.requireNonNull(builder.authObject, "username and/or password");
    }

    @NotNull
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public List<Pair<String, String>> authenticationHeaders(@NotNull TracingContext ctx, @NotNull RestClient client) {
        // Once a header is cached, no further login request is made.
        if (authHeader != null){
            return Collections.singletonList(authHeader);
        }else {

            // The login call goes to endpoint plus API_LOGIN_PATH with a JSON content type and
            // NO_AUTH options, and the credentials object is the request body.
            final RestRequest<DataIntegrationAccessTokenResponse> request =
                RestRequest.builder(DataIntegrationAccessTokenResponse.class)
                    .ctx(ctx)
                    .base(endpoint)
                    .path(API_LOGIN_PATH)
                    .headers(Collections.singletonList(Pair.of("Content-Type", "application/json")))
                    .options(RestOptions.NO_AUTH)
                    .build();

            try {
                final DataIntegrationAccessTokenResponse response = client.post(request, authObject);

                // A null response leaves authHeader unset, so the caller gets no headers and the
                // next call retries the login.
                if (response != null) {
                    authHeader = Pair.of("icSessionId", response.getSessionId());
                    return Collections.singletonList(authHeader);
                } else return Collections.emptyList();
            } catch (Exception e) {
                log.entry("informatica_data_integration_login_failed").context(ctx).error(e);
                return Collections.emptyList();
            }
        }
    }

    public static class Builder {
        private URI endpoint;
        private AuthInfo authObject;
        private boolean configRead;
        /**
         * Group 1 greedily takes everything up to the dot before the last label preceding
         * informaticacloud.com. The $ anchor means a URL with a trailing path or slash never
         * matches.
         */
        public static final String REGEX_URL = "^https?:\\/\\/(.*\\.).*\\.informaticacloud.com$";

        private Builder() {

        }

        /**
         * Sets configRead so that build() can report missing values as configuration errors.
         * Values read here replace any endpoint or credentials set earlier, and later setter calls
         * replace these.
         */
        public Builder configuration(@NotNull PropertyValueMap configuration) {
            this.configRead = true;

            configuration.get(RestClientConfiguration.API_ENDPOINT).ifPresent(endpoint -> {
              String url = endpoint;

              try {
                Pattern pattern = Pattern.compile(REGEX_URL);
                Matcher matcher = pattern.matcher(endpoint);
                if(matcher.find()) {
                  url = url.substring(0, matcher.start(1)) + url.substring(matcher.end(1));
                }

                this.endpoint = new URI(url);
              } catch (URISyntaxException e) {

                // Rethrown as an unchecked configuration exception so that it can leave the
                // ifPresent lambda.
                throw new ConnectorConfigurationException(RestClientConfiguration.API_ENDPOINT, "Invalid REST endpoint URI", e);
              }
            });

            // Credentials are set only when both username and password are present. If either is
            // missing, authObject keeps its earlier value, which may be null.
            configuration.get(BasicAuthConfiguration.USERNAME).ifPresent(username -> configuration.get(BasicAuthConfiguration.PASSWORD).ifPresent(password -> {
                authObject = ImmutableAuthInfo.builder().username(username).password(password).build();
            }));

            return this;
        }

        public Builder endpoint(URI uri) {
            this.endpoint = uri;
            return this;
        }

        public Builder authObject(AuthInfo dataIntegrationAuthObject) {
            this.authObject = dataIntegrationAuthObject;
            return this;
        }

        @Nullable
        public DataIntegrationAuthHandler build() {
            // configRead is passed on so the error can name the configuration key. If these calls
            // return, the constructor's requireNonNull still rejects a null field.
            if (endpoint == null) RestClientConfigException.throwConfigException(configRead, RestClientConfiguration.API_ENDPOINT, "REST endpoint URI is required");
            if (authObject == null) RestClientConfigException.throwConfigException(configRead, BasicAuthConfiguration.USERNAME, "Username and password are required");

            return new DataIntegrationAuthHandler(this);
        }
    }


}

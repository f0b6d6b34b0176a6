/*
 * Username and password that the handler posts to the login path.
 */
package almero.connector.informatica.dataintegration.client;

import almero.connector.commons.immutables.ImmutablePojo;

@ImmutablePojo
public interface AuthInfo {
    String getUsername();
    String getPassword();
}

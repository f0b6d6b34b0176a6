/*
 * Names the two text properties, "username" and "password", of basic authentication.
 */
package almero.connector.commons.http.client.auth;

import almero.connector.source.TextProperty;

public final class BasicAuthConfiguration {
  public static final TextProperty USERNAME = new TextProperty("username", "Username");
  public static final TextProperty PASSWORD = new TextProperty("password", "Password");

  private BasicAuthConfiguration() {
  }
}

/*
 * Marker type that implements Serializable and carries no fields or methods.
 */
package auth;

import java.io.Serializable;

public final class AuthTokenSerializable implements Serializable {
}

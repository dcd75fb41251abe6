/*
 * A WelvoZoValue subclass with no fields of its own, offered through one shared instance.
 */
package app.navigation3;

public final class CloseDestination extends WelvoZoValue {
    public static final CloseDestination instance = new CloseDestination();
}

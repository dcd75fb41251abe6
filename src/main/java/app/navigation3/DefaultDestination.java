/*
 * A WelvoZoValue subclass with no fields of its own, offered through one shared instance.
 */
package app.navigation3;

public final class DefaultDestination extends WelvoZoValue {
    public static final DefaultDestination instance = new DefaultDestination();
}

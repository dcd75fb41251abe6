/*
 * Adds nothing to DispatcherProvider; all its behaviour comes from that interface.
 */
package app.engine2;

public final class NoOpService implements DispatcherProvider {
}

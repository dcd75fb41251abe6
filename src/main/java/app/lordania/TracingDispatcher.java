/*
 * Provides one shared instance of this kotlinx.coroutines.e0_2 subclass.
 */
package app.lordania;

public final class TracingDispatcher extends kotlinx.coroutines.e0_2 {
    public static final TracingDispatcher instance = new TracingDispatcher();
}

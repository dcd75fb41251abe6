/*
 * A single shared event instance with no data, created when the class loads.
 */
package app.dortatia.main;

public final class SingletonEvent extends PartnerSdkCallback {
   public static final SingletonEvent INSTANCE = new SingletonEvent();
}

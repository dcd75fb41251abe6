/*
 * Single shared effect that makes EffectCollector report a cancelled result and go back.
 */
package app.listproperties;

public final class CancelEffect implements ListPropertiesEffect {

  public static final CancelEffect INSTANCE;

  static {
    CancelEffect cancelEffect = new CancelEffect();
    INSTANCE = cancelEffect;
  }
}

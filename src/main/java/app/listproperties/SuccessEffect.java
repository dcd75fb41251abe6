/*
 * Single shared effect that makes EffectCollector report success and go back.
 */
package app.listproperties;

public final class SuccessEffect implements ListPropertiesEffect {

  public static final SuccessEffect INSTANCE;

  static {
    SuccessEffect successEffect = new SuccessEffect();
    INSTANCE = successEffect;
  }
}

/*
 * Six ContentSource markers with no state, each static field holding its own instance from class
 * load; equals is not overridden, so they compare by identity and firstMarker never equals
 * secondMarker.
 */
package app.address;

public final class SingletonMarker implements ContentSource {
  public static final SingletonMarker firstMarker = new SingletonMarker();
  public static final SingletonMarker secondMarker;
  public static final SingletonMarker thirdMarker;
  public static final SingletonMarker fourthMarker;
  public static final SingletonMarker fifthMarker;
  public static final SingletonMarker sixthMarker;

  static {
    secondMarker = new SingletonMarker();
    thirdMarker = new SingletonMarker();
    fourthMarker = new SingletonMarker();
    fifthMarker = new SingletonMarker();
    sixthMarker = new SingletonMarker();
  }
}

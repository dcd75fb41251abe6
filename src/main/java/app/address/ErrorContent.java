/*
 * AddressMutation kind exposed as one instance built in the static block.
 */
package app.address;

public final class ErrorContent extends AddressMutation {
  public static final ErrorContent instance;

  static {
    instance = new ErrorContent();
  }
}

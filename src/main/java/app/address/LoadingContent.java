/*
 * AddressMutation kind reached through one instance created at load.
 */
package app.address;

public final class LoadingContent extends AddressMutation {
  public static final LoadingContent instance;

  static {
    instance = new LoadingContent();
  }
}

package app.address;

/**
 * Stateless ContentCheck used through its single shared instance.
 */
public final class UncheckedContent implements ContentCheck {
  public static final UncheckedContent instance = new UncheckedContent();
}

/*
 * Base for member signatures, whose toString returns each subclass's asString form.
 */
package app.melvarex;

public abstract class JvmMemberSignature {
  public abstract String getDesc();

  public abstract String getName();

  public abstract String asString();

  public final String toString() {
    return asString();
  }
}

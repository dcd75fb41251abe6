/*
 * Wraps one AnnounceErrorType as an effect value that EffectCollector turns into a spoken
 * accessibility message; equality and hash depend on that type alone.
 */
package app.listproperties;

public final class AnnounceError implements ListPropertiesEffect {

  public final AnnounceErrorType error;

  public AnnounceError(AnnounceErrorType error) {
    super();
    this.error = error;
  }

  @Override
  public String toString() {
    return "AnnounceError(type=" + this.error + ")";
  }

  @Override
  public int hashCode() {
    return error.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AnnounceError)) {
      return false;
    }
    AnnounceError announceError = (AnnounceError)other;
    // Enum constants are singletons, so comparing references is exact here.
    if (error != announceError.error) {
      return false;
    }
    return true;
  }
}

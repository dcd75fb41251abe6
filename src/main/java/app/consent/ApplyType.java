/*
 * Enum of apply types, each carrying the string returned by getType; UNKNOWN carries null, and
 * Companion holds a shared ApplyTypeCompanion.
 */
package app.consent;

public enum ApplyType {
  AUTO_APPLIED("autoApplied"),
  USER_APPLIED("userApplied"),
  UNKNOWN(null);

  public static final ApplyTypeCompanion Companion = new ApplyTypeCompanion();

  private final String type;

  ApplyType(String type) {
    this.type = type;
  }

  public final String getType() {
    return this.type;
  }
}

/*
 * Enum with a single constant, WARNING, and an empty constructor.
 */
package app.address;

public enum MessageSeverity {
  WARNING;

  MessageSeverity() {
  }
}

/*
 * Why list creation failed; emitAnnounceError maps each value to an AnnounceErrorType.
 */
package app.listproperties;

public enum CreateErrorReason {
  NO_NETWORK,
  LISTS_LIMIT_REACHED,
  ON_CREATE;

  CreateErrorReason() {
  }
}

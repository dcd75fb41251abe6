/*
 * Kinds of error that EffectCollector maps to accessibility announcement strings.
 */
package app.listproperties;

public enum AnnounceErrorType {
  ERROR_EMPTY,
  ERROR_NO_NETWORK,
  ERROR_LISTS_LIMIT_REACHED,
  ERROR_ON_CREATE;
  

  AnnounceErrorType() {
  }
}

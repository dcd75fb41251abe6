/*
 * What the hint shows; any value other than HINT turns on ListPropertiesState.showHint.
 */
package app.listproperties;

public enum HintType {
  HINT,
  ERROR_EMPTY;
  

  HintType() {
  }
}

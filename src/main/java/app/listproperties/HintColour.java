/*
 * Colour of the name field's hint; validateName picks ERROR for a blank name.
 */
package app.listproperties;

public enum HintColour {
  NORMAL,
  ERROR;
  

  HintColour() {
  }
}

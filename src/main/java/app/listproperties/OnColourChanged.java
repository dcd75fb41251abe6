/*
 * Action carrying the index of the colour the user picked; a value object whose equality and hash
 * use only that index, so two actions with index 3 are equal and both hash to 3.
 */
package app.listproperties;

import app.ui.lambda.MessageFormatter;

public final class OnColourChanged implements ListPropertiesAction {

  public final int colourIndex;

  public OnColourChanged(int colourIndex) {
    super();
    this.colourIndex = colourIndex;
  }

  @Override
  public String toString() {
    return MessageFormatter.appendInt(new StringBuilder("OnColorChanged(newColorIndex="), this.colourIndex, ")");
  }

  @Override
  public int hashCode() {
    return colourIndex;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OnColourChanged)) {
      return false;
    }
    OnColourChanged onColourChanged = (OnColourChanged)other;
    if (colourIndex != onColourChanged.colourIndex) {
      return false;
    }
    return true;
  }
}

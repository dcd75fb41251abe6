/*
 * Action reporting whether the name field gained or lost focus; equality compares the flag alone.
 */
package app.listproperties;

public final class OnTextFocusChanged implements ListPropertiesAction {

  public final boolean hasFocus;

  public OnTextFocusChanged(boolean hasFocus) {
    super();
    this.hasFocus = hasFocus;
  }

  @Override
  public String toString() {
    return "OnTextFocusChanged(hasFocus=" + this.hasFocus + ")";
  }

  @Override
  public int hashCode() {
    // Hash is 1 for true and 0 for false, so the two possible actions hash apart.
    return hasFocus ? 1 : 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OnTextFocusChanged)) {
      return false;
    }
    OnTextFocusChanged onTextFocusChanged = (OnTextFocusChanged)other;
    if (hasFocus != onTextFocusChanged.hasFocus) {
      return false;
    }
    return true;
  }
}

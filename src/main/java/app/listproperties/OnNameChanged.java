/*
 * Action carrying the new list-name text; the constructor passes it to z0_2.r first, and equality
 * and hash depend only on the text, so two actions with the same string are equal.
 */
package app.listproperties;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

public final class OnNameChanged implements ListPropertiesAction {

  public final String name;

  public OnNameChanged(String newName) {
    super();
    z0_2.r("newName", newName);
    this.name = newName;
  }

  @Override
  public String toString() {
    return ViewHelpers.appendTwo(new StringBuilder("OnNameChanged(newName="), this.name, ")");
  }

  @Override
  public int hashCode() {
    // String hash, so equal names give equal hashes.
    return name.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OnNameChanged)) {
      return false;
    }
    OnNameChanged onNameChanged = (OnNameChanged)other;
    if (!z0_2.g(name, onNameChanged.name)) {
      return false;
    }
    return true;
  }
}

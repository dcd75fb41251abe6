/*
 * Immutable snapshot of the list-properties screen: the typed name, chosen colour index, loading
 * flag, hint kind and colour, and the last create error. showHint is derived once in the
 * constructor, so it always agrees with hintType. copy$default builds a changed copy, and equals
 * and hashCode compare every field except the derived showHint.
 */
package app.listproperties;

import com.google.android.play.core.assetpacks.z0_2;

public final class ListPropertiesState {

  public final String listName;

  public final int colourIndex;

  public final boolean isLoading;

  public final HintType hintType;

  public final HintColour hintColor;

  /**
   * Null when no creation error is pending; emitAnnounceError then announces nothing unless
   * hintType is ERROR_EMPTY.
   */
  public final CreateErrorReason error;

  public final boolean showHint;

  public ListPropertiesState(
    String listName,
    int colourIndex,
    boolean isLoading,
    HintType hintType,
    HintColour hintColor,
    CreateErrorReason error) {
    super();

    z0_2.r("hintType", hintType);
    z0_2.r("hintColor", hintColor);
    this.listName = listName;
    this.colourIndex = colourIndex;
    this.isLoading = isLoading;
    this.hintType = hintType;
    this.hintColor = hintColor;
    this.error = error;

    // True for every hint type except HINT, so ERROR_EMPTY turns the hint on.
    this.showHint = !(this).hintType.equals(HintType.HINT);
  }

  /** Copies the state; each bit set in mask keeps the matching value of the given state. */
  public static ListPropertiesState copy$default(
    ListPropertiesState listPropertiesState,
    String listName,
    int colourIndex,
    boolean isLoading,
    HintType hintType,
    HintColour hintColor,
    CreateErrorReason error,
    int mask) {
    // Bits: 1 listName, 2 colourIndex, 4 isLoading, 8 hintType, 16 hintColor, 32 error. For
    // example mask 38 (32+4+2) keeps error, isLoading and colourIndex from the old state and takes
    // the given name, hint type and hint colour.
    if ((mask & 1) != 0) {
      listName = listPropertiesState.listName;
    }
    if ((mask & 2) != 0) {
      colourIndex = listPropertiesState.colourIndex;
    }
    if ((mask & 4) != 0) {
      isLoading = listPropertiesState.isLoading;
    }
    if ((mask & 8) != 0) {
      hintType = listPropertiesState.hintType;
    }
    if ((mask & 16) != 0) {
      hintColor = listPropertiesState.hintColor;
    }
    if ((mask & 32) != 0) {
      error = listPropertiesState.error;
    }
    z0_2.r("listName", listName);
    z0_2.r("hintType", hintType);
    z0_2.r("hintColor", hintColor);
    return new ListPropertiesState(listName, colourIndex, isLoading, hintType, hintColor, error);
  }

  @Override
  public String toString() {
    return "UiState(listName=" + this.listName + ", colorIndex=" + this.colourIndex + ", isLoading=" + this.isLoading + ", hintType=" + this.hintType + ", hintColor=" + this.hintColor + ", error=" + this.error + ")";
  }

  @Override
  public int hashCode() {
    // Combines the fields in declaration order with multiplier 31; a null error adds 0.
    int result = listName.hashCode() * 31;
    result = com.google.android.play.core.assetpacks.a0_2.c(colourIndex, result, 31);
    result = (result + (isLoading ? 1 : 0)) * 31;
    result = (hintType.hashCode() + result) * 31;
    result = (hintColor.hashCode() + result) * 31;
    return result + (error == null ? 0 : error.hashCode());
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ListPropertiesState)) {
      return false;
    }
    ListPropertiesState listPropertiesState = (ListPropertiesState)other;
    if (!z0_2.g(listName, listPropertiesState.listName)) {
      return false;
    }
    if (colourIndex != listPropertiesState.colourIndex) {
      return false;
    }
    if (isLoading != listPropertiesState.isLoading) {
      return false;
    }
    // Enum fields compare by reference, since each constant is a singleton.
    if (hintType != listPropertiesState.hintType) {
      return false;
    }
    if (hintColor != listPropertiesState.hintColor) {
      return false;
    }
    if (error != listPropertiesState.error) {
      return false;
    }
    return true;
  }
}

/*
 * Value wrapping a list of stores; equality compares the lists through z0_2.g, and hashCode and
 * toString both delegate to the list, so two wrappers over equal lists match.
 */
package app.storestatus;

import com.google.android.play.core.assetpacks.z0_2;

import app.strings.HashUtils;

import java.util.ArrayList;
import java.util.List;

public final class StoresStatuses {
  public final List stores;

  /**
   * Both constructors keep the given list reference as it is; this overload is chosen when the
   * argument's static type is ArrayList.
   */
  public StoresStatuses(ArrayList stores) {
      this.stores = stores;
  }

  public StoresStatuses(List stores) {
      this.stores = stores;
  }

  public final boolean equals(Object other) {
      if (this == other)
          return true;
      if (!(other instanceof StoresStatuses))
          return false;
      StoresStatuses that = (StoresStatuses) other;
      return z0_2.g(this.stores, that.stores);
  }

  public final int hashCode() {
      return this.stores.hashCode();
  }

  public final String toString() {
      return HashUtils.appendAndClose(new StringBuilder("StoresStatuses(stores="), this.stores, ")");
  }
}

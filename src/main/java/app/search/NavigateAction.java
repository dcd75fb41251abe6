/*
 * ViewAction that carries one ScreenArguments item, with equality, hash and text form all derived
 * from that item alone.
 */
package app.search;

import com.google.android.play.core.assetpacks.z0_2;

import text.HashUtils;

import app.navigation.ScreenArguments;

public final class NavigateAction extends ViewAction {
  public final ScreenArguments navigationItem;

  public NavigateAction(ScreenArguments screenArguments) {
    z0_2.r("navigationItem", screenArguments);
    this.navigationItem = screenArguments;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NavigateAction)) {
      return false;
    }
    NavigateAction other = (NavigateAction) o;
    // Two NavigateAction objects are equal exactly when the z0_2.g check passes on their items.
    if (!z0_2.g(this.navigationItem, other.navigationItem)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.navigationItem.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Navigate(navigationItem=");
    // The prefix "Navigate(navigationItem=", the item and ")" are passed to
    // HashUtils.appendAndBuild for the final string.
    return HashUtils.appendAndBuild(sb, this.navigationItem, ")");
  }
}

/*
 * Profile action carrying a URL; it is compared, hashed and printed by that URL alone.
 */
package app.profile.model;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

public final class OpenCustomTab extends ProfileAction {
  public final String url;

  public OpenCustomTab(String url) {
    this.url = url;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OpenCustomTab)) {
      return false;
    }
    OpenCustomTab openCustomTab = (OpenCustomTab) obj;
    if (!z0_2.g(this.url, openCustomTab.url)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Calls hashCode on url directly, so an instance needs a non-null url before it can be hashed.
    return this.url.hashCode();
  }

  @Override
  public final String toString() {
    return ViewHelpers.appendTwo(new StringBuilder("OpenCustomTab(url="), this.url, ")");
  }
}

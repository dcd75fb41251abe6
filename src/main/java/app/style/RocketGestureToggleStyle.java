/*
 * Pairs two caller-supplied GestureToggleStateStyle values, checked and unchecked, and derives
 * equality, hash and text from them.
 */
package app.style;

import com.google.android.play.core.assetpacks.z0_2;

public final class RocketGestureToggleStyle {
  public final GestureToggleStateStyle checked;
  public final GestureToggleStateStyle unchecked;

  public RocketGestureToggleStyle(
      GestureToggleStateStyle checked, GestureToggleStateStyle unchecked) {
    this.checked = checked;
    this.unchecked = unchecked;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof RocketGestureToggleStyle)) return false;
    RocketGestureToggleStyle style = (RocketGestureToggleStyle) obj;
    // Fields are compared through z0_2.g, with checked compared before unchecked.
    if (!z0_2.g(this.checked, style.checked)) return false;
    return z0_2.g(this.unchecked, style.unchecked);
  }

  @Override
  public final int hashCode() {
    // Calls hashCode on both fields directly, so both must be non-null.
    int result = checked.hashCode();
    result = 31 * result + unchecked.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "RocketGestureToggleStyle(checked=" + checked + ", unchecked=" + unchecked + ")";
  }
}

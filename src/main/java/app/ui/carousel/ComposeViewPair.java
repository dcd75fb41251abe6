/*
 * Holds two ComposeViews. getFirst, getRoot and getRootView all return the first one, and
 * getComposeView returns the second.
 */
package app.ui.carousel;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeViewPair {

  public final ComposeView first;

  public final ComposeView second;

  /**
   * Both views are stored exactly as passed.
   */
  public ComposeViewPair(ComposeView composeView, ComposeView composeView2, int i) {
    first = composeView;
    second = composeView2;
  }

  /**
   * Returns the value of this property.
   */
  public final ComposeView getFirst() {
    return first;
  }

  public final ComposeView getRoot() {
    return first;
  }

  public final ComposeView getRootView() {
    return first;
  }

  public final ComposeView getComposeView() {
    return second;
  }
}

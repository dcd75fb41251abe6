/*
 * SearchInput observer that ignores every change it receives; INSTANCE is a shared copy, so
 * callers need not build new ones.
 */
package app.storesearch2;

import androidx.lifecycle.Observer;

public final class DiscardingObserver implements Observer<SearchInput> {
   public static final DiscardingObserver INSTANCE = new DiscardingObserver();

   @Override
   public final void onChanged(SearchInput input) {
   }
}

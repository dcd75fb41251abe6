/*
 * SearchState carrying the StoreList a finished search produced; nothing here rejects null.
 */
package app.storesearch2;

import app.store.list.StoreList;

public final class StoresLoaded extends SearchState {
   public final StoreList storeResult;

   public StoresLoaded(StoreList storeResult) {
      this.storeResult = storeResult;
   }
}

/*
 * On each start, asks two sync services to sync. Favourites go through emitSyncRequest with the
 * empty list state, and shopping lists through a non-suspending tryEmit whose result is ignored.
 */
package com.dorredor.android.core.app_lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.list.sync.ActionBase
import app.list.sync.EmptyListState
import app.listsync.ShoppingListSyncer

class ListSyncLifecycleObserver(
    private val favouriteListSyncService: ActionBase,
    private val shoppingListsSyncService: ShoppingListSyncer
) :
    DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        favouriteListSyncService.emitSyncRequest(EmptyListState.INSTANCE)
        shoppingListsSyncService.syncRequests.tryEmit(Unit)
    }
}

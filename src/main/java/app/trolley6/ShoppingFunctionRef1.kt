/*
 * Wraps three one-argument repository calls behind one callable, chosen by functionIndex. The same
 * index selects both the FunctionReference metadata (arity 1, owner, name, signature) and the call
 * invoke makes. For index 1 the single argument is the caller's continuation rather than data,
 * because the target is a suspend function with no other parameters.
 */
package app.trolley6

import app.listsync.ShoppingListRepository
import app.shopping4.BrateNixRepository
import app.store.StoreDataCache
import app.store.StoreKey
import com.dorredor.android.core_models.list.ShoppingList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to a repository function with one argument.
 * Index 0: getShoppingListItemsWithValidCountFlow, 1: getActiveBrateNixDetail
 * (the argument is the continuation), 2: getStoreData.
 */
class ShoppingFunctionRef1(
    @JvmField val functionIndex: Int,
    receiver: Any?,
) : FunctionReference(
        1,
        receiver,
        when (functionIndex) {
            /**
             * Indexes 1 and 2 name their own owners; any other index falls to
             * ShoppingListRepository.
             */
            1 -> BrateNixRepository::class.java
            2 -> StoreDataCache::class.java
            else -> ShoppingListRepository::class.java
        },
        when (functionIndex) {
            1 -> "getActiveBrateNixDetail"
            2 -> "getStoreData"
            else -> "getShoppingListItemsWithValidCountFlow"
        },
        when (functionIndex) {
            1 -> "getActiveBrateNixDetail(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            // The dollar sign is escaped so the nested class separator stays literal inside the
            // Kotlin string.
            2 -> "getStoreData(Lcom/dorredor/android/core_domain/repository/store/StoreCache\$StoreKey;)Lcom/dorredor/android/core_domain/repository/store/StoreCache\$StoreData;"
            else -> "getShoppingListItemsWithValidCountFlow(Lcom/dorredor/android/core_models/list/ShoppingList;)Lkotlinx/coroutines/flow/Flow;"
        },
        0,
    ),
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (functionIndex) {
            0 -> (receiver as ShoppingListRepository).getShoppingListItemsWithValidCountFlow(p1 as ShoppingList)
            // Index 1 runs the suspend function directly on the given continuation. The call
            // returns either the finished result or the coroutine-suspended marker, and in that
            // case the continuation is resumed later.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = p1 as Continuation<Any?>
                // A bound reference to the suspend function is what
                // startCoroutineUninterceptedOrReturn can start.
                val loadMethod = (receiver as BrateNixRepository)::getActiveBrateNixDetail
                loadMethod.startCoroutineUninterceptedOrReturn(continuation)
            }
            else -> (receiver as StoreDataCache).getStoreData(p1 as StoreKey)
        }
}

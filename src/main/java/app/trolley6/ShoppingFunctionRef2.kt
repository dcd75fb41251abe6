/*
 * Wraps three suspending repository calls with one visible argument each, chosen by functionIndex.
 * Index 0 and index 1 both take an id and share loadById, which chooses the repository by the same
 * index. Index 2 passes a list of trolley items on and yields Unit.
 */
package app.trolley6

import app.listsync.ShoppingListRepository
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import app.trolley5.TrolleyRepository
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to a suspending repository function with one argument.
 * Index 0: getShoppingListById, 1: getLocalTrolleyItem, 2: updateLocalTrolley.
 */
class ShoppingFunctionRef2(
    @JvmField val functionIndex: Int,
    receiver: Any?,
) : FunctionReference(
        2,
        receiver,
        when (functionIndex) {
            /**
             * Both trolley calls share one owner class; anything other than 1 or 2 reports
             * ShoppingListRepository.
             */
            1, 2 -> TrolleyRepository::class.java
            else -> ShoppingListRepository::class.java
        },
        when (functionIndex) {
            1 -> "getLocalTrolleyItem"
            2 -> "updateLocalTrolley"
            else -> "getShoppingListById"
        },
        when (functionIndex) {
            1 -> "getLocalTrolleyItem(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            2 -> "updateLocalTrolley(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "getShoppingListById(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        },
        0,
    ),
    suspend (Any?) -> Any? {
    // The arity of 2 counts the hidden continuation along with p1, matching the Continuation in
    // each signature.
    override suspend fun invoke(p1: Any?): Any? =
        when (functionIndex) {
            // Taking p1 as Number lets an Int or a Long id through, for example 42 becomes 42L.
            0 -> loadById((p1 as Number).toLong())
            1 -> loadById((p1 as Number).toLong())
            else -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as TrolleyRepository).updateLocalTrolley(p1 as List<TrolleyItem>)
                // Whatever updateLocalTrolley returns is dropped, and the caller always gets Unit.
                Unit
            }
        }

    // Only 0 selects ShoppingListRepository; any other index reads a trolley item.
    suspend fun loadById(id: Long): Any? =
        when (functionIndex) {
            0 -> (receiver as ShoppingListRepository).getShoppingListById(id)
            else -> (receiver as TrolleyRepository).getLocalTrolleyItem(id)
        }
}

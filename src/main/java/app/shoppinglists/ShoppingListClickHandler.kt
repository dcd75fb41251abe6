/*
 * Function reference named for ShoppingListsViewModel.onShoppingListClick. When invoked, it
 * unboxes id, name and position and launches OpenShoppingListCoroutine through
 * ComposeUtils.launch.
 */
package app.shoppinglists

import common.ComposeUtils
import kotlin.jvm.internal.FunctionReferenceImpl

class ShoppingListClickHandler(singleton: ShoppingListsViewModel) : FunctionReferenceImpl(3, singleton, ShoppingListsViewModel::class.java, "onShoppingListClick", "onShoppingListClick(JLjava/lang/String;I)V", 0), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 and p3 must be Numbers and p2 a String; otherwise the casts throw before anything is
        // launched.
        val id = (p1 as Number).toLong()
        val name = p2 as String
        val position = (p3 as Number).toInt()
        val receiver = this.receiver as ShoppingListsViewModel
        ComposeUtils.launch(kotlinx.coroutines.e0_2.k0(receiver), null, null, OpenShoppingListCoroutine(receiver, name, id, position, null), 3)
        return Unit
    }
}

package app.shoppinglists

import common.ComposeUtils
import kotlin.jvm.internal.Lambda

class ShoppingListClickAction(
    val viewModel: ShoppingListsViewModel,
    val id: Long,
    val name: String,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * This launches ShoppingListActionCoroutine with the stored id and name. The click does not
     * wait for it.
     */
    override fun invoke(): Any? {
        val id = this.id
        val name = this.name
        val viewModel = this.viewModel
        ComposeUtils.launch(kotlinx.coroutines.e0_2.k0(viewModel), null, null, ShoppingListActionCoroutine(viewModel, id, name, null), 3)
        return Unit
    }
}

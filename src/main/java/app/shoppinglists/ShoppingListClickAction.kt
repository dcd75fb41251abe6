package app.shoppinglists

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class ShoppingListClickAction(
    val viewModel: ShoppingListsViewModel,
    val id: Long,
    val name: String,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * This launches DeleteListRequestJob with the stored id and name. The click does not
     * wait for it.
     */
    override fun invoke(): Any? {
        val id = this.id
        val name = this.name
        val viewModel = this.viewModel
        kotlinx.coroutines.e0_2.k0(viewModel).launch { DeleteListRequestJob(viewModel, id, name).execute() }
        return Unit
    }
}

package app.shoppinglists

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class ShoppingListClickAction(
    val viewModel: ShoppingListsViewModel,
    val id: Long,
    val name: String,
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * This launches DeleteListRequestJob with the stored id and name. The click does not
     * wait for it.
     */
    override fun invoke() {
        val id = this.id
        val name = this.name
        val viewModel = this.viewModel
        kotlinx.coroutines.e0_2.k0(viewModel).launch { DeleteListRequestJob(viewModel, id, name).execute() }
    }
}

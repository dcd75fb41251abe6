package app.favourites

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class AddedToMultipleListsReference(
    val variant: Int,
    receiver: AddToListViewModel
) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ AddToListViewModel::class.java,
    /* name: */ "addedToMultipleLists",
    /* signature */ "addedToMultipleLists()V",
    /* flags = */ 0
), Function0<Any?> {
    override fun invoke() {
        // Every variant launches the same coroutine on the bound view model
        val viewModel = receiver as AddToListViewModel
        kotlinx.coroutines.e0_2.k0(viewModel).launch {
            viewModel.sendRefreshEffect()
        }
    }
}

package productsearch

import kotlinx.coroutines.CoroutineScope

/**
 * Emits [value] to the view model's boolean event flow.
 */
class EmitBooleanSuspendLambda(
    val viewModel: ProductSearchViewModel,
    val value: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused; only the view model's flow receives the value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.visibilityEvents.emit(value)
    }
}

package app.trolley.review

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The continue work of the Trolley Review screen: saves the substitution choice, then opens the
 * order summary or shows the error.
 */
class ContinueCoroutine(
    private val viewModel: TrolleyReviewViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TrolleyReviewViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = LoadSubstitutionsLambda(viewModel).run(scope)
}

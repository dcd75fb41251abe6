package orders

import app.usecase.MarkPermissionPromptShownJob
import app.usecase.OrderSyncUseCase
import app.usecase.PermissionPromptShownJob
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

typealias RequiredPermissionPromptUseCase = OrderSyncUseCase

typealias RequiredPermissionPromptUseCaseImpl = OrderSyncUseCase

/**
 * True the first time only: the permission prompt for orders is offered once, and asking marks it
 * as shown.
 */
class PermissionPromptCheck(
    private val useCase: OrderSyncUseCase,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val shouldPrompt = PermissionPromptShownJob(useCase).invoke()
        if (shouldPrompt) {
            MarkPermissionPromptShownJob(useCase).invoke()
        }
        return shouldPrompt
    }
}

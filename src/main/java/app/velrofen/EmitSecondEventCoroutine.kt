/*
 * When invoked, emits NavigationAction.RetryEvent on the view model's navigationChannel,
 * suspending while emit does.
 */
package app.velrofen

private class EmitSecondEventCoroutine(
    val viewModel: SydarexUnlinkViewModel,
    continuation: kotlin.coroutines.Continuation<Unit>?,
) {
    suspend operator fun invoke() {
        viewModel.navigationChannel.emit(NavigationAction.RetryEvent)
    }
}

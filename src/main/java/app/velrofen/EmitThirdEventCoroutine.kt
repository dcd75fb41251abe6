/*
 * When invoked, emits NavigationAction.SignInEvent on the view model's navigationChannel,
 * suspending while emit does.
 */
package app.velrofen

private class EmitThirdEventCoroutine(
    val viewModel: SydarexUnlinkViewModel,
    continuation: kotlin.coroutines.Continuation<Unit>?,
) {
    suspend operator fun invoke() {
        viewModel.navigationChannel.emit(NavigationAction.SignInEvent)
    }
}

/*
 * When invoked, emits NavigationAction.ShowYourPurchases on the view model's navigationChannel,
 * suspending while emit does.
 */
package app.velrofen

private class EmitFirstEventCoroutine(
    val viewModel: SydarexUnlinkViewModel,
    continuation: kotlin.coroutines.Continuation<Unit>?,
) {
    suspend operator fun invoke() {
        viewModel.navigationChannel.emit(NavigationAction.ShowYourPurchases)
    }
}

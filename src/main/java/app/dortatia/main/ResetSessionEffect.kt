/*
 * Sends ShoppingEventObject.SECOND on the view model's navigationEvents and does nothing else.
 */
package app.dortatia.main

suspend fun ResetSessionEffect(
    mainViewModel: MainViewModel,
) {
    val flow = mainViewModel.navigationEvents
    flow.send(ShoppingEventObject.SECOND)
}

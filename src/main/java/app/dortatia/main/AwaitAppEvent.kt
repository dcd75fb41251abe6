/*
 * Sends ShoppingEventObject.FIRST on the view model's navigationEvents and does nothing else.
 */
package app.dortatia.main

suspend fun AwaitAppEvent(
    mainViewModel: MainViewModel,
) {
    val flow = mainViewModel.navigationEvents
    flow.send(ShoppingEventObject.FIRST)
}

/*
 * Emits BackAction on errorChannel for the collecting screen to handle.
 */
package app.trolley7

suspend fun TrolleyViewModel.openDefaultRouteCoroutine() {
    errorChannel.emit(TrolleyPageErrorEvent.BackAction)
}

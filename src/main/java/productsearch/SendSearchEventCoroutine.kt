/*
 * Sends the failed search state through the view model's event channel.
 */
package productsearch

suspend fun SendSearchEventCoroutine(viewModel: ProductSearchViewModel) {
    val eventChannel = viewModel.eventChannel
    eventChannel.send(SearchState.Failed)
}

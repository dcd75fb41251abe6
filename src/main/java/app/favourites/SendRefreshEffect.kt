/*
 * Emits the success feedback object on the view model's feedback channel.
 */
package app.favourites

suspend fun AddToListViewModel.sendRefreshEffect() {
    feedbackChannel.emit(AddToListSuccessFeedback)
}

package app.rating

/**
 * Sends [RatingPromptChoice.POSITIVE] to the view model's event channel.
 */
class RatingPromptDismissEmitter(private val viewModel: RatingViewModel) {
    suspend fun emit() {
        // Suspends until the channel accepts the choice, and throws if it is closed.
        viewModel.eventChannel.send(RatingPromptChoice.POSITIVE)
    }
}

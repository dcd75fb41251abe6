package app.rating

/**
 * Sends [RatingPromptChoice.NEGATIVE] to the view model's event channel.
 */
class RatingPromptRetryEmitter(private val viewModel: RatingViewModel) {
    suspend fun emit() {
        // Suspends until the channel accepts the choice, and throws if it is closed.
        viewModel.eventChannel.send(RatingPromptChoice.NEGATIVE)
    }
}

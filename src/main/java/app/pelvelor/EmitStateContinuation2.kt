package app.pelvelor

class EmitStateContinuation2(
    private val viewModel: PelvelorViewModel
) {
    suspend operator fun invoke() {
        // Emits Unit as a signal; subscribers react to the emission itself.
        viewModel.trolleySyncService.updateQueue.emit(Unit)
    }
}

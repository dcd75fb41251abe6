/*
 * Emits the saved method type, resolved through the repository, on brateNixFlow, or null when none
 * is saved.
 */
package app.shopping4

class BrateNixEmitter(
    private val repository: BrateNixRepository2
) {
    suspend fun emitCurrent() {
        val type = repository.savedBrateNix()
        val method = type?.let { repository.resolveBrateNix(it) }
        repository.brateNixFlow.emit(method)
    }
}

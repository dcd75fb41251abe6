package app.locationtracking

/**
 * Emits EmptyLocation on the tracker's location channel.
 */
class LocationAvailableCoroutine(private val provider: LocationTracker) {
    suspend fun run() {
        provider.locationChannel.emit(EmptyLocation)
    }
}

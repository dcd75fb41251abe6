package debounce

/**
 * Called once as the main activity is constructed; it holds no state of its own yet.
 */
object DebounceProcessor {
    fun ensureInitialized() = Unit
}

package app.locationtracking

/**
 * The state of content that loads: still loading, loaded with a value, or failed (UiFailure).
 */
abstract class SlotList

data class LoadingState(@JvmField val isInitialLoad: Boolean = false) : SlotList() {
    override fun toString(): String = "Loading"

    companion object {
        operator fun invoke(isLoading: Boolean): LoadingState = LoadingState(isInitialLoad = isLoading)
    }
}

data class LoadedResult<T>(@JvmField val data: T) : SlotList() {
    val value: T
        get() = data
}

package app.locationtracking

/**
 * The state of content that loads: still loading, loaded with a value, or failed (UiFailure).
 */
abstract class SlotList

object LoadingState : SlotList() {
    override fun toString(): String = "Loading"
}

data class LoadedResult<T>(@JvmField val data: T) : SlotList() {
    val value: T
        get() = data
}

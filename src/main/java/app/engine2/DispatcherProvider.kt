package app.engine2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app runs its work on; implementations keep the defaults.
 */
interface DispatcherProvider {
    val io: CoroutineDispatcher
        get() = Dispatchers.IO

    val IO: CoroutineDispatcher
        get() = io

    fun io(): CoroutineDispatcher = io

    val default: CoroutineDispatcher
        get() = Dispatchers.Default

    val background: CoroutineDispatcher
        get() = default

    /** Where the repositories run their work. */
    val app: CoroutineDispatcher
        get() = io
}

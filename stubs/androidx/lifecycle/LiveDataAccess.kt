// Accessor in the lifecycle library's own package for what a merged copy of a coroutine live data's done-callback reaches: its private block runner.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.lifecycle

fun clearBlockRunner(liveData: Any) {
    CoroutineLiveData::class.java.getDeclaredField("blockRunner").apply { isAccessible = true }.set(liveData, null)
}

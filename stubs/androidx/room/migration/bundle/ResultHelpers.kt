// Part of the a_2 host stub: the Kotlin helper that runs a block and wraps its value or its exception in a Result (runCatching).
package androidx.room.migration.bundle

inline fun <R> j2(block: () -> R): Result<R> = runCatching(block)

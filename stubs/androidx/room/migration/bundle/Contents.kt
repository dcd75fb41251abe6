// Host of a Kotlin collection helper under an obfuscated merged-class package: whether two collections hold the same elements.
package androidx.room.migration.bundle

fun compareContents(first: Collection<*>, second: Collection<*>): Boolean =
    first.size == second.size && first.containsAll(second)

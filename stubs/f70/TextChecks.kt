// Readable name that the decompiled Kotlin callers import for a kotlin.text check.
package f70

fun CharSequence?.hasNoText(): Boolean = isNullOrBlank()

/*
 * Swaps a null or empty collection for a lazily computed fallback.
 */
package au.com.sydarex.partner.sdk.extension

internal inline fun <T> Collection<T>?.checkNotEmptyElse(emptyBlock: () -> Collection<T>): Collection<T> = if (this.isNullOrEmpty()) emptyBlock() else this

package app.categories

import app.theme.AppDimensions

/**
 * Lambda body chosen by [id]: id 24 creates an [AppDimensions] of 600, every other id returns Unit.
 */
internal class DefaultFactory(private val id: Int) : () -> Any {
    /**
     * Builds a new AppDimensions on each invocation; nothing is cached.
     */
    override fun invoke(): Any = when (id) {
        24 -> AppDimensions(600f)
        else -> Unit
    }

    companion object {
        @JvmField
        val factory24 = DefaultFactory(24)
    }
}

package app.dalrevel.results

import androidx.fragment.app.Fragment

/**
 * Reads one argument of a fragment when first asked, for use with lazy. A missing argument gives
 * defaultValue.
 */
class ResultsArgumentReader<T>(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?,
    val kind: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(): T = (fragment.requireArguments().get(key) ?: defaultValue) as T
}

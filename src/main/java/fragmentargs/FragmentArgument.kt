package fragmentargs

import androidx.fragment.app.Fragment

/**
 * Reads one argument of the fragment, or defaultValue when the fragment has none under key.
 */
class FragmentArgument(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?,
    private val id: Int,
) : () -> Any? {
    @Suppress("DEPRECATION")
    override fun invoke(): Any? = fragment.arguments?.get(key) ?: defaultValue
}

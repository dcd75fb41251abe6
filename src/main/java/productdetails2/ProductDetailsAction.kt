package productdetails2

import androidx.room.migration.bundle.a_2
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.dortatia.R

/**
 * kind 0 returns a stroke width, kind 1 updates the bundle, and any other value runs the feedback
 * deep link.
 */
internal class ProductDetailsAction(
    private val kind: Int,
    private val fragment: ProductDetailsFragment,
) : () -> Any {
    override fun invoke(): Any = runAction()

    private fun runAction(): Any = when (kind) {
        0 -> {
            // Stroke width of the tertiary button style, 0 when it cannot be read
            val attrs = intArrayOf(R.attr.strokeWidth)
            var typedArray: android.content.res.TypedArray? = null
            var result = 0
            try {
                typedArray =
                    fragment.requireContext().obtainStyledAttributes(R.style.RocketButton_Tertiary, attrs)
                // The width is truncated to whole pixels, so 2.75 becomes 2.
                result = typedArray.getDimension(0, 0f).toInt()
            } catch (e: Throwable) {
                // the default width is kept
            }
            // This sits outside the try, so the array is still recycled when reading the dimension
            // throws.
            typedArray?.recycle()
            result
        }
        1 -> {
            // dead: nothing builds kind 1 (the fragment has no bundle update)
            Unit
        }
        else -> {
            a_2.o2(fragment, fragment.getString(com.dorredor.android.dortatia.R.string.deeplink_feedback_contactus))
            Unit
        }
    }
}

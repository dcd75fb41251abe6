/*
 * Holds six shared four-argument function instances that differ only in a variant number, exposed
 * through companion fields for variants 0 to 5. Only variant 0 does any work: it reads change
 * flags from the fourth argument and the composer from the third, and it calls showBrowseLoading
 * unless it can skip.
 */
package browse

import androidx.compose.runtime.Composer
import app.ui.helpers.showBrowseLoading

class VariantLambda(private val variant: Int) : (Any?, Any?, Any?, Any?) -> Unit {

    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ) {
        when (variant) {
            0 -> {
                // The fourth argument must be a Number, or this cast throws.
                val changed = (fourth as Number).toInt()
                // Only a masked value of exactly 128, with the composer skipping, allows an early
                // return; any other value falls through to showBrowseLoading.
                if ((changed and 0x281) == 128) {
                    val composerImpl = third as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                showBrowseLoading(third as Composer?, 0)
            }
            // The other variants take (Long, String, Int, String) and ignore their arguments
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val variant0: VariantLambda = VariantLambda(0)

        @JvmField
        val variant1: VariantLambda = VariantLambda(1)

        @JvmField
        val variant2: VariantLambda = VariantLambda(2)

        @JvmField
        val variant3: VariantLambda = VariantLambda(3)

        @JvmField
        val variant4: VariantLambda = VariantLambda(4)

        @JvmField
        val variant5: VariantLambda = VariantLambda(5)
    }
}

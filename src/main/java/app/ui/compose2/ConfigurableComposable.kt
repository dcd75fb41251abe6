/*
 * Re-runs a scaffold composable with the arguments captured at construction and the composer it is
 * given, so that call can be restarted later. Kind 0 calls the scaffold function in this package,
 * and every other kind calls ScaffoldLayouts.scaffold with the same argument list. The stored
 * change and default flags are passed on through w_2.E1.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.crypto.tink.internal.w_2
import kotlin.jvm.internal.Lambda
import scaffolds.ScaffoldLayouts
import androidx.compose.ui.graphics.ImageBitmap

/** Restart lambda that calls the scaffold again with the captured arguments. */
class ConfigurableComposable(
    val modifier: Modifier,
    val params: ScaffoldState,
    val leadingIcon: Function2<Composer, Int, Unit>,
    val trailingIcon: Function2<Composer, Int, Unit>,
    val content: Function3<Any?, Composer, Int, Unit>,
    val title: Function2<Composer, Int, Unit>,
    val flags: Int,
    val enabled: Boolean,
    val interaction: Function3<Any?, Composer, Int, Unit>,
    val checked: Boolean,
    val shape: ImageBitmap,
    val elevation: Float,
    val colorOne: Long,
    val colorTwo: Long,
    val colorThree: Long,
    val colorFour: Long,
    val colorFive: Long,
    val bodyContent: Function3<Any?, Composer, Int, Unit>,
    val changedFlags: Int,
    val defaultFlags: Int,
    val defaultMask: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val defaultFlags = this.defaultFlags
        val changedFlags = this.changedFlags
        when (kind) {
            // changedFlags is ORed with 1 before w_2.E1 receives it, so its lowest bit is set
            // whatever value was captured. defaultMask is passed on unchanged.
            0 -> scaffold(
                modifier, params, leadingIcon, trailingIcon, content, title, flags, enabled, interaction,
                checked, shape, elevation, colorOne, colorTwo, colorThree, colorFour, colorFive, bodyContent,
                composer, w_2.E1(changedFlags or 1), w_2.E1(defaultFlags), defaultMask
            )
            else -> ScaffoldLayouts.scaffold(
                modifier, params, leadingIcon, trailingIcon, content, title, flags, enabled, interaction,
                checked, shape, elevation, colorOne, colorTwo, colorThree, colorFour, colorFive, bodyContent,
                composer, w_2.E1(changedFlags or 1), w_2.E1(defaultFlags), defaultMask
            )
        }
    }
}

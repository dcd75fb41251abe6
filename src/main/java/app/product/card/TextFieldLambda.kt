/*
 * Restart lambda that calls CoroutineLauncher.DetailsCard again with its first seventeen fields in
 * constructor order, then the supplied Composer and the three flag values.
 */
package app.product.card

import color.ColorValue
import com.google.crypto.tink.internal.w_2
import graphics.ButtonSpec
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import app.reflect.CoroutineLauncher
import androidx.compose.ui.Modifier

class TextFieldLambda(
    @JvmField val modifier: Modifier,
    @JvmField val tag: String?,
    @JvmField val title: String,
    @JvmField val amount: Double?,
    @JvmField val amountLabel: String,
    @JvmField val note: String,
    @JvmField val textStyle: ButtonSpec,
    @JvmField val actionLabel: String,
    @JvmField val actionHint: String,
    @JvmField val actionDuration: Long,
    @JvmField val errorMessage: String?,
    @JvmField val colors: ColorValue?,
    @JvmField val subtitle: String,
    @JvmField val onErrorClick: (() -> Unit)?,
    @JvmField val onAction: () -> Unit,
    @JvmField val onClick: () -> Unit,
    @JvmField val trailingContent: (Composer, Int) -> Unit,
    @JvmField val changedFlags: Int,
    @JvmField val extraChangedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // changedFlags gets its lowest bit set before going through w_2.E1, so 4 becomes 5.
        // extraChangedFlags enters the same call without that bit, and defaultFlags is passed
        // directly.
        CoroutineLauncher.DetailsCard(
            modifier, tag, title, amount, amountLabel, note, textStyle, actionLabel, actionHint, actionDuration,
            errorMessage, colors, subtitle, onErrorClick, onAction, onClick, trailingContent, composer,
            w_2.E1(changedFlags or 1), w_2.E1(extraChangedFlags), defaultFlags
        )
    }
}

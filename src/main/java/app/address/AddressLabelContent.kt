/*
 * Renders an address label in one of three ways, chosen by _tag, as a composable callback. Tag 1
 * reads the theme's background colour and wraps a fresh copy of this class with tag 0 inside a
 * Surface. Tag 0 draws the label with the outline delivery icon and a ComposeLambda built from
 * onClick, iconRes and tag. Any other tag hands the texts, tag and onClick to
 * BannerContentKt.LabeledText.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.address

import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.room.migration.bundle.a_2
import app.crashlytics.report.BannerContentKt
import app.ui.compose2.ComposeLambda
import app.ui.compose2.ThemeColors
import app.ui.compose2.ThemeColorsLocal
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import com.google.crypto.tink.internal.w_2

internal class AddressLabelContent(
    private val primaryText: String,
    private val secondaryText: String,
    private val iconRes: Int,
    private val onClick: () -> Unit,
    private val tag: String,
    private val _tag: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Takes its arguments in a different order and fixes _tag at 2, so instances built this way
     * always reach the LabeledText branch.
     */
    constructor(
        primaryText: String,
        secondaryText: String,
        tag: String,
        onClick: () -> Unit,
        iconRes: Int
    ) : this(
        primaryText = primaryText,
        secondaryText = secondaryText,
        iconRes = iconRes,
        onClick = onClick,
        tag = tag,
        _tag = 2
    )

    override fun invoke(composer: Composer, changed: Int) {
        when (_tag) {
            0 -> {
                // Skips when the changed bits masked with 0xb equal 2 and the composer is
                // skipping, which leaves the previously emitted group in place.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val content = p0_2.C(composer, -1723634591, ComposeLambda(onClick, iconRes, tag, 3))
                // Only bits 1 to 6 of iconRes survive the two masks below; for iconRes 6, shifted
                // is 0xC00, so the flags passed on are 0xC00C00.
                val shifted = iconRes shl 9
                a_2.p(
                    null,
                    R.drawable.ic_outline_delivery,
                    null,
                    primaryText,
                    secondaryText,
                    false,
                    false,
                    content,
                    composer,
                    (shifted and 0x1c00) or 0xc00000 or (shifted and 0xe000),
                    101
                )
            }

            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val colors = composer.consume(ThemeColorsLocal.current) as ThemeColors
                Surface(
                    androidx.compose.foundation.a_2.h(Modifier, colors.background()),
                    null,
                    0L,
                    0L,
                    null,
                    0.0f,
                    p0_2.C(
                        composer,
                        -178719177,
                        AddressLabelContent(primaryText, secondaryText, iconRes, onClick, tag, 0)
                    ),
                    composer,
                    1572864,
                    62
                )
            }

            else -> BannerContentKt.LabeledText(
                primaryText,
                secondaryText,
                tag,
                onClick,
                composer,
                w_2.E1(iconRes or 1)
            )
        }
    }
}

/*
 * Draws one slot of content tinted with color, chosen by variant. The first constructor wraps a
 * composable: variants 0 and 1 hand it to provideContentColor, and variants 2 and 3 hand it to
 * h1_2.b. The LoadState constructor fixes variant at 4, which shows a bag icon of size 24. When
 * the state is LOADING, it shows a progress indicator of the same size instead.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.h1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorredor.android.dortatia.R
import kotlin.jvm.internal.Lambda
import app.loading.LoadState
import resources.Painters

/**
 * Composable slot that either hands [content] to a colour provider or, for a [LoadState],
 * shows the bag icon or a progress indicator in [color].
 */
class ImageSlotContent : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Any value other than 0 to 3 makes invoke treat content as a LoadState. The first constructor
     * given such a variant therefore throws a ClassCastException on first composition.
     */
    val variant: Int
    val color: Long
    val content: Any

    constructor(color: Long, content: Function2<Composer, Int, Unit>, variant: Int) : super(2) {
        this.variant = variant
        this.color = color
        this.content = content
    }

    constructor(loadState: LoadState, color: Long) : super(2) {
        variant = 4
        content = loadState
        this.color = color
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Skips when changed masked with 0xb equals 2 and the composer is skipping. For
                // example, changed = 2 skips, while changed = 3 masks to 3 and runs the body.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                provideContentColor(color, null, null, content as Function2<Composer, Int, Unit>, composer, 0, 6)
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                provideContentColor(color, null, null, content as Function2<Composer, Int, Unit>, composer, 0, 6)
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                h1_2.b(color, null, content as Function2<Composer, Int, Unit>, composer, 0, 2)
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                h1_2.b(color, null, content as Function2<Composer, Int, Unit>, composer, 0, 2)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val loadState = content as LoadState
                val loadingState = LoadState.LOADING
                val modifier = Modifier.Companion
                // Every state other than LOADING shows the bag icon. The two branches use
                // different group keys, so the composer tells them apart when the state switches.
                if (loadState != loadingState) {
                    composer.startReplaceableGroup(-253979629)
                    tintedIcon(
                        Painters.load(R.drawable.ic_bag_shop_similar, composer),
                        null,
                        c_2.l(modifier, 24f),
                        color,
                        composer,
                        440,
                        0
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-253979314)
                    val sizedModifier = c_2.l(modifier, 24f)
                    progressIndicator(0.0f, 0, 6, 28, color, 0L, composer, sizedModifier)
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}

/*
 * Builds a three-step chain of composable content. A kind 2 instance provides
 * ContentLocals.localContent and wraps a kind 1 copy of itself. Kind 1 reads Typography from
 * StyleLocals.localStyles, provides its bodyStyle and wraps a kind 0 copy, which finally chooses a
 * slot layout. Every copy carries the same content, fallback, changedBits and horizontal, so only
 * the outermost instance has to be constructed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import au.com.melmeren.point.net.engine.k1_2
import com.google.android.play.core.assetpacks.p0_2
import common.provideValues
import androidx.compose.material.Typography

// Kind 2 provides a local value, kind 1 a text style, and kind 0 lays out the slots.
class ContentSlotLambda(
    val content: Function2<Composer, Int, Unit>?,
    val fallback: Function2<Composer, Int, Unit>?,
    val changedBits: Int,
    val horizontal: Boolean,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when (changed and 0xb) is exactly 2 and the composer reports
                // skipping. changed values of 2 or 6 qualify; 3 does not.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val cb = changedBits
                if (content == null) {
                    // Each branch has its own group key, so switching between null content,
                    // horizontal and vertical replaces the group instead of reusing its slots.
                    composer.startReplaceableGroup(59708346)
                    // Only the fallback is laid out. Its flags are bits 22 to 24 of changedBits
                    // moved down to bits 1 to 3, so 0x400000 shr 21 gives 2.
                    ContentSlotHelpers.singleLayout(fallback, composer, cb shr 21 and 0xe)
                    composer.endReplaceableGroup()
                } else if (horizontal) {
                    composer.startReplaceableGroup(59708411)
                    ContentSlotHelpers.alternateLayout(
                        fallback, content, composer,
                        cb and 0x70 or (cb shr 21 and 0xe),
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(59708478)
                    ContentSlotHelpers.defaultLayout(
                        fallback, content, composer,
                        cb and 0x70 or (cb shr 21 and 0xe),
                    )
                    composer.endReplaceableGroup()
                }
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // consume returns the currently provided value, and the cast fails if that value
                // is not a Typography.
                val styles = StyleLocals.localStyles
                TextComposable.provideStyle(
                    (composer.consume(styles) as Typography).bodyStyle,
                    p0_2.C(
                        composer, 225114541,
                        ContentSlotLambda(content, fallback, changedBits, horizontal, 0),
                    ),
                    composer, 48,
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                provideValues(
                    arrayOf<ProvidedValue<*>>(
                        ContentLocals.localContent provides k1_2.e0(composer),
                    ),
                    p0_2.C(
                        composer, 1939362236,
                        ContentSlotLambda(content, fallback, changedBits, horizontal, 1),
                    ),
                    composer, 56,
                )
            }
        }
    }
}

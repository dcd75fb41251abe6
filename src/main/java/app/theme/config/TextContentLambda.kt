/*
 * Wraps one of three text composables as a (Composer, Int) lambda chosen by mode. Mode 0 calls
 * ButtonTexts.textButton, mode 1 calls CoroutineLauncher.titledContent with onClick inside a
 * ComposableBlock, and any other value calls k1_2.e. The captured changed value builds each call's
 * flags; the flags given to invoke only drive the skip check in mode 1.
 */
package app.theme.config

import app.reflect.CoroutineLauncher
import app.ui.buttons.ButtonTexts
import app.ui.common.ComposableBlock
import androidx.compose.runtime.Composer
import au.com.melmeren.point.net.engine.k1_2
import com.google.android.play.core.assetpacks.p0_2
import com.google.crypto.tink.internal.w_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class TextContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {

    val mode: Int
    val text: String
    val onClick: Function0<Unit>
    val changed: Int

    /**
     * The argument order is changed first, then mode; swapping the two Ints still compiles but
     * selects the wrong branch.
     */
    constructor(changed: Int, mode: Int, text: String, onClick: Function0<Unit>) : super(2) {
        this.mode = mode
        this.text = text
        this.onClick = onClick
        this.changed = changed
    }

    /**
     * This constructor always sets mode 1.
     */
    constructor(changed: Int, text: String, onClick: Function0<Unit>) : super(2) {
        this.mode = 1
        this.text = text
        this.changed = changed
        this.onClick = onClick
    }

    override fun invoke(composer: Composer, flags: Int) {
        when (mode) {
            // changed or 1 sets the lowest bit before it is passed on: changed 4 becomes 5, and
            // changed 5 stays 5.
            0 -> ButtonTexts.textButton(text, onClick, composer, w_2.E1(changed or 1))
            1 -> {
                // Skip recomposition when nothing changed
                if ((flags and 0xb) == 2) {
                    // The composer must be a Composer here, or the cast throws
                    // ClassCastException.
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The flags argument keeps bits 0x70 of changed shifted left by 3: changed 6 gives
                // 48, and OR 0x180 gives 432.
                CoroutineLauncher.titledContent(
                    null,
                    text,
                    p0_2.C(composer, -191858685, ComposableBlock(changed, 25, onClick)),
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    false,
                    composer,
                    (changed shl 3) and 0x70 or 0x180,
                    505
                )
            }
            else -> k1_2.e(text, onClick, composer, w_2.E1(changed or 1))
        }
    }
}

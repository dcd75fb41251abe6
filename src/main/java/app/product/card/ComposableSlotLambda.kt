/*
 * Holds the arguments of one of three composable calls and replays that call with the Composer
 * passed to invoke. The first constructor serves the ActionRow of CoroutineLauncher or of
 * ComposeUiHelpers, chosen by the caller's variant. The second serves ResourceStrings.StyledText
 * and fixes variant at 2. invoke dispatches on variant and casts the loosely typed fields back to
 * the types that constructor received.
 */
package app.product.card

import com.google.crypto.tink.internal.w_2
import graphics.ButtonSpec
import app.compose.helpers.ComposeUiHelpers
import kotlin.jvm.internal.Lambda
import resources.ResourceStrings
import androidx.compose.runtime.Composer
import app.reflect.CoroutineLauncher
import style.TextOptions
import text.TextStyle
import androidx.compose.ui.Modifier

/**
 * Restart lambda shared by three composables; [variant] selects which one is recomposed.
 */
class ComposableSlotLambda : Lambda<Unit>, (Composer, Int) -> Unit {

    @JvmField val variant: Int
    @JvmField val modifier: Modifier
    /**
     * Typed Any so both constructors can share it: it holds a ButtonSpec for variants 0 and 1 and
     * a TextStyle for variant 2. callback likewise holds a () -> Unit or a TextOptions.
     */
    @JvmField val state: Any
    @JvmField val label: String
    @JvmField val hint: String
    @JvmField val duration: Long
    @JvmField val callback: Any
    @JvmField val changedFlags: Int
    @JvmField val defaultFlags: Int

    constructor(
        modifier: Modifier,
        state: ButtonSpec,
        label: String,
        hint: String,
        duration: Long,
        callback: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int
    ) : super(2) {
        this.variant = variant
        this.modifier = modifier
        this.state = state
        this.label = label
        this.hint = hint
        this.duration = duration
        this.callback = callback
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        label: String,
        modifier: Modifier,
        state: TextStyle,
        duration: Long,
        callback: TextOptions,
        hint: String,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        this.variant = 2
        this.label = label
        this.modifier = modifier
        this.state = state
        this.duration = duration
        this.callback = callback
        this.hint = hint
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any variant other than 0 or 1 takes the else branch, so a first-constructor object built
        // with variant 5 casts its ButtonSpec to TextStyle and throws ClassCastException. Each
        // branch sets the lowest bit of changedFlags, so 6 becomes 7.
        when (variant) {
            0 -> CoroutineLauncher.ActionRow(
                modifier,
                state as ButtonSpec,
                label,
                hint,
                duration,
                callback as () -> Unit,
                composer,
                w_2.E1(changedFlags or 1),
                defaultFlags
            )
            1 -> ComposeUiHelpers.ActionRow(
                modifier,
                state as ButtonSpec,
                label,
                hint,
                duration,
                callback as () -> Unit,
                composer,
                w_2.E1(changedFlags or 1),
                defaultFlags
            )
            else -> ResourceStrings.StyledText(
                label,
                modifier,
                state as TextStyle,
                duration,
                callback as TextOptions,
                hint,
                composer,
                w_2.E1(changedFlags or 1),
                defaultFlags
            )
        }
    }
}

/*
 * Replays one of two composable calls from stored arguments, selected by the type that each
 * secondary constructor fixes. Type 0 draws PelneFenComponents.DateEntryField from a
 * DateFieldState and a FocusManager. Type 1 draws ButtonComponents.PrimaryButton from a Modifier
 * and a click handler. The shared fields title and onConfirmClick are typed Any? so that both
 * shapes fit, and invoke casts them back. Those casts hold only because the private constructor is
 * reached through these two constructors.
 */
package pelnefen

import agegateui.PelneFenComponents
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import buttons.ButtonComponents
import com.google.crypto.tink.internal.w_2

class PelneFenContentComposable private constructor(
    val type: Int,

    val title: Any?,
    val message: String,
    val theme: Int,
    val changed: Int,
    val paddingValues: Int,
    val onConfirmClick: Any?,
    val enableConfirmButton: Boolean,
) : (Composer, Int) -> Unit {

    /**
     * In the date-field form, state is stored in title and focusManager in onConfirmClick.
     */
    constructor(
        theme: Int,
        state: DateFieldState,
        enableConfirmButton: Boolean,
        paddingValues: Int,
        focusManager: FocusManager,
        message: String,
        changed: Int,
    ) : this(0, state, message, theme, changed, paddingValues, focusManager, enableConfirmButton)

    /**
     * In the button form, modifier is stored in title and onClick in onConfirmClick.
     */
    constructor(
        modifier: Modifier,
        message: String,
        theme: Int,
        enableConfirmButton: Boolean,
        onClick: () -> Unit,
        paddingValues: Int,
        changed: Int,
    ) : this(1, modifier, message, theme, changed, paddingValues, onClick, enableConfirmButton)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, p2: Int) {
        // The date field passes changed with its low bit set through w_2.E1. The button does the
        // reverse: it sets the low bit on paddingValues and passes changed as it is.
        when (type) {
            0 -> PelneFenComponents.DateEntryField(
                theme,
                title as DateFieldState,
                enableConfirmButton,
                paddingValues,
                onConfirmClick as FocusManager,
                message,
                composer,
                w_2.E1(changed or 1)
            )
            else -> ButtonComponents.PrimaryButton(
                title as Modifier,
                message,
                theme,
                enableConfirmButton,
                onConfirmClick as () -> Unit,
                composer,
                w_2.E1(paddingValues or 1),
                changed
            )
        }
    }
}

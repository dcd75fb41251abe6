/*
 * Function objects for the input field: a shared do-nothing action for the favourite toggle, and a
 * restart block that calls drawInputField again with the arguments saved from its last
 * composition.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.pricing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.helpers.ComposeUiHelpers

/** The favourite toggle's action when the input field is given none: does nothing. */
class DefaultToggleAction private constructor() : () -> Unit {
    override fun invoke() {
    }

    companion object {
        /**
         * The action holds no state, so one instance behind the private constructor serves every
         * caller.
         */
        @JvmField val INSTANCE = DefaultToggleAction()
    }
}

/** Restarts drawInputField with the arguments of its last composition. */
class InputFieldRestart(
    private val modifier: Modifier?,
    private val content: String?,
    private val label: String?,
    private val count: Double?,
    private val hint: String?,
    private val color: androidx.compose.ui.graphics.Color?,
    private val showPrice: Boolean,
    private val errorText: String?,
    private val helperText: String?,
    private val placeholder: String?,
    private val isActionFocusable: Boolean,
    private val onTextChange: (() -> Unit)?,
    private val onCountChange: (() -> Unit)?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The first flag word gets its low bit set with or 1 and the second passes through as
        // saved; the int given to invoke is not used.
        ComposeUiHelpers.drawInputField(
            modifier, content, label, count, hint, color, showPrice, errorText, helperText, placeholder, isActionFocusable,
            onTextChange, onCountChange, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults,
        )
    }
}

/*
 * Holds the arguments of one AddToTrolleyButton call so Compose can run that call again, with a
 * fresh Composer, when its scope is invalidated.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.compose.helpers.ComposeUiHelpers

/** Restarts AddToTrolleyButton with the arguments of its last composition; variant names the call site. */
class ButtonRestartLambda(
    private val modifier: Modifier?,
    private val painter: Painter?,
    private val text: String?,
    private val contentDescription: String?,
    private val backgroundColor: Long,
    private val onClicked: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Setting the lowest bit of the saved change flags forces the restarted call to run its
        // body; the Int that Compose passes in is not used.
        ComposeUiHelpers.AddToTrolleyButton(
            modifier, painter, text, contentDescription, backgroundColor, onClicked, composer, updateChangedFlags(changed or 1), defaults,
        )
    }
}

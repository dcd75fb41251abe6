/*
 * Wraps a call to PelneFenComponents.DateEntryForm as a composable lambda, so the stored arguments
 * are replayed each time Compose invokes it with a Composer. That Composer is forwarded together
 * with changed, which gets its lowest bit set and is passed through w_2.E1. The Int argument of
 * invoke is ignored.
 */
package pelnefen

import agegateui.PelneFenComponents
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import com.google.crypto.tink.internal.w_2

class PelneFenComposable(
    val title: Modifier,
    val message: String,
    val theme: String,
    val paddingValues: String,
    val bg: Int,
    val onConfirmClick: DateFieldState,
    val enableConfirmButton: Boolean,
    val facingDirection: Int,
    val contentDescription: FocusManager,
    val jsonPrefName: String,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p2: Int) {
        PelneFenComponents.DateEntryForm(
            title,
            message,
            theme,
            paddingValues,
            bg,
            onConfirmClick,
            enableConfirmButton,
            facingDirection,
            contentDescription,
            jsonPrefName,
            composer,
            w_2.E1(changed or 1),
        )
    }
}

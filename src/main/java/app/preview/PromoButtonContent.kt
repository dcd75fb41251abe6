/*
 * Renders the label of a promo button inside a Row, chosen by an integer variant. Variant 0 shows
 * the promo title, or a string-resource fallback, centred, and replaces its accessibility
 * semantics with one description built from that title. Every other variant shows the title or
 * empty text with default semantics.
 */
package app.preview

import accessibility.buttonContentDescription
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import com.dorredor.android.core_models.home.Cta
import com.dorredor.android.dortatia.R

internal class PromoButtonContent(
    private val promo: Cta?,
    private val variant: Int,
) {
    @Composable
    operator fun RowScope.invoke() {
        when (variant) {
            0 -> {
                // Falls back to the Sydarex link label when the promo has no title
                val title = promo?.title ?: stringResource(R.string.sydarex_link_sydarex_button)
                val description = buttonContentDescription(LocalContext.current, title)
                // Remembering keyed on the description keeps the same semantics lambda across
                // recompositions until the description changes.
                val semantics: SemanticsPropertyReceiver.() -> Unit = remember(description) {
                    { contentDescription = description }
                }
                // clearAndSetSemantics drops the Text's own semantics, so screen readers announce
                // only the built description, not the raw title.
                Text(title, Modifier.clearAndSetSemantics(semantics), textAlign = TextAlign.Center)
            }
            1 -> {
                // This branch has no fallback, so a null promo or a null title gives an empty
                // Text.
                Text(promo?.title ?: "")
            }
            else -> {
                Text(promo?.title ?: "")
            }
        }
    }
}

/*
 * Draws one of two blocks selected by variant. Variant 0 shows a padded warning inline message
 * with a heading, the title and one LinkAction, whose click goes through a remembered
 * CallbackLambda wrapping onAlternateAction. Any other variant renders only for a non-null title,
 * as clickable annotated text in the theme's body style. Its click handler is a remembered
 * LinkClickLambda built from onAlternateAction and title. Both branches use the same skip test,
 * and each keeps its handler until the inputs it depends on change.
 */
package app.address

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import app.ui.compose4.CallbackLambda
import links.LinkClickLambda
import messages.Messages
import typography.AppTypography
import typography.TypographyLocals
import uikit.UiKit
import widgets.Widgets

/**
 * flags is a plain constructor parameter, not a property, so invoke never reads it.
 */
class RemoteAddressesPlaceholderContent(
    val title: String?,
    val onAlternateAction: (String) -> Unit,
    flags: Int,
    val variant: Int,
) : (Any, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Skips only when changed masked with 0x51 equals 16 and skipping is allowed; e.g.
                // changed 16 skips, changed 17 gives 17 and composes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = c_2.d(Modifier).padding(16.dp)
                val type = MessageType.WARNING
                val heading = w_2.v1(R.string.delivery_address_book_v2_remote_addresses_title, composer)
                // A single LinkAction built from two w_2.v1 results, the alternative action first
                // and the alternative url second.
                val links = listOf(
                    LinkAction(
                        w_2.v1(R.string.delivery_address_book_v2_remote_addresses_alternative_action, composer),
                        w_2.v1(R.string.delivery_address_book_v2_remote_addresses_alternative_url, composer),
                    )
                )
                // The handler is rebuilt only when onAlternateAction changed or the slot is still
                // Composer.Empty, so recompositions reuse the same CallbackLambda.
                composer.startReplaceableGroup(1157296644)
                val actionChanged = composer.changed(onAlternateAction)
                var onLinkClick = composer.rememberedValue()
                if (actionChanged || onLinkClick == Composer.Empty) {
                    onLinkClick = CallbackLambda(16, onAlternateAction)
                    composer.updateRememberedValue(onLinkClick)
                }
                composer.endReplaceableGroup()
                // title goes in as the fourth argument and may be null here, unlike in the other
                // branch.
                @Suppress("UNCHECKED_CAST")
                Messages.inlineMessage(
                    modifier,
                    type,
                    heading,
                    title,
                    links,
                    onLinkClick as (LinkAction) -> Unit,
                    composer,
                    54,
                    0,
                )
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // With a null title this branch emits nothing after the skip check.
                if (title != null) {
                    val context = composer.consume(LocalContext)
                    // The title is passed to a_2.W0 together with the LocalContext value, and the
                    // result becomes an annotated string.
                    val text = UiKit.toAnnotatedString(a_2.W0(context, title))
                    val style = (composer.consume(TypographyLocals.localTypography) as AppTypography).body
                    val modifier = Modifier.padding(top = 8.dp)
                    composer.startReplaceableGroup(511388516)
                    // Plain or evaluates both changed calls every time, so the composer's
                    // comparisons stay aligned; a change to either input builds a new
                    // LinkClickLambda.
                    val inputsChanged = composer.changed(onAlternateAction) or composer.changed(title)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick == Composer.Empty) {
                        onClick = LinkClickLambda(onAlternateAction, title, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    // The remembered handler is cast to (Int) -> Unit for clickableText.
                    @Suppress("UNCHECKED_CAST")
                    Widgets.clickableText(
                        text,
                        modifier,
                        style,
                        false,
                        0,
                        0,
                        null,
                        onClick as (Int) -> Unit,
                        composer,
                        48,
                        120,
                    )
                }
            }
        }
    }
}

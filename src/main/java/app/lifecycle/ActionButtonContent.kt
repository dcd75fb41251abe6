/*
 * Compose label lambda that ignores its ButtonLabelContent argument and the IGNORE value, and
 * renders only the held ButtonContent text, converted to a string, through TextComposable.
 */
package app.lifecycle

import androidx.compose.runtime.Composable
import app.ui.compose2.TextComposable
import app.ui.compose6.ButtonLabelContent
import ui.button.ButtonContent

internal class ActionButtonContent(private val props: ButtonContent,
                                   @Suppress("UNUSED_PARAMETER") private val IGNORE: Int
                                                 ) : (ButtonLabelContent) -> Unit {

    @Composable override fun invoke(p1: ButtonLabelContent) { TextComposable(props.text.toString()) }
}

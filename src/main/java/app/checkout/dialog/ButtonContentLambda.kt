/*
 * Renders the label of a captured button model inside a composable button slot. It resolves
 * content.label against the composer and passes it to TextComposable. Drawing is skipped when the
 * masked changed flags equal 16 and the composer reports it is skipping; in that case it jumps to
 * the group end instead.
 */
package app.checkout.dialog

import composition.ActiveComposer
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import layout.ButtonLabelContent
import app.ui.model.UIWhatsNewButton
import app.ui.compose2.TextComposable

/**
 * 按钮内容Lambda-以原值形式捕获，无`Ref`盒。
 */
class ButtonContentLambda(
    @JvmField val content: UIWhatsNewButton,
    @JvmField val kind: Int
) : Lambda<Unit>(3), (ButtonLabelContent, Composer, Int) -> Unit {

    override fun invoke(receiver: ButtonLabelContent, composer: Composer, changed: Int) {
        // Kind 0 and every other kind run identical steps, so kind only picks the branch entered,
        // not what is drawn.
        when (kind) {
            // PrimaryButton 的内容
            0 -> {
                if ((changed and 0x51) == 16) {
                    // The cast assumes an ActiveComposer is passed; any other Composer throws here
                    // once the mask test passes.
                    val activeComposer = composer as ActiveComposer
                    if (activeComposer.skipping) {
                        activeComposer.skipToGroupEnd()
                        return
                    }
                }
                TextComposable(
                    content.label.resolve(composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
            }
            // GhostButton 的内容
            else -> {
                if ((changed and 0x51) == 16) {
                    val activeComposer = composer as ActiveComposer
                    if (activeComposer.skipping) {
                        activeComposer.skipToGroupEnd()
                        return
                    }
                }
                TextComposable(
                    content.label.resolve(composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
            }
        }
    }
}

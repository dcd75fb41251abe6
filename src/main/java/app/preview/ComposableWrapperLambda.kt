/*
 * Adapts a one-argument callback into a composable body that takes a Composer and change flags.
 * Kind 0 hands the callback to a_2.x with the changed value forced to include bit 1. Any other
 * kind remembers a click action built from the callback and passes it to a clickable control.
 */
package app.preview

import androidx.compose.runtime.Composer
import com.google.crypto.tink.internal.w_2
import controls.ControlComponents
import kotlin.jvm.internal.Lambda
import uinode.CallbackInvoker

class ComposableWrapperLambda(
    val changed: Int,
    val kind: Int,
    val callback: Function1<*, *>,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> invoke(p1 as Composer, (p2 as Number).toInt())
            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }
    }

    fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> androidx.room.migration.bundle.a_2.x(callback, composer, w_2.E1(changed or 1))
            else -> {
                // Masking with 0xb keeps bits 0, 1 and 3. A result of 2 means only bit 1 is set,
                // and when the composer also allows skipping, the body does no work.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceableGroup(1157296644)
                val recompose = composer.changed(callback)
                var action = composer.rememberedValue()
                // Remember the click action until the callback changes
                if (recompose || action == Composer.Empty) {
                    action = CallbackInvoker(4, callback)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceableGroup()
                ControlComponents.clickableAction(action as Function0<*>, composer, 0)
            }
        }
    }
}

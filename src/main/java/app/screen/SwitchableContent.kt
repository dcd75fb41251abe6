/*
 * Puts three different renderers behind one two-argument composable lambda, chosen by the kind
 * field. The bridging invoke casts its arguments to a Composer and an Int and calls the typed
 * invoke. The typed invoke forwards modifier, content, index and changed to
 * ComposeUiHelpers.renderChunkedColumn, ResourceStrings.actionItem or x40.i0_2.z.
 */
package app.screen

import androidx.compose.ui.Modifier
import com.google.crypto.tink.internal.w_2
import app.compose.helpers.ComposeUiHelpers
import kotlin.jvm.internal.l_2
import resources.ResourceStrings

/**
 * kind picks the renderer, and content must match it. kind 0 needs a List, 1 a kotlin.jvm.functions.Function0<Any?>, and any
 * other value a String; a mismatch throws ClassCastException at invoke.
 */
class SwitchableContent : l_2, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    val kind: Int
    val modifier: Modifier
    val index: Int
    val content: Any?
    val flags: Int
    val changed: Int

    /**
     * Fixes kind at 1, so content here is always a Function0 and the action-item renderer is used.
     * In this signature, index comes before content.
     */
    constructor(
        modifier: Modifier,
        index: Int,
        content: kotlin.jvm.functions.Function0<Any?>,
        flags: Int,
        changed: Int
    ) : super(2) {
        this.kind = 1
        this.modifier = modifier
        this.index = index
        this.content = content
        this.flags = flags
        this.changed = changed
    }

    /**
     * Takes kind explicitly, with content placed before index. With six parameters it cannot be
     * confused with the five-parameter constructor.
     */
    constructor(
        modifier: Modifier,
        content: Any?,
        index: Int,
        flags: Int,
        changed: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.modifier = modifier
        this.content = content
        this.index = index
        this.flags = flags
        this.changed = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        invoke(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // The flags given to every renderer come from the field this.flags with bit 0 forced on,
        // so 0x2 becomes 0x3, and are then passed through w_2.E1.
        val safePropertiesFlags = w_2.E1(this.flags or 1)
        when (this.kind) {
            0 -> {
                ComposeUiHelpers.renderChunkedColumn(
                    modifier,
                    content as List<*>,
                    index,
                    composer,
                    safePropertiesFlags,
                    changed
                )
            }
            1 -> {
                ResourceStrings.actionItem(
                    modifier,
                    index,
                    content as kotlin.jvm.functions.Function0<Any?>,
                    composer,
                    safePropertiesFlags,
                    changed
                )
            }
            else -> {
                x40.i0_2.z(
                    modifier,
                    content as String,
                    index,
                    composer,
                    safePropertiesFlags,
                    changed
                )
            }
        }
    }
}

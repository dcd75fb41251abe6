package app.screen

import a1.m_2
import com.google.crypto.tink.internal.w_2
import app.compose.helpers.ComposeUiHelpers
import kotlin.jvm.internal.l_2
import resources.ResourceStrings

/**
 * kind picks the renderer, and content must match it. kind 0 needs a List, 1 a q40.a_2, and any
 * other value a String; a mismatch throws ClassCastException at invoke.
 */
class SwitchableContent : l_2, q40.n_2 {
    val kind: Int
    val modifier: m_2
    val index: Int
    val content: Any?
    val flags: Int
    val changed: Int

    /**
     * This constructor always sets kind 1. Note that index comes before content here but after it
     * in the other constructor.
     */
    constructor(
        modifier: m_2,
        index: Int,
        content: q40.a_2,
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

    constructor(
        modifier: m_2,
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
        invoke(p1 as p0.i_2, (p2 as Number).toInt())
        return Unit
    }

    /**
     * The flags parameter shadows the property and is never read; only this.flags, with bit 1 set,
     * is passed on.
     */
    fun invoke(composer: p0.i_2, flags: Int) {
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
                    content as q40.a_2,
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

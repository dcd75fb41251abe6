/*
 * Captures three flags, a content function and two masks. On invoke it passes them with the
 * Composer to a_2.d in mode 0 or to a_2.t otherwise, and it ignores the incoming int.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.room.migration.bundle.a_2

/**
 * The content type picks the mode: a kotlin.jvm.functions.Function0<Any?> gives 1 and a kotlin.jvm.functions.Function2<Any?, Any?, Any?> gives 0, and invoke casts back
 * to match.
 */
class SectionContent private constructor(val mode: Int, val enabled: Boolean, val selected: Boolean, val expanded: Boolean, val content: Function<*>, val changed: Int, val changedMask: Int) : kotlin.jvm.internal.Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * In this mode changed is passed as a plain argument ahead of content, and changedMask goes
     * through w_2.E1 with its low bit set.
     */
    constructor(enabled: Boolean, selected: Boolean, expanded: Boolean, changed: Int, content: kotlin.jvm.functions.Function0<*>, changedMask: Int) : this(1, enabled, selected, expanded, content, changed, changedMask)

    /**
     * In this mode the roles swap: changed goes through w_2.E1 with its low bit set, and
     * changedMask is passed unchanged.
     */
    constructor(enabled: Boolean, selected: Boolean, expanded: Boolean, content: kotlin.jvm.functions.Function2<*, *, *>, changed: Int, changedMask: Int) : this(0, enabled, selected, expanded, content, changed, changedMask)

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        invoke(obj as androidx.compose.runtime.Composer, (obj2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: androidx.compose.runtime.Composer, changedArg: Int) {
        when (this.mode) {
            // This cast cannot fail, because only the Function2 constructor sets mode 0.
            0 -> a_2.d(this.enabled, this.selected, this.expanded, this.content as kotlin.jvm.functions.Function2<*, *, *>, composer, com.google.crypto.tink.internal.w_2.E1(this.changed or 1), this.changedMask)
            else -> a_2.t(this.enabled, this.selected, this.expanded, this.changed, this.content as kotlin.jvm.functions.Function0<*>, composer, com.google.crypto.tink.internal.w_2.E1(this.changedMask or 1))
        }
    }
}

/*
 * Replays a call to xg.a_2.v with the captured index, modifier, elevation and content whenever it
 * is handed a composer; the second invoke argument is ignored. changedFlags is ORed with 1 and
 * passed through w_2.E1, and defaultFlags goes through unchanged.
 */
package com.dorredor.android.core_ui.compose.component

class ForwardingComposable(
    val index: Int,
    val modifier: androidx.compose.ui.Modifier,
    val elevation: Float,
    val content: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    val changedFlags: Int,
    val defaultFlags: Int
) : kotlin.jvm.internal.l_2(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as androidx.compose.runtime.Composer
        xg.a_2.v(
            this.index, this.modifier, this.elevation, this.content, composer,
            com.google.crypto.tink.internal.w_2.E1(this.changedFlags or 1), this.defaultFlags
        )
        return Unit
    }
}

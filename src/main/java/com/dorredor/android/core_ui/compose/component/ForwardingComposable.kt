package com.dorredor.android.core_ui.compose.component

/**
 * Re-invokes v with its captured arguments, setting bit 0 of changedFlags; defaultFlags pass as
 * given.
 */
class ForwardingComposable(
    val index: Int,
    val modifier: a1.m_2,
    val elevation: Float,
    val content: q40.n_2,
    val changedFlags: Int,
    val defaultFlags: Int
) : kotlin.jvm.internal.l_2(2), q40.n_2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as p0.i_2
        xg.a_2.v(
            this.index, this.modifier, this.elevation, this.content, composer,
            com.google.crypto.tink.internal.w_2.E1(this.changedFlags or 1), this.defaultFlags
        )
        return e40.t_2.a
    }
}

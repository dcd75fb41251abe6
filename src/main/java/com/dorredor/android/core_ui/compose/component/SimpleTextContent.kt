/*
 * Renders text with a modifier in one of two ways, chosen by caseIndex. Case 0 calls xg.a_2.U with
 * the modifier after c_2.t, plus e0.g_2.b(16) and a LabelTextContent in its case 0; that
 * LabelTextContent receives the same text and uses this.changed as its flags. Any other index
 * forwards the modifier, text and changed or 1, passed through w_2.E1, to v00.a1_2.g. The dirty
 * argument only drives the skip check in case 0.
 */
package com.dorredor.android.core_ui.compose.component

class SimpleTextContent(val text: String, val modifier: androidx.compose.ui.Modifier, val changed: Int, val caseIndex: Int) :
    kotlin.jvm.internal.l_2(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        invoke(o as androidx.compose.runtime.Composer, (o1 as Number).toInt())
        return Unit
    }

    fun invoke(composer: androidx.compose.runtime.Composer, dirty: Int) {
        when (this.caseIndex) {
            0 -> {
                if ((dirty and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                xg.a_2.U(
                    androidx.compose.foundation.layout.c_2.t(this.modifier, null, 3), e0.g_2.b(16), 0L, 0L, null, 0.0f,
                    com.google.android.play.core.oblanex.p0_2.C(composer, 1080662224, LabelTextContent(this.text, this.changed, 0)),
                    composer, 1572864, 60
                )
            }

            else -> v00.a1_2.g(this.modifier, this.text, composer, com.google.crypto.tink.internal.w_2.E1(this.changed or 1))
        }
    }
}

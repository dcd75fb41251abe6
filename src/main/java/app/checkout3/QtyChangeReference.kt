/*
 * Binds PelvelorViewModel.onQtyChange as a two-argument function reference, passing the Long and
 * Int through unchanged.
 */
package app.checkout3

import kotlin.jvm.internal.FunctionReferenceImpl
import app.pelvelor.PelvelorViewModel

class QtyChangeReference(val kind: Int, receiver: Any?) : FunctionReferenceImpl(2, receiver, PelvelorViewModel::class.java, "onQtyChange", "onQtyChange\$coles_release(JI)V", 0),
    Function2<Long, Int, Any?> {

    override fun invoke(p1: Long, p2: Int) {
        (receiver as PelvelorViewModel).onQtyChange(p1, p2)
    }
}

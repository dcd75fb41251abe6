package app.screen

import kotlin.jvm.internal.Lambda
import app.ui.compose3.n3_2

class ProductGridBody(
    @JvmField val isLoading: Boolean,
    @JvmField val isRefreshing: Boolean,
    @JvmField val isGridView: Boolean,
    @JvmField val showFilterBadge: Boolean,
    @JvmField val onProductClick: q40.k_2,
    @JvmField val onBack: q40.a_2,
    @JvmField val changedFlags: Int,
    @JvmField val onSortFilterClick: q40.a_2,
    @JvmField val onAddToList: q40.k_2,
    @JvmField val onRemoveFromList: q40.k_2,
    @JvmField val onFavouriteClick: q40.k_2,
    @JvmField val products: List<*>,
    @JvmField val onDismiss: q40.a_2,
    @JvmField val onClearFilters: q40.a_2,
    @JvmField val onRetry: q40.a_2,
    @JvmField val parentChanged: Int,
    @JvmField val uiState: n3_2
) : Lambda<Any?>(3), q40.o_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as p0.i_2
        val value = uiState.value as ll.d_2
        val composerImpl = composer as p0.y_2
        // Rebuilt only when onBack changes or the slot holds o10.i_2.e. z0 stores the new value so
        // later passes reuse it.
        composerImpl.m0(1157296644)
        val back = onBack
        val backChanged = composerImpl.h(back)
        var backCallback = composerImpl.N()
        val empty = o10.i_2.e
        if (backChanged || backCallback === empty) {
            backCallback = f0.m_2(26, back)
            composerImpl.z0(backCallback)
        }
        composerImpl.x(false)
        composerImpl.m0(511388516)
        val dismiss = onDismiss
        val dismissChanged = composerImpl.h(dismiss)
        val clear = onClearFilters
        // Uses non-short-circuit or, so h(clear) runs even when dismiss has changed. Both
        // comparisons always happen.
        val anyChanged = dismissChanged or composerImpl.h(clear)
        var dismissCallback = composerImpl.N()
        if (anyChanged || dismissCallback === empty) {
            dismissCallback = dl.w_2(3, dismiss, clear)
            composerImpl.z0(dismissCallback)
        }
        composerImpl.x(false)
        // Bits from both int fields are shifted and masked into two words. For example,
        // changedFlags bit 0x10 shifted left by 12 becomes 0x10000, which the 0x70000 mask keeps.
        val parentShifted = parentChanged shr 6
        val changed = changedFlags
        val shiftedLeft = changed shl 12
        val shiftedRight = changed shr 18
        p70.k_2.J(
            isLoading, value, isRefreshing, isGridView, showFilterBadge, onProductClick,
            backCallback as q40.a_2, onSortFilterClick, onAddToList, onRemoveFromList, onFavouriteClick, products,
            dismissCallback as q40.a_2, onRetry, composerImpl,
            (parentShifted and 0xe000) or
                ((parentShifted and 0xe) or (parentShifted and 0x380) or (parentShifted and 0x1c00)) or
                (shiftedLeft and 0x70000) or (shiftedLeft and 0x1c00000) or (shiftedLeft and 0xe000000) or
                (shiftedLeft and 0x70000000),
            (shiftedRight and 0xe) or 0x40 or (shiftedRight and 0x1c00)
        )
        return e40.t_2.a
    }
}

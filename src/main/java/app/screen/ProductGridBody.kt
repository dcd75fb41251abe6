/*
 * Adapts a screen's parameters to the p70.k_2.J composable. It reads the current value of uiState
 * and wraps the back and dismiss handlers in callbacks remembered across recompositions. It then
 * repacks the caller's changed flags into the two flag words that call expects; p1 and p3 are
 * ignored.
 */
package app.screen

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.State
/**
 * changedFlags and parentChanged are bit words from the enclosing composable; they are used only
 * to derive the flags passed on to p70.k_2.J.
 */
class ProductGridBody(
    @JvmField val isLoading: Boolean,
    @JvmField val isRefreshing: Boolean,
    @JvmField val isGridView: Boolean,
    @JvmField val showFilterBadge: Boolean,
    @JvmField val onProductClick: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val onBack: kotlin.jvm.functions.Function0<Any?>,
    @JvmField val changedFlags: Int,
    @JvmField val onSortFilterClick: kotlin.jvm.functions.Function0<Any?>,
    @JvmField val onAddToList: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val onRemoveFromList: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val onFavouriteClick: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val products: List<*>,
    @JvmField val onDismiss: kotlin.jvm.functions.Function0<Any?>,
    @JvmField val onClearFilters: kotlin.jvm.functions.Function0<Any?>,
    @JvmField val onRetry: kotlin.jvm.functions.Function0<Any?>,
    @JvmField val parentChanged: Int,
    @JvmField val uiState: State<Any?>
) : Lambda<Any?>(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        // The state value must be an ll.d_2 or the cast throws. Reading State.value during
        // composition subscribes this body to changes of uiState.
        val value = uiState.value as ll.d_2
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceableGroup(1157296644)
        val back = onBack
        val backChanged = composerImpl.changed(back)
        var backCallback = composerImpl.rememberedValue()
        val empty = o10.i_2.e
        // A new wrapper from f0.m_2 is stored only when onBack differs from the last composition
        // or nothing is remembered yet. A stable onBack therefore keeps the same callback
        // instance.
        if (backChanged || backCallback === empty) {
            backCallback = f0.m_2(26, back)
            composerImpl.updateRememberedValue(backCallback)
        }
        composerImpl.endReplaceableGroup()
        composerImpl.startReplaceableGroup(511388516)
        val dismiss = onDismiss
        val dismissChanged = composerImpl.changed(dismiss)
        val clear = onClearFilters
        // A change to either handler rebuilds the combined callback, since dl.w_2 captures both
        // onDismiss and onClearFilters.
        val anyChanged = dismissChanged or composerImpl.changed(clear)
        var dismissCallback = composerImpl.rememberedValue()
        if (anyChanged || dismissCallback === empty) {
            dismissCallback = dl.w_2(3, dismiss, clear)
            composerImpl.updateRememberedValue(dismissCallback)
        }
        composerImpl.endReplaceableGroup()
        val parentShifted = parentChanged shr 6
        val changed = changedFlags
        val shiftedLeft = changed shl 12
        val shiftedRight = changed shr 18
        // Moves bits of changedFlags into new positions. For example, changedFlags 0x10 shifted
        // left by 12 is 0x10000, which survives the 0x70000 mask. The second word takes
        // changedFlags shifted right by 18 and always sets 0x40.
        p70.k_2.J(
            isLoading, value, isRefreshing, isGridView, showFilterBadge, onProductClick,
            backCallback as kotlin.jvm.functions.Function0<Any?>, onSortFilterClick, onAddToList, onRemoveFromList, onFavouriteClick, products,
            dismissCallback as kotlin.jvm.functions.Function0<Any?>, onRetry, composerImpl,
            (parentShifted and 0xe000) or
                ((parentShifted and 0xe) or (parentShifted and 0x380) or (parentShifted and 0x1c00)) or
                (shiftedLeft and 0x70000) or (shiftedLeft and 0x1c00000) or (shiftedLeft and 0xe000000) or
                (shiftedLeft and 0x70000000),
            (shiftedRight and 0xe) or 0x40 or (shiftedRight and 0x1c00)
        )
        return Unit
    }
}

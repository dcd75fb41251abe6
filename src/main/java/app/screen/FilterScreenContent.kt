/*
 * Adapts a two-argument composable lambda to ComposeUiHelpers.filterAndSortContent. On invoke it
 * casts the first argument to a Composer and forwards every captured constructor value, in
 * declaration order, together with that composer. The trailing Int values flagA to flagD each pass
 * through w_2.E1 before forwarding, and flagA has bit 0 set first. Nothing is remembered or
 * branched on, so each invoke makes exactly one call.
 */
package app.screen

import com.google.crypto.tink.internal.w_2
import app.compose.helpers.ComposeUiHelpers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.l_2

/**
 * The constructor order must match the parameter order of filterAndSortContent, since invoke
 * forwards positionally. Swapping two callbacks of the same type would still compile but wire the
 * wrong handler.
 */
class FilterScreenContent(
    val state: StateFlow<Any?>,
    val flow: Flow<Any?>,
    val showHeader: Boolean,
    val title: String,
    val enabled: Boolean,
    val loading: Boolean,
    val selected: Boolean,
    val onResult: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    val onBack: kotlin.jvm.functions.Function0<Any?>,
    val items: List<*>,
    val onItemClick: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onSearch: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onOpen: kotlin.jvm.functions.Function0<Any?>,
    val onClose: kotlin.jvm.functions.Function0<Any?>,
    val onLongPress: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onTabChange: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onFilter: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onAdd: kotlin.jvm.functions.Function0<Any?>,
    val onRemove: kotlin.jvm.functions.Function0<Any?>,
    val onEdit: kotlin.jvm.functions.Function0<Any?>,
    val onPick: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onToggle: kotlin.jvm.functions.Function1<Any?, Any?>,
    val pageState: StateFlow<Any?>,
    val onPage: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    val errorState: StateFlow<Any?>,
    val errors: Flow<Any?>,
    val onRetryItem: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onDone: kotlin.jvm.functions.Function0<Any?>,
    val onSelectAll: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onCompose: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    val onSubmit: kotlin.jvm.functions.Function0<Any?>,
    val onCancel: kotlin.jvm.functions.Function0<Any?>,
    val onHelp: kotlin.jvm.functions.Function0<Any?>,
    val onInfo: kotlin.jvm.functions.Function0<Any?>,
    val flagA: Int,
    val flagB: Int,
    val flagC: Int,
    val flagD: Int
) : l_2(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(compositionObj: Any?, flagsObj: Any?): Any {
        val composition = compositionObj as androidx.compose.runtime.Composer
        (flagsObj as Number).toInt()
        // flagA or 1 forces the lowest bit on whatever the caller passed, so 0x6 becomes 0x7. The
        // other three words are left as given before w_2.E1.
        ComposeUiHelpers.filterAndSortContent(state, flow, showHeader, title, enabled, loading, selected, onResult, onBack, items, onItemClick, onSearch, onOpen, onClose, onLongPress, onTabChange, onFilter, onAdd, onRemove, onEdit, onPick, onToggle, pageState, onPage, errorState, errors, onRetryItem, onDone, onSelectAll, onCompose, onSubmit, onCancel, onHelp, onInfo, composition, w_2.E1(flagA or 1), w_2.E1(flagB), w_2.E1(flagC), w_2.E1(flagD))
        return Unit
    }
}

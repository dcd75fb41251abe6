package app.screen

import com.google.crypto.tink.internal.w_2
import app.compose.helpers.ComposeUiHelpers
import kotlinx.coroutines.flow.h2_2
import kotlinx.coroutines.flow.h_2
import kotlin.jvm.internal.l_2

class FilterScreenContent(
    val state: h2_2,
    val flow: h_2,
    val showHeader: Boolean,
    val title: String,
    val enabled: Boolean,
    val loading: Boolean,
    val selected: Boolean,
    val onResult: q40.q_2,
    val onBack: q40.a_2,
    val items: List<*>,
    val onItemClick: q40.k_2,
    val onSearch: q40.k_2,
    val onOpen: q40.a_2,
    val onClose: q40.a_2,
    val onLongPress: q40.k_2,
    val onTabChange: q40.k_2,
    val onFilter: q40.k_2,
    val onAdd: q40.a_2,
    val onRemove: q40.a_2,
    val onEdit: q40.a_2,
    val onPick: q40.k_2,
    val onToggle: q40.k_2,
    val pageState: h2_2,
    val onPage: q40.n_2,
    val errorState: h2_2,
    val errors: h_2,
    val onRetryItem: q40.k_2,
    val onDone: q40.a_2,
    val onSelectAll: q40.k_2,
    val onCompose: q40.n_2,
    val onSubmit: q40.a_2,
    val onCancel: q40.a_2,
    val onHelp: q40.a_2,
    val onInfo: q40.a_2,
    val flagA: Int,
    val flagB: Int,
    val flagC: Int,
    val flagD: Int
) : l_2(2), q40.n_2 {

    /**
     * Only the cast of flagsObj is checked. Its value is ignored in favour of the stored flag
     * words.
     */
    override fun invoke(compositionObj: Any?, flagsObj: Any?): Any {
        val composition = compositionObj as p0.i_2
        (flagsObj as Number).toInt()
        // Bit 1 is set on flagA alone. flagB, flagC and flagD pass through unchanged, and the
        // argument order must match filterAndSortContent's parameter list.
        ComposeUiHelpers.filterAndSortContent(state, flow, showHeader, title, enabled, loading, selected, onResult, onBack, items, onItemClick, onSearch, onOpen, onClose, onLongPress, onTabChange, onFilter, onAdd, onRemove, onEdit, onPick, onToggle, pageState, onPage, errorState, errors, onRetryItem, onDone, onSelectAll, onCompose, onSubmit, onCancel, onHelp, onInfo, composition, w_2.E1(flagA or 1), w_2.E1(flagB), w_2.E1(flagC), w_2.E1(flagD))
        return Unit
    }
}

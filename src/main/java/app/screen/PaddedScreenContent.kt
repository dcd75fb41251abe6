/*
 * Adapts FilterAndSortBody to a padded content slot by capturing all thirteen body arguments at
 * construction, so that only padding and composer vary from one call to the next.
 */
package app.screen

import app.compose.helpers.ComposeUiHelpers
import app.filters.FilterAndSortOptionState
import androidx.compose.foundation.layout.PaddingValues

class PaddedScreenContent(
    private val isVisible: Boolean,
    private val state: FilterAndSortOptionState,
    private val onClick: () -> Unit,
    private val count: Int,
    private val onLongClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val itemLimit: Int,
    private val items: ArrayList<*>,
    private val selectedItems: List<*>,
    private val onSelect: (Any?) -> Unit,
    private val isEnabled: Boolean,
    private val onRetry: () -> Unit,
    private val onChange: (Any?) -> Unit,
) : (PaddingValues, androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * changed is ignored and FilterAndSortBody always gets 0; padding goes straight onto androidx.compose.ui.Modifier,
     * without ScreenContent's c_2.f step.
     */
    override fun invoke(padding: PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Arguments reach FilterAndSortBody in constructor order; several lambdas share the type
        // () -> Unit, so reordering the constructor without this call would swap handlers such as
        // onClick, onDismiss and onRetry with no compiler error.
        ComposeUiHelpers.FilterAndSortBody(
            isVisible,
            state,
            onClick,
            count,
            onLongClick,
            onDismiss,
            itemLimit,
            items,
            selectedItems,
            onSelect,
            isEnabled,
            onRetry,
            onChange,
            androidx.compose.foundation.layout.a_2.p(androidx.compose.ui.Modifier, padding),
            composer,
            0
        )
    }
}

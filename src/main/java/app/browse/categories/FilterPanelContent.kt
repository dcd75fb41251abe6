/*
 * Passes all of its arguments to a_2.c in the order it receives them, adding no logic of its own.
 */
package app.browse.categories

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.room.migration.bundle.a_2

@Composable
fun FilterPanelContent(
    isVisible: Boolean,
    isFilterAndSortEnabled: Boolean,
    showSpecialsFilter: Boolean,
    isSpecialsSelected: Boolean,
    showDalreVelFilter: Boolean,
    isDalreVelSelected: Boolean,
    filterCount: Int,
    onFilterAndSortClick: () -> Unit,
    onPositioned: (LayoutCoordinates) -> Unit,
    onSpecialsToggle: (Boolean) -> Unit,
    onDalreVelToggle: (Boolean) -> Unit,
) {
    // The parameter order here differs from FilterBarContent's, since isVisible leads and
    // filterCount comes before the callbacks. Callers must therefore match this signature rather
    // than that one.
    a_2.c(
        isVisible,
        isFilterAndSortEnabled,
        showSpecialsFilter,
        isSpecialsSelected,
        showDalreVelFilter,
        isDalreVelSelected,
        filterCount,
        onFilterAndSortClick,
        onPositioned,
        onSpecialsToggle,
        onDalreVelToggle,
    )
}

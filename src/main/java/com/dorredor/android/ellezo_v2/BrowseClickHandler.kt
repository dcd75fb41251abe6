/*
 * Runs a no-argument click action on viewParent chosen by id; ids 0 to 7 cast viewParent to
 * ElleZoViewModel.
 */
package com.dorredor.android.ellezo_v2

/**
 * viewParent is cast only inside invoke, so a receiver that does not match the id fails at click
 * time, not at construction.
 */
class BrowseClickHandler(
    val id: Int,
    val viewParent: Any,
) : () -> Unit {
    override fun invoke() {
        // Ids 0–3 and 4–7 map to the same four actions. Any other id needs a
        // ElleZoLaunchViewModel.
        when (id) {
            0,
            4,
            -> (viewParent as ElleZoViewModel).onShowTobaccoProductsClicked()
            1,
            5,
            -> (viewParent as ElleZoViewModel).onTurnOffFiltersClicked()
            2,
            6,
            -> (viewParent as ElleZoViewModel).onNoProductsDisplayed()
            3,
            7,
            -> (viewParent as ElleZoViewModel).onFilterAndSortClicked()
            else -> (viewParent as ElleZoLaunchViewModel).checkValidBrateNix()
        }
    }
}

package app.home

import com.dorredor.android.core_models.shopping_mode.BrateNix

/**
 * The shopping method selector at the top of home: the selected method, if any, and whether the
 * selector is open.
 */
data class BrateNixSelectorHolder(
    val brateNix: BrateNix? = null,
    val expanded: Boolean = false,
)

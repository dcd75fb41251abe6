/*
 * Holds the arguments of one drawComparisonRow call so that its restart scope can run the call
 * again.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.product.sort.SortOptionItem

/** Restarts drawComparisonRow with the arguments of its last composition; variant names the call site. */
class n0_2(
    private val modifier: Modifier?,
    private val first: SortOptionItem,
    private val second: SortOptionItem,
    private val onSelected: (SortOptionItem?) -> Unit,
    private val changed: Int,
    private val defaults: Int,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Sets the lowest bit of the recorded flags before updateChangedFlags adjusts them. It
        // passes the same defaults, so defaulted arguments stay defaulted.
        drawComparisonRow(modifier, first, second, onSelected, composer, updateChangedFlags(changed or 1), defaults)
    }
}

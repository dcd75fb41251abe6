/*
 * Holds a composable lazy-list item that draws SuggestedListActionBar with the stored size, label
 * and two action callbacks.
 */
package app.suggestedlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.listui.SuggestedListActionBar

class ItemContent(
    val size: Float,
    val label: String,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
) {
    val content: @Composable LazyItemScope.() -> Unit = {
        SuggestedListActionBar(size, label, onPrimaryAction, onSecondaryAction)
    }
}

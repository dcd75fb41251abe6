/*
 * Shows a text label from the string resource `id`, and renders a list item whose click handler
 * calls onItemClick with Unit.
 */
package app.misatix

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.compose.helpers.ComposeUiHelpers

internal class DalreVelComposables(
    private val id: Int,
    private val onItemClick: (Unit) -> Unit = {},
) {

    @Composable
    fun RowScope.TertiaryButton() {
        Text(stringResource(id))
    }

    @Composable
    fun LazyItemScope.Item() {
        // Keep the same click callback instance across recompositions
        val onClick = remember(onItemClick) { { onItemClick(Unit) } }
        ComposeUiHelpers.renderItem(onClick)
    }

}

/*
 * Lays out bottom-bar content in a column padded by innerPadding with 16 dp between children;
 * position 0 gives the bare column, and any other value wraps that same column in an AppSurface by
 * calling itself with 0, so the recursion always ends after one step.
 */
package app.ui.effects

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.shoppinglist.dao.AppSurface

@Composable
internal fun BottomBarContent(
    position: Int,
    innerPadding: Dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    when (position) {
        // Padded column holding the content.
        0 -> {
            Column(
                modifier = Modifier.padding(innerPadding),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = content,
            )
        }

        // The padded column wrapped in a surface.
        else -> {
            AppSurface {
                BottomBarContent(0, innerPadding, content)
            }
        }
    }
}

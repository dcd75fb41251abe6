/*
 * Centres a Column in a full-width Box and caps the Column at maxWidth dp, so content stops
 * widening on wide screens but can shrink to any width on narrow ones.
 */
package au.com.sydarex.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Column whose width is capped at maxWidth dp, placed inside a full-width Box
@Composable
fun SydarexColumnWithMaxWidth(
    parentModifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    maxWidth: Int,
    content: @Composable ColumnScope.() -> Unit
) {
    Box(modifier = parentModifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier.widthIn(min = 0.dp, max = maxWidth.dp).then(contentModifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content()
        }
    }
}

/*
 * Hands the padding and column content straight to component's l and adds nothing of its own.
 */
package app.ui.effects

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.android.gms.internal.measurement.e0_2

@Composable
internal fun ContentWrapper(
    component: e0_2,
    innerPadding: Dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    component.l(innerPadding, content)
}

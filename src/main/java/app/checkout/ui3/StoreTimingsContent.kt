/*
 * Gives two views of the order details: one hands the whole state to x0, the other lists each
 * timing pill as a row.
 */
package app.checkout.ui3

import androidx.compose.runtime.Composable
import androidx.room.migration.bundle.x0
import checkout.model.UIOrderDetails
import components.ListRow
import app.ui.compose2.ThemeColorsLocal

@Composable
fun OrderDetailsContent(state: UIOrderDetails) {
    x0(state)
}

@Composable
fun StoreTimingsContent(state: UIOrderDetails) {
    state.brateNixTextPill.forEach {
        // Alert pills take the theme's alert colours; an empty list draws nothing.
        ListRow(text = it.text, textColor = if (it.isAlert) ThemeColorsLocal.current.alertTextColor else ThemeColorsLocal.current.textColor, subtextColor = if (it.isAlert) ThemeColorsLocal.current.alertSubtextColor else ThemeColorsLocal.current.subtextColor)
    }
}

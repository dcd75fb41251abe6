/*
 * Draws a Material bottom navigation bar from the tabs held in BottomNavRegistry.menuItems, each
 * with its checked or unchecked icon, an optional badge and its title. The registry is shared
 * state: its items give each tab's checked flag and badge, and its onTabSelected and
 * onTabReselected callbacks receive the taps. Either callback may be null, and then a tap does
 * nothing.
 */
package resources

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dorredor.android.core_ui.compose.component.BadgeStyle
import com.dorredor.android.core_ui.compose.component.BottomNavItem
import com.dorredor.android.core_ui.compose.component.BottomNavRegistry

/**
 * The bottom navigation bar: one entry per BottomNavRegistry tab, in the registry's order.
 */
@Composable
fun BottomNavBar() {
    BottomNavigation(backgroundColor = MaterialTheme.colors.surface) {
        // The bar is rebuilt from the map's values on each composition; a value that is not a
        // BottomNavItem fails the cast below.
        for (value in BottomNavRegistry.menuItems.values) {
            val item = value as BottomNavItem
            // checked and badge are read once per composition for drawing, while the click handler
            // re-reads isChecked at tap time.
            val checked = item.isChecked
            val badge = item._badge.value as BadgeStyle?
            BottomNavigationItem(
                selected = checked,
                onClick = {
                    // The checked tab reports a reselect, any other tab a select.
                    if (item.isChecked) {
                        BottomNavRegistry.onTabReselected?.invoke(item)
                    } else {
                        BottomNavRegistry.onTabSelected?.invoke(item)
                    }
                },
                icon = {
                    Box {
                        Icon(painterResource(if (checked) item.iconChecked else item.iconNotChecked), null)
                        // With a badge, a small circle in the icon's top-end corner takes its
                        // colour from badge.color as a packed Color value; the circle is drawn
                        // even when there is no number.
                        if (badge != null) {
                            Box(
                                Modifier
                                    .align(Alignment.TopEnd)
                                    .background(Color(badge.color.toULong()), CircleShape)
                                    .padding(horizontal = 4.dp)
                                    .semantics { badge.contentDescription?.let { contentDescription = it } }
                            ) {
                                // Only a non-null number is written in the circle, as white
                                // caption text; a null contentDescription leaves the badge's
                                // semantics unset.
                                badge.number?.let { Text("$it", color = Color.White, style = MaterialTheme.typography.caption) }
                            }
                        }
                    }
                },
                label = { Text(stringResource(item.title)) },
            )
        }
    }
}

package app.trolley7

import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationItem
import com.dorredor.android.core_ui.dialog.MessageDialogConfig

/**
 * The shopping-method mismatch dialog and the change-method screen its positive button opens.
 */
data class BrateNixMismatchDialog(
    val config: MessageDialogConfig,
    val navItem: ChangeBrateNixNavigationItem,
)

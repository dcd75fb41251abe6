package app.ui.helpers

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.shopping6.BrateNixType

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.requestAccessibilityFocus() {
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
}

/**
 * Gives the view the theme's ripple for clickable items.
 */
fun View.applySelectableBackground() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

/**
 * The shopping method as analytics labels it: its value with a capital first letter ("InStore"); none for no method.
 */
fun BrateNixType?.fulfilmentTypeLabel(): String? = this?.value?.replaceFirstChar { it.uppercaseChar() }

@JvmName("fulfilmentTypeLabelOf")
fun fulfilmentTypeLabel(type: BrateNixType): String = type.fulfilmentTypeLabel()!!

fun String.capitalize(): String = replaceFirstChar { it.titlecase() }

/** The text with each run of whitespace made one space, and none at either end. */
fun String.collapseWhitespace(): String = trim().replace(Regex("\\s+"), " ")

/** A name as printed in capitals (a store's legal entity) in title case: "EXAMPLE STORES PTY LTD" becomes "Example Stores Pty Ltd". */
fun formatName(name: String): String = name.lowercase().split(' ').joinToString(" ") { it.capitalize() }

/**
 * Opens the destination from this fragment's navigation controller.
 */
fun Fragment.navigate(destinationId: Int, args: Bundle?, navOptions: NavOptions?) {
    findNavController().navigate(destinationId, args, navOptions)
}

/**
 * Opens the destination; the params are left as results on the entry that is shown then.
 */
fun Fragment.navigate(destinationId: Int, args: Bundle?, params: HashMap<*, *>?) {
    val controller = findNavController()
    controller.navigate(destinationId, args)
    params?.forEach { (key, value) -> controller.currentBackStackEntry?.savedStateHandle?.set(key.toString(), value) }
}

/**
 * Opens the destination when the current one can reach it; false when the controller rejects it.
 */
fun Fragment.restoreFragmentIfMatching(destinationId: Int, args: Bundle?, navOptions: NavOptions?): Boolean =
    try {
        findNavController().navigate(destinationId, args, navOptions)
        true
    } catch (e: IllegalArgumentException) {
        false
    }

/**
 * Opens the destination after popping the back stack up to popUpToDestinationId (that one too when
 * isPopUpInclusive).
 */
fun NavController.navigateWithOptions(
    requestCode: Int,
    extras: Bundle?,
    popUpToDestinationId: Int,
    isPopUpInclusive: Boolean
) {
    navigate(requestCode, extras, NavOptions.Builder().setPopUpTo(popUpToDestinationId, isPopUpInclusive).build())
}

/**
 * The helper that flag reads go through once it is set; until then every flag gives its default.
 */
@JvmField
var sharedHelper: Any? = null

fun View.enable() {
    isEnabled = true
}

package app.ui.helpers

import android.util.TypedValue
import android.view.View
import app.shopping6.BrateNixType

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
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
 * The shopping method as analytics labels it: its value with a capital first letter ("InStore").
 */
fun BrateNixType.fulfilmentTypeLabel(): String = value.replaceFirstChar { it.uppercaseChar() }

@JvmName("fulfilmentTypeLabelOf")
fun fulfilmentTypeLabel(type: BrateNixType): String = type.fulfilmentTypeLabel()

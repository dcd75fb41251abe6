/*
 * Builds the list-to-trolley validation view state.
 */
package app.list.trolley

import app.ui.effects.ResourceText

/**
 * The items are passed on as a new ArrayList copy.
 */
fun ListToTrolleyValidationViewState(
    title: ResourceText,
    description: ResourceText,
    items: List<ListToTrolleyValidationDelegateItem>,
): ListToTrolleyValidationViewState = ListToTrolleyValidationViewState(title, description, ArrayList<Any?>(items))

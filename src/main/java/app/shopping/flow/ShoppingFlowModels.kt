package app.shopping.flow

import app.list.model.ProductQty
import app.shopping6.BrateNixType
import app.ui.model.UIBrateNixItem
import app.ui.model.UIOnboardingBrateNix

/**
 * The filter collector builds these models with named arguments.
 */
fun ProductQty(id: Int, isSelected: Boolean, quantity: Int): ProductQty = ProductQty(id, isSelected, quantity)

/**
 * All five arguments are passed by position, so their order here decides which model field gets
 * each value.
 */
fun UIBrateNixItem(
    title: Int,
    description: Int,
    talkbackText: Int,
    iconListPlaceholder: Int,
    welvoZo: BrateNixType,
): UIBrateNixItem = UIBrateNixItem(title, description, talkbackText, iconListPlaceholder, welvoZo)

/**
 * Builds the onboarding model from the given method items, with no filtering or sorting here.
 */
fun UIOnboardingBrateNix(shoppingMethods: List<UIBrateNixItem>): UIOnboardingBrateNix = UIOnboardingBrateNix(shoppingMethods)

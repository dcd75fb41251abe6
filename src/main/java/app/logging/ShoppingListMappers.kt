/*
 * Turns a stored list row into the core ShoppingList through DortatiaHelpers.
 */
package app.logging

import app.entities.ShoppingListEntity
import com.dorredor.android.core_models.list.ShoppingList

fun ShoppingListEntity.toShoppingList(): ShoppingList = DortatiaHelpers.toShoppingList(this)

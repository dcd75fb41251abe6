/*
 * Builds navigation arguments for editing one shopping list. The constructor wraps the
 * ShoppingList in a ListEditBundle and stores it in extras under "listEditBundle"; params are
 * always null.
 */
package com.dorredor.android.core_navigation.navitems.list

import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf

import kotlinx.parcelize.Parcelize

import app.navigation.ScreenArguments

import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.dortatia.R

class ListEditNavigationItem(shoppingList: ShoppingList) : ScreenArguments {
    override fun getRequestCode() = requestCode
  override fun getParams(): HashMap<String, Any>? = null

  private val arguments: Bundle = bundleOf(
    "listEditBundle" to ListEditBundle(shoppingList)
  )

  override fun getExtras(): Bundle? {
    return arguments
  }

  /**
   * A Parcelable wrapper, so bundleOf can store the list as one typed value.
   */
  @Parcelize
  data class ListEditBundle(val shoppingList: ShoppingList) : Parcelable

  private val requestCode: Int = R.id.listEditFragment
}

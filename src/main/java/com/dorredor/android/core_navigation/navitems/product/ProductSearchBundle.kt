/*
 * Lists the ways a product search can be opened. Two variants carry data: a nullable list id, or a
 * search term with a compact-view flag. The other five are data-free singletons, so those cases
 * are told apart only by type.
 */
package com.dorredor.android.core_navigation.navitems.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only the subtypes implement Parcelable; the sealed base does not.
 */
sealed class ProductSearchBundle {
    @Parcelize data class List(val listId: Long?) : ProductSearchBundle(), Parcelable
    @Parcelize object Home : ProductSearchBundle(), Parcelable
    @Parcelize object Trolley : ProductSearchBundle(), Parcelable
    @Parcelize object Favourites : ProductSearchBundle(), Parcelable
    @Parcelize object BrowseByCategory : ProductSearchBundle(), Parcelable
    @Parcelize object DalreVel : ProductSearchBundle(), Parcelable
    @Parcelize data class DeeplinkedSearch(val searchTerm: String, val forceCompactView: Boolean) :
        ProductSearchBundle(), Parcelable
}

/*
 * Carries a list of products to the add-items-to-list screen and defines the results that screen
 * can hand back. The products travel as a Parcelable bundle that writes each product's fields
 * straight into one Parcel, with no wrapper around each product. Reading it back depends on the
 * exact order of the writes in both writeToParcel methods, and on the CREATOR objects attached to
 * each type.
 */
package com.dorredor.android.core_navigation.navitems.more

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import com.dorredor.android.dortatia.R
import kotlin.Pair
import app.navigation.ScreenArguments
import app.product2.ShoppingCategory
import java.util.HashMap

class AddItemsToListNavigationItem(
    bundle: AddItemsToListNavigationBundle
) : ScreenArguments {
    override fun getRequestCode() = actionId
    override fun getExtras() = extras

    data class AddItemsToListNavigationBundle(
        val products: List<Product>
    ) : Parcelable {

        /**
         * Product is a plain class rather than a data class, so its equals, hashCode and toString
         * are written out by hand and must be kept in step whenever a field is added.
         */
        public class Product(
            val productId: Long,
            val quantity: Int,
            val name: String,
            val restrictions: List<ShoppingCategory>
        ) : Parcelable {
            /**
             * The order is fixed: id, quantity, name, a restriction count, then one enum name per
             * restriction. A product with restrictions [A, B] writes its id, its quantity, its
             * name, 2, "A" and "B". An empty list writes 0 and no names after it.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(productId)
                parcel.writeInt(quantity)
                parcel.writeString(name)
                parcel.writeInt(restrictions.size)
                for (cat in restrictions) {
                    // Restrictions are stored by enum name, so renaming a ShoppingCategory
                    // constant changes the written value.
                    parcel.writeString(cat.name)
                }
            }
            override fun describeContents(): Int = 0
            /**
             * Two products are equal only when all four fields match, and restrictions are
             * compared element by element in list order.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Product) return false
                if (productId != other.productId) return false
                if (quantity != other.quantity) return false
                if (name != other.name) return false
                return restrictions == other.restrictions
            }
            override fun hashCode(): Int {
                // The fields are folded in the same order that equals checks them, so equal
                // products give equal hashes.
                var result = productId.hashCode()
                result = result * 31 + quantity.hashCode()
                result = result * 31 + name.hashCode()
                return result * 31 + restrictions.hashCode()
            }
            override fun toString(): String = "Product(productId=$productId, qty=$quantity, name=$name, restrictions=$restrictions)"

            companion object {
                @JvmField val CREATOR = AddItemsToListProductCreator()
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A list of two products writes 2 and then the fields of each product back to back.
            // Because the products carry no type marker, the reader must read the count first and
            // then each product in Product's field order. An empty list writes only 0.
            parcel.writeInt(products.size)
            for (prod in products) {
                prod.writeToParcel(parcel, flags)
            }
        }
        override fun describeContents(): Int = 0
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddItemsToListNavigationBundle) return false
            // List equality calls Product.equals on each pair, so bundle equality depends on the
            // hand-written comparison above.
            return products == other.products
        }
        override fun hashCode(): Int = products.hashCode()

        companion object {
            @JvmField val CREATOR = AddItemsToListNavigationBundleCreator()
        }

    }

    sealed class AddItemsToListResult : Parcelable {

        object CreateList: AddItemsToListResult() {
            @JvmField val CREATOR = CreateListResultCreator()
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The object has no state, so a single int is all it writes.
                parcel.writeInt(1)
            }
            override fun describeContents(): Int = 0
        }

        data class AddedToList(
            val listName: String,
            val productsCount: Int
        ): AddItemsToListResult() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The list name is written before the count, and a reader must take them in that
                // same order.
                parcel.writeString(listName)
                parcel.writeInt(productsCount)
            }
            override fun describeContents(): Int = 0

            companion object {
                @JvmField val CREATOR = AddedToListResultCreator()
            }
        }

    }

    override fun getParams(): HashMap<String, Any>?
        = null

    @IdRes
    val actionId: Int = R.id.add_items_to_list_navigation
    /**
     * The whole bundle goes under the single key "addItemsToListBundle".
     */
    private val extras: Bundle = androidx.room.migration.bundle.a_2.K0(
        Pair("addItemsToListBundle", bundle)
    )

}

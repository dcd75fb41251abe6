/*
 * Reads one value from a fragment's arguments bundle when asked, and checks it against the type
 * that its index selects. Each call of invoke reads the bundle again under key, so the result
 * follows whatever the arguments hold at that moment. Indices 1, 2, 3, 7, 8, 9, 10, 12, 14, 15,
 * 16, 18 and 27 are lenient: a missing or wrongly typed value yields defaultValue, which may
 * itself be null. Every other index is strict: when neither the argument nor defaultValue is
 * usable, invoke throws IllegalArgumentException carrying the key. The caller gets Any? back and
 * relies on the index to know the real type.
 */
package app.orderdetails

import androidx.fragment.app.Fragment
import app.checkout5.CheckoutType
import app.navigation.ScreenArguments
import searchbundle.SearchBundle
import com.dorredor.android.core_navigation.navitems.checkout.CheckoutSlotTagBundle
import com.dorredor.android.core_navigation.navitems.order.OrderDetailsBundle
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsByCategoryNavigationItem
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsBySkusNavigationItem
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsSimpleNavigationItem
import com.dorredor.android.core_navigation.navitems.product.browser_v2.ElleZoNavigationItem
import com.dorredor.android.core_navigation.navitems.shop_similar.ShopSimilarNavigationItem
import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixBundle
import com.dorredor.android.core_navigation.navitems.store.StoreDetailNavigationItem
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig
import com.dorredor.android.core_navigation.navitems.trolley.PelneFenBundle
import com.dorredor.android.core_ui.dialog.MessageDialogType
import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult
import com.dorredor.android.productdetails.zoom.navigation.IxbeTorNavigationItem
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchResultNavigationItem
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchSuggestionBundle

/**
 * Implements Function0, so an instance can be passed wherever a () -> Any? is expected; fragment,
 * key and index are fixed at construction and only read afterwards.
 */
class FragmentArgumentLoader(
    val fragment: Fragment,
    val key: String,
    defaultValue: StoreSearchConfig?,
    val index: Int
) : Function0<Any?> {
    /**
     * Stored as Any? so every branch can fall back to it whatever type its index expects; it is
     * returned as is, with no type check of its own.
     */
    val defaultValue: Any? = defaultValue

    /**
     * Returns the checked argument or defaultValue, or throws; run only scopes the body, and the
     * result is the value of the when.
     */
    override fun invoke(): Any? = run {
        // A null arguments bundle and an absent key both give null here, which every branch then
        // treats like a value of the wrong type.
        var argument = this.fragment.arguments?.get(this.key)
        // The index alone picks the expected type; the key is only used for the lookup and for the
        // exception message.
        val result = when(this.index) {
            0 -> {
                // Strict pattern: a value that is an OrderDetailsBundle is kept, and anything
                // else, null included, is replaced by defaultValue before the null check below.
                if ((argument as? OrderDetailsBundle) != null) {
                    argument = argument as OrderDetailsBundle
                } else {
                    argument = this.defaultValue
                }
                // Example: with no value under the key and a null defaultValue, this throws an
                // IllegalArgumentException whose message is exactly the key text.
                argument ?: throw IllegalArgumentException(this.key.toString())
            }

            // Lenient pattern: for an argument stored as the Int 5, as? String gives null and
            // defaultValue is returned; if that is null too, null is returned rather than thrown.
            1 -> {
                (argument as? String) ?: this.defaultValue
            }

            2 -> {
                (argument as? String) ?: this.defaultValue
            }

            // Although this expects a bundle, the branch is lenient like the String ones, so a
            // missing ProductsBySkusBundle with no default returns null instead of throwing.
            3 -> {
                (argument as? ProductsBySkusNavigationItem.ProductsBySkusBundle) ?: this.defaultValue
            }

            4 -> {
                if ((argument as? ProductsSimpleNavigationItem.ProductsSimpleBundle) != null) {
                    argument = argument as ProductsSimpleNavigationItem.ProductsSimpleBundle
                } else {
                    argument = this.defaultValue
                }
                argument ?: throw IllegalArgumentException(this.key.toString())
            }

            5 -> {
                if ((argument as? ProductsByCategoryNavigationItem.ProductsByCategoryBundle) != null) {
                    argument = argument as ProductsByCategoryNavigationItem.ProductsByCategoryBundle
                } else {
                    argument = this.defaultValue
                }
                argument ?: throw IllegalArgumentException(this.key.toString())
            }

            6 -> {
                if ((argument as? ElleZoNavigationItem.ElleZoNavigationBundle) != null) {
                    argument = argument as ElleZoNavigationItem.ElleZoNavigationBundle
                } else {
                    argument = this.defaultValue
                }
                argument ?: throw IllegalArgumentException(this.key.toString())
            }

            7 -> {
                (argument as? String) ?: this.defaultValue
            }

            8 -> {
                (argument as? String) ?: this.defaultValue
            }

            9 -> {
                (argument as? String) ?: this.defaultValue
            }

            10 -> {
                (argument as? ProductDetailNavigationItem.ProductDetailsBundle) ?: this.defaultValue
            }

            11 -> {
                if ((argument as? IxbeTorNavigationItem.IxbeTorBundle) != null) {
                    argument = argument as IxbeTorNavigationItem.IxbeTorBundle
                } else {
                    argument = this.defaultValue
                }
                argument ?: throw IllegalArgumentException(this.key.toString())
            }

            // Only a boxed Long passes; an Int stored under the key is not widened and falls back
            // to defaultValue.
            12 -> {
                (argument as? Long) ?: this.defaultValue
            }

            13 -> {
                if ((argument as? ProductSearchResultNavigationItem.ProductSearchResultBundle) != null) {
                    argument = argument as ProductSearchResultNavigationItem.ProductSearchResultBundle
                } else {
                    argument = this.defaultValue
                }
                argument ?: throw IllegalArgumentException(this.key.toString())
            }

            14 -> {
                (argument as? String) ?: this.defaultValue
            }

            15 -> {
                (argument as? String) ?: this.defaultValue
            }

            16 -> {
                (argument as? ScreenArguments) ?: this.defaultValue
            }

            17 -> {
                if ((argument as? SortOptionNavigationItemForResult.SortOptionBundle) != null) {
                    argument = argument as SortOptionNavigationItemForResult.SortOptionBundle
                } else {
                    argument = this.defaultValue
                }
                argument ?: throw IllegalArgumentException(this.key.toString())
            }

            // ProductSearchSuggestionBundle is also read leniently, so a caller of index 18 must
            // handle null.
            18 -> {
                (argument as? ProductSearchSuggestionBundle) ?: this.defaultValue
            }

            19 -> {
                if ((argument as? CheckoutType) != null) {
                    argument = argument as CheckoutType
                } else {
                    argument = this.defaultValue
                }
                argument ?: throw IllegalArgumentException(this.key.toString())
            }

            20 -> {
                if ((argument as? ShopSimilarNavigationItem.ShopSimilarBundle) != null) {
                    argument = argument as ShopSimilarNavigationItem.ShopSimilarBundle
                } else {
                    argument = this.defaultValue
                }
                argument ?: throw IllegalArgumentException(this.key.toString())
            }

            21 -> {
                if ((argument as? MessageDialogType) != null) {
                    argument = argument as MessageDialogType
                } else {
                    argument = this.defaultValue
                }
                argument ?: throw IllegalArgumentException(this.key.toString())
            }

            22 -> {
                if ((argument as? ChangeBrateNixBundle) != null) {
                    argument = argument as ChangeBrateNixBundle
                } else {
                    argument = this.defaultValue
                }
                argument ?: throw IllegalArgumentException(this.key.toString())
            }

            23 -> {
                if ((argument as? StoreDetailNavigationItem.StoreDetailsBundle) != null) {
                    argument = argument as StoreDetailNavigationItem.StoreDetailsBundle
                } else {
                    argument = this.defaultValue
                }
                argument ?: throw IllegalArgumentException(this.key.toString())
            }

            // Indices 24 and 25 run the same StoreSearchConfig check, so they behave identically
            // for the same key and default.
            24 -> {
                if ((argument as? StoreSearchConfig) != null) {
                    argument = argument as StoreSearchConfig
                } else {
                    argument = this.defaultValue
                }
                argument ?: throw IllegalArgumentException(this.key.toString())
            }

            25 -> {
                if ((argument as? StoreSearchConfig) != null) {
                    argument = argument as StoreSearchConfig
                } else {
                    argument = this.defaultValue
                }
                argument ?: throw IllegalArgumentException(this.key.toString())
            }

            26 -> {
                if ((argument as? SearchBundle) != null) {
                    argument = argument as SearchBundle
                } else {
                    argument = this.defaultValue
                }
                argument ?: throw IllegalArgumentException(this.key.toString())
            }

            27 -> {
                (argument as? String) ?: this.defaultValue
            }

            28 -> {
                if ((argument as? PelneFenBundle) != null) {
                    argument = argument as PelneFenBundle
                } else {
                    argument = this.defaultValue
                }
                argument ?: throw IllegalArgumentException(this.key.toString())
            }

            else -> {
                // Any index outside 0 to 28, negative ones included, ends up here and expects a
                // CheckoutSlotTagBundle.
                if ((argument as? CheckoutSlotTagBundle) != null) {
                    argument = argument as CheckoutSlotTagBundle
                } else {
                    argument = this.defaultValue
                }
                argument ?: throw IllegalArgumentException(this.key.toString())
            }
        }
        // The result is Any?, so the caller must cast it to the type its index implies, and must
        // accept null for the lenient indices.
        result
    }
}

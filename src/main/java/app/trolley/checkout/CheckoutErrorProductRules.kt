@file:JvmName("CheckoutErrorProductRules")

package app.trolley.checkout

import com.dorredor.android.core_models.checkout.CheckoutErrorProduct

/**
 * The product no longer breaks its validation: its quantity is at most the recommended one (the
 * item limit, or 0 for an unavailable product).
 */
fun CheckoutErrorProduct.isResolved(): Boolean = qty <= recommendedQty

/** The product has been taken out of the trolley. */
fun CheckoutErrorProduct.isRemoved(): Boolean = qty == 0

/** The product as "brand name | size"; the size part is left out when the product has none. */
fun CheckoutErrorProduct.productName(): String = "$brand $name" + (size?.let { " | $it" } ?: "")

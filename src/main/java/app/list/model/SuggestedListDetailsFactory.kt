/*
 * Builds SuggestedListDetails from typed arguments.
 */
package app.list.model

import com.dorredor.android.core_models.product.Product
import java.time.Instant

/**
 * Tags are passed as List<*> and products as a new ArrayList copy.
 */
fun SuggestedListDetails(
    id: String,
    name: String,
    description: String,
    filterTag: List<String>,
    products: List<Product>,
    imagePattern: String?,
    imageQrCodeUrl: String?,
    minPrice: Instant?,
    maxPrice: Instant?,
) = SuggestedListDetails(id, name, description, filterTag as List<*>, ArrayList(products), imagePattern, imageQrCodeUrl, minPrice, maxPrice)

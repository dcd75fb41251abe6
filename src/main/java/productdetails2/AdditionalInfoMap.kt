/*
 * Builds an insertion-ordered map from each additional info name of a product to a one-entry list.
 */
package productdetails2

import kotlin.Pair
import product.item.ProductItemSource
import product.item.ProductSourceModel

fun additionalInfoMap(source: ProductItemSource): LinkedHashMap<String, List<Pair<Int, String>>> {
    val map = LinkedHashMap<String, List<Pair<Int, String>>>()
    val additionalInfo = (source as ProductSourceModel).product.additionalInfo
    if (additionalInfo != null) {
        for (info in additionalInfo) {
            // A repeated name keeps its first position but takes the later value.
            map[info.name] = listOf(Pair(0, info.value))
        }
    }
    return map
}


package app.browse.categories

import app.category2.LocalCategory
import com.dorredor.android.core_models.product.categories.Category

object CategoryRowLabels {
    /**
     * The text of a category row: a local category shows its display name, any other its own
     * name. A parent shown as the header of its own sub-categories keeps its name as it is.
     */
    @JvmStatic
    fun categoryLabel(category: Category, isParent: Boolean = false, isHeader: Boolean = false): String {
        val local = LocalCategory.values().firstOrNull { it.id == category.id }
        if (local != null && local.displayName.isNotEmpty() && !(isParent && isHeader)) {
            return local.displayName
        }
        return category.name
    }
}

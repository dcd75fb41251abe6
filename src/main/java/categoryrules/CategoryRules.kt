package categoryrules

import androidx.room.migration.bundle.a_2
import app.category2.LocalCategory
import com.dorredor.android.core_models.product.categories.Category

/**
 * The browse title of a category: a local category shows its display name, a root category its
 * own name, any other category the name of its top-level category.
 */
fun categoryTitle(category: Category, isRoot: Boolean, isLocal: Boolean): String {
    if (isLocal) {
        return LocalCategory.values().firstOrNull { it.id == category.id }?.displayName ?: category.name
    }
    return if (isRoot) category.name else category.getRoot().name
}

/** Only the bought-before category needs a signed-in user. */
fun requiresLogin(category: Category): Boolean = a_2.A1(category, LocalCategory.BOUGHT_BEFORE)
